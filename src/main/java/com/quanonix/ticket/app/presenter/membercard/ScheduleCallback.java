/*
 * Drives the schedule loading state of CinemaScheduleViewModel. It sets the date text and the
 * loading flag at start, passes a successful result to afterSchedulesLoaded, and on failure
 * publishes an empty-state view.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class ScheduleCallback extends DefaultResultCallback<ScheduleListMo> {
    final CinemaScheduleViewModel presenter;
    ScheduleCallback(CinemaScheduleViewModel presenter){
        this.presenter = presenter;
    }
    @Override
    public void onStart() {
        // The date text shows presenter message 118 while the request runs.
        presenter.dateText.set(presenter.messages.get(118));
        presenter.loading.set(true);
    }
    @Override
    public void onSuccess(ScheduleListMo scheduleListMo) {
        presenter.loading.set(false);
        presenter.afterSchedulesLoaded(scheduleListMo);
    }
    @Override
    public void onFail(int requestId, int errorCode, String errorInfo) {
        super.onFail(requestId, errorCode, errorInfo);
        presenter.loading.set(false);
        ViewStateModel viewStateModel = new ViewStateModel();
        // When errorInfo is null, presenter message 119 is used instead. The empty view is always
        // made visible on failure.
        viewStateModel.setMessage(errorInfo == null ? (String) presenter.messages.get(119) : errorInfo);
        viewStateModel.setEmptyViewVisible(true);
        presenter.statusView.set(viewStateModel);
    }
}
