/*
 * Feeds decoded barcode text straight into the scanner activity and follows it through the scan
 * presenter. scanner logs in and starts the activity with a coupon request for an order and an
 * empty list of already chosen codes. Tests read the presenter's observable fields by reflection,
 * wait on them, and check the result the activity hands back.
 */
package com.quanonix.ticket.orders;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.Result;
import com.quanonix.ticket.app.presenter.intent.CouponRequestIntent;
import com.quanonix.ticket.app.presenter.membercard.CouponScanPresenter;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.ui.activity.BarcodeActivity;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a coupon code for an order: the camera's decoded text is the stand-in's input. */
public class CouponScanTest extends OrdersTest {

    private BarcodeActivity scanner() throws Exception {
        login();
        // Values follow the constructor's parameter order. The empty coupon list means no code
        // counts as already added.
        GetCouponRequestMo request = new GetCouponRequestMo("1001", "VOUCHER", null, "L7", "5001", null, "3-3", "45.00", null);
        Intent intent = CouponRequestIntent.create().setRequest(request).setAllCouponCodes(new ArrayList<CouponVo>()).getIntent();
        return (BarcodeActivity) start(intent.setClass(app(), BarcodeActivity.class));
    }

    @Test
    public void aScannedCouponIsAddedAndHandedBack() throws Exception {
        BarcodeActivity page = scanner();
        // The presenter is read by its field name, so renaming that field breaks these tests.
        CouponScanPresenter presenter = field(page, "scanPresenter");
        page.onBarcodeResult(new Result("CP100001", null, null, null));
        assertTrue(waitFor(() -> presenter.scanResult.get() != null));
        assertTrue(backend.server.calls.contains("ykse.coupon.getCurrencyCoupon"));
        // The dialog needs a 50 ms advance to be drawn before its button can be tapped.
        advance(50); // the result dialog is drawn
        tap(((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE)); // "Finish"
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The added code comes back in the "addedCouponList" extra of the OK result.
        ArrayList<CouponVo> added = (ArrayList<CouponVo>) shadowOf(page).getResultIntent().getSerializableExtra("addedCouponList");
        assertEquals("CP100001", added.get(0).getCouponCode());
    }

    @Test
    public void aUsedOrUnknownCodeIsRefused() throws Exception {
        BarcodeActivity page = scanner();
        CouponScanPresenter presenter = field(page, "scanPresenter");
        // CP100003 and NOSUCH each give a different server message, so each wait checks its own
        // text.
        page.onBarcodeResult(new Result("CP100003", null, null, null));
        assertTrue(waitFor(() -> "该券已使用".equals(presenter.errorMessage.get())));
        page.onBarcodeResult(new Result("NOSUCH", null, null, null));
        assertTrue(waitFor(() -> "券码不存在".equals(presenter.errorMessage.get())));
    }
}
