package com.quanonix.ticket.start;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Main screen: the configured tab presenter builds its tabs, the update check reaches the server,
 * back asks before leaving.
 */
public class MainScreenTest extends AppTest {

    private Activity main() throws Exception {
        agreeProtocol();
        AppPreferences.setSelectCityName("Shanghai");
        AppPreferences.setSelectCityCode("310100");
        return start(new Intent(app(), NewMainActivity.class));
    }

    @Test
    public void buildsTabsAndChecksForUpdates() throws Exception {
        Activity main = main();
        assertNotNull(main.findViewById(com.quanonix.ticket.R.id.layout_fragment_main));
        assertTrue(waitFor(() -> backend.server.calls.contains("ykse.app.getAppUpdateInfo")));
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        Activity main = main();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        assertTrue(ShadowToast.shownToastCount() > 0);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
