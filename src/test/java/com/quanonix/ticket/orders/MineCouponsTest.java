/*
 * Opens my coupons after login and drives the get dialog through enterCode, which taps the get
 * button, types a code, lets the dialog draw and confirms. listed reads the adapter count, or -1
 * before an adapter is set, so waits on a count keep polling.
 */
package com.quanonix.ticket.orders;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.activity.MineCouponsActivity;
import com.quanonix.ticket.cards.CardTest;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My coupons: the account's online coupons, and another one bound by the code typed in the get dialog. */
public class MineCouponsTest extends CardTest {

    private MineCouponsActivity page;

    private int listed() {
        ListView list = page.binding.couponList;
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    private void enterCode(String code) {
        tap(page.binding.getButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.pdic_et_input_coupon)).setText(code);
        advance(50); // the dialog is drawn
        tap(dialog.findViewById(R.id.iecb_btn_confirm));
    }

    @Test
    public void listsAndBindsCouponsByCode() throws Exception {
        login();
        page = (MineCouponsActivity) open(TicketFactory.getMineCoupons(), null);
        assertTrue(waitFor(() -> listed() == 1));

        // An unknown code shows the server message in a toast and leaves the list at one coupon.
        enterCode("NO-SUCH-CODE");
        assertTrue(waitFor(() -> "券码不存在".equals(toastText())));
        assertEquals(1, listed());

        enterCode("OC200002");
        assertTrue(waitFor(() -> listed() == 2));
        // The bound coupon's row now belongs to account "1", the one logged in.
        assertEquals("1", backend.server.find("onlineCoupons", "couponCode", "OC200002").getString("accountId"));
        tap(((android.view.ViewGroup) page.binding.includeHeader.getRoot()).getChildAt(0)); // the header's back glyph
        assertTrue(page.isFinishing());
    }
}
