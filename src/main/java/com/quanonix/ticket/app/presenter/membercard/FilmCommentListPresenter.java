/*
 * Presents a paged list of film comments. The constructor builds the header, binds the comment
 * service, creates the load-more listener and result callback, sets an empty adapter and fetches
 * the first page. loadComments moves to the next page only when the adapter holds more rows than
 * it did at the last request. refresh resets paging and reloads from page zero, and replyToComment
 * opens the reply screen for a row's parent comment, looked up in the parents map. Every request
 * is tagged with requestId so onDestroy can cancel the one still pending.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentIntents;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.biz.requestMo.QueryNewMessageRequestMo;
import com.quanonix.ticket.biz.rpc.FilmCommentServiceImpl;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.factory.TicketFactory;

/**
 * 影片评论视图
 */
public class FilmCommentListPresenter extends FilmCommentViewModel2 {

    private FilmCommentService commentService;
    private DefaultResultCallback<FilmCommentListMo> commentListCallback;
    private int pageIndex = 0;
    private int loadedCount = 0;
    /**
     * Same id for every request from this presenter, so one cancel call in onDestroy covers
     * whichever request is outstanding.
     */
    private int requestId = hashCode();
    FilmCommentListVo commentListVo;
    final java.util.Map<String, FilmCommentVo> parents = new java.util.HashMap<>();

    public FilmCommentListPresenter() {
        initHeader();
        initService();
        initListeners();
        initAdapter();
        // Runs last because it reads commentAdapter and uses commentService and
        // commentListCallback, which the calls above set.
        loadComments();
    }

    private void initAdapter() {
        commentAdapter = new ObservableField<>(new AdapterItems(null, 39, 38));
    }

    private void initHeader() {
        commentPresenter = new IconTextViewModel(0,
                TicketApplication.getResString(R.string.iconf_xiangzuojiantou),
                8, null, TicketApplication.getResString(R.string.mine_message));
    }

    private void initService() {
        commentService = (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(
                FilmCommentService.class.getName(),
                FilmCommentServiceImpl.class.getName());
    }

    private void initListeners() {
        commentListener = new CommentListLoadMoreListener(this);
        commentListCallback = new FilmCommentListCallback(this);
    }

    public void loadComments() {
        int count = AppUtils.getInstance().isEmpty3(commentAdapter.get().items) ? 0 : commentAdapter.get().items.size();
        // Advances only when the row count grew since the last request. On the first call there
        // are 0 rows, so page 0 is requested. After 10 rows arrive, the next call sees 10 > 0,
        // requests page 1 and records 10. If nothing was added, the same page is asked for again.
        if (count > loadedCount) {
            pageIndex++;
            loadedCount = count;
        }
        QueryNewMessageRequestMo requestMo = new QueryNewMessageRequestMo(pageIndex);
        commentService.getFilmComments(requestId, requestMo, commentListCallback);
    }

    @Override
    public void refresh() {
        pageIndex = 0;
        loadedCount = 0;
        parents.clear();
        // A fresh empty adapter makes the next loadComments count zero rows, so page 0 is
        // requested again.
        commentAdapter.set(new AdapterItems(null, 39, 38));
        loadComments();
    }

    /** Rows of all loaded pages; each page names the parents of its own rows. */
    public void replyToComment(int position) {
        // Ignores a position past the loaded rows, or a row whose parent comment is not in
        // parents.
        if (position >= commentAdapter.get().items.size() || null == parents.get(commentAdapter.get().items.get(position).getParentCommentId())) {
            return;
        }

        TicketFactory.getFilmCommentReplyRouter().params(FilmCommentIntents.create()
                .withFilmComment(parents.get(commentAdapter.get().items.get(position).getParentCommentId())))
                .go(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != commentService) {
            // Cancelling stops a late callback from updating a destroyed screen.
            commentService.cancel(requestId);
        }
        CommonDialogs.getInstance().dismissLoading();
    }

}
