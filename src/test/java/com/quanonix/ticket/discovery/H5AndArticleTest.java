/*
 * Drives the discovery and film tabs, the app's web view page and its Weex pages through
 * Robolectric, checking which activity each action starts and what the server-backed screens show.
 * The depth-first searches text, find, row and bridge locate views in the drawn hierarchy. The
 * tests click them, take the started intent with nextStarted and start that activity in turn. City
 * and cinema preferences are stored before a screen opens. Bridge and Weex callbacks write into
 * one-element arrays so a lambda can hand a value back to the test.
 */
package com.quanonix.ticket.discovery;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.intent.WebViewIntentBuilder;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.factory.TicketFactory;
import com.quanonix.ticket.films.FilmsTest;

import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.app.presenter.intent.PageIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.activity.NewWebViewActivity;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The discovery tab's article rows, the H5 page's bridge calls that open screens and share, the Weex modules. */
public class H5AndArticleTest extends FilmsTest {

    /** The first view under v showing this text. */
    private TextView text(View v, String text) {
        // v itself is checked before its children, so the first match in depth-first order wins;
        // the comparison is exact, so surrounding whitespace prevents a match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        // The instanceof test sits in the loop condition, so a plain view visits no children and
        // the search returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = text(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private <V extends View> V find(View v, Class<V> type) {
        // Matches by type instead of text, and v itself counts, so calling it on a BridgeWebView
        // returns that view.
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The list's row showing this text, scrolled into view as a user would (rows bind as the list lays them out). */
    private View row(RecyclerView list, String text) {
        // The adapter is read on every pass, so a list with no adapter yet gives null at once
        // instead of throwing.
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            // Rows exist only for positions on screen, so each position is brought into view in
            // turn before searching.
            list.scrollToPosition(p);
            // Idling the main looper runs the layout pass the scroll posted, which binds the rows
            // now in view.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            TextView found = text(list, text);
            // The match is a text view deep inside a row; findContainingItemView climbs to the
            // list's direct child, which carries the row's click.
            if (found != null) return list.findContainingItemView(found);
        }
        // Null after the last position lets waitFor keep polling while the list is still loading.
        return null;
    }

