/*
 * Tests the screen opened after a payment, started by intent extras for a ticket order. Its tip
 * text is expected to follow the order's server status: PAID gives pay_success, UNPAID gives
 * pay_handing and CANCELLED gives pay_fail. From a paid order, the test follows the detail button
 * to the order's detail and then on to the ticket code screen.
 */
package com.quanonix.ticket.orders;

import android.content.Intent;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.activity.MyOrderDetailActivity;
import com.quanonix.ticket.app.ui.activity.PaySuccessActivity;
import com.quanonix.ticket.app.ui.activity.ShowOrderCodeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** After paying: the result page reads the order back, and the order's detail shows its ticket code. */
public class PaySuccessTest extends OrdersTest {

    private PaySuccessActivity result(String orderId) throws Exception {
        return (PaySuccessActivity) start(new Intent(app(), PaySuccessActivity.class).putExtra("orderId", orderId).putExtra("orderType", "TICKET"));
    }

    @Test
    public void aPaidOrderShowsSuccessAndItsTicketCode() throws Exception {
        login();
        // The pickUpPass is added to the returned order, while addOrder itself sets the pickUpCode
        // 12345678 for a PAID order.
        addOrder("T2", "PAID", 5).put("pickUpPass", "654321");
        PaySuccessActivity page = result("T2");
        // The tip is filled after the order is read back from the server, so it is waited for
        // before the film name is checked.
        assertTrue(waitFor(() -> app().getString(R.string.pay_success).equals(page.binding.payResultTips.getText().toString())));
        assertEquals("Stand-in Film", page.binding.filmName.getText().toString());
        page.binding.payDetailButton.performClick();
        MyOrderDetailActivity detail = (MyOrderDetailActivity) follow();
        assertTrue(waitFor(() -> "T2".equals(((TextView) field(detail, "orderNumTv")).getText().toString())));
        detail.findViewById(R.id.show_code_detail_btn).performClick();
        // The captured intent is resolved through the package manager to check which activity it
        // reaches. It is then made explicit with setClassName so that start() can build that
        // activity.
        Intent shown = nextStarted();
        String target = app().getPackageManager().resolveActivity(shown, 0).activityInfo.name;
        assertEquals(ShowOrderCodeActivity.class.getName(), target);
        ShowOrderCodeActivity code = (ShowOrderCodeActivity) start(shown.setClassName(app(), target));
        assertTrue(waitFor(() -> "12345678".equals(((TextView) code.findViewById(R.id.soc_pick_up_code_tv)).getText().toString())));
        assertEquals("654321", ((TextView) code.findViewById(R.id.soc_pick_up_pass_tv)).getText().toString());
    }

    @Test
    public void anUnpaidOrderIsStillBeingPaidAndACancelledOneFailed() throws Exception {
        login();
        addOrder("T1", "UNPAID", 5);
        addOrder("T4", "CANCELLED", 5);
        // Each status gets its own result page, and each page is waited on separately.
        PaySuccessActivity unpaid = result("T1");
        assertTrue(waitFor(() -> app().getString(R.string.pay_handing).equals(unpaid.binding.payResultTips.getText().toString())));
        PaySuccessActivity cancelled = result("T4");
        assertTrue(waitFor(() -> app().getString(R.string.pay_fail).equals(cancelled.binding.payResultTips.getText().toString())));
    }
}
