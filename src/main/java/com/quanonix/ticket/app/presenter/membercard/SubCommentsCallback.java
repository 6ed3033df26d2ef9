/*
 * Receives one page of replies. Cache, success and failure each stop the load-more indicator. On
 * success the page is converted to view objects and appended to the presenter's list after earlier
 * pages.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.SubCommentsVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.SubCommentsMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

class SubCommentsCallback implements ResultCallback<SubCommentsMo> {

    final FilmCommentPresenter presenter;

    SubCommentsCallback(FilmCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCache(boolean newData, SubCommentsMo subCommentsMo) {
        presenter.finishRefresh();
    }

    @Override
    public void onSuccess(SubCommentsMo subCommentsMo) {
        presenter.finishRefresh();
        SubCommentsVo subCommentsVo = new SubCommentsVo(subCommentsMo);

        if (subCommentsVo.getComments().size() > 0) {
            presenter.comments.addAll(subCommentsVo.getComments());
        }

        // A short page is the last one. With pageSize 5, a page of 3 or 0 turns pull-to-load off.
        // A full page of 5 leaves it on, so one more empty request may follow.
        if (subCommentsVo.getComments().size() < presenter.pageSize && presenter.commentListView != null) {
            presenter.commentListView.setPullLoadEnable(false);
        }

        if (presenter.comments.size() > 1) {
            // Index 1 is the first reply when index 0 holds the parent, as after refreshComments.
            // This runs on every page and flags the same row again.
            presenter.comments.get(1).setFristSubComment(true);
        }
        CommonDialogs.getInstance().dismissLoading();
        //加载子评论结束
    }

    @Override
    public void onFail(int bizCode, int errorType, String bizMessage) {
        presenter.finishRefresh();
    }
}
