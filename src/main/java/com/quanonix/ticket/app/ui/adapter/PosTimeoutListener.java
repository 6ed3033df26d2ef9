package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import com.quanonix.ticket.binding.ListitemTicketPosBinding;
import com.quanonix.ticket.common.widget.TimerTextView;

/**
 * An unpaid order's countdown on its row ran out: the countdown is hidden.
 */
class PosTimeoutListener implements TimerTextView.OnTimerFinishListener {
    final TicketPosAdapter adapter;
    final ListitemTicketPosBinding binding;

    PosTimeoutListener(TicketPosAdapter adapter, ListitemTicketPosBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onTimeout() {
        // Hides the whole countdown layout, not just the timer text; the rest of the row stays as
        // it is.
        binding.countDownLayout.setVisibility(View.GONE);
    }
}
