package com.quanonix.ticket.films;

import com.alibaba.fastjson.JSON;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.login.LoginCallback;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.support.AppTest;

import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/** What the film and points tests share: Shanghai chosen, a cinema of the seed, the demo account logged in. */
public abstract class FilmsTest extends AppTest {

    /** ButterKnife's click debounce is a static flag re-set by a posted task; a task left from another test must not leave clicks off. */
    @org.junit.Before
    public void clicksOn() throws Exception {
        // The field is private and static, so it is reached by reflection and set with a null
        // target.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    protected void shanghai() {
        // The protocol is agreed before the city is chosen, and the city's name and code are
        // always set together.
        agreeProtocol();
        AppPreferences.setSelectCityName("Shanghai");
        AppPreferences.setSelectCityCode("310100");
    }

    protected CinemaVo cinema(String cinemaLinkId) {
        // Maps the seed's cinemas row with this cinemaLinkId onto CinemaMo and wraps it in the
        // view model.
        return new CinemaVo(JSON.toJavaObject(backend.server.find("cinemas", "cinemaLinkId", cinemaLinkId), CinemaMo.class));
    }

    protected void login() throws Exception {
        shanghai();
        // The stored cinema and the cinema id passed to the login are both 1001.
        AppPreferences.setCinemaVo(cinema("1001"));
        // A one-element array lets the callback, an inner class, set the flag that the wait below
        // reads.
        boolean[] done = new boolean[1];
        LoginManager.getInstance().loginWithPassword(null, "13800000001", "123456", null, "1001", "86", false, new LoginCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            // A failure leaves done false, so the wait runs out and the assertion reports it as
            // "not logged in".
            @Override
            public void onFail(int status, int bizCode, String bizMessage) {
            }
        });
        // the login told done, not a token left from an earlier test of this JVM (the gateway keeps its session store)
        assertTrue("not logged in", waitFor(() -> done[0] && LoginManager.getInstance().isLoggedIn()));
    }

    /** Whether the view, or a view inside it, shows this text (and is not hidden itself). */
    protected static boolean shows(android.view.View view, String text) {
        return shown(view, text) != null;
    }

    /** The text view, the view or one inside it, that shows this text (not hidden itself), or null. */
    protected static android.view.View shown(android.view.View view, String text) {
        // The whole text must match, not a part of it. Only the view's own visibility counts. A
        // hidden match returns null here without looking further down.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view.getVisibility() == android.view.View.VISIBLE ? view : null;
        }
        // Children are searched depth first and in order, and the first visible match wins.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = shown(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The app's toasts show their text in a custom view. */
    protected String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown yet.
        return toast == null ? null : String.valueOf(((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText());
    }
}
