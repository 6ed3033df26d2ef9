package com.quanonix.ticket.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: Robolectric creates the Application named in the manifest, the rule starts
 * the stand-in server and points the app at it; launch() starts the manifest's launcher activity
 * the way the host does; next() follows the intent the current screen started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * JUnit runs this rule before each test method, after Robolectric has created the Application,
     * so app() already returns the instance the rule configures.
     */
    @Rule
    public StandInServerRule backend = new StandInServerRule();

    protected Context app() {
        return TicketBaseApplication.getInstance();
    }

    /** Marks the privacy agreement as accepted, as a previous launch would have. */
    protected void agreeProtocol() {
        PreferenceHelper.putBoolean(app(), "key_is_agreed_protocol", true);
    }

    /** Grants the runtime permissions the launch asks for, as a user who allowed them before. */
    protected void grantPermissions() {
        shadowOf((android.app.Application) app()).grantPermissions(
                com.quanonix.ticket.common.util.PermissionHelper.REQUIRED_PERMISSIONS);
    }

    /** Starts the launcher activity of the manifest with the launcher intent. */
    protected Activity launch() throws Exception {
        // This gives null when the manifest declares no launcher activity, and start() then fails
        // with a NullPointerException.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    protected Activity start(Intent intent) throws Exception {
        // The intent must name an explicit component whose class is on the test classpath. An
        // intent with only an action, or a null intent from nextStarted(), fails here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // setup() drives the activity through create, start, resume and visible, so its views are
        // attached and laid out before tap().
        return controller.setup().get();
    }

    /** The next activity intent the app started (null if none). */
    protected Intent nextStarted() {
        // Each call consumes the intent it returns, so a second call gives the next one started,
        // or null.
        return shadowOf((android.app.Application) app()).getNextStartedActivity();
    }

    /** Runs the main looper (posted and delayed work) until the condition holds or 10 s pass. */
    protected boolean waitFor(Callable<Boolean> condition) throws Exception {
        return waitFor(condition, 10000);
    }

    protected boolean waitFor(Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Idling runs whatever those threads have posted to the main thread so far, before the
            // condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            // This gives background threads time to finish. Without it the loop would only spin
            // the looper.
            Thread.sleep(20);
        }
        // The caller decides what a timeout means, usually by asserting the result.
        return false;
    }

    /** Moves the main looper's clock on, running what comes due (timers, delayed navigation). */
    protected void advance(long millis) {
        // This also moves SystemClock.uptimeMillis() forward, so it is the only way to fire timers
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /**
     * A finger's tap on a view as drawn: the view must be shown with a size and its centre not clipped or scrolled
     * away, and the touch goes into its window at the view's centre, so whatever is drawn on top there takes it.
     * Then runs what the tap posted.
     */
    protected void tap(View view) {
        // A view that is hidden or has zero size would silently miss the touch, so the test fails
        // here instead.
        assertTrue("not drawn: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is in window coordinates. For example, a view at (0, 100) that is 200×80 is
        // tapped at (100, 140).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        android.graphics.Rect seen = new android.graphics.Rect();
        // If the centre lies outside the visible rectangle, the touch would land on something
        // else.
        assertTrue("its centre is scrolled or clipped away: " + view, view.getGlobalVisibleRect(seen) && seen.contains((int) x, (int) y));
        long t = SystemClock.uptimeMillis();
        // The event goes to the root view, not the target, so Android's hit-testing decides who
        // receives it.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Lifting 50 ms later keeps the gesture far below the long-press timeout, so it counts as
        // a click.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // View delivers a click by posting it on ACTION_UP, so the looper must run before the
        // listener has fired.
        advance(200);
    }
}
