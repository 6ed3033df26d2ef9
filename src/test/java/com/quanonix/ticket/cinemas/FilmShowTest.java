package com.quanonix.ticket.cinemas;

import android.content.Intent;
import android.widget.ListView;

import com.quanonix.ticket.app.presenter.intent.FilmSessionIntent;
import com.quanonix.ticket.app.presenter.membercard.CinemaScheduleViewModel;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.activity.SeatActivity;
import com.quanonix.ticket.app.ui.activity.SelectFilmShowActivity;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A cinema's films and show times, opened the way a film's buy button opens them with the chosen cinema (here the
 * cinema's first film); on a phone-sized screen, as the default 470dp leaves the times no room below the film strip.
 */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h800dp")
public class FilmShowTest extends CinemaTest {

    @Test
    public void aShowTimeTapOpensItsSeats() throws Exception {
        login();
        SelectFilmShowActivity shows = (SelectFilmShowActivity) open(TicketFactory.getSelectFilmShow(),
                FilmSessionIntent.newInstance().setFilmId("101").setCinema(cinema("1001")));
        CinemaScheduleViewModel model = field(shows, "presenter");
        ListView times = field(shows.binding, "dateList");
        // The film strip loads before its show times can be drawn.
        assertTrue("no films", waitFor(() -> !model.filmAdapter.get().items.isEmpty()));
        advance(100);
        advance(400);
        assertTrue("no show times", waitFor(() -> times.getChildCount() > 0));
        // The film shown is the one passed in, not just the cinema's first film.
        assertEquals("101", model.film.get().getFilmId());
        times.getChildAt(0).performClick();
        Intent next = shadowOf(shows).getNextStartedActivity();
        assertEquals(SeatActivity.class.getName(), next.getComponent().getClassName());
        // "schudele" is the extra's name as the app spells it.
        assertEquals("5001", ((ScheduleVo) next.getSerializableExtra("schudele")).getScheduleId());
    }
}
