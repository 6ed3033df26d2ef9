/*
 * Fires once from the 12-second timer in LocationPresenter.dismiss and stops locating through
 * refreshPage, which does nothing if a fix already cleared the helper.
 */
package com.quanonix.ticket.app.presenter.booking;

import rx.functions.Action1;

class LocationTimeoutAction implements Action1<Long> {
   final LocationPresenter presenter;

   LocationTimeoutAction(LocationPresenter locationPresenter) {
      this.presenter = locationPresenter;
   }

   @Override
   public void call(Long tick) {
      this.presenter.refreshPage();
   }
}
