/*
 * Exercises screens reached from settings, the main screen and film details against the test
 * backend. Each test starts a screen, acts on its views, and then checks the intents it started,
 * the toast it showed, the files it wrote or the request log. Helpers find views by their text or
 * by their type by walking the view tree. started() drains queued intents until one matches, so
 * any intents it passes over are dropped. Some tests raise the server's release version to make an
 * update appear.
 */
package com.quanonix.ticket.discovery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.activity.MemberCardApplyActivity;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.intent.FilmSessionIntent;
import com.quanonix.ticket.app.presenter.intent.PageIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.FilmDetailActivity;
import com.quanonix.ticket.app.ui.activity.NineGirdActivity;
import com.quanonix.ticket.app.ui.activity.PagerImageActivity;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.factory.TicketFactory;
import com.quanonix.ticket.app.ui.activity.AboutActivity;
import com.quanonix.ticket.app.ui.activity.ModifyURLActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.SettingActivity;
import com.quanonix.ticket.app.ui.activity.WebViewActivity;
import com.quanonix.ticket.app.ui.binding.H5UrlBuilder;
import com.quanonix.ticket.binding.ActivityModifyUrlBinding;
import com.quanonix.ticket.films.FilmsTest;
import com.quanonix.ticket.log.FastSimpleLog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The update download, the settings page's screens (update check, server address, about), Weex pages, the image grid and pager. */
public class SettingsScreensTest extends FilmsTest {

    /** The next started intent whose action or class matches, skipping others the screens started. */
    private Intent started(String actionOrClass) throws Exception {
        // The one-slot array lets the lambda record the match. The loop stops pulling intents once
        // one is found, so later ones stay queued for the next call.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next; found[0] == null && (next = nextStarted()) != null; ) {
                // Implicit intents such as the installer's are matched by action and explicit ones
                // by class name; because && binds tighter than ||, the class is read only when a
                // component is set.
                if (actionOrClass.equals(next.getAction()) || next.getComponent() != null && actionOrClass.equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        // The result of waitFor is not checked here, so this is null when nothing matched in time
        // and the caller then fails on it.
        return found[0];
    }

    /** The settings page once its hotline row (the about entry) shows what the server holds. */
    private Activity settings() throws Exception {
        Activity page = start(new Intent(app(), SettingActivity.class));
        // Once the hotline text is shown, the settings data has come back from the server, so
        // later clicks act on a filled page.
        assertTrue(waitFor(() -> row(page.findViewById(android.R.id.content), "400-820-0000") != null));
        return page;
    }

    @Test
    public void updateOfferDownloadsThePackageFromTheServerAndHandsItToTheInstaller() throws Exception {
        // Setting the server's latest version above the app's makes the main screen show the
        // update dialog at start.
        backend.server.object("appRelease").put("latestVersion", "3.0.0");
        shanghai();
        start(new Intent(app(), NewMainActivity.class));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.pdut_btn_comfirm).performClick();
        assertEquals(app().getString(R.string.download_now), toast());

        // The download ends in a view intent with the package-archive type, and the path of its
        // data URI is the saved file, whose text must equal what the server served.
        Intent install = started(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(Uri.parse(install.getDataString()).getPath());
        assertEquals("stand-in update package 2.0.0", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void checkForUpdatesInSettingsAsksTheServerAndSaysTheVersionIsTheLatestOrOffersTheUpdate() throws Exception {
        Activity page = settings();
        // The first check runs against the server's default release, so the toast must say the app
        // is current; the call name in the server's log shows the request was made.
        page.findViewById(R.id.as_update_layout).performClick();
        assertTrue(waitFor(() -> app().getString(R.string.account_latest_version).equals(toast())));
        assertTrue(backend.server.calls.contains("ykse.app.getAppUpdateInfo"));
        // After the version is raised, the same button must bring up the dialog with its confirm
        // button.
        backend.server.object("appRelease").put("latestVersion", "3.0.0");
        page.findViewById(R.id.as_update_layout).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pdut_btn_comfirm) != null));
    }

