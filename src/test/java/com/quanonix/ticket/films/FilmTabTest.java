/*
 * Checks the main screen's film tab against the test backend: the hot and coming lists, the
 * banner, a row's buy and want buttons, and the empty state. filmTab opens the main screen for the
 * city and returns the film fragment's view. films counts list rows without the banner header. row
 * scrolls a film's row into view and returns the child drawn for it. Taps are checked through the
 * intent they start or the server row they create.
 */
package com.quanonix.ticket.films;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.FilmSessionIntent;
import com.quanonix.ticket.app.ui.activity.FilmDetailActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.fragment.FilmFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The film tab of the main screen: the city's hot and coming films from the server, a tap opens the film. */
public class FilmTabTest extends FilmsTest {

    /**
     * Returns the FilmFragment's view; fail ends the test when none is attached, and the return
     * after it only satisfies the compiler.
     */
    private View filmTab() throws Exception {
        shanghai();
        FragmentActivity main = (FragmentActivity) start(new Intent(app(), NewMainActivity.class));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FilmFragment) {
                return f.getView();
            }
        }
        fail("no film tab");
        return null;
    }

    /** Rows of a list, less its banner header. */
    private int films(ListView list) {
        // -1 while the list has no adapter, so a wait for a count keeps polling; the header is
        // subtracted, so three films give 3.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    @Test
    public void showsHotAndComingFilmsAndOpensOne() throws Exception {
        View tab = filmTab();
        ListView hot = tab.findViewById(R.id.listview_hot_film);
        // The list starts at the top, so the first film row's child index equals the header count.
        int first = hot.getHeaderViewsCount();
        // Waits for both the 3 films in the adapter and the first film row laid out.
        assertTrue(waitFor(() -> films(hot) == 3 && hot.getChildCount() > first));
        View row = hot.getChildAt(first);
        assertTrue("the film's name is not on its row", shows(row, "River of Stars"));
        tap(shown(row, "River of Stars"));
        Intent detail = nextStarted();
        assertEquals(FilmDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", FilmSessionIntent.parseIntent(detail).film.getFilmId());

        TextView comingButton = tab.findViewById(R.id.btn_film_coming);
        assertEquals(app().getString(R.string.film_tab_coming), comingButton.getText().toString());
        tap(comingButton);
        ListView coming = tab.findViewById(R.id.listview_comming_film);
        assertTrue(waitFor(() -> films(coming) == 2));
        // Switching to coming films hides the hot list instead of leaving both shown.
        assertEquals(View.GONE, hot.getVisibility());
    }

    @Test
    public void aBannerOpensItsPage() throws Exception {
        ListView hot = filmTab().findViewById(R.id.listview_hot_film);
        assertTrue(waitFor(() -> hot.getAdapter() != null));
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager)
                ((android.view.ViewGroup) hot.getAdapter().getView(0, null, hot).findViewById(R.id.banner)).getChildAt(0);
        assertTrue(waitFor(() -> pager.getAdapter().getCount() == 2));
        ((View) pager.getAdapter().instantiateItem(pager, 1)).performClick();
        Intent page = nextStarted();
        assertEquals(com.quanonix.ticket.app.ui.activity.NewWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/news.html", page.getStringExtra("webviewLinkUrl"));
    }

    /** The film's row as the list draws it, scrolled to as a finger would. */
    private View row(ListView list, String filmId) throws Exception {
        int at = list.getHeaderViewsCount();
        // Scans positions after the headers until the FilmSimpleVo's film id matches.
        while (!filmId.equals(((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) list.getItemAtPosition(at)).getFilmId())) {
            at++;
        }
        int position = at;
        // setSelection only takes effect after layout, so each poll moves the clock 20 ms until
        // the position lies between the first and last visible ones.
        list.setSelection(position);
        assertTrue(waitFor(() -> {
            advance(20);
            return list.getFirstVisiblePosition() <= position && position <= list.getLastVisiblePosition();
        }));
        // Children cover only visible rows, so position 5 with first visible 3 is child 2.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    @Test
    public void aRowsBuyButtonOpensTheShowPick() throws Exception {
        ListView hot = filmTab().findViewById(R.id.listview_hot_film);
        assertTrue(waitFor(() -> films(hot) == 3));
        // The buy text of film 102 opens show selection for that film, not its detail.
        tap(shown(row(hot, "102"), app().getString(R.string.buy_ticket)));
        Intent next = nextStarted();
        assertEquals(com.quanonix.ticket.app.ui.activity.SelectCinemaShowActivtiy.class.getName(), next.getComponent().getClassName());
        assertEquals("102", FilmSessionIntent.parseIntent(next).film.getFilmId());
    }

    @Test
    public void aComingFilmWithoutPresaleIsWantedFromItsRow() throws Exception {
        // Logged in first, since wanting a film creates a likes row on the server.
        login();
        View tab = filmTab();
        tap(tab.findViewById(R.id.btn_film_coming));
        ListView coming = tab.findViewById(R.id.listview_comming_film);
        assertTrue(waitFor(() -> films(coming) == 2));
        View row = row(coming, "202");
        tap(shown(row, app().getString(R.string.want_see)));
        // showDate in millis, formatted in the default time zone as the row is expected to show
        // it.
        String release = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(backend.server.find("films", "filmId", "202").getLongValue("showDate")));
        assertTrue(shows(row, app().getString(R.string.coming_show_time, release)));
        assertTrue(waitFor(() -> backend.server.find("likes", "targetId", "202") != null));
        // The row is looked up again after the server call, so the check reads the row as it is
        // drawn now.
        assertTrue(waitFor(() -> shows(row(coming, "202"), app().getString(R.string.wanted_see))));
    }

    @Test
    public void noFilmsShowsTheEmptyMessage() throws Exception {
        // Emptied before the tab opens, so the very first load finds no films.
        backend.server.table("films").clear();
        View tab = filmTab();
        View error = tab.findViewById(R.id.ifr_refresh_layout);
        assertTrue(waitFor(() -> error.getVisibility() == View.VISIBLE));
        assertEquals(app().getString(R.string.no_found_film_list), ((TextView) tab.findViewById(R.id.ifr_error_message)).getText().toString());
        // Only the message is shown; the refresh button stays hidden.
        assertEquals(View.GONE, tab.findViewById(R.id.ifr_refresh_bt).getVisibility());
    }
}
