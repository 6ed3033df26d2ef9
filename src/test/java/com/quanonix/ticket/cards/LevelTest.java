/*
 * Exercises the account-level screens against the backend server the tests run against. It covers
 * the my-level page with its rights and next-level tip, buying a level, an unpaid level order's
 * detail with its pay countdown, cancelling and paying that order, the H5 detail page, and the
 * order list. orderPage() writes unpaid order L1 straight into the server's levelOrders table and
 * opens its detail, so several tests share that fixture. Alipay's outcome is set through
 * PayTask.resultStatus before a payment starts: 9000 in the tests that pay. CardOps.paid marks an
 * order paid on the server. The @After hook puts the result back and drops any pending callback,
 * so one test's payment does not reach the next.
 */
package com.quanonix.ticket.cards;

import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.app.presenter.intent.OrderIdBuilder;
import com.quanonix.ticket.app.presenter.membercard.CardLevelOrderPresenter;
import com.quanonix.ticket.app.presenter.membercard.CardLevelPresenter;
import com.quanonix.ticket.app.presenter.membercard.CardPurchaseViewModel;
import com.quanonix.ticket.app.presenter.vModel.PeriodPriceVo;
import com.quanonix.ticket.app.ui.activity.ActivityLevelOrders;
import com.quanonix.ticket.app.ui.activity.BuyLevelActivity;
import com.quanonix.ticket.app.ui.activity.BuyLevelPaySuccessActivity;
import com.quanonix.ticket.app.presenter.membercard.MemberCardViewModel;
import com.alipay.sdk.app.PayTask;
import com.quanonix.ticket.common.pay.impl.ALIPAYPay;
import android.content.Intent;
import com.quanonix.ticket.app.ui.activity.CardLevelOrderDetailActivity;
import com.quanonix.ticket.app.ui.activity.MineCardLevelActivity;
import com.quanonix.ticket.app.ui.activity.WebViewActivity;
import com.quanonix.ticket.app.base.H5AppConfig;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.After;
import org.junit.Test;

import stubserver.ops.CardOps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account level: my level and its rights, a level order's detail with its countdown, paying it. */
public class LevelTest extends CardTest {

    /**
     * Late replies are allowed to land first; only after that are the result code and the waiting
     * callback reset, so nothing they start outlives the test.
     */
    @After
    public void unpaid() throws Exception {
        waitFor(() -> false, 1000); // a reply still on its way starts its payment in this test, not the next
        // Puts back 6001, the result under which payments in these tests stay unpaid; tests that
        // pay set 9000 themselves.
        PayTask.resultStatus = 6001;
        ALIPAYPay.getCallBack(); // drops a payment a test left waiting for the SDK's answer
    }

