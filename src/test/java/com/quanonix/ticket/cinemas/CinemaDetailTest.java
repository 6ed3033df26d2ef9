/*
 * Opens a cinema's detail through its router, waits for the server's data to fill the binding, and
 * checks each field and the header. Tapping the address leads on to the map, which shows the same
 * address. A cinema id the server does not know leaves the page on its refresh layout instead.
 */
package com.quanonix.ticket.cinemas;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.app.ui.activity.CinemaDetailActivity;
import com.quanonix.ticket.app.ui.activity.CinemaMapActivity;
import com.quanonix.ticket.binding.CinemaDetailBinding;
import com.quanonix.ticket.binding.CinemaMapBinding;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A cinema's detail (name, address, phone, refund rule, stills) and its map. */
public class CinemaDetailTest extends CinemaTest {

    @Test
    public void detailShowsTheCinemaAndItsAddressOpensTheMap() throws Exception {
        // Only the protocol is agreed; this page opens without a login.
        agreeProtocol();
        CinemaDetailActivity detail = (CinemaDetailActivity) open(TicketFactory.getCinemaDetail(),
                CinemaParamsFactory.getInstance().createParams(cinema("1001")));
        CinemaDetailBinding b = (CinemaDetailBinding) detail.binding;
        // The name arrives from the server after the page starts, so it is polled before the other
        // fields are read.
        assertTrue(waitFor(() -> "Riverside Cinema".equals(b.cinemaNameText.getText().toString())));
        assertEquals("021-00000001", b.phoneText.getText().toString());
        assertEquals("Tickets can be refunded up to 2 hours before the show", b.refundRuleText.getText().toString());
        // Cinema 1001 has two stills, each one a child of the stills layout.
        assertEquals(2, ((android.view.ViewGroup) detail.findViewById(R.id.cd_stills_layout)).getChildCount());
        com.quanonix.ticket.binding.HeaderWidthRightTextBinding header = android.databinding.DataBindingUtil.getBinding(detail.findViewById(R.id.cd_header));
        assertTrue(header.mSubtitleView.isShown()); // the title, at the header's centre
        assertEquals("Riverside Cinema", header.mSubtitleView.getText().toString());
        // The header's title view carries the address, while the subtitle view shows the name.
        assertEquals("1 River Road", header.mTitleView.getText().toString());

        tap(detail.findViewById(R.id.layout_cinema_adderss));
        CinemaMapActivity map = (CinemaMapActivity) follow();
        CinemaMapBinding m = (CinemaMapBinding) map.binding;
        assertTrue(waitFor(() -> "1 River Road".equals(m.cinemaPositionText.getText().toString())));
    }

    @Test
    public void anUnknownCinemaOffersRetry() throws Exception {
        agreeProtocol();
        CinemaDetailActivity detail = (CinemaDetailActivity) open(TicketFactory.getCinemaDetail(),
                CinemaParamsFactory.create().setCinemaId("9999"));
        View error = detail.findViewById(R.id.ifr_refresh_layout);
        assertTrue(waitFor(() -> error.getVisibility() == View.VISIBLE));
    }
}
