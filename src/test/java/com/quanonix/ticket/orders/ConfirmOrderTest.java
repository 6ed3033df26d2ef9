/*
 * Runs the confirm-order screen end to end under Robolectric against the backend server.
 * openAfterLock writes seat lock L7 for seat 3-3 of schedule 5001 into the server, starts
 * ConfirmOrderActivity with the intent the seat screen builds, and waits for the pay info. payWith
 * drives the pay tool selector by tapping the row that shows the wanted tool's name, then waits
 * for the create-order call. openChooser, tapRow, confirmChoice and assertOneTotal drive the
 * privilege screen and hand its result back to the confirm screen by hand. Pay outcomes are set
 * beforehand on static fields of the SDK classes, and the server's rows are read to check amounts
 * in cents and states. The @After hook stops the seat-lock countdown.
 */
package com.quanonix.ticket.orders;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.SeatLockIntentBuilder;
import com.quanonix.ticket.app.presenter.membercard.CouponSelectPresenter;
import com.quanonix.ticket.app.presenter.pages.confirmorder.ConfirmOrderPresenter;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.activity.ConfirmOrderActivity;
import com.quanonix.ticket.app.ui.activity.CouponAddActivity;
import com.quanonix.ticket.app.ui.activity.MyOrderDetailActivity;
import com.quanonix.ticket.app.ui.activity.SeatActivity;
import com.quanonix.ticket.app.ui.activity.SelectPrivilegeActivity;
import com.quanonix.ticket.app.ui.activity.VerifyUnionPayAccountActivity;
import com.quanonix.ticket.app.ui.activity.WebViewActivity;
import com.quanonix.ticket.app.ui.widget.model.CountdownTimer;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.common.barcode.BarCodeActivity;
import com.quanonix.ticket.common.util.DateUtils;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Confirming the order of a locked seat: pay info, the pay tool, creating the order and paying it (the Alipay stand-in answers unpaid). */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h800dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text has its size, so taps reach views as drawn
public class ConfirmOrderTest extends OrdersTest {
    /**
     * Set by openAfterLock; every helper below works on this screen and its presenter, so
     * openAfterLock must run first.
     */
    private ConfirmOrderActivity confirm;
    private ConfirmOrderPresenter presenter;
    /**
     * Null unless a test sets it before openAfterLock, which passes it as the goods JSON: an array
     * of goodsId, name and quantity.
     */
    private String snacks; // the goods chosen with the seat, as the goods screen hands them on
    /**
     * Kept so that confirmChoice can hand the chooser's result back against the same intent.
     */
    private Intent choose; // the privilege screen's intent
    /**
     * Filled by payWith before any row is tapped, for tests that compare it afterwards.
     */
    private String selectorTotal; // what the pay tool selector showed

    /** Seat 3-3 of schedule 5001 locked by the demo account, and the confirm screen the seat screen opens then. */
    private void openAfterLock() throws Exception {
        login();
        // The lock row is written straight into seatLocks for account 1 and expires 900000 ms,
        // fifteen minutes, from now.
        JSONObject lock = new JSONObject();
        lock.put("lockOrderId", "L7");
        lock.put("accountId", "1");
        lock.put("scheduleId", "5001");
        lock.put("cinemaLinkId", "1001");
        lock.put("seatIds", new JSONArray(Arrays.<Object>asList("3-3")));
        lock.put("expireAt", System.currentTimeMillis() + 900000);
        backend.server.table("seatLocks").add(lock);
        LockSeatsMo mo = new LockSeatsMo();
        mo.lockOrderId = "L7";
        // The client side gets the same id and 900000 ms, which the countdown runs on;
        // aSeatLockThatRunsOutLeadsBackToTheSeatMap advances past it.
        mo.expireIn = 900000;
        // An empty seat list is passed; the seat is named only through selectedSeatIds.
        LockSeatsVo seats = new LockSeatsVo(mo, new ArrayList<>());
        seats.selectedSeatIds = "3-3";
        ScheduleVo show = schedule("5001");
        show.setFilmId("101"); // as the show list hands it on
        Intent intent = SeatLockIntentBuilder.create().setSeats(seats).setCinema(cinema("1001")).setSchedule(show).setGoodParamsDisplayJson(snacks).getIntent();
        // The builder's intent is retargeted to ConfirmOrderActivity and started directly.
        confirm = (ConfirmOrderActivity) start(intent.setClass(app(), ConfirmOrderActivity.class));
        presenter = field(confirm, "presenter");
        // field(...) reads private members; the presenter's privilege being set shows that the pay
        // info has loaded.
        assertTrue(waitFor(() -> field(presenter, "privilege") != null));
        // A phone number is put in the remark field before any test taps confirm.
        confirm.binding.remarkEdit.setText("13800000001");
    }

