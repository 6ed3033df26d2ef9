/*
 * Lists the cinemas carried in the launching intent, using the shared CinemaListAdapter, under a
 * fixed title and the base activity's click listener.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.SupportCinemasIntentBuilder;
import com.quanonix.ticket.app.ui.adapter.CinemaListAdapter;
import com.quanonix.ticket.binding.CardSupportCinemaListBinding;

/**
 * The cinemas where a member card can be used.
 */
public class CardSupportCinemaListActivity extends TicketActivity<CardSupportCinemaListBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created and assigned before super.onCreate, so the base class's onCreate
        // already sees a non-null binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_support_cinema_list);
        super.onCreate(savedInstanceState);
        binding.setTitle(getString(R.string.supported_cinema_title));
        binding.setClickListener(getClickListener());
        // The cinema list is read from the intent through SupportCinemasIntentBuilder and handed
        // to the adapter as it is; nothing is fetched here.
        binding.cinemaList.setAdapter(new CinemaListAdapter(this, SupportCinemasIntentBuilder.fromIntent(getIntent()).supportCinemas));
    }
}
