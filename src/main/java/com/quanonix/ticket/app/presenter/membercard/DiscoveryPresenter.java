/*
 * Drives the discovery screen: it resolves the selected cinema, requests that cinema's discovery
 * info through a service, and turns the returned activities and articles into a sectioned list
 * bound to the view. The constructor builds the header, the adapter with its click listeners, the
 * service and the result callback. Later, loadData or onActivityResult trigger loadDiscoveryInfo,
 * and its callback fills either the list or the empty state. The shared state is currentCinema,
 * the needReload flag that stops repeat loads after a response, and the loading and refreshing
 * observables the callback updates. Row clicks come back through the three listener classes into
 * the open methods, which start other screens.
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
import com.quanonix.mvvm.BasePresenter;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel;
import com.quanonix.ticket.app.presenter.helper.CinemaGrouper;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.StartMainIntent;
import com.quanonix.ticket.app.presenter.intent.WebViewIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.ActivityVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DiscoveryHeaderVo;
import com.quanonix.ticket.app.presenter.vModel.ShowMoreVo;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.biz.model.ActivityMo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.DiscoveryActivityMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoSupportActivityRequest;
import com.quanonix.ticket.biz.rpc.DiscoveryServiceImpl;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoveryPresenter extends BasePresenter {

    //region 常量
    private final String pageType = "2";
    //endregion

    //region 字段&属性
    private int requestId = hashCode();

    /**
     * Service对象
     */
    private DiscoveryService discoveryService;

    /**
     * 影院选择（影院切换时，返回使用）
     */
    private CinemaVo currentCinema;

    /**
     * Created once in initCallback and reused for every discovery request, so all its handlers
     * update this presenter's observables.
     */
    private ResultCallback<DiscoveryActivityMo> loadCallback;

    /**
     * Set true when any response arrives, whether success or failure; while it is true, loadData
     * only requests again on a refresh. A cinema change sets it back to false.
     */
    boolean needReload;

    /**
     * 头部Vo
     */
    public StyleViewModel headerViewModel;

    /**
     * True during a pull-to-refresh request; the callback uses it to choose between clearing this
     * flag and hiding the full-screen loading indicator.
     */
    public ObservableBoolean isRefreshing = new ObservableBoolean(false);

    public ObservableBoolean showLoading = new ObservableBoolean();

    public ObservableField<String> pageTitle = new ObservableField<>();

    public ObservableField<String> cinemaHint = new ObservableField<>();

    public ViewStateModel emptyState = new ViewStateModel();

    public ObservableInt selectedIndex = new ObservableInt(-100);

    /**
     * Holds the single AdapterItems built in initAdapter; buildItems replaces its rows, and the
     * click listeners look rows up in it by position.
     */
    public ObservableField<AdapterItems<Object>> items = new ObservableField<>();

    /**
     * Both lists are rebuilt from each response in handleDiscoveryInfo, and buildItems then places
     * them under section headers.
     */
    private ArrayList<Object> articleItems   = new ArrayList<>();
    private ArrayList<Object> activityItems  = new ArrayList<>();

    //endregion

    //region 初始化方法
    public DiscoveryPresenter(Activity activity) {
        super(activity);

        // Order matters: initHeader sets currentCinema, and initAdapter must create the items
        // before any callback reaches buildItems.
        initHeader();

        initAdapter();

        initService();

        initCallback();
    }

    /**
     * 初始化头部信息
     */
    public void initHeader() {
        // The view model is created only on the first call, so later calls keep it and only
        // refresh the cinema label.
        if (null == headerViewModel) {
            headerViewModel = new IconTextViewModel(View.GONE, "", View.GONE, null, TicketApplication.getResString(R.string.discovery));
        }

        // A stored cinema with a non-empty name fills the header label; otherwise the user is sent
        // straight to cinema selection.
        currentCinema = AppPreferences.getCinemaVo();
        if (null != currentCinema && !StringUtils2.isEmpty(currentCinema.getName())) {
            headerViewModel.setIconLeftVisibility(View.VISIBLE);
            headerViewModel.setIconLeftText(currentCinema.getName());
            headerViewModel.setDividerVisibility(View.VISIBLE);
        } else {
            openCinemaSelect();
        }
    }

    private void initAdapter() {
        // The adapter looks up each row's binding variable and layout by the row's class name.
        Map<String, Integer> variableIds = new HashMap<>();
        variableIds.put(ActivityVo.class.getName(), 1);
        variableIds.put(ArticleVo.class.getName(), 13);
        variableIds.put(DiscoveryHeaderVo.class.getName(), 59);
        variableIds.put(ShowMoreVo.class.getName(), 203);

        Map<String, Integer> layoutIds = new HashMap<>();
        layoutIds.put(ActivityVo.class.getName(), 5);
        layoutIds.put(ArticleVo.class.getName(), 15);
        layoutIds.put(ShowMoreVo.class.getName(), 165);

        AdapterItems<Object> items1 = new AdapterItems<>(null, variableIds, layoutIds);

        // Listeners are registered under integer keys, and each listener checks the row type
        // itself before acting.
        SparseArray<ItemClickListener> listeners = new SparseArray<>();

        listeners.put(129, createActivityClickListener());
        listeners.put(131, createArticleClickListener());
        listeners.put(200, createShowMoreClickListener());

        items1.setItemListeners(listeners);

        items.set(items1);
    }

    private void initService() {
        // Fetches the discovery service by its interface name, also giving the implementation
        // class name.
        discoveryService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName(), DiscoveryServiceImpl.class.getName());
    }

    private void initCallback() {
        // onStart shows the full-screen loading indicator only for non-refresh loads, and
        // onSuccess and onFail clear whichever indicator that load used, so a refresh never shows
        // both.
        loadCallback = new DefaultResultCallback<DiscoveryActivityMo>() {
            @Override
            public void onStart() {
                super.onStart();
                if (!isRefreshing.get()) {
                    showLoading.set(true);
                }
            }

            @Override
            public void onSuccess(DiscoveryActivityMo data) {
                super.onSuccess(data);
                // Marks the data as loaded, so later loadData calls skip the request unless they
                // are refreshing.
                needReload = true;
                if (!isRefreshing.get()) {
                    showLoading.set(false);
                } else {
                    isRefreshing.set(false);
                }
                handleDiscoveryInfo(data);

            }

            @Override
            public void onFail(int requestId, int resultCode, String msg) {
                super.onFail(requestId, resultCode, msg);
                needReload = true;
                if (!isRefreshing.get()) {
                    showLoading.set(false);
                } else {
                    isRefreshing.set(false);
                }
                // A failure shows the network-error empty state with the returned message, and the
                // existing list rows are left as they are.
                EmptyStateHelper.configure(emptyState, msg, true, true, R.mipmap.net_work_error);
            }
        };
    }
    //endregion

    //region SomeMeths
    private void handleDiscoveryInfo(DiscoveryActivityMo data) {
        // 每次去除数据
        articleItems  = new ArrayList<>();
        // New lists on each response, so a response replaces the previous rows instead of
        // appending to them.
        activityItems = new ArrayList<>();

        if (data != null) {

            // Each article and activity model is wrapped in its view object; a null response
            // leaves both lists empty.
            if (!AppUtils.getInstance().isEmpty3(data.articles) && data.articles.size() > 0) {
                for (ArticleMo am : data.articles) {
                    ArticleVo vo = new ArticleVo(am);
                    articleItems.add(vo);
                }
            }

            if (!AppUtils.getInstance().isEmpty3(data.activities) && data.activities.size() > 0) {
                for (ActivityMo am : data.activities) {
                    ActivityVo vo = new ActivityVo(am);
                    activityItems.add(vo);
                }
            }
        }

        // The empty state appears only when both lists are empty, for example 0 articles with 3
        // activities still builds the list; when both are empty, the previous rows are not
        // cleared.
        if (articleItems.size() == 0 && activityItems.size() == 0) {
            EmptyStateHelper.configure(emptyState, TicketApplication.getResString(R.string.no_discoveries), true, true, R.mipmap.empty_data);
        } else {
            emptyState.setEmptyViewVisible(false);
            //封装数据
            buildItems();
        }
    }

    /**
     * Lays out an activity section and then an article section, each with a header, its rows, and
     * a show-more row when the section has two or more rows.
     */
    private void buildItems() {
        //划分组，首先清空
        items.get().setItems((List<Object>) null);

        if (!AppUtils.getInstance().isEmpty3(activityItems) && activityItems.size() > 0) {

            DiscoveryHeaderVo activityHeader = new DiscoveryHeaderVo(R.string.iconf_favourable_icon, R.string.fav_activity, false, true);
            items.get().addItem(activityHeader);

            items.get().addItems(activityItems);

            // One activity gets no show-more row, while two or more get one tagged with
            // ActivityVo's class name, which is how ShowMoreClickListener tells the sections
            // apart.
            if (activityItems.size() >= 2) {

                // 活动添加"查看更多"
                ShowMoreVo showMoreVo = new ShowMoreVo(ActivityVo.class.getName(), true);
                items.get().addItem(showMoreVo);
            }
        }

        if (!AppUtils.getInstance().isEmpty3(articleItems) && articleItems.size() > 0) {

            // The article header draws its top divider only when activity rows were already added
            // above it.
            boolean showTopDiv = !AppUtils.getInstance().isEmpty3(items.get().items);
            DiscoveryHeaderVo articleHeader = new DiscoveryHeaderVo(R.string.iconf_newest, R.string.articles_newest, showTopDiv, true);
            items.get().addItem(articleHeader);

            items.get().addItems(articleItems);

            if (articleItems.size() >= 2) {

                ShowMoreVo showMoreVo = new ShowMoreVo(ArticleVo.class.getName(), true);
                items.get().addItem(showMoreVo);
            }
        }
    }
    //endregion

    //region request

    @Override
    public void onStart() {
        // Every start passes isFirst as true, so a missing cinema does not open cinema selection
        // from here.
        super.onStart();
        loadData(true,false);
    }

    /**
     * Nothing is requested without a current cinema; the request carries the cinema link id and
     * the selected city code.
     */
    public void loadDiscoveryInfo(boolean refreshing) {
        isRefreshing.set(refreshing);
        if (null != currentCinema) {
            GetDiscoveryInfoSupportActivityRequest request = new GetDiscoveryInfoSupportActivityRequest(currentCinema.getCinemaLinkId(), AppPreferences.getSelectCityCode());
            discoveryService.getDiscoveryInfoSupportActivity(requestId, request, loadCallback);
        }
    }
    //endregion

    //region 生命周期
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 70: 影院选择页的请求码
            if (requestCode == 70) {
                // Records the selected city as the last city before working out which cinema was
                // picked.
                AppPreferences.setLastCity(AppPreferences.getSelectCityCode());
                // A set changeLoadedToFalse flag on the resolved cinema marks a change that needs
                // fresh data. The flag is cleared here so that loadData does not fetch again.
                currentCinema = CinemaGrouper.getInstance().resolveSelectedCinema(currentCinema, false);
                if (currentCinema != null && currentCinema.changeLoadedToFalse) {
                    needReload = false;
                    currentCinema.changeLoadedToFalse = false;
                    loadDiscoveryInfo(false);
                }

                // With no cinema resolved, the header keeps its old text and a hint asking the
                // user to pick a cinema is shown.
                if (null != currentCinema) {
                    headerViewModel.setIconLeftText(currentCinema.getName());
                } else {
                    cinemaHint.set(TicketApplication.getResString(R.string.pls_select_cinema));
                }
            }
        }
    }

    /**
     * The tab was chosen: the fragment then calls loadData, which picks up a cinema changed
     * elsewhere, so nothing more is needed here.
     */
    public void onTabChoosed() {
    }

    /**
     * Example: on the first start with needReload false, the data loads. On a later start after a
     * response, needReload is true, so nothing is requested unless refreshing is true. A null
     * cinema on a call that is not the first opens cinema selection instead.
     */
    public void loadData(boolean isFirst, boolean refreshing) {
        currentCinema = CinemaGrouper.getInstance().resolveSelectedCinema(currentCinema, false);
        // A changed cinema resets needReload so that the branch below fetches that cinema's data,
        // and it also updates the header name.
        if (currentCinema != null && currentCinema.changeLoadedToFalse) {
            needReload = false;
            currentCinema.changeLoadedToFalse = false;
            headerViewModel.setIconLeftText(currentCinema.getName());
        }

        if (null == currentCinema && !isFirst) {
            openCinemaSelect();
        } else {
            if (!needReload || refreshing) {
                loadDiscoveryInfo(refreshing);
            }
        }
    }
    //endregion

    //region 一些列表点击
    private ItemClickListener createActivityClickListener() {
        return new ActivityClickListener(this);
    }

    private ItemClickListener createArticleClickListener() {
        return new ArticleClickListener(this);
    }

    private ItemClickListener createShowMoreClickListener() {
        return new ShowMoreClickListener(this);
    }
    //endregion

    //region Some Jump
    public void openCinemaSelect() {
        // Each open method returns early when the activity is missing or finishing, so no screen
        // is started from a closing activity.
        if (null == activity || activity.isFinishing()) {
            return;
        }
        // Request code 70 is the one onActivityResult checks to handle the picked cinema.
        TicketFactory.getNewSelectCinema()
                .params(StartMainIntent.newInstance().setStartMainWhenBack(false))
                .goForResult(activity, 70);
    }

    public void openTopic(String activityViewId, String activityUri) {
        if (null == activity || activity.isFinishing()) {
            return;
        }
        StringBuilder urlString = new StringBuilder();
        // Without a view id or URI, as on a show-more click, the general activity URL is used with
        // encoded empty data; otherwise the topic URL is built from "id,topic,uri".
        if (StringUtils2.isEmpty(activityViewId) || StringUtils2.isEmpty(activityUri)) {
            urlString.append(H5UrlBuilder.getActivityUrl());
            urlString.append("&data=" + H5UrlBuilder.encodeH5Data(""));
        } else {
            urlString.append(H5UrlBuilder.buildActivityUrl(activityViewId + ",topic," + activityUri));
        }

        TicketFactory.getWebView()
                .params(WebViewIntentBuilder.create()
                        .setWebviewLinkUrl(urlString.toString())
                        .setWebviewTitle(TicketApplication.getResString(R.string.fav_activity)))
                .go(activity);
    }

    public void openArticle(ArticleVo articleVo) {
        if (null == activity || activity.isFinishing()) {
            return;
        }
        // The clicked ArticleVo is handed whole to the detail screen.
        TicketFactory.getArticleDetail()
                .params(ArticleIntentBuilder.create()
                        .setArticle(articleVo))
                .go(activity);
    }

    /**
     * Reached from the article section's show-more row.
     */
    public void openMoreArticles() {

        if (null == activity || activity.isFinishing()) {
            return;
        }
        TicketFactory.getArticleList().go(activity);
    }
    //endregion

}
