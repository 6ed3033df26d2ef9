/*
 * Checks the launch flow that starts at the manifest's launcher and goes through WelcomeActivity:
 * the privacy agreement dialog with its links, refusal and acceptance, first-run routing to the
 * guide, the city picker or straight to the main screen, a second launch, and a cached launch
 * advert. Each test first sets its preconditions, such as agreeProtocol(), grantPermissions(), a
 * saved city, trimmed backend tables or H5AppConfig.guideFlag. It then calls launch(), moves the
 * main looper's clock with advance(), and reads the next started intent. firstRunTarget is the
 * first-run path these tests share. Tests that change guideFlag call reset() right after, so the
 * change does not reach later assertions.
 */
package com.quanonix.ticket.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.H5AppConfig;
import com.quanonix.ticket.app.ui.activity.AppGuideNewActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.SelectCityActivity;
import com.quanonix.ticket.app.ui.activity.WebViewActivity;
import com.quanonix.ticket.app.ui.activity.WelcomeActivity;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Launch: the manifest's launcher, its layout (inflated through the generated R and resource APK),
 * the privacy agreement on first launch, first run, second launch and the cached launch ads.
 */
public class WelcomeActivityTest extends AppTest {

    @Test
    public void firstLaunchShowsTheAgreementAndWaits() throws Exception {
        Activity welcome = launch();
        assertTrue(welcome instanceof WelcomeActivity);
        assertNotNull(welcome.findViewById(R.id.iv_welcome_page));
        assertNotNull(welcome.findViewById(R.id.vp_ads));
        assertNotNull(ShadowDialog.getLatestDialog());
        // Four seconds on the looper clock still start nothing, because the welcome screen waits
        // for the agreement.
        advance(4000);
        assertNull(nextStarted());
    }

