/*
 * Covers two flows end to end. The skin test seeds a theme row and its zip and launches the app.
 * It then takes the skin download out of the queued service starts, runs that service by hand, and
 * checks the unpacked icon and the theme colour on a drawable and on a screen opened later. The
 * scan test opens the coupon dialog, starts the barcode screen from the intent it sent, and feeds
 * its capture handler a frame drawn from a generated QR code. It then hands the scanner's result
 * back so the dialog fills in and binds the coupon.
 */
package com.quanonix.ticket.discovery;

import android.app.Application;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.service.FutureResourceDownloadService;
import com.quanonix.ticket.common.skin.SkinManager;
import com.quanonix.ticket.films.FilmsTest;

import android.app.Activity;
import android.app.Dialog;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.ui.activity.MineCouponsActivity;
import com.quanonix.ticket.barcode.CaptureActivityHandler;
import com.quanonix.ticket.common.barcode.BarCodeActivity;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The skin in effect on the server is fetched at start, unpacked and recolours; the scanner reads a coupon code from the camera. */
public class SkinAndScanTest extends FilmsTest {

    @Test
    public void skinInEffectIsDownloadedFromTheServerAndRecolours() throws Exception {
        // The window from zero to Long.MAX_VALUE keeps this theme in effect at any clock time, and
        // the colours are hex digits with no leading hash.
        JSONObject theme = JSONObject.parseObject("{\"themeCode\":\"RED\",\"themeUrl\":\"/files/skin-red.zip\",\"skinThemeColor\":\"E4393C\","
                + "\"skinThemeColorHighlight\":\"FF5A5F\",\"effectDate\":\"0\",\"expiredDate\":\"" + Long.MAX_VALUE + "\"}");
        backend.server.table("themes").add(theme);
        // The zip's one entry sits in a folder named after the theme code, and the skin reads its
        // film icon from there.
        backend.server.object("files").put("skin-red.zip", JSONObject.parseObject("{\"RED/filmicon.png\":\"stand-in icon\"}"));
        agreeProtocol();
        grantPermissions();
        launch();
        Intent download = null;
        // Service starts are only queued here, so all of them are drained and the last one marked
        // DOWNLOAD_SKIN is kept; that service is then created and run directly.
        for (Intent i; (i = shadowOf((Application) app()).getNextStartedService()) != null; ) {
            if ("DOWNLOAD_SKIN".equals(i.getStringExtra("extra"))) download = i;
        }
        Robolectric.buildService(FutureResourceDownloadService.class, download).create().startCommand(0, 1);
        assertTrue(waitFor(() -> TicketApplication.getInstance().currentSkin instanceof Skin));
        Skin skin = (Skin) TicketApplication.getInstance().currentSkin;
        int red = Color.rgb(0xE4, 0x39, 0x3C);
        assertEquals(Integer.valueOf(red), skin.skinThemeColor);
        // The icon is a file URI into the unpacked folder, and removing the scheme leaves a path
        // whose bytes must equal the zip entry.
        assertEquals("stand-in icon", new String(Files.readAllBytes(Paths.get(skin.filmicon.substring("file://".length()))), "UTF-8"));
        GradientDrawable button = new GradientDrawable();
        // Applying the skin's next-button module to a blank drawable shows that the theme colour
        // reaches drawables as their fill.
        SkinManager.getInstance().applySkin(button, skin.skinBtNextNormalModule);
        assertEquals(ColorStateList.valueOf(red), button.getColor());

        // A screen opened after the skin is in effect takes its colours too.
        com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo film = new com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo(
                backend.server.find("films", "filmId", "101").toJavaObject(com.quanonix.ticket.biz.model.FilmSimpleMo.class));
        Activity detail = start(com.quanonix.ticket.app.presenter.intent.FilmSessionIntent.newInstance().setFilm(film).getIntent()
                .setClass(app(), com.quanonix.ticket.app.ui.activity.FilmDetailActivity.class));
        // The detail screen must pick up the theme colour for its secondary text.
        assertEquals(red, ((android.widget.TextView) detail.findViewById(R.id.secondary_text)).getCurrentTextColor());
    }

    @Test
    public void scannedCouponCodeFillsTheGetDialogAndBindsTheCoupon() throws Exception {
        login();
        TicketFactory.getMineCoupons().go(app());
        MineCouponsActivity coupons = (MineCouponsActivity) start(nextStarted());
        ListView list = coupons.binding.couponList;
        // The account starts with one coupon, and binding the scanned one must make it two.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        coupons.binding.getButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.pdic_iconf_qrcode).performClick();
        Intent scan = shadowOf(coupons).getNextStartedActivity();
        // The scanner is built from the intent the dialog started, so it gets the same extras that
        // a real start would give it.
        Activity scanner = Robolectric.buildActivity(BarCodeActivity.class, scan).setup().get();
        SurfaceView preview = (SurfaceView) ((android.view.ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        // The test surface doesn't report its creation by itself, so the preview's callbacks are
        // called by hand as a real surface would call them.
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(preview.getHolder());

        BitMatrix code = new QRCodeWriter().encode("OC200002", BarcodeFormat.QR_CODE, 120, 120);
        int[] frame = new int[120 * 120];
        // The frame is row-major: index i is column i % 120 of row i / 120, so index 121 is column
        // 1 of row 1. Set modules become black pixels.
        for (int i = 0; i < frame.length; i++) frame[i] = code.get(i % 120, i / 120) ? Color.BLACK : Color.WHITE;
        // decodeFrame must report that it read the code, after which the scanner finishes with the
        // text as its result.
        assertTrue(CaptureActivityHandler.current.decodeFrame(frame, 120, 120));
        assertTrue(waitFor(scanner::isFinishing));
        // The result is passed back to the coupon screen by hand along with the intent it started,
        // and this fills the dialog's input.
        shadowOf(coupons).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("OC200002", ((EditText) dialog.findViewById(R.id.pdic_et_input_coupon)).getText().toString());
        dialog.findViewById(R.id.iecb_btn_confirm).performClick();
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 2));
    }
}