    @Test
    public void myLevelShowsTheLevelAndTheGrowthToTheNext() throws Exception {
        login();
        // The presenter's observable fields fill in after the page's requests return, so each
        // check first waits for cardLevelInfo.
        CardLevelPresenter p = ((MineCardLevelActivity) open(TicketFactory.getMineCardLevel(), null)).binding.getPresenter();
        assertTrue(waitFor(() -> p.cardLevelInfo.get() != null));
        assertEquals("V1", p.cardLevelInfo.get().getLevelCode());
        assertEquals(1, p.rightsList.size());
        android.widget.ListView rows = ((MineCardLevelActivity) p.activity).binding.levelList;
        // getView builds row 0 straight from the adapter without a layout pass; its first child
        // holds the right's name.
        assertEquals("Birthday gift", ((android.widget.TextView) ((android.view.ViewGroup) rows.getAdapter().getView(0, null, rows)).getChildAt(0)).getText().toString());
        assertFalse(p.isMaxLevel.get());
        // The account is at V1 and not at the top level, so the tip names the growth of the next
        // level; 500 is the growth the H5 page shows for V2.
        assertTrue(p.nextLevelTip.get().contains("500"));
        reading(p.activity, com.quanonix.ticket.R.string.mine_card_level_title); // the header's title
        tap(reading(p.activity, com.quanonix.ticket.R.string.i_know)); // the first visit's guide
        tap(((MineCardLevelActivity) p.activity).binding.upgradeButton);
        // The upgrade button starts BuyLevelActivity; the intent is only checked here, not
        // started.
        assertEquals(BuyLevelActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The detail page of an unpaid level order of the account's (as createAccountLevelOrder stores it). */
    private CardLevelOrderDetailActivity orderPage() throws Exception {
        login();
        JSONObject order = new JSONObject();
        order.put("orderId", "L1");
        order.put("accountId", "1");
        order.put("orderType", "LEVEL_GOODS");
        order.put("orderStatus", "WAIT_LEVEL");
        // Level goods 21 is the goods that buyingALevelPlacesALevelOrder finds stored in a placed
        // order, so this row reads like one the create call writes.
        order.put("levelInfo", backend.server.find("levelGoods", "levelGoodsId", 21));
        // The price is in cents as a string: 3000 shows as money plus 30 on the pay result page.
        order.put("price", "3000");
        // Created now, so the pay window starts with the test, and unpaidLevelOrderCountsDown can
        // bound the time left.
        order.put("createTime", System.currentTimeMillis());
        order.put("payToolId", "P1"); // Alipay, as chosen when the order was placed
        // The order is added directly to the table, so no create call is made; the detail page
        // loads it by id L1.
        backend.server.table("levelOrders").add(order);
        return (CardLevelOrderDetailActivity) open(TicketFactory.getCardLevelOrderDetailActivity(),
                OrderIdBuilder.create().setOrderId("L1"));
    }

    @Test
    public void unpaidLevelOrderCountsDown() throws Exception {
        CardLevelOrderDetailActivity page = orderPage();
        CardLevelOrderPresenter p = page.binding.getViewModel();
        assertTrue(waitFor(() -> p.orderDetail.get() != null));
        assertTrue(p.countingDown.get());
        long left = page.binding.countdownView.getRemainTime();
        // With createTime at now, the remaining time must be above 14 × 60000 ms and at most 15 ×
        // 60000 ms, a 15-minute window less the time the test has taken.
        assertTrue(left > 14 * 60000L && left <= 15 * 60000L);
        // The creation time is compared through the same DateUtils.formatDate applied to the
        // current time.
        assertEquals(com.quanonix.ticket.common.util.DateUtils.formatDate(System.currentTimeMillis()), page.binding.createTimeView.getText().toString());
        assertTrue(page.binding.cancelButton.isShown() && page.binding.confirmButton.isShown());
    }

    @Test
    public void cancelledLevelOrderIsClosedOnTheServer() throws Exception {
        CardLevelOrderDetailActivity page = orderPage();
        assertTrue(waitFor(() -> page.binding.getViewModel().orderDetail.get() != null));
        // The button is checked by its text before it is tapped, so the tap hits cancel and not
        // another action.
        assertEquals(app().getString(com.quanonix.ticket.R.string.cancel), page.binding.cancelButton.getText().toString());
        tap(page.binding.cancelButton);
        assertTrue(waitFor(page::isFinishing));
        // Cancelling finishes the page and sets the server row to CANCELLED; opening the same id
        // again then shows neither button.
        assertEquals("CANCELLED", backend.server.find("levelOrders", "orderId", "L1").getString("orderStatus"));
        CardLevelOrderDetailActivity again = (CardLevelOrderDetailActivity) open(TicketFactory.getCardLevelOrderDetailActivity(),
                OrderIdBuilder.create().setOrderId("L1"));
        assertTrue(waitFor(() -> again.binding.getViewModel().orderDetail.get() != null));
        assertFalse(again.binding.cancelButton.isShown() || again.binding.confirmButton.isShown()); // nothing more to cancel or pay
    }

    @Test
    public void levelDetailPageOpensFromTheH5Site() throws Exception {
        login();
        // h5Url is pointed at the backend server's port so the web view's URL can also be fetched;
        // reset() puts the config back at the end.
        H5AppConfig.getInstance(app()).h5Url = "http://127.0.0.1:" + backend.server.getPort(); // the H5 site, on this machine
        CardLevelPresenter p = ((MineCardLevelActivity) open(TicketFactory.getMineCardLevel(), null)).binding.getPresenter();
        // openDetailPage starts WebViewActivity; the test starts that intent itself and reads the
        // URL that the web view's shadow last loaded.
        p.openDetailPage();
        WebViewActivity web = (WebViewActivity) start(nextStarted());
        String url = shadowOf(web.binding.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("/app/ticket/user/level/leveldetail?wapid=ticket&data="));
        // The URL is fetched over HTTP, and the page it serves must carry V2's name, its growth of
        // 500 and its first right.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            String html = new String(in.readAllBytes(), "UTF-8");
            assertTrue(html, html.contains("V2 Star 2</h2><p>500</p><ul><li>Ticket discount"));
        }
        H5AppConfig.getInstance(app()).reset();
    }

    @Test
    public void levelOrderPaidFromItsDetailShowsItsAmount() throws Exception {
        CardLevelOrderDetailActivity page = orderPage();
        assertTrue(waitFor(() -> page.binding.getViewModel().orderDetail.get() != null));
        // Set before the tap so the payment succeeds, and the next activity started is the pay
        // success page.
        PayTask.resultStatus = 9000;
        tap(page.binding.confirmButton);
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand out the intent it polled, since a lambda
        // cannot assign a local variable.
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        BuyLevelPaySuccessActivity result = (BuyLevelPaySuccessActivity) start(next[0]);
        // The order's 3000 cents shows as money plus 30.
        assertEquals(app().getString(com.quanonix.ticket.R.string.money) + "30", result.binding.ablpsTvPaymentAmount.getText().toString());
        String waiting = app().getString(com.quanonix.ticket.R.string.pay_handing); // the order, found by its id, awaits the pay notice
        assertTrue(waitFor(() -> waiting.equals(result.binding.getPresenter().buttonText.get())));
    }

    @Test
    public void paidLevelOrderRaisesTheLevel() throws Exception {
        CardLevelOrderPresenter p = orderPage().binding.getViewModel();
        assertTrue(waitFor(() -> p.orderDetail.get() != null));
        // The order is marked paid on the server; the level page opened afterwards reads V2 where
        // myLevelShowsTheLevelAndTheGrowthToTheNext read V1.
        CardOps.paid(backend.server, p.orderDetail.get().getOrderId());
        CardLevelPresenter level = ((MineCardLevelActivity) open(TicketFactory.getMineCardLevel(), null)).binding.getPresenter();
        assertTrue(waitFor(() -> level.cardLevelInfo.get() != null));
        assertEquals("V2", level.cardLevelInfo.get().getLevelCode());
    }

    @Test
    public void buyingALevelPlacesALevelOrder() throws Exception {
        login();
        CardPurchaseViewModel buy = ((BuyLevelActivity) open(TicketFactory.getBuyLevelActivity(), null)).binding.getPresenter();
        // The page lists two levels for sale; row 0's first text must be the first level's hint.
        assertTrue(waitFor(() -> buy.levels.size() == 2));
        android.widget.GridView grid = ((BuyLevelActivity) buy.activity).binding.gridviewLevelForSale;
        assertEquals(buy.levels.get(0).getHint(), ((android.widget.TextView) ((android.view.ViewGroup) grid.getAdapter().getView(0, null, grid)).getChildAt(0)).getText().toString());
        reading(buy.activity, com.quanonix.ticket.R.string.pay_now).performClick();
        // Paying with no valid period chosen only shows the choose-a-period toast.
        assertEquals(app().getString(com.quanonix.ticket.R.string.toast_choose_valid_date), toastText());
        // The level, period, goods id and amount are set straight on the view model rather than
        // through taps; goodsId takes the period's count.
        buy.selectLevel(0);
        PeriodPriceVo period = buy.validTimes.get(0);
        period.selected.set(true);
        buy.goodsId = period.getCount();
        buy.selectedAmount = period.getPrice();
        buy.noticeAgreed.set(true);
        buy.placeOrder();
        // placeOrder sends the create call, and the server stores the order with level goods 21.
        assertTrue(called("ykse.account.createAccountLevelOrder"));
        assertEquals(21, backend.server.table("levelOrders").getJSONObject(0).getJSONObject("levelInfo").getIntValue("levelGoodsId"));
    }

    @Test
    public void emptyLevelGoodsReplyClosesTheLoading() throws Exception {
        login();
        // The lambda returning null makes the levels call answer success with nothing in it; the
        // loading dialog must still close.
        backend.server.op("ykse.account.getChannelAccountLevels", true, c -> null); // a success with no body
        open(TicketFactory.getBuyLevelActivity(), null);
        // Taken right after opening and before the reply lands, so it is the dialog shown for the
        // request.
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog(); // shown when the levels are asked for
        assertTrue(called("ykse.account.getChannelAccountLevels"));
        assertTrue(waitFor(() -> !loading.isShowing()));
    }

    @Test
    public void paidPurchaseShowsItsResult() throws Exception {
        login();
        CardPurchaseViewModel buy = ((BuyLevelActivity) open(TicketFactory.getBuyLevelActivity(), null)).binding.getPresenter();
        assertTrue(waitFor(() -> buy.levels.size() == 2));
        buy.selectLevel(0);
        // Unlike buyingALevelPlacesALevelOrder, neither the period flag nor the notice agreement
        // is set; the next started activity shows placeOrder going ahead all the same.
        buy.goodsId = buy.validTimes.get(0).getCount();
        buy.selectedAmount = buy.validTimes.get(0).getPrice();
        PayTask.resultStatus = 9000;
        buy.placeOrder();
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        // The order is marked paid before the success page starts, so the page finds it paid; it
        // then asks for the account's extended info and shows no failure prompt.
        CardOps.paid(backend.server, backend.server.table("levelOrders").getJSONObject(0).getString("orderId"));
        BuyLevelPaySuccessActivity page = (BuyLevelPaySuccessActivity) start(next[0]);
        MemberCardViewModel result = page.binding.getPresenter();
        assertTrue(called("ykse.account.getAccountExtend")); // asked once the paid order's detail is shown
        assertNull(result.contentItem.get()); // no failure prompt
        assertEquals(app().getString(com.quanonix.ticket.R.string.money) + "30", page.binding.ablpsTvPaymentAmount.getText().toString());
    }

    @Test
    public void aPaidLevelOrderScrolledIntoTheUnpaidOnesRowShowsNoCountdown() throws Exception {
        login();
        // Twelve orders, L0 to L11, all created now; only L11 is unpaid.
        for (int i = 0; i < 12; i++) {
            JSONObject order = new JSONObject();
            order.put("orderId", "L" + i);
            order.put("accountId", "1");
            order.put("orderType", "LEVEL_GOODS");
            order.put("orderStatus", i == 11 ? "WAIT_LEVEL" : "LEVEL_SUCCESS"); // the list shows the last one first
            order.put("levelInfo", backend.server.find("levelGoods", "levelGoodsId", 21));
            order.put("createTime", System.currentTimeMillis());
            backend.server.table("levelOrders").add(order);
        }
        ActivityLevelOrders page = (ActivityLevelOrders) open(TicketFactory.getActivityLevelOrders(), null);
        android.widget.ListView orders = page.binding.orderListView;
        assertTrue(waitFor(() -> orders.getChildCount() > 0));
        assertTrue(orders.getChildAt(0).findViewById(com.quanonix.ticket.R.id.ltp_ttv_count_down_timer).isShown());
        // The rows fill more than the screen, so the last visible position is below 11 and
        // scrolling reuses row views.
        assertTrue(orders.getLastVisiblePosition() < 11);
        // The view freed by the first row is reused for a paid order, which must not keep the
        // countdown the unpaid row showed.
        orders.scrollListBy(orders.getChildAt(0).getHeight() + 1); // the unpaid order's row leaves and comes back below
        for (int i = 0; i < orders.getChildCount(); i++) {
            assertFalse(orders.getChildAt(i).findViewById(com.quanonix.ticket.R.id.ltp_ttv_count_down_timer).isShown());
        }
    }

    @Test
    public void levelOrdersListTheAccountsOrders() throws Exception {
        // orderPage() here only logs in and creates L1; its detail page is finished at once, so
        // the list opens on its own.
        orderPage().finish();
        ActivityLevelOrders page = (ActivityLevelOrders) open(TicketFactory.getActivityLevelOrders(), null);
        android.widget.ListView orders = page.binding.orderListView;
        // Exactly one row, since L1 is the account's only level order.
        assertTrue(waitFor(() -> orders.getChildCount() == 1));
        reading(page, com.quanonix.ticket.R.string.my_orders); // the header's title
        assertTrue(orders.getChildAt(0).findViewById(com.quanonix.ticket.R.id.ltp_ttv_count_down_timer).isShown()); // unpaid: time left to pay
        // Tapping the row starts the detail page, which must load order L1.
        tap(orders.getChildAt(0));
        CardLevelOrderDetailActivity detail = (CardLevelOrderDetailActivity) start(nextStarted());
        assertTrue(waitFor(() -> detail.binding.getViewModel().orderDetail.get() != null));
        assertEquals("L1", detail.binding.getViewModel().orderDetail.get().getOrderId());
    }
}
