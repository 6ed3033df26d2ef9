/*
 * Tests applying for a member card against the backend server, from choosing a grade to paying and
 * receiving the card. applyPage logs in, opens the apply page, picks the first grade in the picker
 * it starts, hands the picker's result back, waits for the grade's details and fills every field.
 * The tests then submit and either pay through the confirm page or run into the form's checks one
 * after another. No card is applied for until a grade is chosen and the form passes.
 */
package com.quanonix.ticket.cards;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter2;
import com.quanonix.ticket.app.ui.activity.MemberCardApplyActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardConfirmOrderActivity;
import com.quanonix.ticket.app.ui.activity.SelectItemActivity;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.After;
import org.junit.Test;

import stubserver.ops.CardOps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Applying for a card: grade, its prices, the form's checks, then paying for the application. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h800dp") // a phone-sized screen: the form's button in reach
public class ApplyCardTest extends CardTest {

    @After
    public void unpaid() {
        PayTask.resultStatus = 6001;
    }

    /**
     * Set by applyPage or by the test itself; type and submit act on it.
     */
    private MemberCardApplyActivity page;

    private void type(int hint, String text) {
        reading(page, hint).setText(text);
    }

    private void submit() {
        tap(reading(page, R.string.member_card_apply_submit));
    }

    /** The apply page with the first grade tapped in the grade list, its prices shown and the form typed in. */
    private void applyPage() throws Exception {
        login();
        page = (MemberCardApplyActivity) open(TicketFactory.getCardGrade(), null);
        tap(reading(page, R.string.member_card_grade_label));
        // The picker is started once the tap is handled, so the test waits for it to be queued
        // before taking it.
        assertTrue(waitFor(() -> shadowOf((android.app.Application) app()).peekNextStartedActivity() != null));
        Intent opened = nextStarted();
        SelectItemActivity pick = (SelectItemActivity) start(opened);
        assertTrue(waitFor(() -> pick.binding.listView.getChildCount() > 0));
        tap(((ViewGroup) pick.binding.listView.getChildAt(0)).getChildAt(0)); // the first grade's row
        tap(reading(pick, R.string.ensure));
        // The picker's result is handed back by hand to the apply page's request.
        shadowOf(page).receiveResult(opened, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertTrue(waitFor(() -> page.presenter.detailLoaded.get()));
        assertEquals("¥100", page.binding.valueText.getText().toString()); // the grade's minimum charge
        type(R.string.bind_card_name_hint, "Demo");
        type(R.string.bind_card_id_hint, "110101199003077777");
        type(R.string.bind_card_mobile_hint, "13800000001");
        type(R.string.bind_card_password_hint, "258013");
        type(R.string.member_card_password_again_hint, "258013");
    }

    @Test
    public void applicationIsPaidAndIssuesTheCard() throws Exception {
        applyPage();
        submit();
        MemberCardConfirmOrderActivity confirm = (MemberCardConfirmOrderActivity) start(nextStarted());
        MemberCardApplyPresenter2 pay = confirm.binding.getPresenter();
        assertEquals("11000", pay.applyVo.get().totalPrice);
        assertTrue(called("ykse.pay.getPayInfo"));
        assertTrue(waitFor(() -> confirm.binding.listView.getAdapter() != null));
        // The pay task's result is set before a pay tool is chosen and the payment submitted.
        PayTask.resultStatus = 9000;
        android.widget.ListView tools = confirm.binding.listView;
        advance(50); // the list lays its rows out on the next frame
        android.view.View alipay = tools.getChildAt(0);
        assertEquals("Alipay", ((android.widget.TextView) alipay.findViewById(R.id.lp_pay_tool_name_normal_tv)).getText().toString());
        assertTrue(alipay.getHeight() > 0 && alipay.findViewById(R.id.lp_pay_tool_name_normal_tv).isShown()); // an online pay tool's row shows
        tools.performItemClick(alipay, 0, 0);
        pay.submitPayment();
        assertTrue(called("ykse.card.applyCard"));
        JSONObject order = backend.server.table("cardOrders").getJSONObject(0);
        // Marks the server's first card order as paid, after which the page's order query must see
        // it.
        CardOps.paid(backend.server, order.getString("cardOrderId"));
        assertTrue(called("ykse.card.getCardOrder"));
        // If the page hasn't finished on its own, the payment query is asked for once more.
        if (!confirm.isFinishing()) {
            pay.queryPayInfo();
        }
        assertTrue(waitFor(confirm::isFinishing));
        // The issued card, found by the order's card number, belongs to account 1 and keeps the
        // password typed in the form.
        JSONObject card = serverCard(order.getString("cardNumber"));
        assertEquals("1", card.getString("accountId"));
        assertEquals("10000", card.getString("balance"));
        assertEquals("258013", card.getString("password"));
    }

    @Test
    public void formChecksStopTheApplication() throws Exception {
        applyPage();
        // Each submit fails on one check, which is fixed before the next: passwords that differ, a
        // password that is too simple, a short ID number and a short phone number.
        type(R.string.member_card_password_again_hint, "258014");
        submit();
        assertEquals(app().getString(R.string.pass_is_not_same), toastText());
        type(R.string.bind_card_password_hint, "123456");
        type(R.string.member_card_password_again_hint, "123456");
        submit();
        assertEquals(app().getString(R.string.pass_is_simple), toastText());
        type(R.string.bind_card_password_hint, "258013");
        type(R.string.member_card_password_again_hint, "258013");
        type(R.string.bind_card_id_hint, "1234");
        submit();
        assertEquals(app().getString(R.string.id_card_is_error), toastText());
        type(R.string.bind_card_id_hint, "110101199003077777");
        type(R.string.bind_card_mobile_hint, "12");
        submit();
        assertEquals(app().getString(R.string.phone_num_is_error), toastText());
        // None of the failed submits reaches the card application call.
        assertFalse(backend.server.calls.contains("ykse.card.applyCard"));
    }

    @Test
    public void gradeMustBeChosenFirst() throws Exception {
        login();
        page = (MemberCardApplyActivity) open(TicketFactory.getCardGrade(), null);
        // Submitting before a grade is chosen is refused with its own toast.
        submit();
        assertEquals(app().getString(R.string.member_card_grade_is_null), toastText());
    }
}
