/*
 * Tests the points exchange screens. A gift order row put straight into the backend's giftOrders
 * table shows in the exchange history list and opens its detail. The detail's view model exposes
 * the coupon code and the order id text. The result screen is opened through its route with or
 * without a coupon code, and its texts are read by child position in the root layout.
 */
package com.quanonix.ticket.points;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.GiftOrderDetailViewModel;
import com.quanonix.ticket.app.presenter.navigation.params.GiftResultRoute;
import com.quanonix.ticket.app.ui.activity.PointHistoryActivity;
import com.quanonix.ticket.app.ui.activity.PointOrderDetailActivity;
import com.quanonix.ticket.app.ui.activity.PointsOrderStatusActivity;
import com.quanonix.ticket.factory.TicketFactory;
import com.quanonix.ticket.films.FilmsTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An exchange's result screen, and its detail page tapped in my exchanges. */
public class GiftOrderDetailTest extends FilmsTest {

    @Test
    public void aTappedExchangeShowsItsNumberAndCouponCode() throws Exception {
        login();
        // fastjson accepts the unquoted keys and single-quoted strings of this literal.
        backend.server.table("giftOrders").add(com.alibaba.fastjson.JSON.parseObject("{orderId:'77',accountId:'1',giftId:'301',giftName:'Popcorn voucher',"
                + "orderStatus:'GIFT_SUCCESS',orderType:'GIFT',price:'500',createTime:'1761962400000',couponInfo:{couponCode:'G77',state:'UNUSED'}}"));
        PointHistoryActivity history = (PointHistoryActivity) start(new Intent(app(), PointHistoryActivity.class));
        ListView list = history.binding.orderList;
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        // getView with no convertView builds a fresh row for position 0; the row's first child
        // holds the gift name.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Popcorn voucher", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        // The click starts the detail screen, which is then built from the next started intent.
        list.performItemClick(row, 0, 0);
        PointOrderDetailActivity detail = (PointOrderDetailActivity) start(nextStarted());
        GiftOrderDetailViewModel model = detail.getOrderDetailPresenter();
        // The detail order loads asynchronously, so the model is waited on before its fields are
        // read.
        assertTrue(waitFor(() -> model.order != null));
        assertEquals("G77", model.order.getCouponCode());
        // The id text is a label followed by a space and the id, so for order 77 it ends with "
        // 77".
        assertTrue(model.getOrderIdText().endsWith(" 77"));
    }

    private PointsOrderStatusActivity result(String couponCode) throws Exception {
        // The route carries only name, price and coupon code; a null coupon code puts the screen
        // into its waiting state.
        TicketFactory.getPointsOrderStatus().params(GiftResultRoute.builder().giftName("Popcorn voucher").price("500").couponCode(couponCode)).go(app());
        return (PointsOrderStatusActivity) start(nextStarted());
    }

    /**
     * Reads the text of the root's child at the given index. Index 2 holds the gift name, and
     * index 4 holds the coupon code or the waiting text.
     */
    private static String text(PointsOrderStatusActivity page, int child) {
        return ((TextView) ((ViewGroup) page.binding.getRoot()).getChildAt(child)).getText().toString();
    }

    @Test
    public void theExchangeResultShowsTheCouponCodeOrWaitsForItAndLeadsBackToTheMain() throws Exception {
        PointsOrderStatusActivity done = result("G77");
        assertEquals("G77", text(done, 4));
        assertEquals("Popcorn voucher", text(done, 2));
        PointsOrderStatusActivity waiting = result(null);
        assertEquals(app().getString(R.string.point_consume_waiting_coupon), text(waiting, 4));
        // Back from the result screen starts the main screen with FLAG_ACTIVITY_CLEAR_TOP, which
        // is checked by masking the flags.
        waiting.onBackPressed();
        Intent main = nextStarted();
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
