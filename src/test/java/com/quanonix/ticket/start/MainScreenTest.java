/*
 * Robolectric tests for NewMainActivity. Each test first agrees to the protocol and selects a city
 * through main(), then checks one behaviour: which tab fragment is shown, the update dialog
 * produced by the backend's appRelease object, which screens push and link intents start, or
 * whether a repeated back press kills the process. assertShown reads fragment visibility by tag.
 * startedScreens and nextStarted consume the queue of started intents, so the order in which tests
 * read that queue matters.
 */
package com.quanonix.ticket.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.ui.activity.MyOrdersActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.WebViewActivity;
import com.quanonix.ticket.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Main screen: the configured tab presenter builds its tabs and switches fragments, the update
 * check offers an optional or forced update, push and deep-link intents open their screens, back
 * asks before leaving.
 */
public class MainScreenTest extends AppTest {
    /**
     * Fragment tags in tab order; assertShown uses the array index as the tab position, so the
     * order must match the children of the tab host.
     */
    private static final String[] TAGS = {"film", "cinema", "discovery", "user"};

    /**
     * Both preconditions are met before launch. Only the target class is replaced, so any extras
     * and data the caller put on the intent reach the activity.
     */
    private Activity main(Intent intent) throws Exception {
        agreeProtocol();
        AppPreferences.setSelectCityName("Shanghai");
        AppPreferences.setSelectCityCode("310100");
        return start(intent.setClass(app(), NewMainActivity.class));
    }

    /**
     * Exactly the fragment at index must be visible and the other three hidden. For example, index
     * 2 expects "discovery" visible and "film", "cinema" and "user" hidden. All four fragments
     * must already be added, or findFragmentByTag yields null and the check fails.
     */
    private void assertShown(Activity main, int index) {
        FragmentManager fm = ((FragmentActivity) main).getSupportFragmentManager();
        for (int i = 0; i < TAGS.length; i++) {
            assertEquals(TAGS[i], i != index, fm.findFragmentByTag(TAGS[i]).isHidden());
        }
    }

    @Test
    public void tabPresenterBuildsTheTabsAndEachTabShowsItsFragment() throws Exception {
        Activity main = main(new Intent());
        LinearLayout tabs = main.findViewById(R.id.layout_tab_host);
        assertEquals(4, tabs.getChildCount());
        assertShown(main, 0);
        // Tabs are clicked out of order, so every click changes the visible fragment, and the walk
        // ends back on tab 0.
        for (int i : new int[]{2, 3, 1, 0}) {
            tabs.getChildAt(i).performClick();
            waitFor(() -> true);
            assertShown(main, i);
        }
    }

    @Test
    public void updateCheckOffersAnOptionalOrAForcedUpdate() throws Exception {
        // Raising only latestVersion gives the optional dialog, whose close icon stays visible.
        backend.server.object("appRelease").put("latestVersion", "3.0.0");
        main(new Intent());
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog optional = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, optional.findViewById(R.id.pdut_icnf_close).getVisibility());
        // Forgets the first dialog so the second wait can only succeed on a new one.
        ShadowDialog.reset();
        // Setting minVersion as well makes the update forced: the close icon is gone and the
        // cancel button reads the quit text.
        backend.server.object("appRelease").put("minVersion", "3.0.0");
        main(new Intent());
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, forced.findViewById(R.id.pdut_icnf_close).getVisibility());
        assertEquals(app().getString(R.string.quit), ((TextView) forced.findViewById(R.id.pdut_btn_cancel)).getText().toString());
    }

    @Test
    public void pushAndDeepLinkIntentsOpenTheScreenTheirTypeNames() throws Exception {
        // At launch, pushType "2" starts MyOrdersActivity.
        main(new Intent().putExtra("pushType", "2"));
        assertTrue(startedScreens().contains(MyOrdersActivity.class.getName()));
        // On an activity that is already running, pushType "5" delivered through newIntent
        // switches to tab 1 and starts no screen.
        org.robolectric.android.controller.ActivityController<NewMainActivity> running =
                org.robolectric.Robolectric.buildActivity(NewMainActivity.class).setup();
        running.newIntent(new Intent().putExtra("pushType", "5"));
        waitFor(() -> true);
        assertShown(running.get(), 1);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.cinema.example/open?type=openActivityPage"
                + "&data=" + Uri.encode("{\"url\":\"https://h5.example/event\"}")));
        // The manifest routes this link to NewMainActivity, so starting that class directly with
        // the link matches a system launch.
        assertEquals(NewMainActivity.class.getName(),
                app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // Drains intents started so far so the search below only sees those caused by the link.
        startedScreens();
        main(link);
        Intent page;
        while ((page = nextStarted()) != null && !WebViewActivity.class.getName().equals(page.getComponent().getClassName())) ;
        // The url inside the JSON data parameter is handed to the web page as webviewLinkUrl.
        assertEquals("https://h5.example/event", page.getStringExtra("webviewLinkUrl"));
    }

    @Test
    public void aLinkWithoutItsTypeShowsTheVersionTip() throws Exception {
        // A link without a type parameter produces the version-too-low toast.
        main(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.cinema.example/open")));
        TextView tip = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(app().getString(R.string.version_too_low_tips), tip.getText().toString());
    }

    /**
     * Returns class names in start order; the intents it reads are consumed, so later reads only
     * see newer starts.
     */
    private java.util.List<String> startedScreens() {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Intent next; (next = nextStarted()) != null; ) names.add(next.getComponent().getClassName());
        return names;
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        Activity main = main(new Intent());
        // The first back press only shows a toast and leaves the process alive; the second one
        // kills it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(ShadowToast.shownToastCount() > 0);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
