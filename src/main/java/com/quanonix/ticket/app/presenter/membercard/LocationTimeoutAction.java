/*
 * Timer callback that ends location lookup: when the timer fires, it casts the value to Long and
 * has the presenter release its location helper.
 */
package com.quanonix.ticket.app.presenter.membercard;

class LocationTimeoutAction implements rx.functions.Action1 {
    final MainPresenter presenter;

    LocationTimeoutAction(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        onTimeout((Long) o);
    }

    public void onTimeout(Long aLong) {
        presenter.stopLocationTimer();
    }
}