    @Test
    public void serverAddressSavedInSettingsIsWhereTheGatewayGoes() throws Exception {
        settings().findViewById(R.id.btn_seturl).performClick();
        ModifyURLActivity page = (ModifyURLActivity) start(started(ModifyURLActivity.class.getName()));
        ActivityModifyUrlBinding form = page.binding;
        // The form opens showing the first preset address with its checkbox ticked.
        assertEquals("stand-in", form.firstUrlText.getText().toString());
        assertTrue(form.selectCheckBox.isChecked());
        form.nameEdit.setText("path");
        form.hostEdit.setText("127.0.0.1");
        form.portEdit.setText(String.valueOf(backend.server.getPort()));
        form.pathEdit.setText("/saved/");
        // The full-URL field is left empty so the saved address is built from the host, port and
        // path fields, which point at the test server.
        form.urlEdit.setText("");
        form.saveButton.performClick();
        assertEquals("success", toast());

        // Clearing the log first means only the requests made by reopening settings are checked;
        // their URL must start with the saved host, port and path.
        FastSimpleLog.clearLogs();
        settings();
        String log = FastSimpleLog.getLogs();
        assertTrue(log, log.contains("http://127.0.0.1:" + backend.server.getPort() + "/saved/?"));
    }

    @Test
    public void aboutFromSettingsShowsTheVersionAndOpensTheAgreement() throws Exception {
        row(settings().findViewById(android.R.id.content), "400-820-0000").performClick();
        Activity about = start(started(AboutActivity.class.getName()));
        // The root of the about layout: child 1 is the version line and child 2 the agreement
        // entry, so these indexes follow the layout's order.
        ViewGroup root = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Version 2.0.0", ((TextView) root.getChildAt(1)).getText().toString());
        root.getChildAt(2).performClick();
        // The agreement entry must open the web screen at the URL that H5UrlBuilder gives for the
        // agreement.
        assertEquals(H5UrlBuilder.getAgreementUrl(), started(WebViewActivity.class.getName()).getStringExtra("webviewLinkUrl"));
    }

    /** The title in a page's back header (the layout's first child). */
    private String title(Activity page) {
        // The content's first child is the page layout and its first child is the header; the
        // title is the header's second child.
        ViewGroup header = (ViewGroup) ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        return ((TextView) header.getChildAt(1)).getText().toString();
    }

    @Test
    public void weexPageRendersThroughTheStandInAndAnAbsentScriptTakesTheErrorPath() throws Exception {
        FastSimpleLog.clearLogs();
        // This asset doesn't render, yet the page must still show the title passed in, while the
        // log records the render error code.
        TicketFactory.getWeex().params(PageIntentBuilder.create().setAsset("weex/setting.old.js").setTitle(app().getString(R.string.setting))).go(app());
        Activity page = start(nextStarted());
        assertEquals(app().getString(R.string.setting), title(page));
        assertTrue(FastSimpleLog.getLogs(), FastSimpleLog.getLogs().contains("code -> render_error"));
    }

    @Test
    public void filmStillsOpenInAGridAndThenOneByOneInThePager() throws Exception {
        shanghai();
        // The film is built from the server's row for film 101, so the detail screen has to show
        // the same name the server holds.
        FilmSimpleVo film = new FilmSimpleVo(JSON.toJavaObject(backend.server.find("films", "filmId", "101"), FilmSimpleMo.class));
        Activity detail = start(FilmSessionIntent.newInstance().setFilm(film).getIntent().setClass(app(), FilmDetailActivity.class));
        TextView name = detail.findViewById(R.id.tv_film_name);
        assertTrue(waitFor(() -> film.getFilmName().equals(name.getText().toString())));
        detail.findViewById(R.id.stgimgs_detail_btn).performClick();
        Activity grid = start(started(NineGirdActivity.class.getName()));
        // The grid's title counts the film's stills, and there are two in the server's data.
        assertEquals("Film photos (2)", title(grid));
        GridView stills = grid.findViewById(R.id.gridview_film_stills);
        // An item click needs laid-out children, so the grid must have a height first; position 1
        // is the second still.
        assertTrue("the grid has no room", waitFor(() -> stills.getHeight() > 0));
        stills.performItemClick(stills.getChildAt(1), 1, 1);
        Activity pager = start(started(PagerImageActivity.class.getName()));
        // The pager opens on the still that was clicked, so its title reads 2/2, and moving to
        // page 0 must change it to 1/2.
        assertEquals("2/2", title(pager));
        assertTrue("the pager has no room", waitFor(() -> pager.findViewById(R.id.viewpager_film_still_list).getHeight() > 0));
        ((ViewPager) pager.findViewById(R.id.viewpager_film_still_list)).setCurrentItem(0);
        assertTrue(waitFor(() -> "1/2".equals(title(pager))));
    }

