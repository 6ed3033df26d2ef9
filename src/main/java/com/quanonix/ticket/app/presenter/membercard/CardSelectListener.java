/*
 * Records the tapped date index on the presenter and then selects that date.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;

class CardSelectListener implements ItemClickListener {
    final CinemaScheduleViewModel presenter;
    CardSelectListener(CinemaScheduleViewModel presenter){
        this.presenter = presenter;
    }
    @Override
    public void onItemClick(int position) {
        // The index is stored before selectDateAt runs, so code that reads selectedDateIndex sees
        // the new position.
        presenter.selectedDateIndex = position;
        presenter.selectDateAt(presenter.selectedDateIndex);
    }
}
