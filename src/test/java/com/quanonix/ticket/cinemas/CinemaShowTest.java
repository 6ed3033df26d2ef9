/*
 * Opens the cinema list for a film the way its buy button does, then follows a show to the seat
 * screen or a cinema row to that cinema's shows. The Config qualifiers give a phone-sized screen,
 * so list rows lay out and can be tapped. The page fills a date strip and lists the cinemas that
 * show the film on the picked date. A film with no shows leaves an error message with a refresh
 * that asks again. The date test edits a server schedule before the page opens, so that schedule
 * shapes the strip.
 */
package com.quanonix.ticket.cinemas;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.FilmSessionIntent;
import com.quanonix.ticket.app.presenter.membercard.CinemaScheduleViewModel;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.SeatActivity;
import com.quanonix.ticket.app.ui.activity.SelectCinemaShowActivtiy;
import com.quanonix.ticket.app.ui.activity.SelectFilmShowActivity;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From a film to the cinemas that show it, by date, and on to a show's seats (on a phone-sized screen, as FilmShowTest). */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h800dp")
public class CinemaShowTest extends CinemaTest {

    /** Opens the film's cinema list the way the film list's buy button does. */
    private SelectCinemaShowActivtiy openFilm(String filmId) throws Exception {
        // Login comes first, so the film's cinemas and shows load for the demo account.
        login();
        // The film passed on is built from the server's own film row.
        FilmSimpleVo film = new FilmSimpleVo(JSON.toJavaObject(serverRow("films", "filmId", filmId), FilmSimpleMo.class));
        return (SelectCinemaShowActivtiy) open(TicketFactory.getSelectCinemaShow(), FilmSessionIntent.newInstance().setFilm(film).setFilmId(filmId));
    }

    @Test
    public void aShowsBuyButtonOpensItsSeats() throws Exception {
        SelectCinemaShowActivtiy shows = openFilm("101");
        ListView cinemas = shows.binding.cinemaListView;
        assertTrue("no cinemas", waitFor(() -> cinemas.getAdapter() != null && cinemas.getAdapter().getCount() > 0));
        // The date strip must already have tabs once the cinema list has rows.
        assertTrue(shows.binding.scheduleDateLayout.getChildCount() > 0);
        assertTrue(waitFor(() -> cinemas.getChildCount() > 0));
        View row = cinemas.getChildAt(0);
        assertEquals("Riverside Cinema", ((TextView) row.findViewById(R.id.scs_tv_cinema_name)).getText().toString());
        tap(row.findViewById(R.id.scs_bt_buy));
        Intent next = shadowOf(shows).getNextStartedActivity();
        assertEquals(SeatActivity.class.getName(), next.getComponent().getClassName());
        // The seat screen gets the picked schedule under the "schudele" key.
        assertTrue(next.hasExtra("schudele"));
    }

    @Test
    public void aFilmNoCinemaShowsSaysSo() throws Exception {
        SelectCinemaShowActivtiy shows = openFilm("201");
        TextView message = shows.findViewById(R.id.ifr_error_message);
        assertTrue(waitFor(() -> message.isShown() && message.getHeight() > 0));
        assertEquals(app().getString(R.string.no_cinema_for_film), message.getText().toString());
        // Clearing the call log lets the refresh's own request be seen.
        backend.server.calls.clear();
        tap(shows.findViewById(R.id.ifr_refresh_bt));
        // The film still has no shows, so the message shows again after the new request.
        assertTrue(waitFor(() -> !backend.server.calls.isEmpty() && message.isShown()));
    }

    @Test
    public void aDateTapShowsThatDaysCinemasAndARowOpensTheirShowsOnThatDate() throws Exception {
        // Edited before the page opens: 5002 moves to cinema 1002 and starts 86400000 ms (one day)
        // after 5001, ending 7200000 ms (two hours) after its new start.
        JSONObject late = serverRow("schedules", "scheduleId", "5002");
        late.put("cinemaLinkId", "1002");
        late.put("showTime", serverRow("schedules", "scheduleId", "5001").getLongValue("showTime") + 86400000L);
        late.put("endTime", late.getLongValue("showTime") + 7200000L);
        SelectCinemaShowActivtiy shows = openFilm("101");
        ListView cinemas = shows.binding.cinemaListView;
        // With 5002 a day later, the strip has two date tabs.
        assertTrue(waitFor(() -> shows.binding.scheduleDateLayout.getChildCount() == 2 && cinemas.getAdapter() != null));
        assertEquals("明天", ((TextView) ((android.view.ViewGroup) shows.binding.scheduleDateLayout.getChildAt(1)).getChildAt(0)).getText().toString());
        tap(shows.binding.scheduleDateLayout.getChildAt(1));
        // The second date's only show is now at cinema 1002, so that cinema must lead the list.
        assertTrue(waitFor(() -> "1002".equals(((CinemaVo) cinemas.getAdapter().getItem(0)).getCinemaLinkId())));
        assertEquals(1, cinemas.getAdapter().getCount());
        assertTrue(waitFor(() -> cinemas.getChildCount() == 1));
        tap(cinemas.getChildAt(0));
        Intent next = shadowOf(shows).getNextStartedActivity();
        assertEquals(SelectFilmShowActivity.class.getName(), next.getComponent().getClassName());
        SelectFilmShowActivity cinema = (SelectFilmShowActivity) start(next);
        // field reads the page's presenter and the binding's dateList by name.
        CinemaScheduleViewModel model = field(cinema, "presenter");
        ListView times = field(cinema.binding, "dateList");
        assertTrue(waitFor(() -> !model.filmAdapter.get().items.isEmpty()));
        // Moves the clock on so the times list can draw before it is polled.
        advance(100);
        advance(400);
        assertTrue(waitFor(() -> times.getChildCount() > 0));
        tap(times.getChildAt(0));
        // The first time row on that date opens the seats for 5002, the moved schedule.
        assertEquals("5002", ((ScheduleVo) shadowOf(cinema).getNextStartedActivity().getSerializableExtra("schudele")).getScheduleId());
    }
}
