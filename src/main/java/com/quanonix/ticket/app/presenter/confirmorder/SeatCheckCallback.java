/*
 * Checks the selected seats before locking them. While the view is attached and needCheck is set,
 * the view is told when the check starts, succeeds or fails. A success goes on to lock the
 * presenter's selected seats for its cinema and schedule through lockSeatCallback. The default
 * callback handling runs after each step whatever needCheck is.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.app.presenter.helper.SeatFlags;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

//校验座位回调，校验成功后锁座
class SeatCheckCallback extends DefaultResultCallback<BaseMo> {

    final SeatSelectPresenter presenter;
    final boolean needCheck;

    SeatCheckCallback(SeatSelectPresenter presenter, boolean needCheck) {
        this.presenter = presenter;
        this.needCheck = needCheck;
    }

    @Override
    public void onStart() {
        if (presenter.isViewAttached() && needCheck) {
            presenter.getView().isCheckSeat();
        }
        super.onStart();
    }

    @Override
    public void onSuccess(BaseMo result) {
        if (presenter.isViewAttached() && needCheck) {
            presenter.getView().isCheckSeatSuccess();
            // The lock request is tagged with this callback's hash code, not the presenter's;
            // SeatFlags joins the selected seat ids into one string.
            presenter.seatService.lockSeats(hashCode(), presenter.cinema.getCinemaLinkId(), presenter.schedule.getScheduleId(), SeatFlags.getInstance().seatIdsString(presenter.selectedSeats), presenter.schedule.getScheduleKey(), presenter.lockSeatCallback);
        }
        super.onSuccess(result);
    }

    @Override
    public void onFail(int errorCode, int subCode, String errorString) {
        if (presenter.isViewAttached() && needCheck) {
            presenter.getView().isCheckSeatFail();
        }
        super.onFail(errorCode, subCode, errorString);
    }
}