    /** The clickable view around the first view showing this text. */
    private android.view.View row(android.view.View v, String text) {
        // The matching text view is often not the clickable one, so the search climbs its parents
        // to the first one with a click listener.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
            return v;
        }
        // Searches depth-first in child order and returns the first match, so the earliest row
        // with the text wins; a view that isn't a group only checks itself.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.view.View found = row(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void discoveryTabListsTheCinemasActivitiesAndOpensOne() throws Exception {
        shanghai();
        // The discovery tab lists the saved cinema's activities, so cinema 1001 is stored before
        // the main screen starts.
        AppPreferences.setCinemaVo(cinema("1001"));
        Activity main = start(new Intent(app(), NewMainActivity.class));
        ((ViewGroup) main.findViewById(R.id.layout_tab_host)).getChildAt(2).performClick();
        ViewGroup content = main.findViewById(android.R.id.content);
        assertTrue(waitFor(() -> row(content, "周末观影季") != null));
        row(content, "周末观影季").performClick();
        // The activity row must open the web screen titled with the app's favourite-activity
        // string.
        Intent page = started(WebViewActivity.class.getName());
        assertEquals(app().getString(R.string.fav_activity), page.getStringExtra("webviewTitle"));
    }

    @Test
    public void theActivityRowOfAShowListOpensTheActivityWhichLeadsToTheCardApplication() throws Exception {
        login();
        TicketFactory.getSelectFilmShow().params(FilmSessionIntent.newInstance().setFilmId("102").setCinema(cinema("1001"))).go(app());
        android.support.v7.widget.RecyclerView activities = ((com.quanonix.ticket.app.ui.activity.SelectFilmShowActivity) start(nextStarted())).binding.filmList;
        // Each poll advances the clock so the list's delayed loading can run, and it continues
        // until exactly one row is shown.
        assertTrue(waitFor(() -> { advance(100); return activities.getChildCount() == 1; })); // show 5003's activity
        tap(activities.getChildAt(0));
        Activity page = start(started(com.quanonix.ticket.app.ui.activity.ActivityDetailActivity.class.getName()));
        TextView info = page.findViewById(R.id.tv_activity_info);
        // The info text fills in only after the detail request returns, so it is awaited rather
        // than read at once.
        assertTrue(waitFor(() -> "每人限一次。".equals(info.getText().toString())));
        // The apply button must pass cinema 1001 on to the card application as its selected
        // cinema.
        tap(page.findViewById(R.id.tv_apply_or_bind_card));
        assertEquals("1001", ((com.quanonix.ticket.app.presenter.vModel.CinemaVo) started(MemberCardApplyActivity.class.getName())
                .getSerializableExtra("selectCinema")).getCinemaLinkId());
    }

    @Test
    public void clearCacheInSettingsEmptiesTheCache() throws Exception {
        // A one-byte file in the cache directory is enough to see the clearing remove it.
        File cached = new File(app().getCacheDir(), "poster.jpg");
        Files.write(cached.toPath(), new byte[]{1});
        settings().findViewById(R.id.as_clean_cache_layout).performClick();
        assertTrue(!cached.exists());
        assertEquals(app().getString(R.string.clean_success), toast());
    }

    /**
     * Uses the same depth-first walk as row() to find the first bridge web view on the page.
     */
    private com.github.lzyzsd.jsbridge.BridgeWebView bridge(android.view.View v) {
        if (v instanceof com.github.lzyzsd.jsbridge.BridgeWebView) return (com.github.lzyzsd.jsbridge.BridgeWebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            com.github.lzyzsd.jsbridge.BridgeWebView found = bridge(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void h5PageAsksTheAppForTheLoginOverTheBridge() throws Exception {
        login();
        TicketFactory.getNewWebView().params(com.quanonix.ticket.app.presenter.intent.WebViewIntentBuilder.create()
                .setWebviewLinkUrl("http://127.0.0.1/news.html")).go(app());
        Activity page = start(nextStarted());
        String[] reply = new String[1];
        // Calls the app's handler as a page script would. The assertion right after the call needs
        // the callback to have run by then.
        bridge(page.findViewById(android.R.id.content)).callHandlerFromPage("GetDataFromApp", "{\"action\":1}", r -> reply[0] = r);
        // A reply for a logged-in user must hold code 1 and the expected mobile number.
        assertTrue(reply[0], reply[0].contains("\"code\":1") && reply[0].contains("13800000001"));
    }
}