    /** Opens the privilege screen from the confirm screen's privilege row. */
    private SelectPrivilegeActivity openChooser() throws Exception {
        advance(50); // the next frame draws the bound pay info
        tap(confirm.findViewById(R.id.aco_select_fav_layout));
        // The started intent is kept in choose, so that confirmChoice can return the chooser's
        // result against it.
        choose = shadowOf(confirm).getNextStartedActivity();
        return (SelectPrivilegeActivity) start(choose);
    }

    /** Taps row i of one of the privilege screen's lists once it is drawn. */
    private void tapRow(RecyclerView rows, int i) throws Exception {
        // Rows are laid out after the data arrives, so the wait needs more than i children; row 0
        // of these lists is their none choice.
        assertTrue(waitFor(() -> rows.getChildCount() > i));
        tap(rows.getChildAt(i));
    }

    /** The privilege screen's header icon confirms the choice; its result goes back to the confirm screen. */
    private void confirmChoice(SelectPrivilegeActivity chooser) throws Exception {
        // The header is reached through the generated private binding field mboundView01, whose
        // mIcon is the confirm icon.
        tap(((com.quanonix.ticket.binding.HeaderWidthRightTextBinding) field(chooser.binding, "mboundView01")).mIcon);
        assertTrue(waitFor(chooser::isFinishing));
        // The result is handed back by hand, as Robolectric does not pass it between two started
        // activities.
        shadowOf(confirm).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** The one total: the privilege screen's, the confirm screen's, the pay tool selector's and the order's the server creates. */
    private void assertOneTotal(SelectPrivilegeActivity chooser, String yuan, String platform) throws Exception {
        advance(50); // the next frame draws the bound total
        // The privilege screen's total is read from its private bound view mboundView18.
        assertEquals(app().getString(R.string.money) + yuan, ((TextView) field(chooser.binding, "mboundView18")).getText().toString());
        confirmChoice(chooser);
        assertEquals(app().getString(R.string.money) + yuan, confirm.binding.totalPriceText.getText().toString());
        // The caller names the platform, since a privilege can leave only its own pay tool usable.
        payWith(t -> platform.equals(t.getPayToolPlatformType()));
        assertTrue(waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null)); // the unpaid order's detail
        // The text concatenation turns yuan "40" into "4000", the cents the server stores for the
        // order.
        assertEquals(yuan + "00", serverRow("orders", "lockOrderId", "L7").getString("totalAmount"));
    }

    /** What a test that ends midway leaves running: the seat lock's countdown, stopped as leaving the screen does. */
    @After
    public void leave() {
        // CountdownTimer.instance is static, so a countdown left running would go on ticking into
        // later tests.
        if (CountdownTimer.instance != null) {
            CountdownTimer.instance.stop();
        }
    }

