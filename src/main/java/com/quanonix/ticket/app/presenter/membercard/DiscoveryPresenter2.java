/*
 * View model for a screen listing articles, member cards and goods for the selected cinema. On
 * resume, reloadCinema resolves the cinema through CinemaGrouper and, unless cinemaChanged shows
 * it was already loaded, loadDiscoveryInfo sends a request whose CinemaDiscoveryCallback clears
 * the progress flags and calls applyDiscoveryInfo. That method converts the model lists to view
 * objects, pads them with placeholders, refills the three adapter item lists in place and toggles
 * refreshCounter. Item clicks return through listener objects registered in SparseArrays. Actions
 * that open other screens first pass checkDataPresent, and onPause cancels the pending request.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.CinemaGrouper;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.app.presenter.intent.CinemaSelectBuilder;
import com.quanonix.ticket.app.presenter.intent.MemberCardArgsBuilder;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardListVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.rpc.DiscoveryServiceImpl;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryPresenter2 extends BaseViewModel {
    private final String sourceType;
    private final int viewType;
    private ResultCallback<DiscoveryInfoMo> discoveryCallback;
    /**
     * Derived from this instance's hash so onPause can cancel only requests this view model
     * started.
     */
    private int requestCode = hashCode();
    private ArrayList<ArticleVo> articles;
    private DiscoveryService discoveryService;
    /**
     * True while a pull refresh is in flight; the callback reads it to decide whether to clear
     * this or loading.
     */
    public ObservableBoolean refreshing = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableField<String> progressShown = new ObservableField<>();
    public ObservableField<String> toastMessage = new ObservableField<>();
    public ObservableField<AdapterItems<MemberCardVo>> cardList = new ObservableField<>();
    public ObservableField<AdapterItems<ArticleVo>> articleList = new ObservableField<>();
    public ObservableField<AdapterItems<GoodVo>> goodList = new ObservableField<>();
    public ViewStateModel refreshLayout = new ViewStateModel();
    private CinemaVo selectedCinema;
    /**
     * True once a response for the current cinema has arrived; while true, reloadCinema sends no
     * request.
     */
    boolean cinemaChanged;
    /**
     * Starts at -100, a value refreshToggle never takes, since it only alternates between 0 and
     * -1. The first applyDiscoveryInfo sets -1, then 0, then -1, so every call changes the value
     * and notifies observers.
     */
    public ObservableInt refreshCounter = new ObservableInt(-100);
    private ArrayList<MemberCardVo> cards;
    private ArrayList<GoodVo> goods;
    private int refreshToggle = 0;

    public ObservableBoolean hasArticles = new ObservableBoolean(false);
    public ObservableBoolean hasCards = new ObservableBoolean(false);
    public ObservableBoolean hasGoods = new ObservableBoolean(false);

    /**
     * Adapters are created before anything can call the refresh methods, because those read the
     * item lists through get().
     */
    public DiscoveryPresenter2() {
        viewType = 1;
        sourceType = "2";
        initAdapters();
        initDiscoveryService();
        initDiscoveryCallback();
    }

    private void initAdapters() {
        // The ObservableFields are set only here; later updates clear and refill each
        // AdapterItems' items list in place.
        AdapterItems<ArticleVo> articles = new AdapterItems<>(null, 13, 15, true);
        articles.setListeners(createArticleClickListeners());
        articleList.set(articles);

        AdapterItems<MemberCardVo> cards = new AdapterItems<>(null, 113, 117, true);
        cards.setListeners(createCardClickListeners());
        cardList.set(cards);

        AdapterItems<GoodVo> goods = new AdapterItems<>(null, 76, 78, true);
        goods.setListeners(createGoodClickListeners());
        goodList.set(goods);
    }


    private void initDiscoveryService() {
        // Looks up the service by interface and implementation class names.
        discoveryService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName(), DiscoveryServiceImpl.class.getName());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing true means a missing cinema does not open the cinema picker on every resume.
        reloadCinema(true);
    }

    public void loadDiscoveryInfo(boolean refresh) {
        // The mode is recorded before the request so the callback's onStart sees it; with no
        // selected cinema nothing is sent.
        refreshing.set(refresh);
        if (selectedCinema != null) {
            GetDiscoveryInfoRequest request = new GetDiscoveryInfoRequest(
                    selectedCinema.getCinemaLinkId(),
                    AppPreferences.getSelectCityCode(),
                    "ALL",
                    sourceType);
            discoveryService.getDiscoveryInfo(requestCode, request, discoveryCallback);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one selectCinema passes to goForResult.
        if (requestCode == 1 &&
                resultCode == Activity.RESULT_OK) {
            AppPreferences.setLastCity(AppPreferences.getSelectCityCode());

            // After the picker returns, the cinema is resolved again and loaded without consulting
            // cinemaChanged, so a newly picked cinema is always fetched.
            selectedCinema = CinemaGrouper.getInstance().resolveSelectedCinema(selectedCinema, true);
            if (null != selectedCinema) {
                if (selectedCinema.changeLoadedToFalse) {
                    cinemaChanged = false;
                    selectedCinema.changeLoadedToFalse = false;
                }
            }
            if (selectedCinema != null) {
                loadDiscoveryInfo(false);
            } else {
                toastMessage.set(TicketApplication.getResString(R.string.pls_select_cinema));
            }
        }
    }

    private SparseArray<ItemClickListener> createArticleClickListeners() {
        SparseArray<ItemClickListener> listeners = new SparseArray<>();
        ArticleClickListener2 articleListener = new ArticleClickListener2(this);
        listeners.append(131, articleListener);
        return listeners;
    }

    void onArticleClick(int position) {
        // Ignores positions past the end of the list and items with no article id, so only
        // articles with an id open the detail screen.
        if (articleList.get().items.size() > position && articleList.get().items.get(position).getArticleId() != null) {
            TicketFactory.getArticleDetail().params(ArticleIntentBuilder.create()
                    .setArticle(articleList.get().items.get(position))).go(context);
        }
    }


    private SparseArray<ItemClickListener> createCardClickListeners() {
        SparseArray<ItemClickListener> listeners = new SparseArray<>();
        CardClickListener cardClickListener = new CardClickListener(this);
        // One listener is registered under two keys, so clicks reported under either go to
        // onCardClick.
        listeners.append(181, cardClickListener);
        listeners.append(114, cardClickListener);
        return listeners;
    }

    void onCardClick(int position) {
        // Ignores positions past the end and items without a card number.
        if (cardList.get().items.size() > position && cardList.get().items.get(position).getCardNumber() != null) {
            TicketFactory.getMemberCardDetail().params(MemberCardArgsBuilder.create()
                    .setMemberCard(cardList.get().items.get(position))).go(context);
        }
    }


    private SparseArray<ItemClickListener> createGoodClickListeners() {
        SparseArray<ItemClickListener> listeners = new SparseArray<>();
        GoodClickListener goodClickListener = new GoodClickListener(this);
        listeners.append(142, goodClickListener);
        return listeners;
    }


    private void initDiscoveryCallback() {
        discoveryCallback = new CinemaDiscoveryCallback(this);
    }


    /**
     * All three fields are reset first, so a null info leaves them null, shows the no-discoveries
     * empty state and clears the lists. The empty state appears only when all three are empty;
     * otherwise the empty view is hidden.
     */
    void applyDiscoveryInfo(DiscoveryInfoMo info) {
        articles = null;
        cards = null;
        goods = null;
        if (null != info) {
            articles = convertArticles(info);
            cards = convertCards(info);
            goods = convertGoods(info);
        }
        if (AppUtils.getInstance().isEmpty3(articles) &&
                AppUtils.getInstance().isEmpty3(cards) &&
                AppUtils.getInstance().isEmpty3(goods)) {
            EmptyStateHelper.configure(refreshLayout,
                    TicketApplication.getResString(R.string.no_discoveries),
                    true,
                    true,
                    R.mipmap.empty_data);
        } else {
            refreshLayout.setEmptyViewVisible(false);
        }
        refreshArticleList();
        refreshCardList();
        refreshGoodList();
        // flip the value so observers are notified of every refresh
        refreshToggle = refreshToggle ^ 0xffffffff;
        refreshCounter.set(refreshToggle);
    }

    /**
     * Returns null, not an empty list, when the model has no articles, so hasArticles becomes
     * false and openArticleList shows a message.
     */
    private ArrayList<ArticleVo> convertArticles(DiscoveryInfoMo info) {
        ArrayList<ArticleVo> articles = null;
        if (!AppUtils.getInstance().isEmpty3(info.articles)) {
            articles = new ArrayList<>(info.articles.size());
            for (ArticleMo article : info.articles) {
                articles.add(new ArticleVo(article));
            }
        }
        return articles;
    }

    /**
     * Never returns null: with no cards it returns an empty list, which refreshCardList pads to
     * two placeholders and marks hasCards true whenever info was non-null.
     */
    private ArrayList<MemberCardVo> convertCards(DiscoveryInfoMo info) {
        ArrayList<MemberCardVo> cards = new ArrayList<>();
        if (!AppUtils.getInstance().isEmpty3(info.cards)) {
            cards.addAll(new MemberCardListVo(info.cards).cards);
        }
        return cards;
    }

    /**
     * Returns null only when goods is absent. If goods is present but all three groups are empty,
     * it returns an empty list, which is padded to three placeholders. Group packages come first
     * with type 2, then packages with type 0, then single goods with type 1.
     */
    private ArrayList<GoodVo> convertGoods(DiscoveryInfoMo info) {
        ArrayList<GoodVo> goods = null;
        if (info.goods != null) {
            goods = new ArrayList<>();
            GoodsMo goodsMo = info.goods;
            AppUtils appUtils = AppUtils.getInstance();

            if (!appUtils.isEmpty3(goodsMo.groupPackageGoodsInfo)) {
                addGoods(goods, goodsMo.groupPackageGoodsInfo, 2);
            }
            if (!appUtils.isEmpty3(goodsMo.packageGoodsInfo)) {
                addGoods(goods, goodsMo.packageGoodsInfo, 0);
            }
            if (!appUtils.isEmpty3(goodsMo.goodsInfo)) {
                addGoods(goods, goodsMo.goodsInfo, 1);
            }
        }
        return goods;
    }

    /**
     * Stamps every converted good with the same type so items from different groups can be told
     * apart in one list.
     */
    private void addGoods(List<GoodVo> destList, List<GoodMo> sourceList, int cardType) {
        for (GoodMo srcGood : sourceList) {
            GoodVo good = new GoodVo(srcGood);
            good.setType(cardType);
            destList.add(good);
        }
    }

    /**
     * Example: one article becomes a list of that article and one ArticleVo(null), two items in
     * all. A null articles field gives an empty list and sets hasArticles to false.
     */
    private void refreshArticleList() {
        ArrayList<ArticleVo> newList = new ArrayList<>();
        if (null != articles) {
            newList.addAll(articles);
            // pad with empty items up to the minimum count
            while (newList.size() < 2) {
                newList.add(new ArticleVo(null));
            }
            hasArticles.set(true);
        } else {
            hasArticles.set(false);
        }

        // The same items list is reused so the adapter bound to articleList keeps its reference.
        articleList.get().items.clear();
        articleList.get().items.addAll(newList);
    }

    private void refreshCardList() {
        ArrayList<MemberCardVo> newCards = new ArrayList<>();
        if (null != cards) {
            newCards.addAll(cards);
            // Cards are padded to at least two entries, the same minimum as articles.
            while (newCards.size() < 2) {
                newCards.add(new MemberCardVo(null));
            }
            hasCards.set(true);
        } else {
            hasCards.set(false);
        }

        cardList.get().items.clear();
        cardList.get().items.addAll(newCards);
    }

    private void refreshGoodList() {
        ArrayList<GoodVo> newGoods = new ArrayList<>();
        if (null != goods) {
            newGoods.addAll(goods);
            // Goods are padded to at least three entries, unlike the two used for articles and
            // cards.
            while (newGoods.size() < 3) {
                newGoods.add(new GoodVo(null));
            }
            hasGoods.set(true);
        } else {
            hasGoods.set(false);
        }
        goodList.get().items.clear();
        goodList.get().items.addAll(newGoods);
    }

    @Override
    public void onPause() {
        super.onPause();
        // loading is cleared here so the indicator is down while the screen is paused.
        discoveryService.cancel(requestCode);
        loading.set(false);
    }


    /**
     * Outcomes: no cinema and refresh false opens the picker; a cinema not yet loaded is fetched;
     * an already loaded cinema is left as is. With no cinema and refresh true, it can only reach
     * loadDiscoveryInfo, which sends nothing.
     */
    public void reloadCinema(boolean refresh) {
        selectedCinema = CinemaGrouper.getInstance().resolveSelectedCinema(selectedCinema, false);
        if (null != selectedCinema) {
            if (selectedCinema.changeLoadedToFalse) {
                cinemaChanged = false;
                selectedCinema.changeLoadedToFalse = false;
            }
        }

        if (null == selectedCinema && !refresh) {
            selectCinema();
        } else if (!cinemaChanged) {
            loadDiscoveryInfo(false);
        }
    }

    public void selectCinema() {
        // Copies the current city into the card-login city setting before opening the picker; the
        // result returns to onActivityResult with code 1.
        AppPreferences.setCardLoginSelectCityCode(
                AppPreferences.getSelectCityCode());
        TicketFactory.getNewSelectCinema().goForResult(context, 1);
    }

    public void openArticleList() {
        // articles is null when the last response had none, or before any response.
        if (checkDataPresent(articles, R.string.no_articles)) {
            TicketFactory.getArticleList().go(context);
        }
    }


    public void openCardCreate() {
        // cards is null only before a response arrives or after a null info, since convertCards
        // never returns null.
        if (checkDataPresent(cards, R.string.no_cards)) {
            TicketFactory.getMemberCardList().params(CinemaSelectBuilder.create()
                    .setSelectCinema(selectedCinema)
                    .setType(R.layout.listitem_member_card_create)).go(context);
        }
    }

    /**
     * A null good opens the goods list without a preselected item.
     */
    public void onBuyClick() {
        openGoodOrder((GoodVo) null);
    }

    public void openGoodOrder(GoodVo good) {
        // Requires a cinema and loaded goods, then login; when not logged in it starts login and
        // does not open the goods list.
        if (checkDataPresent(goods, R.string.no_cards)) {
            if (LoginManager.getInstance().isLoggedIn()) {
                TicketFactory.getNewGoodList().params(CinemaParamsFactory.create()
                        .setGood(good)
                        .setCinema(selectedCinema)).go(context);

            } else {
                LoginManager.getInstance().startLogin();
            }
        }
    }


    /**
     * The cinema is checked first, so its message takes precedence over the missing-data message.
     * Returns true only when both a cinema and the data are present, and sets toastMessage on
     * either failure.
     */
    private boolean checkDataPresent(Object data, int resId) {
        boolean result = false;
        if (selectedCinema == null) {
            toastMessage.set(TicketApplication.getResString(R.string.pls_select_cinema));
        } else if (data == null) {
            toastMessage.set(TicketApplication.getResString(resId));
        } else {
            result = true;
        }
        return result;
    }


}
