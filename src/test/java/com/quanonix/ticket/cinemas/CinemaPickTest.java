/*
 * Follows a cinema switch from the main screen's cinema tab. A tap on the header's cinema name
 * starts the picker for a result. Picking a row stores that cinema in preferences and closes the
 * picker with RESULT_OK. Handing that result back to the main screen makes the tab show the new
 * name. A city with no cinemas shows the empty text instead of the list, and the header offers the
 * city picker.
 */
package com.quanonix.ticket.cinemas;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity;
import com.quanonix.ticket.app.ui.activity.SelectCityActivity;
import com.quanonix.ticket.binding.ActivitySelectCinemaMvvmBinding;
import com.quanonix.ticket.app.ui.fragment.MallFragment;
import com.quanonix.ticket.binding.FragmentMallBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Switching the cinema from the main screen's cinema tab through the map-and-list picker. */
public class CinemaPickTest extends CinemaTest {

    @Test
    public void theTabsCinemaSwitchStoresThePickAndShowsIt() throws Exception {
        login();
        // The tab starts on Riverside Cinema, so the switch to Garden Cinema can be seen.
        AppPreferences.setCinemaVo(cinema("1001"));
        FragmentActivity main = (FragmentActivity) start(new Intent(app(), NewMainActivity.class));
        ((LinearLayout) main.findViewById(R.id.layout_tab_host)).getChildAt(1).performClick();
        FragmentMallBinding tab = (FragmentMallBinding) ((MallFragment) main.getSupportFragmentManager().findFragmentByTag("cinema")).binding;
        assertTrue(waitFor(() -> "Riverside Cinema".equals(tab.includeHeader.titleText.getText().toString())));
        // a finger on the cinema's name, which sits in the header's cinema switch
        android.view.View header = tab.includeHeader.getRoot();
        int[] at = new int[2];
        int[] name = new int[2];
        header.getLocationInWindow(at);
        tab.includeHeader.titleText.getLocationInWindow(name);
        // Coordinates are relative to the header: the title's window position minus the header's,
        // plus half the title's size. For example, a header at (0, 50) and a 100 by 20 title at
        // (120, 60) give (170, 20), so the tap goes through the header's own touch handling.
        tap(header, name[0] - at[0] + tab.includeHeader.titleText.getWidth() / 2f, name[1] - at[1] + tab.includeHeader.titleText.getHeight() / 2f);
        // The click is posted to the main looper, so it runs only after idling.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(NewSelectCinemaActivity.class.getName(), pick.intent.getComponent().getClassName());

        Activity picker = start(pick.intent);
        ActivitySelectCinemaMvvmBinding binding = ((NewSelectCinemaActivity) picker).binding;
        // The header shows the stored city followed by the down-arrow icon glyph.
        assertEquals("Shanghai " + app().getString(R.string.iconf_xiangxiajiantou), binding.includeHeader.iconRight.getText().toString());
        ListView list = binding.cinemaList;
        assertTrue(waitFor(() -> list.getCount() > 1 && list.getChildCount() > 0)); // rows drawn below the map
        // The list order isn't fixed here, so Garden Cinema (1002) is taken at position 0 if it
        // comes first and at position 1 otherwise.
        int garden = "1002".equals(((CinemaVo) list.getItemAtPosition(0)).getCinemaLinkId()) ? 0 : 1;
        list.setSelection(garden); // scrolled to, as a finger would
        assertTrue(waitFor(() -> list.getFirstVisiblePosition() <= garden && garden <= list.getLastVisiblePosition()));
        // Child views count from the first visible row, so the position is shifted by it.
        tap(list.getChildAt(garden - list.getFirstVisiblePosition()));
        assertEquals("1002", AppPreferences.getCinemaVo().getCinemaLinkId());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Draining every started intent checks that the picker returned instead of launching the
        // main screen again.
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            assertNotEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        }

        // Hands the result back to the main screen by hand, carrying the picker's request intent.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, null);
        assertTrue(waitFor(() -> "Garden Cinema".equals(tab.includeHeader.titleText.getText().toString())));
    }

    @Test
    public void aCityWithoutCinemasSaysSoAndOffersAnother() throws Exception {
        agreeProtocol();
        AppPreferences.setSelectCityName("Shenzhen");
        AppPreferences.setSelectCityCode("440300");
        NewSelectCinemaActivity picker = (NewSelectCinemaActivity) start(new Intent(app(), NewSelectCinemaActivity.class));
        android.widget.TextView empty = picker.binding.emptyText;
        assertTrue(waitFor(() -> {
            // Each poll moves the clock on, so the bound empty text can be laid out and given a
            // height.
            advance(20); // the binding redraws on the next frame
            return empty.isShown() && empty.getHeight() > 0;
        }));
        assertEquals(app().getString(R.string.no_found_cinema_list), empty.getText().toString());
        assertFalse(picker.binding.cinemaList.isShown());
        tap(picker.binding.includeHeader.iconRight); // change city
        // The right icon starts the city picker for a result.
        assertEquals(SelectCityActivity.class.getName(), shadowOf(picker).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
