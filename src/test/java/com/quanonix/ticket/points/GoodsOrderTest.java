/*
 * Drives a goods-only order end to end. goodsFromMall walks from the launcher through the main
 * screen and mall tab to the goods list. confirmTwoColas raises the cola to two and reaches the
 * confirm screen, and pay types a phone number and picks a pay tool in the selector. The tests
 * then check the stored order row, the next activity started, the invoice passed back from its
 * edit screen and the card balance. The last test calls the goods presenter directly to check
 * counting, the package limit and the totals.
 */
package com.quanonix.ticket.points;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.GoodsPresenter;
import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.app.presenter.membercard.GoodsSelectViewModel;
import com.quanonix.ticket.app.presenter.membercard.InvoicePresenter;
import com.quanonix.ticket.app.presenter.pages.confirmorder.ConfirmGoodOrderPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.activity.ConfirmGoodOrderActivity;
import com.quanonix.ticket.app.ui.activity.InvoiceEditActivity;
import com.quanonix.ticket.app.ui.activity.MyOrderDetailActivity;
import com.quanonix.ticket.app.ui.activity.NewGoodListActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.PaySuccessActivity;
import com.quanonix.ticket.app.ui.fragment.MallFragment;
import com.quanonix.ticket.binding.FragmentMallBinding;
import com.quanonix.ticket.factory.TicketFactory;
import com.quanonix.ticket.films.FilmsTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A goods-only order: the mall tab's good, the goods list and its rules, the order confirmed (invoice) and paid (Alipay stand-in: unpaid; the demo card). */
public class GoodsOrderTest extends FilmsTest {

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                // setAccessible lets private fields be read.
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** The app's start (launcher, then the main screen), the mall tab with the demo account's cinema, then the goods list its good G2 opens. */
    private NewGoodListActivity goodsFromMall() throws Exception {
        login();
        grantPermissions();
        launch();
        // One-element arrays let the lambdas store a value, since the locals they capture must be
        // effectively final.
        Intent[] next = new Intent[1];
        // Each poll moves the clock 1000 ms so the launcher's next start can happen. The first
        // intent found is kept and must name the main screen.
        assertTrue(waitFor(() -> { advance(1000); return (next[0] = nextStarted()) != null; }));
        assertEquals(NewMainActivity.class.getName(), next[0].getComponent().getClassName());
        FragmentActivity main = (FragmentActivity) start(next[0]);
        MallFragment[] mall = new MallFragment[1];
        // Keeps the last MallFragment among the fragments. If there is none, mall[0] stays null
        // and the binding read below fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mall[0] = f instanceof MallFragment ? (MallFragment) f : mall[0];
        }
        // The mall tab is found by its shown label and tapped as a finger would.
        tap(drawn(main.getWindow().getDecorView(), "Mall"));
        android.support.v7.widget.RecyclerView rows = ((FragmentMallBinding) mall[0].binding).recyclerView;
        assertTrue(waitFor(() -> { rows.scrollBy(0, 100); advance(100); return drawn(mall[0].getView(), "Cola") != null; })); // scrolled to, as a finger would
        tap(drawn(mall[0].getView(), "Cola"));
        NewGoodListActivity list = (NewGoodListActivity) start(nextStarted());
        GoodsSelectViewModel model = field(list, "viewModel");
        // The goods list is ready once it holds three goods.
        assertTrue(waitFor(() -> model.goodsList.size() == 3));
        return list;
    }

    /** Two colas from the mall on the confirm screen, its pay info loaded. */
    private ConfirmGoodOrderActivity confirmTwoColas() throws Exception {
        NewGoodListActivity list = goodsFromMall();
        GoodsSelectViewModel model = field(list, "viewModel");
        // The good tapped in the mall starts with one selected, so one plus tap brings it to two.
        assertEquals(1, model.currentGood.getSelectCount());
        com.quanonix.ticket.cinemas.GoodsTest.tapPlus(model, this::tap, "G2");
        tap(model.binding.sureBtn);
        ConfirmGoodOrderActivity confirm = (ConfirmGoodOrderActivity) start(nextStarted());
        ConfirmGoodOrderPresenter order = field(confirm, "presenter");
        // The total is read only after the presenter's privilege has loaded.
        assertTrue(waitFor(() -> field(order, "privilege") != null));
        // Two colas show as 20 here, while the server stores this order's totalAmount as 2000.
        assertEquals(app().getString(R.string.money) + "20", confirm.binding.acgoTotalTv.getText().toString());
        ListView goodsList = field(confirm, "igmlGoodList");
        ViewGroup row = (ViewGroup) goodsList.getAdapter().getView(0, null, goodsList);
        ((ViewDataBinding) row.getTag(R.id.object_tag)).executePendingBindings(); // as the list does once the row is attached
        assertEquals("Cola x2", ((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText());
        return confirm;
    }

    /** The first shown text whose words start with the given ones (a tab, a row), null if none. */
    static android.view.View drawn(android.view.View view, String text) {
        // Searches depth-first, parent before children. A shown TextView, Buttons included, whose
        // text starts with the prefix is returned. Only ViewGroups are searched further, and the
        // first match in child order wins.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.view.View found = drawn(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types the phone, taps the submit button, then the row of the pay tool the test names in the selector and its Ensure. */
    private ConfirmGoodOrderActivity pay(ConfirmGoodOrderActivity confirm, Predicate<PayToolVo> tool) throws Exception {
        ConfirmGoodOrderPresenter order = field(confirm, "presenter");
        // The phone field is focused and filled before submitting. The button still reads
        // select_pay_tool, so tapping it opens the pay tool selector.
        tap(confirm.binding.inputEditText);
        confirm.binding.inputEditText.setText("13800000001");
        assertEquals(app().getString(R.string.select_pay_tool), confirm.binding.buttonConfirm.getText().toString());
        tap(confirm.binding.buttonConfirm);
        Dialog selector = ShadowDialog.getLatestDialog();
        // Selector rows are matched to the presenter's payTools by index, so list entry i is row
        // i.
        List<PayToolVo> tools = field(order, "payTools");
        android.support.v7.widget.RecyclerView rows = (android.support.v7.widget.RecyclerView) selector.findViewById(R.id.pptfl_list);
        // Every matching tool is tapped, so with several matches the last one stays selected. With
        // no match, nothing is tapped before Ensure.
        for (int i = 0; i < tools.size(); i++) {
            if (tool.test(tools.get(i))) {
                tap(((ViewGroup) rows.getChildAt(i)).getChildAt(1)); // the row under its section head
                assertEquals(i, (int) field(order, "selectedPayToolIndex"));
            }
        }
        tap(selector.findViewById(R.id.pptfl_ensure_bt));
        return confirm;
    }

    @Test
    public void snacksAloneFromTheMallAreOrderedAndAnUnpaidAlipayPaymentShowsTheUnpaidOrder() throws Exception {
        // Picks the ALIPAY pay tool, which this test expects to leave the order unpaid and land on
        // its detail.
        ConfirmGoodOrderActivity confirm = pay(confirmTwoColas(), t -> "ALIPAY".equals(t.getPayToolPlatformType()));
        Intent[] next = new Intent[1];
        // Payment goes through several requests, so this wait is given a 30000 ms limit.
        assertTrue(waitFor(() -> (next[0] = shadowOf(confirm).getNextStartedActivity()) != null, 30000));
        // The goods order is found by its GOODS type.
        JSONObject row = backend.server.find("orders", "orderType", "GOODS");
        assertEquals("2000", row.getString("totalAmount"));
        assertEquals(MyOrderDetailActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(row.getString("orderId"), next[0].getStringExtra("orderId"));
        // The detail is started from the very intent the confirm screen sent, so it opens that
        // order id.
        MyOrderDetailActivity detail = (MyOrderDetailActivity) start(next[0]);
        TextView state = field(detail, "amodPosMessageCountTv");
        assertTrue(waitFor(() -> app().getString(R.string.order_wait_pay).equals(state.getText().toString())));
    }

    @Test
    public void theDemoCardPaysForTheSnacksWithItsPasswordAndTheInvoiceGoesWithTheOrder() throws Exception {
        ConfirmGoodOrderActivity confirm = confirmTwoColas();
        tap(confirm.findViewById(R.id.detail_arrow_icon)); // the total opens the pay detail over the content
        assertTrue(drawn(confirm.binding.tvPriceTime.getRoot(), "Cola") != null);
        // A second tap closes the pay detail, and a second of clock time lets it hide before the
        // check.
        tap(confirm.findViewById(R.id.detail_arrow_icon));
        advance(1000);
        assertFalse(confirm.binding.tvPriceTime.getRoot().isShown());
        tap(confirm.findViewById(R.id.acgo_invoice_information_layout));
        Intent edit = shadowOf(confirm).getNextStartedActivity();
        InvoiceEditActivity invoicePage = (InvoiceEditActivity) start(edit);
        // The edit screen's delegate is the invoice presenter, whose fields are filled directly.
        InvoicePresenter invoice = (InvoicePresenter) invoicePage.getActivityDelegate();
        invoice.updateTypeTips("COMPANY_INVOICE");
        invoice.title.set("Acme");
        invoice.uniformNumber.set("12345678");
        invoicePage.binding.submitButton.performClick();
        // Robolectric does not deliver the edit screen's result by itself, so the result intent is
        // handed to the confirm screen as if the edit screen had finished.
        shadowOf(confirm).receiveResult(edit, Activity.RESULT_OK, shadowOf(invoicePage).getResultIntent());
        // Chooses the tool whose member card is 60001; paying with it raises the password dialog
        // that is waited for next.
        pay(confirm, t -> t.getMemberCardVo() != null && "60001".equals(t.getMemberCardVo().getCardNumber()));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.card_pay_confirm) != null, 30000));
        Dialog card = ShadowDialog.getLatestDialog();
        ((TextView) card.findViewById(R.id.card_pay_password)).setText("123456");
        tap(card.findViewById(R.id.card_pay_confirm));
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(confirm).getNextStartedActivity()) != null, 30000));
        assertEquals(PaySuccessActivity.class.getName(), next[0].getComponent().getClassName());
        JSONObject order = backend.server.find("orders", "orderType", "GOODS");
        assertEquals("PAID", order.getString("orderStatus"));
        // String.valueOf followed by parsing reads the title whether invoiceInfo is stored as a
        // JSON object or as a string.
        assertEquals("Acme", JSON.parseObject(String.valueOf(order.get("invoiceInfo"))).getString("title"));
        // Card 60001 is expected to end at 8000 after this 2000 order.
        assertEquals("8000", backend.server.find("cards", "cardNumber", "60001").getString("balance"));
    }

    @Test
    public void theListStepsCountsAndTotalsTheChosenGoodsAndStopsAPackageAtItsPrivilegeCount() throws Exception {
        login();
        // Opens the goods list for cinema 1001 by its route, without going through the mall.
        TicketFactory.getNewGoodList().params(CinemaParamsFactory.create().setCinema(cinema("1001"))).go(app());
        NewGoodListActivity list = (NewGoodListActivity) start(nextStarted());
        GoodsSelectViewModel model = field(list, "viewModel");
        assertTrue(waitFor(() -> model.goodsList.size() == 3));
        GoodsPresenter goods = field(list, "presenter");
        GoodVo cola = null;
        GoodVo pack = null;
        // Picks out cola G2 and package P1 from the loaded list; either stays null if it is
        // missing.
        for (GoodVo good : model.goodsList) {
            cola = "G2".equals(good.getGoodsId()) ? good : cola;
            pack = "P1".equals(good.getGoodsId()) ? good : pack;
        }
        goods.selectGood(cola);
        // Deselecting twice from one leaves zero, because the count does not go below zero.
        goods.deselectGood(cola);
        goods.deselectGood(cola);
        assertEquals(0, cola.getSelectCount());
        goods.selectGood(cola);
        // Three selections of the package stop at two and raise the too-much-privilege toast.
        for (int i = 0; i < 3; i++) {
            goods.selectGood(pack);
        }
        assertEquals(2, pack.getSelectCount());
        assertEquals(app().getString(R.string.select_too_much_privielge), toast());
        // 86 covers one cola and two packages. If a cola costs 10, as the two-cola total of 20
        // gives, each package is 38.
        assertEquals(app().getString(R.string.money) + "86", model.getPriceLabel());
        // The summary counts three goods (one cola and two packages) and no groups.
        assertEquals(app().getString(R.string.good_selection_label, 3) + " / " + app().getString(R.string.group_selection_label, 0), model.getSelectionSummary());
    }
}
