/*
 * Defines the MVVM contract of a film article page with a paged comment list. FilmDetailView and
 * FilmDetailViewModel extend the ArticleView and ArticleViewModel of FilmLongCommentListContract,
 * so one pair of objects serves layouts written against either contract. The view model holds the
 * article, comments, comment draft and loading flag. The view posts comments, likes them by index,
 * refreshes and loads further pages. Two default methods alias existing members, so both names
 * return whatever the original member returns.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.databinding.Bindable;
import android.databinding.Observable;

import com.quanonix.mvvm.MvvmView;
import com.quanonix.mvvm.MvvmViewModel;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;
import me.tatarka.bindingcollectionadapter.ItemView;

public interface FilmCommentContract {
    /** The article page's binding knows this view as FilmLongCommentListContract.ArticleView. */
    interface FilmDetailView extends MvvmView, FilmLongCommentListContract.ArticleView {
        void showFilm(FilmSimpleVo film);

        void postComment(String content);

        void loadNextPage();

        void finishView();

        void setViewModel(FilmCommentContract.FilmDetailViewModel viewModel);

        void onRefresh();

        /**
         * Takes a list position, like the position argument of the view model's doClickLike.
         */
        void likeComment(int index);

        CommentListView.CommentData getCommentListener();

        /**
         * Delegates to getCommentListener, so load-more events reach the comment listener unless
         * an implementation overrides this default.
         */
        default CommentListView.CommentData getLoadMoreListener() {
            return getCommentListener();
        }

        /** Loads the article and the first page of its comments. */
        void start();
    }

    interface FilmDetailViewModel extends Observable, MvvmViewModel, FilmLongCommentListContract.ArticleViewModel {
        @Bindable
        boolean isLoading();

        void setCommentText(String text);

        @Bindable
        String getCoverUrl();

        FilmDetailView getView();

        void setView(FilmCommentContract.FilmDetailView view);

        void setArticle(ArticleInfoExVo article);

        void setLoading(boolean isLoading);

        List<FilmCommentVo> getComments();

        void setComments(List<FilmCommentVo> comments);

        void appendComments(List<FilmCommentVo> comments);

        @Bindable
        ArticleInfoExVo getArticle();

        StyleContract.StyleViewModel getStyle();

        /**
         * Item rows are bound through a BindingAdapterViewFactory here, while getCommentBinding
         * supplies a separate ItemView.
         */
        BindingAdapterViewFactory getItemBinding();

        ItemView getCommentBinding();

        ViewStateModel getAdapter();

        /**
         * Refresh bindings receive the adapter's ViewStateModel, so refresh and list state share
         * one model unless this default is overridden.
         */
        default ViewStateModel getRefreshViewModel() {
            return getAdapter();
        }

        /**
         * Bindable, so layouts bound to it update when setCommentText changes the text.
         */
        @Bindable
        String getCommentText();

        void setDefaultCoverUrl(String url);

        /** A tap on the like button of the comment at this position of the list. */
        void doClickLike(android.view.View view, int position);
    }
}
