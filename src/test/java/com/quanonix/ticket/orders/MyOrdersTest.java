/*
 * Robolectric tests that drive the order list and order detail screens against the test backend.
 * Each test logs in, seeds orders with addOrder, and opens a detail screen either from the list or
 * directly by intent extras. It then taps buttons and answers the latest dialog. Finally it checks
 * both the screen text and the order row on the server, waiting with waitFor because every request
 * completes asynchronously.
 */
package com.quanonix.ticket.orders;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.pages.impl.MyOrdersPresenterImpl;
import com.quanonix.ticket.app.ui.activity.MyOrderDetailActivity;
import com.quanonix.ticket.app.ui.activity.MyOrdersActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My orders: the unpaid and paid lists, an order's detail, cancelling an unpaid one and refunding a paid one. */
public class MyOrdersTest extends OrdersTest {

    /**
     * The caller must have exactly one unpaid and one paid order on the server, since the method
     * waits until each presenter list holds one. Tab 0 opens the unpaid list and tab 1 switches to
     * the paid tab first. The row tapped is always the first one.
     */
    private MyOrderDetailActivity openFromList(int tab, String orderId) throws Exception {
        MyOrdersActivity list = (MyOrdersActivity) start(new Intent(app(), MyOrdersActivity.class));
        MyOrdersPresenterImpl presenter = field(list, "presenter");
        assertTrue(waitFor(() -> presenter.unpaidOrders.size() == 1 && presenter.paidOrders.size() == 1));
        if (tab == 1) {
            tap(list.findViewById(R.id.amo_has_buy_tab));
        }
        ListView rows = field(list, tab == 0 ? "unpaidList" : "paidList");
        // Each poll advances the clock 100 ms so the adapter can lay out its row; getChildCount
        // counts only rows that are laid out.
        assertTrue(waitFor(() -> { advance(100); return rows.getChildCount() == 1; }));
        tap(rows.getChildAt(0));
        // The row tap starts the detail screen, and follow() builds it from that started intent.
        // The wait on orderNumTv ensures the detail request has returned before the caller taps
        // anything.
        MyOrderDetailActivity detail = (MyOrderDetailActivity) follow();
        TextView number = field(detail, "orderNumTv");
        assertTrue(waitFor(() -> orderId.equals(number.getText().toString())));
        return detail;
    }

    private void tapDialogButton(int which) {
        // Takes the most recently shown alert dialog, so this must be called right after the tap
        // that raises the prompt.
        android.app.AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        tap(prompt.getButton(which));
    }

    @Test
    public void anUnpaidOrderIsOpenedFromTheListAndCancelled() throws Exception {
        login();
        addOrder("T1", "UNPAID", 5);
        addOrder("T2", "PAID", 5);
        MyOrderDetailActivity detail = openFromList(0, "T1");
        assertTrue(detail.findViewById(R.id.amod_timer_tv).isShown()); // the time left to pay
        tap(detail.findViewById(R.id.amod_cancel_order_bt));
        tapDialogButton(DialogInterface.BUTTON_NEGATIVE); // "Ok" of the cancel prompt
        // Both the server row and the state text are waited for, because the cancel request
        // completes asynchronously.
        assertTrue(waitFor(() -> "CANCELLED".equals(status("T1"))));
        TextView state = field(detail, "amodPosMessageCountTv");
        assertTrue(waitFor(() -> app().getString(R.string.order_cancelled).equals(state.getText().toString())));
        // Once the order is cancelled, the pay countdown is no longer shown.
        assertFalse(detail.findViewById(R.id.amod_timer_tv).isShown());
        tap(detail.findViewById(R.id.ihb_bt_back));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aPaidOrderIsRefundedBeforeItsShowOnly() throws Exception {
        login();
        addOrder("T1", "UNPAID", 5);
        addOrder("T2", "PAID", 5);
        MyOrderDetailActivity detail = openFromList(1, "T2");
        // The right-hand title text is the refund entry on a paid order's detail.
        tap(detail.findViewById(R.id.ihwrt_right_tv));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE); // "Ok" of the refund prompt
        assertTrue(waitFor(() -> "REFUNDED".equals(status("T2"))));

        // A showInHours of -1 puts showDate an hour in the past, so the refund below must be
        // refused.
        addOrder("T3", "PAID", -1);
        // Opened directly by intent extras rather than through openFromList.
        MyOrderDetailActivity started = (MyOrderDetailActivity) start(new Intent(app(), MyOrderDetailActivity.class)
                .putExtra("orderId", "T3").putExtra("orderType", "TICKET"));
        assertTrue(waitFor(() -> "T3".equals(((TextView) field(started, "orderNumTv")).getText().toString())));
        tap(started.findViewById(R.id.ihwrt_right_tv));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The refusal arrives only as a toast, and the server status stays PAID.
        assertTrue(waitFor(() -> "影片已开场，不能退票".equals(toast())));
        assertEquals("PAID", status("T3"));
    }

    @Test
    public void anUnpaidCardOrderIsPaidFromItsDetailWithItsCard() throws Exception {
        login();
        // The payInfo of the returned order is switched to a card payment with card 60001 before
        // the detail screen loads T5.
        JSONObject pay = addOrder("T5", "UNPAID", 5).getJSONObject("payInfo");
        pay.put("payMethod", "CARD");
        pay.put("cardNumber", "60001");
        MyOrderDetailActivity detail = (MyOrderDetailActivity) start(new Intent(app(), MyOrderDetailActivity.class)
                .putExtra("orderId", "T5").putExtra("orderType", "TICKET"));
        assertTrue(waitFor(() -> "T5".equals(((TextView) field(detail, "orderNumTv")).getText().toString())));
        tap(detail.findViewById(R.id.amod_buy_order_bt));
        // The buy button raises the card pay dialog; the password is typed straight into its field
        // and then confirmed.
        Dialog card = ShadowDialog.getLatestDialog();
        ((TextView) card.findViewById(R.id.card_pay_password)).setText("123456");
        tap(card.findViewById(R.id.card_pay_confirm));
        TextView state = field(detail, "amodPosMessageCountTv");
        assertTrue(waitFor(() -> app().getString(R.string.order_paid).equals(state.getText().toString())));
        // This balance and the one GoodsOrderTest expects for the same card differ by 7000, which
        // is the gap between this order's 9000 total and the goods order's 2000.
        assertEquals("1000", backend.server.find("cards", "cardNumber", "60001").getString("balance"));
    }
}
