/*
 * Handles the seat map response. A map with sections clears the selection, is rebuilt into flag
 * seat maps stored on the presenter and shown, then the notice, unpaid orders and gold seat flag
 * are passed on; a null or sectionless map gives the view an empty list. None of the overrides
 * call their super method, and all view work is skipped once the view is inactive.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class LoadSeatCallback extends DefaultResultCallback<SeatMapMo> {

    final SeatSelectPresenter presenter;

    LoadSeatCallback(SeatSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.isViewActive()) {
            presenter.getView().loadingSeat();
        }
    }

    @Override
    public void onSuccess(SeatMapMo result) {
        if (presenter.isViewActive()) {
            if (result != null && !AppUtils.getInstance().isEmpty(result.sections)) {
                // Selections from the previous load are dropped because the maps are rebuilt from
                // scratch just below.
                presenter.selectedSeats.clear();

                // 构造seatMap

                presenter.seatMaps = presenter.buildFlagSeats(result);
                presenter.getView().receiveSeatList(presenter.seatMaps);

                presenter.showNoticeIfNeeded(result.notice);
                presenter.handleUnpaidOrders(result.unpaidOrders);

                if (result.sections.size() > 0) {
                    // Only the first section's showGoldSeatFlag decides the initial gold seat
                    // display; handleResult updates it when another section is chosen.
                    presenter.getView().showGoldSeat("Y".equals(result.sections.get(0).showGoldSeatFlag));
                }

            } else {
                presenter.getView().receiveEmptySeatList();
            }
        }
    }

    @Override
    public void onFail(int code, int extra, String msg) {
        if (presenter.isViewActive()) {
            // Failure code 3 takes the loginCancel path; every other code shows the message
            // through receiveSeatListFail.
            if (code == 3) {
                presenter.getView().loginCancel();
            } else {
                presenter.getView().receiveSeatListFail(msg);
            }
        }
    }
}
