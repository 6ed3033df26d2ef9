/*
 * Applies the film-list reply to a FilmCommentViewModel. onStart shows a loading dialog, and a
 * cached reply is handled as a success. Success or failure dismisses the dialog before updating
 * the list or the empty and error state.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.List;

class FilmListCallback implements ResultCallback<List<FilmSimpleMo>> {

        final FilmCommentViewModel owner;

        FilmListCallback(FilmCommentViewModel contain) {
            owner = contain;
        }

        @Override
        public void onStart() {
            CommonDialogs.getInstance().showLoading(owner.activity, "", true);
        }

        @Override
        public void onCache(boolean isCache, List<FilmSimpleMo> res) {
            if (isCache) {
                onSuccess(res);
            }
        }

        @Override
        public void onSuccess(List<FilmSimpleMo> res) {
            CommonDialogs.getInstance().dismissLoading();
            // The list is cleared first, so a cached reply followed by a fresh one leaves only the
            // films from the latest reply.
            owner.films.clear();
            if (res != null && res.size() > 0) {
                owner.stateModel.setEmptyViewVisible(false);
                for (FilmSimpleMo mo : res) {
                    FilmSimpleVo vo = new FilmSimpleVo(mo);
                    // owner.growthInfo must be non-null here, or this line throws.
                    vo.setGrowthValue(owner.growthInfo.text);
                    owner.films.add(vo);
                }
                owner.adapter.setItems(owner.films);
            } else {
                // A null or empty reply leaves films cleared, does not call the adapter, and shows
                // the empty state through EmptyStateHelper.
                EmptyStateHelper.configure(owner.stateModel, TicketApplication.getResString(R.string.empty_common), false, true, R.mipmap.empty_comment);
            }

        }

        @Override
        public void onFail(int code, int subCode, String message) {
            CommonDialogs.getInstance().dismissLoading();
            // On failure the server message is shown together with the network error icon.
            EmptyStateHelper.configure(owner.stateModel, message, true, true, R.mipmap.net_work_error);
        }
    }