    @Test
    public void articleRowOfTheDiscoveryTabOpensTheArticle() throws Exception {
        shanghai();
        AppPreferences.setCinemaVo(cinema("1001"));
        Activity main = start(new Intent(app(), NewMainActivity.class));
        ((ViewGroup) main.findViewById(R.id.layout_tab_host)).getChildAt(2).performClick();
        RecyclerView[] found = {null};
        // Every attached fragment is checked; the RecyclerView of the last DiscoveryNewFragment
        // found becomes the article list.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.quanonix.ticket.app.ui.fragment.DiscoveryNewFragment) found[0] = find(f.getView(), RecyclerView.class);
        }
        RecyclerView list = found[0];
        // The rows arrive asynchronously, so the test polls until a row shows the seeded article's
        // title.
        assertTrue(waitFor(() -> row(list, "影院升级") != null));
        // row is called again because the view waitFor saw may since have been rebound; the click
        // goes to the row drawn now.
        row(list, "影院升级").performClick();
        Intent next = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity article = start(next);
        assertTrue(waitFor(() -> article.findViewById(R.id.tv_content) != null));
        assertEquals("影院升级", ((TextView) article.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("新增激光厅。", ((TextView) article.findViewById(R.id.tv_content)).getText().toString().trim());
        assertEquals(app().getString(R.string.news_article_title), ((TextView) article.findViewById(R.id.ihb_tv_name)).getText().toString());
    }

    @Test
    public void anArticleBannerOfTheFilmTabOpensTheArticleWithItsImage() throws Exception {
        shanghai();
        android.support.v4.app.FragmentActivity main = (android.support.v4.app.FragmentActivity) start(new Intent(app(), NewMainActivity.class));
        View[] tab = {null};
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.quanonix.ticket.app.ui.fragment.FilmFragment) tab[0] = f.getView();
        }
        android.widget.ListView hot = tab[0].findViewById(R.id.listview_hot_film);
        assertTrue(waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getCount() > 0));
        // getView(0) builds the banner header afresh; the ViewPager is the first child of its
        // banner view, so its pages can be instantiated directly.
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager)
                ((ViewGroup) hot.getAdapter().getView(0, null, hot).findViewById(R.id.banner)).getChildAt(0);
        assertTrue(waitFor(() -> pager.getAdapter().getCount() == 2));
        ((View) pager.getAdapter().instantiateItem(pager, 0)).performClick(); // the seed's ARTICLE banner
        Intent next = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity article = start(next);
        assertTrue(waitFor(() -> article.findViewById(R.id.tv_content) != null));
        assertEquals("新片速递", ((TextView) article.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(waitFor(() -> { // the server's image replaces the placeholder once fetched on the app's clock
            // Each poll moves the app's clock on by 100 ms, so the image load scheduled on that
            // clock can finish.
            advance(100);
            android.graphics.drawable.Drawable shown = ((android.widget.ImageView) article.findViewById(R.id.iv_img)).getDrawable();
            // The drawable class is compared by simple name; a different drawable, or none, counts
            // as not loaded yet.
            return shown != null && "PicassoDrawable".equals(shown.getClass().getSimpleName());
        }));
    }

    private BridgeWebView bridge(Activity page) {
        // Searches from the activity's content root for the JS bridge web view, giving null if the
        // page has none.
        return find(page.findViewById(android.R.id.content), BridgeWebView.class);
    }

    /**
     * Stores a city and a cinema first, so the page loads its link instead of asking for a cinema,
     * as linkPageOpenedBeforeACinemaIsPickedLoadsOnceOneIs shows.
     */
    private Activity h5Page() throws Exception {
        shanghai();
        AppPreferences.setCinemaVo(cinema("1001"));
        TicketFactory.getNewWebView().params(WebViewIntentBuilder.create().setWebviewLinkUrl("http://127.0.0.1/act.html")).go(app());
        return start(nextStarted());
    }

    @Test
    public void h5PageOpensTheCinemasGoodsThroughTheBridge() throws Exception {
        Activity page = h5Page();
        // callHandlerFromPage runs the named native handler with the JSON the page would send;
        // action 1 with a cinema link id starts the goods list, and the callback is ignored.
        bridge(page).callHandlerFromPage("GoAppView", "{\"action\":1,\"data\":{\"cinemaLinkId\":\"1001\"}}", r -> { });
        Intent goods = nextStarted();
        assertEquals("com.quanonix.ticket.app.ui.activity.NewGoodListActivity", goods.getComponent().getClassName());
        // Action 4 carries no data and closes the page, seen as isFinishing.
        bridge(page).callHandlerFromPage("GoAppView", "{\"action\":4}", r -> { });
        assertTrue(page.isFinishing());
    }

    @Test
    public void linkPageOpenedBeforeACinemaIsPickedLoadsOnceOneIs() throws Exception {
        shanghai();
        agreeProtocol();
        TicketFactory.getNewWebView().params(WebViewIntentBuilder.create().setWebviewLinkUrl("http://127.0.0.1/act.html")).go(app());
        NewWebViewActivity page = (NewWebViewActivity) start(nextStarted());
        // With no cinema stored, the page starts the picker for a result before loading anything.
        Intent pick = org.robolectric.Shadows.shadowOf(page).getNextStartedActivityForResult().intent; // the cinema picker first
        AppPreferences.setCinemaVo(cinema("1001")); // as the picker stores the pick
        // The result carries no data intent, so the page can only learn the pick from the
        // preference stored on the line before; these two lines must stay in this order.
        org.robolectric.Shadows.shadowOf(page).receiveResult(pick, Activity.RESULT_OK, null);
        assertFalse(page.isFinishing());
        // The shadow web view records the last URL loaded, which shows the link loaded only after
        // the pick.
        assertEquals("http://127.0.0.1/act.html", org.robolectric.Shadows.shadowOf(page.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void h5PageSharesToWeiboAndHearsTheOutcome() throws Exception {
        shanghai();
        AppPreferences.setCinemaVo(cinema("1001"));
        TicketFactory.getNewWebView().params(WebViewIntentBuilder.create().setWebviewLinkUrl("http://127.0.0.1/act.html")).go(app());
        // Built through an ActivityController instead of start, because the test later hands the
        // same activity a new intent through it.
        org.robolectric.android.controller.ActivityController<NewWebViewActivity> page = Robolectric.buildActivity(NewWebViewActivity.class, nextStarted()).setup();
        String[] reply = {null};
        bridge(page.get()).callHandlerFromPage("shareInformation", "{\"action\":1,\"data\":{\"url\":\"http://127.0.0.1/act.html\",\"title\":\"Weekend\"}}", r -> reply[0] = r);
        WeiboMultiMessage[] shared = {null};
        // Swapped in after the bridge call but before the dialog button is clicked, so the
        // outgoing Weibo message is captured instead of sent.
        page.get().binding.getPresenter().setShareHandler(new WbShareHandler(page.get()) {
            @Override
            public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
                shared[0] = message;
            }
        });
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertTrue(waitFor(() -> shared[0] != null));
        assertEquals("http://127.0.0.1/act.html", shared[0].mediaObject.actionUrl);
        assertEquals("Weekend", shared[0].mediaObject.title);
        // The Weibo response arrives as a new intent whose error code extra, 0 here, the page
        // reports back through the bridge reply.
        page.newIntent(new Intent().putExtra("_weibo_resp_errcode", 0));
        assertTrue(waitFor(() -> reply[0] != null));
        // The reply doubles as the failure message, so a wrong answer is printed in full.
        assertTrue(reply[0], reply[0].contains("\"code\":1"));
        assertEquals(app().getString(R.string.errcode_success), toast());
    }

    @Test
    public void weexPageReadsTheSessionFromTheConfigModule() throws Exception {
        login();
        TicketFactory.getWeex().params(PageIntentBuilder.create().setAsset("weex/setting.old.js").setTitle(app().getString(R.string.setting))).go(app());
        Map<?, ?>[] config = {null};
        // The WXSDKInstance wraps the started Weex activity; callModule calls the module method,
        // and the callback receives its result map.
        new WXSDKInstance(start(nextStarted())).callModule("ykseConfig", "getConfig", (JSCallback) data -> config[0] = (Map<?, ?>) data);
        assertEquals(Boolean.TRUE, config[0].get("sessionValid"));
    }

    @Test
    public void cardCouponPageListsTheCardsCoupons() throws Exception {
        login();
        // Cloned so that removing the password below leaves the server's card row untouched.
        JSONObject row = (JSONObject) backend.server.find("cards", "cardNumber", "60001").clone();
        row.remove("password");
        // The row goes through fastjson into MemberCardMo, then into the view model the page
        // receives as a serializable extra.
        MemberCardVo card = new MemberCardVo(JSON.toJavaObject(row, MemberCardMo.class));
        TicketFactory.getWeex().params(PageIntentBuilder.create().setAsset("weex/member_card_detail.js").setTitle("card").setExtraSerializableObject(card)).go(app());
        WXSDKInstance detail = new WXSDKInstance(start(nextStarted()));
        // init runs before gotoCouponList, which starts the coupon screen that nextStarted takes
        // below.
        detail.callModule("cardDetail", "init");
        detail.callModule("cardDetail", "gotoCouponList");
        WXSDKInstance coupons = new WXSDKInstance(start(nextStarted()));
        coupons.callModule("cardCouponList", "init");
        // The coupons load asynchronously and are announced as a global event whose payload holds
        // a failed flag and the list.
        assertTrue(waitFor(() -> coupons.globalEvents.get("couponsLoaded") != null));
        assertEquals(Boolean.FALSE, coupons.globalEvents.get("couponsLoaded").get("failed"));
        assertEquals(1, ((java.util.List<?>) coupons.globalEvents.get("couponsLoaded").get("coupons")).size());
    }
}
