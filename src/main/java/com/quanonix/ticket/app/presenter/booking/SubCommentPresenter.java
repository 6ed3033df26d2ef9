/*
 * Drives an article's comment screen. start loads the article through DiscoveryService and the
 * first page of sub-comments through FilmCommentService, and the callback classes write results
 * back into the view model. Paging state lives in currentPage, pageSize, totalCount and
 * totalPages, which SubCommentsLoadCallback updates after each page. loadNextPage always asks for
 * the page after currentPage. Every request is tagged with this object's hashCode, so onRefresh
 * can cancel all of them on both services.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Activity;
import android.text.TextUtils;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.biz.rpc.DiscoveryServiceImpl;
import com.quanonix.ticket.biz.rpc.FilmCommentServiceImpl;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.util.AppUtils;

public class SubCommentPresenter implements FilmCommentContract.FilmDetailView {
   /**
    * Returned by getCommentListener, so the list view can trigger loadNextPage when it needs more
    * rows.
    */
   public CommentListView.CommentData loadMoreListener = new SubCommentLoadMoreListener(this);
   Activity activity;
   /**
    * Number of the last loaded page; 0 means none is loaded, and the next request then fetches
    * page 1.
    */
   int currentPage;
   int pageSize;
   FilmCommentContract.FilmDetailViewModel viewModel;
   int totalCount;
   DiscoveryService discoveryService;
   FilmCommentService filmCommentService;
   String articleId;
   int totalPages;

   public SubCommentPresenter(Activity activity, String id) {
      this.activity = activity;
      this.articleId = id;
      this.discoveryService = (DiscoveryService)ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName(), DiscoveryServiceImpl.class.getName());
      this.filmCommentService = (FilmCommentService)ShawshankServiceManager.getSafeShawshankService(FilmCommentService.class.getName(), FilmCommentServiceImpl.class.getName());
   }

   @Override
   public void setViewModel(FilmCommentContract.FilmDetailViewModel view) {
      this.viewModel = view;
   }

   @Override
   public void loadNextPage() {
      GetSubCommentsRequest request = new GetSubCommentsRequest();
      // Page 0 maps to a request for page 1 and page 2 to page 3, so the request is always one
      // past the last loaded page.
      if(this.currentPage == 0) {
         request.currentPage = 1;
      } else {
         request.currentPage = this.currentPage + 1;
      }

      request.targetId = this.articleId;
      request.targetType = "ARTICLE";
      // The request size is fixed at 20 here, regardless of the pageSize field that the callback
      // overwrites from the server.
      request.pageSize = 20;
      if(LoginManager.getInstance().isLoggedIn()) {
         request.NEED_LOGIN = true;
      } else {
         request.NEED_LOGIN = false;
      }

      this.filmCommentService.getSubComments(this.hashCode(), request, new SubCommentsLoadCallback(this));
   }

   @Override
   public void showFilm(FilmSimpleVo selectedFilm) {
   }

   @Override
   public void postComment(String content) {
      // Empty or null content is rejected with a toast, and no request is sent.
      if(!TextUtils.isEmpty(content)) {
         FilmSaveSubCommentRequest request = new FilmSaveSubCommentRequest();
         request.targetId = this.articleId;
         request.targetType = "ARTICLE";
         request.content = content;
         this.filmCommentService.saveSubComment(this.hashCode(), request, new PostCommentCallback(this));
      } else {
         AppUtils.getInstance().showToastMessage(this.activity, "请填写评论");
      }

   }

   @Override
   public void likeComment(int position) {
      // position indexes the view model's current comment list, so it must match the row shown.
      FilmCommentVo comment = (FilmCommentVo)this.viewModel.getComments().get(position);
      // A comment already liked is not sent again; the user only gets a toast.
      if(comment.getLikeStatus()) {
         AppUtils.getInstance().showToastMessage(this.activity, "您已赞过啦");
      } else {
         FilmClickLikeRequest likeRequest = new FilmClickLikeRequest();
         likeRequest.targetId = comment.getSubCommentId();
         likeRequest.targetType = "ARTICLE";
         // The like is applied locally before the request goes out, and ClickLikeCallback leaves
         // it in place whatever the server answers.
         comment.setLikeStatus(1);
         comment.incrementLikeCount();
         this.filmCommentService.clickLike(this.hashCode(), likeRequest, new ClickLikeCallback(this));
      }

   }

   @Override
   public CommentListView.CommentData getCommentListener() {
      return this.loadMoreListener;
   }

   @Override
   public void finishView() {
      this.activity.finish();
   }

   @Override
   public void onRefresh() {
      // Cancels by the same hashCode tag used when each request was sent.
      this.discoveryService.cancel(this.hashCode());
      this.filmCommentService.cancel(this.hashCode());
   }

   @Override
   public void start() {
      // The article request and the first comment page are both issued here without waiting on
      // each other; each callback updates its own part of the view model.
      this.discoveryService.getArticleInfo(this.hashCode(), this.discoveryService.createArticleInfoRequest(this.articleId), new ArticleInfoCallback(this));
      // Resets paging state before the first page request, since loadNextPage derives the next page
      // from currentPage.
      this.pageSize = 20;
      this.currentPage = 0;
      this.loadNextPage();
   }
}
