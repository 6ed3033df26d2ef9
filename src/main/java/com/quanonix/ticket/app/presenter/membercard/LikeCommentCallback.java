/*
 * Handles the result of a like request for one comment object. Start, cache and success do
 * nothing, since the comment was marked liked before sending. On failure it undoes that mark. It
 * then shows a login prompt for code 3, or the server message if one is present.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class LikeCommentCallback implements ResultCallback<BaseMo> {

    final FilmCommentPresenter presenter;
    final FilmCommentVo comment;

    LikeCommentCallback(FilmCommentPresenter presenter, FilmCommentVo comment) {
        this.presenter = presenter;
        this.comment = comment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCache(boolean b, BaseMo baseMo) {

    }

    @Override
    public void onSuccess(BaseMo baseMo) {

    }

    @Override
    public void onFail(int bizCode, int errorType, String bizMessage) {
        // Reverting the flag lets a later tap on the same row send the like again.
        comment.setLike(false);
        // 3: the user is not logged in
        if (bizCode == 3) {
            AppUtils.getInstance().showToast(TicketApplication.getResString(R.string.please_login));
        } else if (!AppUtils.getInstance().isEmpty3(bizMessage)) {
            AppUtils.getInstance().showToastMessage(presenter.activity, bizMessage);
        }
    }
}