    @Test
    public void agreementLinksOpenTheirPagesInTheWebView() throws Exception {
        launch();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // Every ClickableSpan in the dialog text is clicked, and each must open WebViewActivity.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        java.util.Set<String> urls = new java.util.HashSet<>();
        for (ClickableSpan link : links) {
            link.onClick(text);
            Intent page = nextStarted();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            urls.add(page.getStringExtra("webviewLinkUrl"));
        }
        // The URLs are compared as sets, so link order does not matter. Two links that opened the
        // same URL would give a set of one and fail.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(H5UrlBuilder.getAgreementUrl(),
                H5UrlBuilder.getPolicyUrl())), urls);
    }

    @Test
    public void refusingAsksAgainAndAgreeingGoesOnAndAsksForPermissions() throws Exception {
        launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Cancelling replaces the agreement with the refusal dialog and stores no consent key.
        agreement.findViewById(R.id.btn_cancel).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.refuse_agreement),
                ((TextView) refused.findViewById(R.id.tv_content)).getText().toString());
        assertFalse(PreferenceHelper.contains(app(), WelcomeActivity.AGREED_PROTOCOL_KEY));
        // Confirming the refusal dialog shows the agreement again, which is recognised by its
        // tv_protocol_name view.
        refused.findViewById(R.id.btn_confirm).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotNull(again.findViewById(R.id.tv_protocol_name));
        again.findViewById(R.id.btn_confirm).performClick();
        assertTrue(PreferenceHelper.contains(app(), WelcomeActivity.AGREED_PROTOCOL_KEY));
        assertTrue(waitFor(() -> backend.server.calls.contains("ykse.cinema.getCinemas")));
        // Agreeing both starts the cinema fetch and requests permissions. The request appears as a
        // started intent with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
    }

    @Test
    public void firstRunFetchesCitiesThenOpensTheGuideOrTheCityPicker() throws Exception {
        agreeProtocol();
        grantPermissions();
        // guideFlag keeps its default here, and that routes the first run to the guide.
        Intent guide = firstRunTarget();
        assertEquals(AppGuideNewActivity.class.getName(), guide.getComponent().getClassName());
        AppGuideNewActivity pages = (AppGuideNewActivity) start(guide);
        android.widget.Button enter = pages.binding.enterButton;
        // The enter button stays hidden until the last guide page is reached.
        assertFalse(enter.isShown());
        android.view.ViewGroup dots = pages.findViewById(R.id.aagl_guide_round_layout);
        tap(dots.getChildAt(dots.getChildCount() - 1)); // the last page's dot
        assertEquals(app().getString(R.string.guide_enter), enter.getText().toString());
        // Entering opens the city picker and finishes the guide.
        tap(enter);
        assertEquals(SelectCityActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(pages.isFinishing());
        // With guideFlag "N" the guide is skipped and the picker opens directly, with skipSource
        // "firstUse".
        H5AppConfig.getInstance(app()).guideFlag = "N";
        Intent next = firstRunTarget();
        H5AppConfig.getInstance(app()).reset();
        assertEquals(SelectCityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("firstUse", next.getStringExtra("skipSource"));
    }

    @Test
    public void oneCityWithOneCinemaIsChosenByItself() throws Exception {
        agreeProtocol();
        grantPermissions();
        JSONArray cities = backend.server.table("cities");
        // Keeps only city 310100 in the backend.
        cities.removeIf(c -> !"310100".equals(((JSONObject) c).getString("cityCode")));
        JSONArray cinemas = backend.server.table("cinemas");
        JSONObject first = backend.server.find("cinemas", "cityCode", "310100");
        // The reference comparison keeps exactly the one cinema found above. With one city and one
        // cinema the launch chooses both itself and goes to the main screen.
        cinemas.removeIf(c -> c != first);
        H5AppConfig.getInstance(app()).guideFlag = "N";
        Intent next = firstRunTarget();
        H5AppConfig.getInstance(app()).reset();
        assertEquals("310100", AppPreferences.getSelectCityCode());
        assertEquals(first.getString("cinemaLinkId"), AppPreferences.getCinemaVo().getCinemaLinkId());
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstRunPickingACinemaStoresItAndOpensTheMainScreen() throws Exception {
        agreeProtocol();
        AppPreferences.setSelectCityCode("310100");
        // startMainWhenBack makes the picker open the main screen once a cinema is chosen.
        Intent pick = new Intent(app(), com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity.class).putExtra("startMainWhenBack", true);
        Activity picker = start(pick);
        android.widget.ListView list = ((com.quanonix.ticket.binding.ActivitySelectCinemaMvvmBinding) android.databinding.DataBindingUtil
                .getBinding(((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0))).cinemaList;
        assertTrue(waitFor(() -> list.getCount() > 0));
        // The click on position 0 passes no row view; the picker must store that cinema and start
        // the main screen.
        list.performItemClick(null, 0, 0);
        assertEquals(((com.quanonix.ticket.app.presenter.vModel.CinemaVo) list.getItemAtPosition(0)).getCinemaLinkId(), AppPreferences.getCinemaVo().getCinemaLinkId());
        assertEquals(NewMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private Intent firstRunTarget() throws Exception {
        // Clearing the call log makes the following contains() check see only this launch's calls.
        backend.server.calls.clear();
        Activity welcome = launch();
        java.lang.reflect.Field busy = WelcomeActivity.class.getDeclaredField("autoSkipDisabled");
        busy.setAccessible(true);
        // Reads the private autoSkipDisabled field by reflection. The welcome screen is ready to
        // move on only after the cinemas arrive and this flag turns false.
        assertTrue(waitFor(() -> backend.server.calls.contains("ykse.cinema.getCinemas") && !busy.getBoolean(welcome)));
        // 3100 ms on the looper clock lets the welcome screen's delayed navigation run.
        advance(3100);
        return nextStarted();
    }

    @Test
    public void secondLaunchGoesStraightToMain() throws Exception {
        agreeProtocol();
        grantPermissions();
        AppPreferences.setSelectCityName("Shanghai");
        AppPreferences.setSelectCityCode("310100");
        launch();
        advance(3100);
        Intent next = nextStarted();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        // With a saved city, the second launch goes to the main screen without fetching cinemas.
        assertFalse(backend.server.calls.contains("ykse.cinema.getCinemas"));
    }

    @Test
    public void launchAdvertFetchedAtOneLaunchShowsAtTheNextWithItsCountdown() throws Exception {
        agreeProtocol();
        grantPermissions();
        AppPreferences.setSelectCityName("Shanghai");
        AppPreferences.setSelectCityCode("310100");
        launch();
        Intent download = null;
        // Drains the recorded service starts and keeps the last one whose extra is
        // "APP_LAUNCH_ADVERT".
        for (Intent i; (i = shadowOf((android.app.Application) app()).getNextStartedService()) != null; ) {
            if ("APP_LAUNCH_ADVERT".equals(i.getStringExtra("extra"))) download = i;
        }
        // Robolectric only records startService calls, so the download service is built and run
        // here by hand with the recorded intent.
        org.robolectric.Robolectric.buildService(com.quanonix.ticket.app.presenter.service.FutureResourceDownloadService.class, download).create().startCommand(0, 1);
        String image = "http://127.0.0.1:" + backend.server.getPort() + "/files/placeholder.png";
        // Each poll moves the clock 100 ms. The download is counted as done once a preference
        // keyed by the image URL exists.
        assertTrue(waitFor(() -> { // the image fetch finishes on the app's clock
            advance(100);
            return PreferenceHelper.contains(app(), image);
        }));
        assertEquals(image, AppPreferences.getAdvertisements().get(0).imgUrl);
        // Empties the started-activity queue, so later nextStarted() calls see only what the
        // second launch starts.
        while (nextStarted() != null) { // what the first launch went on to
        }
        Activity welcome = launch();
        advance(3000);
        android.view.ViewGroup ads = welcome.findViewById(R.id.vp_ads);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertTrue(waitFor(() -> ((android.widget.ImageView) ads.getChildAt(0)).getDrawable() != null));
        // After 3000 ms the cached advert is shown and its countdown still reads above zero, so no
        // screen has been started yet.
        assertTrue(Integer.parseInt(((TextView) welcome.findViewById(R.id.tv_second)).getText().toString()) > 0);
        assertNull(nextStarted());
        advance(7000);
        // Another 7000 ms lets the countdown run out, and the main screen opens.
        assertEquals(NewMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
