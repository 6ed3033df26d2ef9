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
import com.quanonix.ticket.app.ui.fragment.MallFragment;
import com.quanonix.ticket.binding.FragmentMallBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Switching the cinema from the main screen's cinema tab through the map-and-list picker. */
public class CinemaPickTest extends CinemaTest {

    @Test
    public void theTabsCinemaSwitchStoresThePickAndShowsIt() throws Exception {
        login();
        AppPreferences.setCinemaVo(cinema("1001"));
        FragmentActivity main = (FragmentActivity) start(new Intent(app(), NewMainActivity.class));
        ((LinearLayout) main.findViewById(R.id.layout_tab_host)).getChildAt(1).performClick();
        FragmentMallBinding tab = (FragmentMallBinding) ((MallFragment) main.getSupportFragmentManager().findFragmentByTag("cinema")).binding;
        assertTrue(waitFor(() -> "Riverside Cinema".equals(tab.includeHeader.titleText.getText().toString())));
        tab.includeHeader.clickableContainer.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(NewSelectCinemaActivity.class.getName(), pick.intent.getComponent().getClassName());

        Activity picker = start(pick.intent);
        ListView list = field(field(picker, "binding"), "cinemaList");
        assertTrue(waitFor(() -> list.getCount() > 1));
        int garden = "1002".equals(((CinemaVo) list.getItemAtPosition(0)).getCinemaLinkId()) ? 0 : 1;
        list.performItemClick(null, garden, garden);
        assertEquals("1002", AppPreferences.getCinemaVo().getCinemaLinkId());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            assertNotEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        }

        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, null);
        assertTrue(waitFor(() -> "Garden Cinema".equals(tab.includeHeader.titleText.getText().toString())));
    }
}
