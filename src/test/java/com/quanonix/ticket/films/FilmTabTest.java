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
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount();
    }

    @Test
    public void showsHotAndComingFilmsAndOpensOne() throws Exception {
        View tab = filmTab();
        ListView hot = tab.findViewById(R.id.listview_hot_film);
        assertTrue(waitFor(() -> films(hot) == 3));
        int first = hot.getHeaderViewsCount();
        hot.performItemClick(hot.getAdapter().getView(first, null, hot), first, first);
        Intent detail = nextStarted();
        assertEquals(FilmDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", FilmSessionIntent.parseIntent(detail).film.getFilmId());

        tab.findViewById(R.id.btn_film_coming).performClick();
        ListView coming = tab.findViewById(R.id.listview_comming_film);
        assertTrue(waitFor(() -> films(coming) == 2));
        assertEquals(View.GONE, hot.getVisibility());
    }

    @Test
    public void aBannerOpensItsPage() throws Exception {
        ListView hot = filmTab().findViewById(R.id.listview_hot_film);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager)
                ((android.view.ViewGroup) hot.getAdapter().getView(0, null, hot).findViewById(R.id.banner)).getChildAt(0);
        assertTrue(waitFor(() -> pager.getAdapter().getCount() == 2));
        ((View) pager.getAdapter().instantiateItem(pager, 1)).performClick();
        Intent page = nextStarted();
        assertEquals(com.quanonix.ticket.app.ui.activity.NewWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/news.html", page.getStringExtra("webviewLinkUrl"));
    }

    @Test
    public void galleryModeShowsHotFilmsAndOpensOne() throws Exception {
        com.quanonix.ticket.app.base.H5AppConfig config = com.quanonix.ticket.app.base.H5AppConfig.getInstance(app());
        config.enabled = "Y";
        try {
            com.quanonix.ticket.app.ui.widget.gallery.CoverGallery gallery = filmTab().findViewById(R.id.gallery_film_hot);
            assertTrue(waitFor(() -> gallery.getAdapter() != null && gallery.getAdapter().getCount() == 3));
            View selected = gallery.getSelectedView();
            float x = (selected.getLeft() + selected.getRight()) / 2f;
            gallery.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, 1, 0));
            gallery.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, 1, 0));
            assertEquals("101", FilmSessionIntent.parseIntent(nextStarted()).film.getFilmId());
        } finally {
            config.reset();
        }
    }

    @Test
    public void nineGridModeShowsHotFilmsAndOpensOne() throws Exception {
        com.quanonix.ticket.app.base.H5AppConfig config = com.quanonix.ticket.app.base.H5AppConfig.getInstance(app());
        config.debugFlag = "Y";
        try {
            android.widget.GridView grid = filmTab().findViewById(R.id.gridview_hot_film);
            assertTrue(waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3));
            assertEquals(View.VISIBLE, grid.getVisibility());
            View cell = grid.getAdapter().getView(0, null, grid);
            assertEquals("101", ((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) grid.getAdapter().getItem(0)).getFilmId());
            grid.performItemClick(cell, 0, 0);
            assertEquals("101", FilmSessionIntent.parseIntent(nextStarted()).film.getFilmId());
        } finally {
            config.reset();
        }
    }

    private com.quanonix.ticket.binding.ListItemFilmMvvmBinding row(ListView list, String filmId) {
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            if (filmId.equals(((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) list.getAdapter().getItem(i)).getFilmId())) {
                com.quanonix.ticket.binding.ListItemFilmMvvmBinding row = (com.quanonix.ticket.binding.ListItemFilmMvvmBinding) list.getAdapter().getView(i, null, list).getTag();
                row.executePendingBindings();
                return row;
            }
        }
        throw new AssertionError("no row for " + filmId);
    }

    @Test
    public void aRowsBuyButtonOpensTheShowPick() throws Exception {
        ListView hot = filmTab().findViewById(R.id.listview_hot_film);
        assertTrue(waitFor(() -> films(hot) == 3));
        row(hot, "102").itemLayout.performClick();
        Intent next = nextStarted();
        assertEquals(com.quanonix.ticket.app.ui.activity.SelectCinemaShowActivtiy.class.getName(), next.getComponent().getClassName());
        assertEquals("102", FilmSessionIntent.parseIntent(next).film.getFilmId());
    }

    @Test
    public void aComingFilmWithoutPresaleIsWantedFromItsRow() throws Exception {
        login();
        View tab = filmTab();
        tab.findViewById(R.id.btn_film_coming).performClick();
        ListView coming = tab.findViewById(R.id.listview_comming_film);
        assertTrue(waitFor(() -> films(coming) == 2));
        com.quanonix.ticket.binding.ListItemFilmMvvmBinding row = row(coming, "202");
        row.itemLayout.performClick();
        assertTrue(waitFor(() -> backend.server.find("likes", "targetId", "202") != null));
        row.executePendingBindings();
        assertEquals(app().getString(R.string.wanted_see), row.buyButtonText.getText().toString());
    }

    @Test
    public void noFilmsShowsTheEmptyMessage() throws Exception {
        backend.server.table("films").clear();
        View tab = filmTab();
        View error = tab.findViewById(R.id.ifr_refresh_layout);
        assertTrue(waitFor(() -> error.getVisibility() == View.VISIBLE));
        assertEquals(app().getString(R.string.no_found_film_list), ((TextView) tab.findViewById(R.id.ifr_error_message)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.ifr_refresh_bt).getVisibility());
    }
}
