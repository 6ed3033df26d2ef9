/*
 * Handles the result of a film comment list request by writing straight into
 * FilmCommentListPresenter's fields and observables. onStart raises loading. onSuccess wraps the
 * response, indexes parent comments by id, appends the items to the adapter and sets empty. onFail
 * shows the error message and an error state on the pager.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class FilmCommentListCallback extends DefaultResultCallback<FilmCommentListMo> {
    final FilmCommentListPresenter presenter;

    FilmCommentListCallback(FilmCommentListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.empty.set(false);
        presenter.loading.set(true);
    }

    @Override
    public void onSuccess(FilmCommentListMo responseMo) {
        super.onSuccess(responseMo);

        presenter.loading.set(false);
        presenter.commentListVo = new FilmCommentListVo(responseMo);
        // The null check runs on every pass, so a null list skips the loop. Keys are comment ids,
        // so a repeated parent replaces the earlier entry.
        for (int i = 0; presenter.commentListVo.getFilmCommentVos() != null && i < presenter.commentListVo.getFilmCommentVos().size(); i++) {
            FilmCommentVo parent = presenter.commentListVo.getParentComment(i);
            if (parent != null) {
                presenter.parents.put(parent.getCommentId(), parent);
            }
        }
        if (!AppUtils.getInstance().isEmpty3(presenter.commentListVo.getFilmCommentVos())) {
            presenter.commentAdapter.get().addItems(presenter.commentListVo.getFilmCommentVos());
            // Compares everything the adapter holds so far with the server total. For example, 20
            // of 20 loaded sets empty false, while 10 of 20 sets it true.
            if (presenter.commentAdapter.get().items.size() >= presenter.commentListVo.getTotalCount()) {
                presenter.empty.set(false);
            } else {
                presenter.empty.set(true);
            }
            presenter.commentPager.setEnabled(false);
        } else {
            // With no comments returned, the pager shows the no-message text and the empty_data
            // image.
            EmptyStateHelper.configure(presenter.commentPager, TicketApplication.getResString(R.string.mine_has_no_message),
                    false, true, R.mipmap.empty_data);
        }
    }

    @Override
    public void onFail(int requestType, int errorCode, String errorMessage) {
        super.onFail(requestType, errorCode, errorMessage);
        presenter.loading.set(false);
        // Setting null first makes sure observers are notified even when the same error message
        // arrives twice, since ObservableField skips notification for an unchanged value.
        presenter.title.set(null);
        presenter.title.set(errorMessage);
        EmptyStateHelper.configure(presenter.commentPager, errorMessage, true, true, R.mipmap.net_work_error);
    }
}
