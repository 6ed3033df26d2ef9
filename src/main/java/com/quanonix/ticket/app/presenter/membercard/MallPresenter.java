/*
 * Runs a cinema mall screen. It resolves the selected cinema, asks MallService for that cinema's
 * mall info, and rebuilds one mixed adapter list of goods and member cards with section headers
 * and show-more rows. MallLoadCallback returns each response to showMallInfo and clears the
 * loading flags. The three click handlers read listAdapter and call back into onGoodClick,
 * loadCards or the card detail page. dataLoaded is shared with the callback and decides whether a
 * resume or a cinema change starts a new request.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.SparseArray;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.StyleContract;
import com.quanonix.ticket.app.presenter.helper.CinemaGrouper;
import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.app.presenter.intent.CinemaSelectBuilder;
import com.quanonix.ticket.app.presenter.intent.StartMainIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MallHeaderVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardListVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.model.MallInfoMo;
import com.quanonix.ticket.biz.service.MallService;
import com.quanonix.ticket.biz.rpc.MallServiceImpl;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallPresenter extends com.quanonix.mvvm.BaseViewModel {

    /**
     * 请求Id
     */
    private int requestId = hashCode();
    /**
     * 所选影院
     */
    private CinemaVo selectedCinema;
    /**
     * 商城service，用于根据影院信息加载会员卡以及商品卡信息
     */
    private MallService mallService;
    /**
     * 商品卡列表数据
     */
    private List<Object> goodItems;
    /**
     * 会员卡列表数据
     */
    private List<Object> cardItems;
    /**
     * 商城信息的网络请求callback
     */
    private ResultCallback<MallInfoMo> loadCallback;
    /**
     * 头部导航栏
     */
    public StyleContract.StyleViewModel titleBar;
    /**
     * 多数据类型适配器
     */
    public ObservableField<AdapterItems<Object>> listAdapter = new ObservableField<AdapterItems<Object>>();
    private final int initialPage = 1;
    /**
     * 是否已加载数据
     */
    boolean dataLoaded;
    /**
     * 加载状态显示
     */
    public ViewStateModel loadingView = new ViewStateModel();
    /**
     * 页面是否正在加载
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * 是否正在下拉刷新
     */
    public ObservableBoolean refreshing = new ObservableBoolean();
    /**
     * 页面title
     */
    public ObservableField<String> title = new ObservableField<>();
    /**
     * 错误消息
     */
    public ObservableField<String> errorMessage = new ObservableField<>();
    /**
     * 记录列表刷新次数，每次列表数据重建后更新此值
     */
    public ObservableInt refreshCount = new ObservableInt(-100);
    /**
     * 列表刷新计数
     */
    private int refreshCounter;

    /**
     * setupAdapter runs first so listAdapter holds an AdapterItems before anything reads it.
     * refreshCinemaHeader then resolves the cinema and builds the title bar, or opens cinema
     * selection.
     */
    public MallPresenter() {
        setupAdapter();
        initMallService();
        initLoadCallback();
        refreshCinemaHeader();
    }

    /**
     * 刷新影院布局
     */
    public void refreshCinemaHeader() {
        // CinemaGrouper may return a different cinema or null; a null result sends the user to
        // cinema selection.
        selectedCinema = CinemaGrouper.getInstance().resolveSelectedCinema(selectedCinema, false);

        if (selectedCinema != null) {
            if(titleBar != null){
                titleBar.setIconLeftText(selectedCinema.getName());
            }else{
                // The title bar is built only once; later calls only change its left text to the
                // cinema name.
                titleBar = new IconTextViewModel(View.GONE, selectedCinema.getName(), View.GONE, null, TicketApplication.getResString(R.string.mall));
            }
        } else {
            openCinemaSelection();
        }
    }

    private void setupAdapter() {
        // 按数据类名注册的两组条目配置
        Map<String, Integer> headers = new HashMap<String, Integer>();
        // Both maps are keyed by value-object class name and passed to AdapterItems as its two
        // configurations. GoodVo, MemberCardVo and ShowMoreVo are in both maps, while MallHeaderVo
        // is only in the first.
        headers.put(GoodVo.class.getName(), 76);
        headers.put(MemberCardVo.class.getName(), 113);
        headers.put(MallHeaderVo.class.getName(), 111);
        headers.put(ShowMoreVo.class.getName(), 203);
        Map<String, Integer> footers = new HashMap<String, Integer>();
        footers.put(GoodVo.class.getName(), 78);
        footers.put(MemberCardVo.class.getName(), 117);
        footers.put(ShowMoreVo.class.getName(), 165);
        AdapterItems<Object> items = new AdapterItems<Object>(null, headers, footers);

        // 条目点击监听
        SparseArray<ItemClickListener> lis = new SparseArray<ItemClickListener>();
        lis.put(142, goodClickListener());
        // One MemberCardClickHandler instance is registered under two keys, so both keys behave
        // the same way.
        ItemClickListener memberCardClickListener = memberCardClickListener();
        lis.put(181, memberCardClickListener);
        lis.put(114, memberCardClickListener);
        lis.put(200, showMoreClickListener());
        items.setItemClickListeners(lis);
        listAdapter.set(items);
    }

    private void initMallService() {
        // The service is looked up by interface and implementation class names; loadData is the
        // only place in this class that uses mallService.
        mallService = (MallService) ShawshankServiceManager.getSafeShawshankService(MallService.class.getName(), MallServiceImpl.class.getName());
    }

    private void initLoadCallback() {
        loadCallback = new MallLoadCallback(this);
    }

    void showMallInfo(MallInfoMo mallMo) {

        // Both lists are cleared first, so a null response cannot leave items from an earlier
        // cinema behind.
        cardItems = null;
        goodItems = null;
        if (mallMo != null) {
            cardItems = buildCardItems(mallMo);
            goodItems = buildGoodItems(mallMo);
        }

        // The list is rebuilt when isEmpty3 reports either list as non-empty. Otherwise the empty
        // state shows the no-discoveries text and the empty-data image.
        if (!AppUtils.getInstance().isEmpty3(cardItems) || !AppUtils.getInstance().isEmpty3(goodItems)) {
            loadingView.setEmptyViewVisible(false);
            // The response's goodsInfoCount and cardsCount are compared with the listed item
            // counts to decide whether to add show-more rows.
            showHeaders(mallMo.goodsInfoCount, mallMo.cardsCount);
        } else {
            EmptyStateHelper.configure(loadingView, TicketApplication.getResString(R.string.no_discoveries),
                    true, true, R.mipmap.empty_data);
        }
    }

    private ArrayList<Object> buildCardItems(MallInfoMo mallMo) {

        ArrayList<Object> cards = null;
        // Returns null rather than an empty list when there are no cards, and loadCards then
        // treats that as no cards through checkRequired.
        if (!AppUtils.getInstance().isEmpty3(mallMo.cards)) {
            cards = new ArrayList<Object>();
            MemberCardListVo vo = new MemberCardListVo(mallMo.cards);
            cards.addAll(vo.cards);
        }
        return cards;
    }

    private ArrayList<Object> buildGoodItems(MallInfoMo mallMo) {

        ArrayList<Object> goods = null;
        // A non-null goods object always produces a list, which stays empty if isEmpty3 reports
        // all three groups as empty.
        if (mallMo.goods != null) {
            goods = new ArrayList<Object>();
            GoodsMo goodList = mallMo.goods;
            AppUtils appUtils = AppUtils.getInstance();
            if (!appUtils.isEmpty3(goodList.groupPackageGoodsInfo)) {
                // The call order sets the list order: group packages first with type 2, then
                // packages with type 0, then plain goods with type 1.
                addGoods(goods, goodList.groupPackageGoodsInfo, 2);
            }
            if (!appUtils.isEmpty3(goodList.packageGoodsInfo)) {
                addGoods(goods, goodList.packageGoodsInfo, 0);
            }
            if (!appUtils.isEmpty3(goodList.goodsInfo)) {
                addGoods(goods, goodList.goodsInfo, 1);
            }
        }
        return goods;
    }

    private void addGoods(List<Object> lis, List<GoodMo> goods, int type) {

        for (GoodMo good : goods) {
            GoodVo vo = new GoodVo(good);
            // A good with categories is always given type 2, whatever its group. For example, a
            // plain good that would be type 1 becomes type 2.
            if (!AppUtils.getInstance().isEmpty3(vo.getCategories())) {
                vo.setType(2);
            } else {
                vo.setType(type);
            }
            lis.add(vo);
        }
    }

    private void showHeaders(int goodsNumber, int cardsNumber) {
        // Clears the adapter first, so each call rebuilds the whole list instead of adding to it.
        listAdapter.get().setItems((List<Object>) null);
        if (!AppUtils.getInstance().isEmpty3(goodItems)) {
            MallHeaderVo goodHeader = new MallHeaderVo(R.drawable.bg_mall_goods, R.string.iconf_title_hot_goods, false, true
                    , TicketApplication.getAppResources().getColor(R.color.c4));
            listAdapter.get().addItem(goodHeader);
            listAdapter.get().addItems(goodItems);

            // A show-more row is added only when fewer goods are listed than the total. For
            // example, 4 goods against goodsInfoCount 10 adds one row, while 10 against 10 adds
            // none.
            if (goodItems.size() < goodsNumber) {
                ShowMoreVo showMoreVo = new ShowMoreVo(GoodVo.class.getName(), false);
                listAdapter.get().addItem(showMoreVo);
            }
        }
        if (!AppUtils.getInstance().isEmpty3(cardItems)) {
            // The card header's third flag is true only when the goods section has already filled
            // the list, meaning the header is not the first row.
            MallHeaderVo cardHeader = !AppUtils.getInstance().isEmpty3(listAdapter.get().items) ? new MallHeaderVo(R.drawable.bg_mall_cards, R.string.iconf_member_title, true, false,
                    TicketApplication.getAppResources().getColor(R.color.status_level_vip)) : new MallHeaderVo(R.drawable.bg_mall_cards, R.string.iconf_member_title, false, false,
                    TicketApplication.getAppResources().getColor(R.color.status_level_vip));
            listAdapter.get().addItem(cardHeader);
            listAdapter.get().addItems(cardItems);

            // Cards follow the same rule. This ShowMoreVo is tagged with MemberCardVo's class
            // name, so ShowMoreClickHandler sends it to loadCards.
            if (cardItems.size() < cardsNumber) {
                ShowMoreVo showMoreVo = new ShowMoreVo(MemberCardVo.class.getName(), false);
                listAdapter.get().addItem(showMoreVo);
            }
        }
        // refreshCount starts at -100 and then takes the running counter, so the first rebuild
        // sets 1 and the second sets 2. Each rebuild therefore changes the observed value.
        refreshCounter++;
        refreshCount.set(refreshCounter);
    }

    private ItemClickListener memberCardClickListener(){
        return new MemberCardClickHandler(this);
    }

    private ItemClickListener goodClickListener(){
        return new GoodClickHandler(this);
    }

    private ItemClickListener showMoreClickListener(){
        return new ShowMoreClickHandler(this);
    }

    /**
     * 跳转会员卡列表
     */
    final void loadCards() {
        // Requires a selected cinema and a non-null cardItems; otherwise errorMessage gets the
        // reason and no page opens.
        if (checkRequired(cardItems, R.string.no_cards)) {
            TicketFactory.getMemberCardList()
                    .params(CinemaSelectBuilder.create()
                            .setSelectCinema(selectedCinema)
                            .setType(R.layout.listitem_member_card_create))
                    .go(activity);
        }
    }

    /**
     * A goods show-more row also calls this method, passing a null vo. Without login the method
     * only starts login.
     */
    public void onGoodClick(GoodVo vo) {
        if (checkRequired(goodItems, R.string.no_goods)) {
            if (LoginManager.getInstance().isLoggedIn()) {
                TicketFactory.getNewGoodList()
                        .params(CinemaParamsFactory.create()
                                .setGood(vo)
                                .setCinema(selectedCinema))
                        .go(activity);
            } else {
                LoginManager.getInstance().startLogin();
            }
        }
    }

    /**
     * The cinema check comes first, so with no cinema the message is always pls_select_cinema,
     * even if the list is null too. A non-null but empty list passes.
     */
    private boolean checkRequired(Object list, int res) {
        boolean result = false;
        if (selectedCinema == null) {
            errorMessage.set(TicketApplication.getResString(R.string.pls_select_cinema));
        } else if (list == null) {
            errorMessage.set(TicketApplication.getResString(res));
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With forceShow true, resume never opens cinema selection. It loads only while dataLoaded
        // is false, and then without the dialog.
        refreshCinema(true, false);
    }

    /**
     * 加载数据
     * true：加载框
     * false：下拉刷新
     */
    public void loadData(boolean showDialog) {

        // When showDialog is false, loading keeps its current value and MallLoadCallback.onStart
        // shows the refresh indicator instead.
        if (showDialog) {
            loading.set(showDialog);
        }
        if (selectedCinema != null) {
            // Each request carries requestId (this presenter's hashCode), the cinema link id and
            // the selected city code.
            mallService.getMallInfo(requestId, selectedCinema.getCinemaLinkId(), AppPreferences.getSelectCityCode()
                     , loadCallback);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 70 is the request code that openCinemaSelection uses, and only an OK result is handled.
        if(requestCode == 70 && Activity.RESULT_OK == resultCode){
            AppPreferences.setLastCity(AppPreferences.getSelectCityCode());
            selectedCinema = CinemaGrouper.getInstance().resolveSelectedCinema(selectedCinema, false);
            // changeLoadedToFalse is used once: it marks the data stale, starts a load without the
            // dialog, and is cleared so later checks do not reload.
            if (selectedCinema != null && selectedCinema.changeLoadedToFalse) {
                dataLoaded = false;
                selectedCinema.changeLoadedToFalse = false;
                this.loadData(false);
            }
            if (selectedCinema != null) {
                if (titleBar != null) {
                    titleBar.setIconLeftText(selectedCinema.getName());
                } else {
                    titleBar = new IconTextViewModel(View.GONE, selectedCinema.getName(), View.GONE, null, TicketApplication.getResString(R.string.mall));
                }
            } else {
                // If no cinema resolves even after an OK result, only the select-cinema message is
                // shown; selection does not open again.
                errorMessage.set(TicketApplication.getResString(R.string.pls_select_cinema));
            }
        }
    }

    /**
     * 刷新影院数据
     * forceShow为false且未选影院时跳转选择影院
     * forceLoad为true时强制重新加载
     */
    public void refreshCinema(boolean forceShow,boolean forceLoad){

        // Resolves the cinema again on each call, so a choice made elsewhere is picked up; a
        // pending changeLoadedToFalse marks the data stale.
        selectedCinema = CinemaGrouper.getInstance().resolveSelectedCinema(selectedCinema, false);
        if (selectedCinema != null && selectedCinema.changeLoadedToFalse) {
            dataLoaded = false;
            selectedCinema.changeLoadedToFalse = false;
        }

        // With no cinema and forceShow false, cinema selection opens. Otherwise a load runs when
        // the data is stale or forceLoad is true. For example, refreshCinema(false, true) with a
        // cinema reloads with the dialog.
        if (selectedCinema == null && !forceShow) {
            openCinemaSelection();
        } else if (!dataLoaded || forceLoad) {
            loadData(forceLoad);
        }
    }

    public void openCinemaSelection(){
        // Does nothing without a live activity. The result returns to onActivityResult with
        // request code 70.
        if (activity != null && !activity.isFinishing()) {
            TicketFactory.getNewSelectCinema()
                    .params(StartMainIntent.newInstance().setStartMainWhenBack(false))
                    .goForResult(activity,70);
        }
    }
}
