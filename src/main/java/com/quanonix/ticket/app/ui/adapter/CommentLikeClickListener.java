/*
 * Handles a tap on a comment's like control. If the comment is already liked it shows a toast.
 * Otherwise it raises the count, marks the comment liked, restyles the icon and count through the
 * adapter, and reports the comment to the activity.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.listener.OnFilmCommentListener;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.widget.IconfontTextView;

class CommentLikeClickListener implements View.OnClickListener {
    final FilmCommentListAdapter adapter;
    final FilmCommentVo vo;
    final TextView countView;
    final IconfontTextView likeIcon;

    CommentLikeClickListener(FilmCommentListAdapter adapter, FilmCommentVo vo, TextView countView, IconfontTextView likeIcon) {
        this.adapter = adapter;
        this.vo = vo;
        this.countView = countView;
        this.likeIcon = likeIcon;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens unless the adapter's activity implements OnFilmCommentListener, because
        // that activity receives the update.
        if (this.adapter.activity instanceof OnFilmCommentListener) {
            if (this.vo.getLikeStatus()) {
                AppUtils.getInstance().showToastMessage(adapter.activity, "您已赞过啦");
            } else {
                // The status is set before bindLikeState reads getLikeStatus, so both views switch
                // to their liked style.
                this.countView.setText(this.vo.incrementLikeCount());
                this.vo.setLikeStatus(1);
                OnFilmCommentListener commentListener = (OnFilmCommentListener) adapter.activity;
                this.adapter.bindLikeState(likeIcon, this.countView, this.vo.getLikeStatus());

                commentListener.onFilmComment(this.vo);
            }
        }
    }
}
