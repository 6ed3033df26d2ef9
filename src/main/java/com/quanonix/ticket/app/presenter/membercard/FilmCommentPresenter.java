/*
 * Drives a comment-detail screen: it holds one parent comment read from the launching intent and
 * an observable list. After a refresh, the list holds that parent followed by its replies, loaded
 * page by page. The list's load-more event, the like and delete row buttons and the send action
 * all call into this presenter. It issues requests through the comment service, tagged with
 * requestTag. Callback classes in the package then update the shared list, the page counter and
 * the dialogs. attachView must run before rows can be shown, and onDestroy cancels pending
 * requests by the same hash code.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.BindingBaseAdapter;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.FilmSessionIntent;
import com.quanonix.ticket.app.presenter.intent.request.SessionIntentParser;
import com.quanonix.ticket.app.presenter.intent.request.SessionParams;
import com.quanonix.ticket.app.presenter.extras.FilmCommentIntent;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.FilmRemoveSubCommentRequest;
import com.quanonix.ticket.biz.request.FilmSaveSubCommentRequest;
import com.quanonix.ticket.biz.request.GetSubCommentsRequest;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.biz.rpc.FilmCommentServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.factory.TicketFactory;

public class FilmCommentPresenter extends BaseViewModel {

    /**
     * Log tag, also used by the callback classes in this package.
     */
    static final String TAG = FilmCommentPresenter.class.getSimpleName();

    public CommentListView commentListView;
    /**
     * Application context set in the constructor; callbacks read string resources through it.
     */
    Context context;

    public IconTextViewModel headerItem;

    public FilmCommentVo comment;
    /**
     * Backing list for the adapter rows: after a refresh, index 0 is the parent and replies follow
     * in page order. Row listeners pass positions that index into it.
     */
    public ObservableArrayList<FilmCommentVo> comments = new ObservableArrayList<>();
    public ObservableField<String> commentContent = new ObservableField<>();
    public boolean showFullComment;
    private FilmCommentService commentService;
    private BindingBaseAdapter<FilmCommentVo, Skin> commentAdapter;

    private boolean loading = false;
    /**
     * Page numbers start at 1. Only the load-more listener advances the page, and refreshComments
     * resets it to 1.
     */
    int currentPage = 1;
    /**
     * Replies per page. A page shorter than this tells SubCommentsCallback that no more pages
     * exist.
     */
    int pageSize = 5;

    /**
     * Reads the parent comment and the full-comment flag from the intent. With a nickname, the
     * header text is that nickname followed by the user_comment string; otherwise it is the plain
     * comment string. A null comment is tolerated here.
     */
    public FilmCommentPresenter(Intent intent){
        SessionParams params = SessionIntentParser.parse(intent);
        comment = params.comment;
        showFullComment = params.showFullComment;
        context= TicketBaseApplication.getInstance().getApplicationContext();
        commentService = (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(
                FilmCommentService.class.getName(), FilmCommentServiceImpl.class.getName());
        String headerTxt = comment != null && !StringUtils2.isEmpty(comment.getNickname()) ?
                comment.getNickname() + TicketApplication.getResString(R.string.user_comment) :  TicketApplication.getResString(R.string.comment) ;
        headerItem = new IconTextViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), 8, null, headerTxt);
    }

    /**
     * Field initialisers run before the constructor body, so this is set despite its position. It
     * is the same hashCode value that onDestroy passes to cancel.
     */
    private int requestTag = hashCode();

    /**
     * Enables pull-to-load, routes load-more to CommentLoadMoreListener, then builds and sets the
     * adapter. A null view leaves the adapter unbuilt. No data is loaded here; refreshComments
     * does that.
     */
    public void attachView(CommentListView view) {

        commentListView = view;
        if (commentListView != null) {
            commentListView.setPullLoadEnable(true);
            commentListView.setCommentListViewListener(new CommentLoadMoreListener(this));
            setupAdapter();
            commentListView.setAdapter(commentAdapter);
        }

    }
    
    private AdapterItems<FilmCommentVo> multiTypeAdapter;

    private void setupAdapter() {

        // Uses the activity inherited from the base view model, so that activity must be set
        // before attachView.
        commentAdapter = new BindingBaseAdapter<>(activity, R.layout.listitem_comment_mvvm);
        setupItemAdapter();
        commentAdapter.setModule(multiTypeAdapter);
    }

    public void setupItemAdapter() {
        // The item adapter is given the same comments instance, so additions and removals made by
        // the callbacks reach the rows.
        multiTypeAdapter = new AdapterItems<>(comments, 39, 96);
        SparseArray<ItemClickListener> itemClickListeners = new SparseArray<>();
        // Row clicks are dispatched by view id, each with the row position: the praise view goes
        // to likeComment and the delete view to confirmDelete.
        itemClickListeners.append(R.id.ll_praise, new CommentLikeListener(this));
        itemClickListeners.append(R.id.ll_delete, new CommentDeleteListener(this));
        multiTypeAdapter.setItemClickListeners(itemClickListeners);
    }

    /**
     * The parent goes back in first so that replies appended by the callback follow it. The page
     * is reset, so a refresh reloads from the first page.
     */
    public void refreshComments() {
        currentPage = 1;
        comments.clear();
        if(this.comment!=null){
            comments.add(this.comment);
        }
        loadSubComments();
    }

    /**
     * Requests one page of replies for the parent at currentPage. SubCommentsCallback appends the
     * results, so a restart must clear the list first, as refreshComments does. Without a parent
     * comment, targetId stays unset.
     */
    public void loadSubComments() {

        GetSubCommentsRequest getSubCommentsRequest = new GetSubCommentsRequest();
        if(this.comment != null){
            getSubCommentsRequest.targetId = this.comment.getCommentId();
        }
        getSubCommentsRequest.targetType =  "FILM_COMMENT";
        getSubCommentsRequest.currentPage = currentPage;
        getSubCommentsRequest.pageSize = pageSize;
        // The request is marked as needing login only while a user is logged in.
        getSubCommentsRequest.NEED_LOGIN = LoginManager.getInstance().isLoggedIn();

        commentService.getSubComments(requestTag,getSubCommentsRequest, new SubCommentsCallback(this));
    }

    /**
     * Posts the text in commentContent as a reply to the parent; empty text only shows a toast.
     */
    public void sendComment() {
        if (!StringUtils2.isEmpty(commentContent.get())) {
            FilmSaveSubCommentRequest filmSaveCommentRequest = new FilmSaveSubCommentRequest();
            if(this.comment != null){
                filmSaveCommentRequest.targetId = this.comment.getCommentId();
            }
            filmSaveCommentRequest.targetType = "FILM_COMMENT";
            filmSaveCommentRequest.content = commentContent.get();
            commentService.saveSubComment(requestTag, filmSaveCommentRequest, new SendCommentCallback(this));
        } else {
            AppUtils.getInstance().showToastMessage(activity, activity.getString(R.string.please_fill_comment));
        }
    }

    /**
     * Positions at or beyond the list size are ignored. A row that is already liked only gets a
     * toast.
     */
    public void likeComment(int position) {
        if (comments.size() > position) {
            FilmCommentVo comment = comments.get(position);
            if (comment.getLikeStatus()) {
                AppUtils.getInstance().showToastMessage(activity, activity.getString(R.string.you_have_been_like));
                return;
            }

            FilmClickLikeRequest filmClickLikeRequest = new FilmClickLikeRequest();
            filmClickLikeRequest.like = 1;

            // A reply is liked by its sub-comment id; the parent is liked by its comment id.
            if(comment.isSubComment()){
                filmClickLikeRequest.targetId = comment.getSubCommentId();
                filmClickLikeRequest.targetType = "SUB_COMMENT";
            }else{
                filmClickLikeRequest.targetId = comment.getCommentId();
                filmClickLikeRequest.targetType = "FILM_COMMENT";
            }

            // Set before the request so the row updates at once. LikeCommentCallback resets it to
            // false on failure, and nothing changes on success.
            comment.setLike(true);
            commentService.clickLike(requestTag, filmClickLikeRequest, new LikeCommentCallback(this, comment));
        }
    }

    /**
     * The prompt is shown only when an activity is attached. The position travels in
     * DeleteConfirmListener until the user picks the left button.
     */
    final void confirmDelete(final int position) {
        if(activity!=null) {
            CommonDialogs.getInstance().showPrompt(activity, activity.getString(R.string.want_delete_your_comment), activity.getString(R.string.ensure_back), activity.getString(R.string.cancel), new DeleteConfirmListener(this, position)).show();
        }
    }

    /**
     * Sends the row's sub-comment id. The list itself changes later, in DeleteSubCommentCallback
     * on success, at this same position. Out-of-range positions are ignored.
     */
    public void removeSubComment(int position) {
        if (comments.size() > position) {
            final FilmCommentVo filmComment = comments.get(position);
            FilmRemoveSubCommentRequest filmRemoveSubCommentRequest = new FilmRemoveSubCommentRequest();
            filmRemoveSubCommentRequest.subCommentId = filmComment.getSubCommentId();
            commentService.removeSubComment(requestTag,filmRemoveSubCommentRequest,new DeleteSubCommentCallback(this, position));
        }
    }

    public void openFilmPage() {

        TicketFactory.getFilmDetailPage().params(FilmSessionIntent.newInstance().setFilmId(comment.getFilmId())).go(activity);
    }

    public void finishWithResult() {
        if(activity!=null) {
            // Hands the parent comment object back to the caller with RESULT_OK before closing.
            activity.setResult(Activity.RESULT_OK, FilmCommentIntent.create().withFilmComment(comment).getIntent());
            activity.finish();
        }
    }

    /**
     * SubCommentsCallback calls this on cache, success and failure, so the load-more indicator
     * stops whatever the outcome.
     */
    final void finishRefresh() {
        if(commentListView!=null) {
            commentListView.stopLoadMore();
        }
    }

    private void enableLoadMore(boolean enable) {
        if (commentListView != null) {
            commentListView.setPullLoadEnable(enable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels by the hash code stored in requestTag, which covers the list, send, like and
        // delete requests this presenter issued.
        commentService.cancel(hashCode());
    }

}
