package com.quanonix.ticket.cards;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.login.LoginCallback;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.router.ActivityRouter;
import com.quanonix.ticket.support.AppTest;

import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/** What the card tests share: the demo account logged in, its cinema chosen, screens opened by their routers. */
public abstract class CardTest extends AppTest {

    /** Logs the demo account in and picks the cinema whose cards the seed holds. */
    protected void login() throws Exception {
        // The cinema 1001 chosen here is also the cinema id that the login below sends.
        JSONObject cinema = backend.server.find("cinemas", "cinemaLinkId", "1001");
        // The cinema and city are stored before the login, so every screen opened afterwards sees
        // them.
        AppPreferences.setCinemaVo(new CinemaVo(JSON.toJavaObject(cinema, CinemaMo.class)));
        AppPreferences.setSelectCityName("Shanghai");
        // This is a one-element array because the anonymous callback can only write through a
        // final local.
        boolean[] done = new boolean[1];
        LoginManager.getInstance().loginWithPassword(null, "13800000001", "123456", null, "1001", "86", false, new LoginCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            // A failure leaves done false, so the wait times out and the assert reports "not
            // logged in".
            @Override
            public void onFail(int status, int bizCode, String bizMessage) {
            }
        });
        // the login told done, not a token left from an earlier test of this JVM (the gateway keeps its session store)
        assertTrue("not logged in", waitFor(() -> done[0] && LoginManager.getInstance().isLoggedIn()));
    }

    /** A card as the card list hands it on (no password kept). */
    protected MemberCardVo card(String cardNumber) {
        // This is a copy, so removing the password leaves the row that find returns unchanged.
        JSONObject row = (JSONObject) backend.server.find("cards", "cardNumber", cardNumber).clone();
        row.remove("password");
        return new MemberCardVo(JSON.toJavaObject(row, MemberCardMo.class));
    }

    /**
     * Unlike card(), this returns the server's row itself, so balances read after a payment show
     * the server's changes.
     */
    protected JSONObject serverCard(String cardNumber) {
        return backend.server.find("cards", "cardNumber", cardNumber);
    }

    /** Opens a screen through its router, with the params the app's caller gives it, as the app does. */
    protected Activity open(ActivityRouter<?> router, IntentSupplier params) throws Exception {
        // With null, params() is not called at all.
        if (params != null) {
            router.params(params);
        }
        router.go(app());
        // The router only hands on the intent, and start launches the screen it names.
        return start(nextStarted());
    }

    /** The shown view whose text or hint reads as the string resource, as a user finds it on the screen. */
    protected TextView reading(Activity page, int text) {
        // This is a breadth-first walk from the decor view. Of two matching views, the shallower
        // one wins.
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(page.getWindow().getDecorView());
        String wanted = app().getString(text);
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            // Hidden views are skipped. The hint is also compared, so an empty input is found by
            // its hint.
            if (v instanceof TextView && v.isShown() && (wanted.contentEquals(((TextView) v).getText())
                    || wanted.equals(String.valueOf(((TextView) v).getHint())))) {
                return (TextView) v;
            }
            // The loop condition guards the cast, so leaf views add nothing.
            for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        // Because a missing text fails here, a bare call works as an assertion that the text is on
        // screen.
        throw new AssertionError("nothing on the screen reads " + wanted);
    }

    /** Waits until the server has received this api. */
    protected boolean called(String api) throws Exception {
        // A call made earlier in the same test counts as well.
        return waitFor(() -> backend.server.calls.contains(api));
    }

    protected String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast without a custom view keeps its text in the shadow. Otherwise the text is read
        // from the view's message field.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : String.valueOf(((TextView) toast.getView().findViewById(android.R.id.message)).getText());
    }
}
