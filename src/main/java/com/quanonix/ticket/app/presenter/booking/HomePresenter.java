/*
 * Backs a home feed made of city banners and a paged article list for the selected cinema,
 * optionally narrowed by a channel tag. The start, onResume and onActivityResult paths all run
 * loadBanners and then resetAndLoad, which clears paging state before fetching. When no cinema is
 * stored in preferences, the cinema selection screen is opened instead of loading. Requests on
 * both services are tagged with this presenter's hashCode so cancelRequests can cancel them
 * together, and the callbacks receive the presenter itself.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;
import android.content.Intent;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.contract.ArticleListContract.ArticleListView;
import com.quanonix.ticket.app.presenter.contract.ArticleListContract.ArticleListViewModel;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.ArticleTypeIntent;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.presenter.vModel.ChannelTag;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.biz.request.GetArticlesRequest;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.rpc.ActivityAdsServiceImpl;
import com.quanonix.ticket.biz.rpc.DiscoveryServiceImpl;
import com.quanonix.ticket.factory.TicketFactory;

public class HomePresenter extends android.databinding.BaseObservable implements ArticleListView {
    /**
     * onActivityResult does not compare against this code, so any OK result triggers a reload.
     */
    static final int REQUEST_SELECT_CINEMA = 123;
    Activity activity;
    ArticleListViewModel view;

    /**
     * Both id bounds are zeroed together by resetAndLoad.
     */
    long lastMinId;
    long lastMaxId;
    /**
     * A zero-based page counter, turned into a request page number by loadArticles.
     */
    int page = 0;
    int pageSize = 20;
    CommentListView.CommentData commentListener = new CommentRefreshListener(this);

    AdvertisementService bannerService;
    DiscoveryService articleService;
    ArticlesVo articles;
    ChannelTag filter;
    /**
     * Set by resetAndLoad; while it is true, start does not reload.
     */
    boolean loadingArticles;
    BaseFragment fragment;



    public HomePresenter(Activity activity, BaseFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.bannerService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(AdvertisementService.class.getName(), ActivityAdsServiceImpl.class.getName());
        this.articleService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName(), DiscoveryServiceImpl.class.getName());
    }


    @Override
    public void setViewModel(ArticleListViewModel view) {
        this.view = view;

    }

    @Override
    public void openAd(AdVo vo) {

    }

    @Override
    public void openItem(ChannelTag channelTag) {
        TicketFactory
                .getArticleList()
                .params(ArticleTypeIntent.create().setArticleType(channelTag.code))
                .go(activity);
    }

    @Override
    public void openArticle(ArticleExVo article) {
        TicketFactory.getArticleDetail()
                .params(ArticleIntentBuilder.create()
                        .setArticleId(article.getId())
                        .setThumbUrl(article.getTitleImg()))
                .go(activity);
    }

    @Override
    public void onArticle(ArticleExVo article) {
        openArticle(article);
    }

    @Override
    public void start() {
        // loadArticles dereferences the stored cinema, so without one the selection screen is
        // opened instead; it is started without a result, so reloading on return depends on
        // onResume.
        if (AppPreferences.getCinemaVo() == null) {
            activity.startActivity(new Intent(activity, NewSelectCinemaActivity.class));
        } else if (!loadingArticles) {
            loadBanners();
            resetAndLoad(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Copies the view's current title into the style's left icon text before reloading for
            // the new cinema.
            view.getStyle().setIconLeftText(view.getTitle());
            loadBanners();
            resetAndLoad(null);
        }
    }

    @Override
    public void selectCinema() {
        activity.startActivityForResult(new Intent(activity, NewSelectCinemaActivity.class), REQUEST_SELECT_CINEMA);
    }

    @Override
    public CommentListView.CommentData getScrollListener() {
        return commentListener;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }


    @Override
    public void cancelRequests() {
        bannerService.cancel(this.hashCode());
        articleService.cancel(this.hashCode());
    }

    @Override
    public void onResume() {
        // Uses the same guard as start but skips the loadingArticles check, so every resume
        // reloads the banners and the first page.
        if (AppPreferences.getCinemaVo() != null) {
            loadBanners();
            resetAndLoad(null);
        }

    }

    void loadBanners() {
        bannerService.getCityAdvertisements(this.hashCode(), AppPreferences.getSelectCityCode(), "APP_BANNER", new BannerCallback(HomePresenter.this));
    }

    void loadArticles() {
        int pageNo = 0;
        // Page 0 requests 0, while any later page skips one: page 1 requests 2 and page 2 requests
        // 3.
        if (page > 0) {
            pageNo = page + 1;
        }
        // Needs a stored cinema, since getCinemaVo() is dereferenced here; the city code comes
        // from the same preferences as the banners.
        GetArticlesRequest request = articleService.createArticlesRequest(AppPreferences.getCinemaVo().getCinemaLinkId(), AppPreferences.getSelectCityCode(), "0", pageNo, pageSize);
        // With no filter, the request keeps whatever type createArticlesRequest gave it.
        if (filter != null) {
            request.type = filter.code;
        }
        // ArticleCallback receives the response along with the presenter.
        articleService.getArticles(this.hashCode(), request, new ArticleCallback(HomePresenter.this));
    }

    void resetAndLoad(ChannelTag tag) {
        // The filter is always replaced, so passing null clears an earlier channel filter; page
        // and id bounds are reset before the first-page request.
        this.loadingArticles = true;
        this.filter = tag;
        this.page = 0;
        this.lastMaxId = this.lastMinId = 0;
        loadArticles();
    }



}