    /** Taps the confirm button, picks the pay tool the test names in the selector and confirms it. */
    private void payWith(Predicate<PayToolVo> tool) throws Exception {
        tap(confirm.findViewById(R.id.aco_confirm_bt));
        // The tap opens the selector dialog, so the latest dialog is that selector, as the next
        // assertion checks.
        Dialog selector = ShadowDialog.getLatestDialog();
        assertTrue(selector != null && selector.isShowing());
        selectorTotal = ((TextView) selector.findViewById(R.id.pptfl_price)).getText().toString();
        List<PayToolVo> tools = field(presenter, "payTools");
        RecyclerView rows = (RecyclerView) selector.findViewById(R.id.pptfl_list);
        // Every tool the presenter holds must have its row before the rows are searched.
        assertTrue(waitFor(() -> rows.getChildCount() == tools.size()));
        // get() fails the test when no tool matches the predicate.
        String name = tools.stream().filter(tool).findFirst().get().getPayToolName();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each list child is a section: child 0 is its head and child 1 holds the tool's
            // views.
            ViewGroup row = (ViewGroup) ((ViewGroup) rows.getChildAt(i)).getChildAt(1); // the row under its section head
            java.util.ArrayList<View> named = new java.util.ArrayList<>();
            row.findViewsWithText(named, name, View.FIND_VIEWS_WITH_TEXT);
            // Only a row whose matching text is shown is tapped; every such row is tapped in turn.
            if (!named.isEmpty() && named.get(0).isShown()) {
                tap(row);
            }
        }
        // selectedPayToolIndex must now point at a tool that the predicate accepts, which proves
        // the tap picked it.
        assertTrue(tool.test(tools.get(field(presenter, "selectedPayToolIndex"))));
        tap(selector.findViewById(R.id.pptfl_ensure_bt));
        // The ensure button creates the order; the wait ends once the server has seen the create
        // call.
        assertTrue(waitFor(() -> backend.server.calls.contains("ykse.order.createTicketOrderSupportMixpay")));
    }

    @Test
    public void theLockedSeatIsOrderedAndAnAlipayPaymentLeftUnpaidShowsTheUnpaidOrder() throws Exception {
        // Set before the screen opens, so the Alipay payment that follows order creation answers
        // 6001.
        PayTask.resultStatus = 6001;
        openAfterLock();
        payWith(t -> "ALIPAY".equals(t.getPayToolPlatformType()));
        JSONObject order = serverRow("orders", "lockOrderId", "L7");
        // 4500 cents, the seat alone; the goods test's 6500 and the privilege tests' totals are
        // compared against it.
        assertEquals("4500", order.getString("totalAmount"));
        assertTrue(waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null));
        android.app.AlertDialog prompt = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog(); // the SDK's answer, told
        // The 6001 answer is told in a dialog titled with ali_6001; the detail of the still unpaid
        // order then opens with its id.
        assertEquals(app().getString(R.string.ali_6001), String.valueOf(shadowOf(prompt).getTitle()));
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order.getString("orderId"), next.getStringExtra("orderId"));
        assertEquals("UNPAID", order.getString("orderStatus"));
        MyOrderDetailActivity detail = (MyOrderDetailActivity) start(next);
        TextView state = field(detail, "amodPosMessageCountTv");
        // The detail page's status text reaches order_wait_pay once the page has loaded the order.
        assertTrue(waitFor(() -> app().getString(R.string.order_wait_pay).equals(state.getText().toString())));
    }

    @Test
    public void theDemoCardPaysOnlyWithItsPasswordAndItsBalanceGoesDown() throws Exception {
        openAfterLock();
        // The member card tool is picked by card number 60001; creating the order then opens the
        // card password dialog.
        payWith(t -> t.getMemberCardVo() != null && "60001".equals(t.getMemberCardVo().getCardNumber()));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.card_pay_confirm) != null));
        Dialog card = ShadowDialog.getLatestDialog();
        JSONObject order = serverRow("orders", "lockOrderId", "L7");
        ((TextView) card.findViewById(R.id.card_pay_password)).setText("000000");
        // 000000 is refused: the error view shows and the order stays UNPAID.
        card.findViewById(R.id.card_pay_confirm).performClick();
        TextView error = card.findViewById(R.id.card_pay_error);
        assertTrue(waitFor(() -> error.getVisibility() == View.VISIBLE));
        assertEquals("UNPAID", order.getString("orderStatus"));
        ((TextView) card.findViewById(R.id.card_pay_password)).setText("123456");
        // 123456 pays: the order turns PAID, and the card's balance reads 5500 after the 4500
        // order.
        card.findViewById(R.id.card_pay_confirm).performClick();
        assertTrue(waitFor(() -> "PAID".equals(order.getString("orderStatus"))));
        assertEquals("5500", backend.server.find("cards", "cardNumber", "60001").getString("balance"));
    }

    /** The pay tool's answer, as a started activity, handed back as the SDK would; the unpaid order's detail follows. */
    private void answerAndExpectUnpaidOrder(boolean forResult) throws Exception {
        // WeChat and UnionPay both start an activity for the SDK's answer; the test starts that
        // activity itself.
        assertTrue(waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null));
        Intent sdk = shadowOf(confirm).getNextStartedActivity();
        android.app.Activity answer = start(sdk);
        // Only the UnionPay test hands the answer activity's result back to the confirm screen;
        // for WeChat, starting that activity is enough.
        if (forResult) {
            shadowOf(confirm).receiveResult(sdk, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
        }
        assertTrue(waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null));
        assertEquals(MyOrderDetailActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertEquals("UNPAID", serverRow("orders", "lockOrderId", "L7").getString("orderStatus"));
    }

    @Test
    public void aWeChatPaymentCancelledInWeChatLeavesTheOrderUnpaid() throws Exception {
        // -2 is set as WeChat's error code before paying; the confirm screen tells it with the
        // weixin_2 title.
        WXAPIFactory.payErrCode = -2;
        openAfterLock();
        payWith(t -> "WEIXIN".equals(t.getPayToolPlatformType()));
        answerAndExpectUnpaidOrder(false);
        android.app.AlertDialog prompt = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog(); // WeChat's answer, told
        assertEquals(app().getString(R.string.weixin_2), String.valueOf(shadowOf(prompt).getTitle()));
    }

    @Test
    public void aUnionPayPaymentCancelledLeavesTheOrderUnpaid() throws Exception {
        // "cancel" is the UnionPay answer, handed back through the answer activity's result.
        UPPayAssistEx.payResult = "cancel";
        openAfterLock();
        payWith(t -> "UNIONPAY".equals(t.getPayToolPlatformType()));
        answerAndExpectUnpaidOrder(true);
    }

    @Test
    public void theUnionPayPrivilegeChosenAndVerifiedTakesItsDiscountOffTheOrder() throws Exception {
        PayTask.resultStatus = 6001;
        openAfterLock();
        SelectPrivilegeActivity chooser = openChooser();
        CouponSelectPresenter select = (CouponSelectPresenter) chooser.getActivityDelegate();
        // The privilege list is the private bound view mboundView81; row 1's second child must
        // show that item's discountPrice.
        RecyclerView rows = chooser.binding.mboundView81;
        tapRow(rows, 1); // the UnionPay privilege asks for its card first
        assertEquals(select.privilegeAdapter.get().items.get(1).discountPrice.get(), ((TextView) ((ViewGroup) rows.getChildAt(1)).getChildAt(1)).getText().toString());
        // Choosing the privilege starts VerifyUnionPayAccountActivity; the card number is set and
        // verified on its presenter, and submit sets the page's result.
        Intent check = shadowOf(chooser).getNextStartedActivity();
        VerifyUnionPayAccountActivity verify = (VerifyUnionPayAccountActivity) start(check);
        verify.getVerifyPresenter().accountNumber.set("6222 0000 1111 2222");
        verify.getVerifyPresenter().verifyAccount();
        assertTrue(waitFor(() -> verify.getVerifyPresenter().validateResult.get() != null));
        verify.getVerifyPresenter().submit();
        // The verify result is handed back to the chooser; the total then drops from 45 to 40, 5
        // off.
        shadowOf(chooser).receiveResult(check, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        assertOneTotal(chooser, "40", "UNIONPAY"); // the privilege leaves its own pay tool alone usable
        assertEquals(app().getString(R.string.money) + "40", selectorTotal);
    }

    @Test
    public void snacksChosenWithTheSeatArePricedInThePayInfoAndInTheOrder() throws Exception {
        PayTask.resultStatus = 6001;
        // Two of goods G2 with the seat: the total goes from 45 to 65, so each Cola adds 10.
        snacks = "[{\"goodsId\":\"G2\",\"name\":\"Cola\",\"quantity\":\"2\"}]";
        openAfterLock();
        assertTrue(waitFor(() -> confirm.binding.totalPriceText.getText().toString().contains("65")));
        assertEquals(View.GONE, confirm.binding.payDetailDialog.getRoot().getVisibility()); // closed until the total is tapped
        tap(confirm.findViewById(R.id.aco_show_detail_layout));
        // The goods list is a private field of the screen; its first row's first text is the goods
        // name.
        ListView goods = field(confirm, "ppddGoodList");
        assertTrue(waitFor(() -> goods.getChildCount() > 0));
        assertEquals("Cola", ((TextView) ((ViewGroup) goods.getChildAt(0)).getChildAt(0)).getText().toString());
        tap(confirm.binding.payDetailDialog.headerBinding.leftText); // Close
        payWith(t -> "ALIPAY".equals(t.getPayToolPlatformType()));
        assertTrue(waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null));
        // 6500 cents, the 65 shown on the confirm screen.
        assertEquals("6500", serverRow("orders", "lockOrderId", "L7").getString("totalAmount"));
    }

    @Test
    public void anOnlineCouponChosenAfterAVoucherStandsAloneIsTakenOffTheOrderAndUsedUp() throws Exception {
        PayTask.resultStatus = 6001;
        openAfterLock();
        SelectPrivilegeActivity chooser = openChooser();
        tapRow(chooser.binding.mboundView11, 1); // the card voucher CP100001 first
        tapRow(chooser.binding.mboundView6, 1); // "none", then OC200001 (15 off): the voucher is dropped
        assertFalse(chooser.binding.mboundView11.getChildAt(1).isSelected()); // the rows show the one chosen
        assertTrue(chooser.binding.mboundView6.getChildAt(1).isSelected());
        // 45 less the 15 off leaves 30, the same on both screens, in the selector and as 3000
        // cents in the order.
        assertOneTotal(chooser, "30", "ALIPAY");
        assertEquals(app().getString(R.string.money) + "30", selectorTotal);
        // Once the order is made, the online coupon's row state reads "2", and the order carries
        // exactly one coupon.
        assertEquals("2", serverRow("onlineCoupons", "couponCode", "OC200001").getString("state"));
        assertEquals(1, serverRow("orders", "lockOrderId", "L7").getJSONArray("coupons").size());
    }

    @Test
    public void aCardVoucherChosenAfterAnOnlineCouponLeavesItsRemainingPriceToPayOnceItsCardPasswordIsRight() throws Exception {
        PayTask.resultStatus = 6001;
        openAfterLock();
        SelectPrivilegeActivity chooser = openChooser();
        tapRow(chooser.binding.mboundView6, 1); // the online coupon OC200001 first
        tapRow(chooser.binding.mboundView11, 1); // "none", then CP100001 of card 60001: the ticket costs 10, the online coupon is dropped
        assertFalse(chooser.binding.mboundView6.getChildAt(1).isSelected());
        advance(50);
        // The chooser shows 10 for the ticket, and the confirm screen's total then shows the same
        // 10.
        assertEquals(app().getString(R.string.money) + "10", ((TextView) field(chooser.binding, "mboundView18")).getText().toString());
        confirmChoice(chooser);
        assertEquals(app().getString(R.string.money) + "10", confirm.binding.totalPriceText.getText().toString());
        // Clicked directly, and ensure with whichever tool the selector has chosen; with this
        // voucher the next dialog asks for its card's password.
        confirm.findViewById(R.id.aco_confirm_bt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pptfl_ensure_bt).performClick();
        Dialog password = ShadowDialog.getLatestDialog(); // the voucher's card
        ((TextView) password.findViewById(R.id.card_pay_password)).setText("000000");
        // The server refuses the wrong password, and its message becomes an alert title; no order
        // row exists yet, so the order is created only once the card password is accepted.
        assertTrue(waitFor(() -> "会员卡密码错误".equals(String.valueOf(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getTitle())))); // the server's refusal
        assertTrue(serverRow("orders", "lockOrderId", "L7") == null);
        // The password dialog shown again is found among the shown dialogs; typing the right
        // password there, with no further click, leads on to the order.
        Dialog again = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.card_pay_password) != null).findFirst().get();
        ((TextView) again.findViewById(R.id.card_pay_password)).setText("123456"); // asked again
        assertTrue(waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null)); // the unpaid order's detail
        // 1000 cents, the 10 left to pay after the voucher.
        assertEquals("1000", serverRow("orders", "lockOrderId", "L7").getString("totalAmount"));
    }

    @Test
    public void aCardVoucherNamingNoApplyPolicyIsListedAmongTheOrdersCoupons() throws Exception {
        // Cloned so that the new voucher keeps CP100001's other fields; only the code and the
        // missing voucherApplyPolicy differ.
        JSONObject voucher = (JSONObject) serverRow("coupons", "couponCode", "CP100001").clone();
        voucher.put("couponCode", "CP100009");
        voucher.remove("voucherApplyPolicy");
        backend.server.table("coupons").add(voucher);
        openAfterLock();
        CouponSelectPresenter select = (CouponSelectPresenter) openChooser().getActivityDelegate();
        assertTrue(waitFor(() -> select.couponAdapter.get().items.size() == 3)); // "none", CP100001 and CP100009
    }

    @Test
    public void aCodeScannedIntoTheOrdersCouponDialogIsRefusedThenATypedOneIsAddedListedAndHandedBackOnBack() throws Exception {
        snacks = "[{\"goodsId\":\"G2\",\"name\":\"Cola\",\"quantity\":\"2\"}]"; // a snack voucher fits the order
        openAfterLock();
        SelectPrivilegeActivity chooser = openChooser();
        CouponSelectPresenter select = (CouponSelectPresenter) chooser.getActivityDelegate();
        assertTrue(waitFor(() -> select.couponAdapter.get().items.size() == 2)); // "none", then CP100001
        advance(50);
        // mboundView14 is a private bound view of the chooser.
        tap(field(chooser.binding, "mboundView14")); // the vouchers' "Add"
        advance(50); // the screen starts it on its next frame
        Intent add = shadowOf(chooser).getNextStartedActivity();
        // CouponAddActivity opens its code dialog by itself in onCreate, so the latest dialog
        // below is that input.
        CouponAddActivity page = (CouponAddActivity) start(add);
        ListView list = page.binding.couponList;
        assertEquals(1, list.getAdapter().getCount()); // the order's voucher, not its "none" choice
        advance(50);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.pdic_iconf_qrcode));
        // The dialog's QR icon starts BarCodeActivity from the add page.
        Intent scan = shadowOf(page).getNextStartedActivity();
        assertEquals(BarCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The page's onActivityResult puts the read code into the dialog's field, because the
        // request code and RESULT_OK match.
        shadowOf(page).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra(BarCodeActivity.RESULT_EXTRA_KEY, "CP100003")); // the camera's read
        assertEquals("CP100003", ((TextView) dialog.findViewById(R.id.pdic_et_input_coupon)).getText().toString());
        // CP100003 is a used voucher, so confirming it only toasts the server's refusal and adds
        // nothing.
        tap(dialog.findViewById(R.id.iecb_btn_confirm));
        assertTrue(waitFor(() -> "该券已使用".equals(toast()))); // a used voucher
        tap(page.findViewById(R.id.acl_input_code)); // the code input again
        Dialog again = ShadowDialog.getLatestDialog();
        ((TextView) again.findViewById(R.id.pdic_et_input_coupon)).setText("CP100002");
        advance(50);
        tap(again.findViewById(R.id.iecb_btn_confirm));
        // An accepted code is added to the held list, whose add() toasts coupon_added and
        // refreshes the list: two rows now, CP100001 and CP100002.
        assertTrue(waitFor(() -> app().getString(R.string.coupon_added).equals(toast())));
        assertEquals(2, list.getAdapter().getCount());
        // Key down and key up through the decor view reach onBackPressed, which releases the
        // presenter before the page finishes.
        for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) { // the system back key
            page.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
        }
        // The page's result goes back to the chooser, whose voucher list then holds none, CP100001
        // and CP100002.
        shadowOf(chooser).receiveResult(add, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertEquals(3, select.couponAdapter.get().items.size()); // CP100002 among the order's vouchers
    }

    @Test
    public void aCtbcPaymentOpensTheOrdersPayPageInTheAppsWebView() throws Exception {
        openAfterLock();
        payWith(t -> "CTBC".equals(t.getPayToolPlatformType()));
        assertTrue(waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null));
        Intent page = shadowOf(confirm).getNextStartedActivity();
        // The intent is resolved through the package manager, so the check holds whichever way the
        // intent names its target.
        assertEquals(WebViewActivity.class.getName(), app().getPackageManager().resolveActivity(page, 0).activityInfo.name);
        assertEquals(serverRow("orders", "lockOrderId", "L7").getString("orderId"), page.getStringExtra("orderId"));
    }

    @Test
    public void aShowOnTodaysDayNumberInALaterMonthIsNotCalledToday() throws Exception {
        // Today by server time in DateUtils' China time zone; a day above 28 is moved 48 months
        // on, otherwise one month.
        Calendar show = Calendar.getInstance(TimeZone.getTimeZone(DateUtils.TIMEZONE_CHINA));
        show.setTimeInMillis(ServerTime.getCurrentServerTime());
        // On 30 January, one month on is February, which has no 30th; 48 months on is January
        // again.
        show.add(Calendar.MONTH, show.get(Calendar.DAY_OF_MONTH) > 28 ? 48 : 1); // a month that has today's day number
        backend.server.find("schedules", "scheduleId", "5001").put("showTime", show.getTimeInMillis());
        openAfterLock();
        TextView date = field(confirm, "showDateTv");
        assertTrue(waitFor(() -> date.getText().length() > 0));
        // The date label must begin with the show's MM-dd and not a today label, since only the
        // day number matches today.
        assertTrue(date.getText().toString(), date.getText().toString().startsWith(new SimpleDateFormat("MM-dd").format(show.getTime())));
    }

    @Test
    public void aSeatLockThatRunsOutLeadsBackToTheSeatMap() throws Exception {
        openAfterLock();
        // 901000 ms passes the 900000 ms lock by one second, so the lock-timeout dialog is
        // showing.
        advance(901000);
        android.app.AlertDialog timeout = field(confirm, "lockSeatDialog");
        assertTrue(timeout.isShowing());
        timeout.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick(); // "I know"
        assertTrue(waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null));
        // The dialog's negative button leads back to SeatActivity.
        assertEquals(SeatActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }
}
