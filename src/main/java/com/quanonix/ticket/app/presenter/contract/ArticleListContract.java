/*
 * Defines the MVVM contract of an article list screen. The view model and the view hold references
 * to each other through setView, getView and setViewModel. The view model exposes bindable lists
 * of channel items, article header pairs and ads, plus flags for ads, articles and loading more,
 * so bound layouts update on its Observable change notifications. The view handles navigation,
 * such as opening ads, articles and channel items, and choosing a cinema. It also relays resume
 * and activity results, and acts as the ArticlePair article callback.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.widget.ListView;

import com.quanonix.mvvm.MvvmView;
import com.quanonix.mvvm.MvvmViewModel;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlePair;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.presenter.vModel.ChannelTag;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public interface ArticleListContract {
    /**
     * Extending ArticlePair.ArticleCallback lets this same view object be passed wherever an
     * article pair expects its callback.
     */
    interface ArticleListView extends MvvmView, ArticlePair.ArticleCallback {

        void openAd(AdVo ad);

        void setViewModel(ArticleListViewModel viewModel);

        Activity getActivity();

        void cancelRequests();

        void onResume();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void openArticle(ArticleExVo article);

        void openItem(ChannelTag tag);

        void selectCinema();

        void start();

        /**
         * The scroll listener is typed as CommentListView.CommentData, the same listener type the
         * film comment contract uses for its comment list.
         */
        CommentListView.CommentData getScrollListener();
    }

    interface ArticleListViewModel extends Observable, MvvmViewModel {
        @Bindable
        ItemView getItemBinding();

        String getTitle();

        void setBannerView(BannerView bannerView);

        /**
         * The banner listener comes from the view model, while the banner widget itself is handed
         * in through setBannerView.
         */
        BannerView.BannerListener getBannerListener();

        void setView(ArticleListView view);

        ArticleListView getView();

        ViewStateModel getAdapter();

        @Bindable
        List<ChannelTag> getItems();

        @Bindable
        List<ArticlePair> getHeaderItems();

        @Bindable
        List<AdVo> getAds();

        void setArticles(ArticlesVo articles);

        void setItems(List<ChannelTag> items);

        void setAds(List<AdVo> ads);

        void setListView(ListView listView);

        @Bindable
        boolean hasAds();

        void setLoading(boolean loading);

        StyleContract.StyleViewModel getStyle();

        @Bindable
        boolean hasArticles();

        @Bindable
        boolean isLoadingMore();
    }
}
