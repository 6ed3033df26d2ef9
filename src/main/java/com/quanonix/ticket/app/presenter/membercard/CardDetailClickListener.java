/*
 * Opens the cinema page for a tapped date item. It passes the presenter's cinema and the item at
 * the clicked position, and ignores the tap when the date adapter has no items.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.app.presenter.intent.ActivityCinemaIntentBuilder;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.factory.TicketFactory;

class CardDetailClickListener implements ItemClickListener {
    final CinemaScheduleViewModel presenter;
    CardDetailClickListener(CinemaScheduleViewModel presenter){
        this.presenter = presenter;
    }
    @Override
    public void onItemClick(int position) {
        // Only emptiness is checked, so position must lie within the items list.
        if (!AppUtils.getInstance().isEmpty(presenter.dateAdapter.get().items)) {
            TicketFactory.getCinemaPage().params(ActivityCinemaIntentBuilder.create()
                    .setCinema(presenter.cinema.get())
                    .setActivity(presenter.dateAdapter.get().items.get(position))).go(presenter.activity);
        }
    }
}
