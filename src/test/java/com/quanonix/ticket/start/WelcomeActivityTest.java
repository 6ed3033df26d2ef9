package com.quanonix.ticket.start;

import android.app.Activity;
import android.content.Intent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.ui.activity.AppGuideNewActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.WelcomeActivity;
import com.quanonix.ticket.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Launch: the manifest's launcher, its layout (inflated through the generated R and resource APK),
 * the privacy agreement on first launch, first run and second launch.
 */
public class WelcomeActivityTest extends AppTest {

    @Test
    public void firstLaunchShowsTheAgreementAndWaits() throws Exception {
        Activity welcome = launch();
        assertTrue(welcome instanceof WelcomeActivity);
        assertNotNull(welcome.findViewById(R.id.iv_welcome_page));
        assertNotNull(welcome.findViewById(R.id.vp_ads));
        assertNotNull(ShadowDialog.getLatestDialog());
        advance(4000);
        assertNull(nextStarted());
    }

    @Test
    public void firstRunFetchesCitiesThenOpensTheGuide() throws Exception {
        agreeProtocol();
        launch();
        assertTrue(waitFor(() -> backend.server.calls.contains("ykse.cinema.getCinemas")));
        advance(3100);
        Intent next = nextStarted();
        assertEquals(AppGuideNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("firstUse", next.getStringExtra("skipSource"));
    }

    @Test
    public void secondLaunchGoesStraightToMain() throws Exception {
        agreeProtocol();
        AppPreferences.setSelectCityName("Shanghai");
        AppPreferences.setSelectCityCode("310100");
        launch();
        advance(3100);
        Intent next = nextStarted();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(backend.server.calls.isEmpty() || !backend.server.calls.contains("ykse.cinema.getCinemas"));
    }
}
