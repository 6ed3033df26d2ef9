package com.quanonix.ticket.cinemas;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.login.LoginCallback;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.router.ActivityRouter;
import com.quanonix.ticket.support.AppTest;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertTrue;

/** What the cinema and seat tests share: the demo account, the seeded cinemas and shows, screens opened as the app opens them. */
public abstract class CinemaTest extends AppTest {

    /** Runs what the last click posted (ButterKnife re-enables its debounced clicks that way) before the next test. */
    @org.junit.After
    public void settle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected void login() throws Exception {
        agreeProtocol();
        // These tests use the Shanghai city and its code 310100 for the seeded cinemas.
        AppPreferences.setSelectCityName("Shanghai");
        AppPreferences.setSelectCityCode("310100");
        // A one-element array, because the anonymous callback can only write through a final
        // local.
        boolean[] done = new boolean[1];
        LoginManager.getInstance().loginWithName("demo", "123456", null, null, new LoginCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFail(int status, int bizCode, String bizMessage) {
            }
        });
        // the login told done, not a token left from an earlier test of this JVM (the gateway keeps its session store)
        assertTrue("not logged in", waitFor(() -> done[0] && LoginManager.getInstance().isLoggedIn()));
    }

    protected CinemaVo cinema(String cinemaLinkId) {
        // Seeded server row, turned into the app's model and then its view object, as the app's
        // own lists build them.
        return new CinemaVo(JSON.toJavaObject(backend.server.find("cinemas", "cinemaLinkId", cinemaLinkId), CinemaMo.class));
    }

    protected ScheduleVo schedule(String scheduleId) {
        return new ScheduleVo(JSON.toJavaObject(backend.server.find("schedules", "scheduleId", scheduleId), ScheduleMo.class));
    }

    /** Opens a screen through its router with the params its caller in the app gives, as the app does. */
    protected Activity open(ActivityRouter<?> router, IntentSupplier params) throws Exception {
        router.params(params);
        router.go(app());
        // The router only asks for the screen; the screen is started from the intent it left.
        return start(nextStarted());
    }

    /** Starts the screen the app asked for last. */
    protected Activity follow() throws Exception {
        Intent next = nextStarted();
        assertTrue("no screen was opened", next != null);
        return start(next);
    }

    /** The latest toast's text, also for the app's own toast layout. */
    protected String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Falls back to the shadow's text when there is no toast or the toast has no view of its
        // own.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.valueOf(((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText());
    }

    /** A field the screens keep to themselves (seat map, presenter), read as the screen sees it. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) throws Exception {
        // Walks up the class chain, because getDeclaredField sees only the fields a class declares
        // itself, not those of its base classes.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // Reached only when no class up to Object declares the name.
        throw new NoSuchFieldException(name);
    }

    /** A finger tap at (x, y) of a view. */
    protected static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and up share one down time. The up comes 50 ms later, well under the long-press
        // timeout, so the view sees a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    protected JSONObject serverRow(String table, String field, Object value) {
        // Returns null when no row matches; lockedSeats relies on that for "no lock".
        return backend.server.find(table, field, value);
    }
}
