/*
 * Holds the bindable state of an article detail screen and its comments: the article, the comment
 * list, the comment draft text, a loading flag and an empty-state model. Each setter fires a data
 * binding notification only when its value really changes. The view attached through setView
 * receives like clicks, and the adapter built by CommentItemSelectorFactory is handed this model
 * so list rows can reach it. setComments replaces the whole list, while appendComments adds to it.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmDetailView;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmDetailViewModel;
import com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

/**
 * View model for an article's detail page and its comment list. getCoverUrl returns an image URL
 * and setDefaultCoverUrl stores the fallback image URL.
 */
public class ArticleCommentViewModel extends BaseObservable implements FilmDetailViewModel {
   ArticleInfoExVo article;
   FilmDetailView presenter;
   public ViewStateModel emptyState;
   boolean loading;
   ItemView commentItemBinding;
   BindingAdapterViewFactory commentItemSelector;
   StyleViewModel titleBar;
   List<FilmCommentVo> comments;
   String defaultImageUrl;
   String commentText;

   /**
    * comments is an ObservableArrayList, so a bound list view refreshes whenever items are cleared
    * or added here.
    */
   public ArticleCommentViewModel() {
      comments = new ObservableArrayList<>();
      emptyState = new ViewStateModel();
      commentItemSelector = new CommentItemSelectorFactory(this);
      titleBar = new IconTextViewModel(0, TicketBaseApplication.getResString(R.string.iconf_xiangzuojiantou), 8, null,
         TicketBaseApplication.getResString(R.string.article_detail_title));
      titleBar.setDividerVisibility(8);
      commentItemBinding = ItemView.of(39, R.layout.listitem_comment_mvvm);
      emptyState.setMessage(TicketApplication.getResString(R.string.system_error_tips));
   }

   @Override public void setView(FilmDetailView view) {
      this.presenter = view;
   }

   @Override public FilmDetailView getView() {
      return this.presenter;
   }

   @Override public StyleViewModel getStyle() {
      return titleBar;
   }

   @Override public String getCommentText() {
      return commentText;
   }

   @Override public void setCommentText(String text) {
      // The equality check avoids firing a binding notification, and a possible rebind loop, when
      // the view writes back the same text.
      if (!ObjectUtil.isEqual(text, commentText)) {
         commentText = text;
         notifyPropertyChanged(37);
      }
   }

   @Override public ItemView getCommentBinding() {
      return commentItemBinding;
   }

   @Override public List<FilmCommentVo> getComments() {
      return comments;
   }

   /**
    * Clearing first means a null or empty list leaves an empty comment list. Observable.from with
    * no scheduler runs synchronously, so each comment is marked not deletable before any of them
    * is added and seen by the rows.
    */
   @Override public void setComments(List<FilmCommentVo> list) {
      comments.clear();
      if (list != null && list.size() > 0) {
         rx.Observable.from(list).subscribe(new MarkNotDeletableAction(this));
         comments.addAll(list);
      }
   }

   /**
    * The list must be non-null. Unlike setComments, appended comments keep whatever deletable flag
    * they arrived with.
    */
   @Override public void appendComments(List<FilmCommentVo> list) {
      comments.addAll(list);
   }

   @Override public void setArticle(ArticleInfoExVo article) {
      // Both binding ids are notified only when a different article is set, so setting the same
      // article again causes no refresh.
      if (!ObjectUtil.isEqual(this.article, article)) {
         this.article = article;
         notifyPropertyChanged(13);
         notifyPropertyChanged(94);
      }
   }

   @Override public ArticleInfoExVo getArticle() {
      return this.article;
   }

   @Override public boolean isLoading() {
      return loading;
   }

   @Override public void setLoading(boolean loading) {
      if (loading != this.loading) {
         this.loading = loading;
         notifyPropertyChanged(172);
      }
   }

   @Override public BindingAdapterViewFactory getItemBinding() {
      return commentItemSelector;
   }

   @Override public ViewStateModel getAdapter() {
      return emptyState;
   }

   /**
    * Uses the article image only when it starts with "http"; otherwise falls back to the URL given
    * to setDefaultCoverUrl, which may be null.
    */
   @Override public String getCoverUrl() {
      if (article != null && article.getImgUrl() != null && article.getImgUrl().startsWith("http")) {
         return article.getImgUrl();
      }
      return defaultImageUrl;
   }

   @Override public void setDefaultCoverUrl(String url) {
      this.defaultImageUrl = url;
   }

   /** The view's like (SubCommentPresenter sends it through FilmCommentService.clickLike). */
   @Override public void doClickLike(android.view.View view, int position) {
      // setView must have been called before any like click reaches here, since the call goes
      // straight to the stored view.
      presenter.likeComment(position);
   }
}
