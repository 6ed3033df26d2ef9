/*
 * Reports seat locking to the seat view. On success it stores a LockSeatsVo built from the
 * response and the presenter's selectedSeats, which validateSelectedSeats later compares with new
 * selections; no super methods are called.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class LockSeatCallback extends DefaultResultCallback<LockSeatsMo> {
    final SeatSelectPresenter presenter;

    LockSeatCallback(SeatSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.isViewActive()) {
            presenter.getView().lockingSeat();
        }
    }

    @Override
    public void onSuccess(LockSeatsMo rsp) {
        if (presenter.isViewActive()) {
            // Stored only while the view is active, so a lock that finishes after the view has
            // gone is not recorded for back-press, unlock or checkout handling.
            presenter.lockSeats = new LockSeatsVo(rsp, presenter.selectedSeats);
            presenter.getView().lockSeatSuccess();
        }
    }

    @Override
    public void onFail(int code, int extra, String msg) {
        if (presenter.isViewActive()) {
            presenter.getView().lockSeatFail(msg);
        }
    }
}
