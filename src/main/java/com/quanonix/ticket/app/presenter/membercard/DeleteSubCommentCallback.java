/*
 * Reacts to each stage of a reply-deletion request. When the request starts, it shows a blocking
 * loading dialog. On success it drops the row at the captured position from the presenter's list
 * and shows a toast. On failure it shows a failure toast and logs the server message. Cache,
 * success and failure each dismiss the dialog.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.log.Logger2;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class DeleteSubCommentCallback implements ResultCallback<BaseMo> {

    final FilmCommentPresenter presenter;
    final int position;


    DeleteSubCommentCallback(FilmCommentPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onStart() {
        if(presenter.activity!=null){
            CommonDialogs.getInstance().showLoading(presenter.activity, presenter.context.getResources().getString(R.string.delete_comment), false);
        }
    }

    @Override
    public void onCache(boolean b, BaseMo baseMo) {
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void onSuccess(BaseMo baseMo) {
        // Removes by the index captured when the delete was confirmed, so the list must not have
        // shifted between the prompt and this reply. Because the list is observable, bound views
        // see the removal.
        presenter.comments.remove(position);
        if(presenter.activity!=null){
            AppUtils.getInstance().showToastMessage(presenter.activity, presenter.activity.getString(R.string.delete_comment_success));
        }
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void onFail(int bizCode, int errorType, String bizMessage) {
        // Like onStart, this checks activity for null before reading it.
        if(presenter.activity!=null){
            AppUtils.getInstance().showToastMessage(presenter.activity, presenter.activity.getString(R.string.delete_comment_fail));
        }
        Logger2.debug(FilmCommentPresenter.TAG, "removeSubComment-->onFail:bizMessage=" + bizMessage);
        CommonDialogs.getInstance().dismissLoading();
    }
}
