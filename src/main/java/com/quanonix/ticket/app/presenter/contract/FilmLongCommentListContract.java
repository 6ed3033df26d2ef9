/*
 * Declares the two sides of a data-bound screen that lists comments under a long article. The
 * layout reads the view model's observable getters. The view model hands back its ArticleView, so
 * bound actions such as posting, refreshing or closing can reach the view.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.databinding.Observable;

import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.ui.widget.CommentListView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

/**
 * The long-comment (article detail) screen: its view, and the view model its layout binds.
 */
public interface FilmLongCommentListContract {
    interface ArticleView {
        CommentListView.CommentData getLoadMoreListener();

        void postComment(String content);

        void finishView();

        void onRefresh();
    }

    /**
     * Extends Observable so that the layout can be told when these bound values change.
     */
    interface ArticleViewModel extends Observable {
        ArticleView getView();

        ItemView getCommentBinding();

        BindingAdapterViewFactory getItemBinding();

        List getComments();

        StyleContract.StyleViewModel getStyle();

        ViewStateModel getRefreshViewModel();

        String getCommentText();

        boolean isLoading();

        /**
         * Pairs with getCommentText, so that the typed comment text can be written back into the
         * view model.
         */
        void setCommentText(String text);
    }
}
