/*
 * Pages a film's comments into one shared list from a remote comment service. reload resets the
 * page counter and the list, then onLoadMore asks for the page after the last one loaded;
 * pageCallback hands each reply to showPage, which appends it, advances the counter and decides
 * whether pulling for more stays on. Writing a comment and opening a comment's replies both start
 * screens for result with REQUEST_REFRESH, and an OK result reloads from the first page. Every
 * service call is tagged with the activity's hashCode, the tag onDestroy passes to cancel.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentIntents;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.adapter.FilmCommentListAdapter;
import com.quanonix.ticket.app.ui.listener.OnFilmCommentListener;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.requestMo.FilmCommentListRequestMo;
import com.quanonix.ticket.biz.rpc.FilmCommentServiceImpl;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.binding.CommentListBinding;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * All comments of a film, a page at a time (pull up for the next). A comment opens its replies;
 * the header's right text writes (or edits) the user's own comment.
 */
public class FilmCommentListActivity extends TicketActivity<CommentListBinding> implements OnFilmCommentListener,
        CommentListView.CommentData {

    /**
     * Request code shared by the edit and reply screens; either one returning RESULT_OK triggers a
     * full reload.
     */
    private static final int REQUEST_REFRESH = 1;
    FilmSimpleVo film;
    FilmCommentVo myComment;
    /**
     * The same list instance the adapter is built on, so appending here and calling
     * notifyDataSetChanged is how rows appear.
     */
    final List<FilmCommentVo> comments = new ArrayList<FilmCommentVo>();
    /**
     * Count of pages loaded so far; the next request asks for page + 1, so the first request is
     * for page 1.
     */
    int page;
    private FilmCommentListAdapter adapter;
    private FilmCommentService commentService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read from the intent before any view exists; film may be null, and the code below checks
        // for it.
        FilmCommentIntents params = FilmCommentIntents.parse(getIntent());
        film = params.film;
        myComment = params.filmComment;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list);
        super.onCreate(savedInstanceState);
        commentService = (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(
                FilmCommentService.class.getName(), FilmCommentServiceImpl.class.getName());
        // Without a film the title falls back to a generic string, and onLoadMore will fetch
        // nothing.
        binding.setTitle(film == null ? getString(R.string.comment) : film.getFilmName());
        binding.setSubtitle(getString(R.string.write_comment));
        binding.setHeaderClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TicketFactory.getEditCommentRouter().params(FilmCommentIntents.create().withFilmSimple(film)
                        .withFilmComment(myComment)).goForResult(FilmCommentListActivity.this, REQUEST_REFRESH);
            }
        });
        adapter = new FilmCommentListAdapter(this, comments, null);
        binding.commentList.setAdapter(adapter);
        binding.commentList.setPullLoadEnable(true);
        binding.commentList.setCommentListViewListener(this);
        binding.commentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position at or past comments.size() has no comment behind it and opens
                // nothing.
                if (position < comments.size()) {
                    TicketFactory.getFilmCommentReplyRouter().params(FilmCommentIntents.create()
                            .withFilmComment(comments.get(position))).goForResult(FilmCommentListActivity.this, REQUEST_REFRESH);
                }
            }
        });
        reload();
    }

    void reload() {
        // Example: page becomes 0 and the list empties, so page 1 is requested; a reply with
        // comments makes page 1, and with totalPage 3 pulling stays on since 1 < 3.
        page = 0;
        comments.clear();
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        if (film != null) {
            // Skipped when film is null, leaving the list empty and no callback to stop the load
            // indicator.
            commentService.getFilmCommentList(hashCode(), new FilmCommentListRequestMo(film.getFilmId(), page + 1), pageCallback);
        }
    }

    /** Appends a page; pulling for more stays on while pages remain. */
    final ResultCallback<FilmCommentListMo> pageCallback = new ResultCallback<FilmCommentListMo>() {
        public void onStart() {
        }

        public void onCache(boolean hitCache, FilmCommentListMo cached) {
        }

        public void onSuccess(FilmCommentListMo result) {
            showPage(result);
        }

        public void onFail(int resultCode, int returnCode, String message) {
            // page is untouched on failure, so the next pull asks for the same page again.
            binding.commentList.stopLoadMore();
            AppUtils.getInstance().showToastMessage(FilmCommentListActivity.this, message);
        }
    };

    final void showPage(FilmCommentListMo result) {
        // Stopped first so the indicator ends even when the reply holds no comments.
        binding.commentList.stopLoadMore();
        FilmCommentListVo vo = new FilmCommentListVo(result);
        // A null comment list adds nothing and leaves page as is, so the next pull repeats the
        // same page number.
        if (vo.getFilmCommentVos() != null) {
            comments.addAll(vo.getFilmCommentVos());
            page++;
        }
        // A null result turns pulling off; otherwise it stays on until page reaches totalPage.
        binding.commentList.setPullLoadEnable(result != null && page < result.totalPage);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFilmComment(FilmCommentVo comment) {
        FilmClickLikeRequest request = new FilmClickLikeRequest();
        // Always sends like = 1 for a FILM_COMMENT target; success changes nothing in the shown
        // list, only a failure is reported.
        request.like = 1;
        request.targetType = "FILM_COMMENT";
        request.targetId = comment.getCommentId();
        commentService.clickLike(hashCode(), request, new ResultCallback<BaseMo>() {
            public void onStart() {
            }

            public void onCache(boolean hitCache, BaseMo cached) {
            }

            public void onSuccess(BaseMo result) {
            }

            public void onFail(int resultCode, int returnCode, String message) {
                AppUtils.getInstance().showToastMessage(FilmCommentListActivity.this, message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFRESH && resultCode == RESULT_OK) {
            reload();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding work tagged with this activity's hashCode, the tag used by both the
        // page and like calls.
        commentService.cancel(hashCode());
    }
}
