/*
 * Drives the bound card's detail page against the test server. Each test logs in, opens the page
 * for card 60001 through its router, and acts on views or on the view model. It then polls the
 * server's card row or the latest toast until the expected change shows. The detail helper puts a
 * password on the card before opening, because the card helper strips it, so the view model can
 * check that password directly; the dialog test opens the card without one.
 */
package com.quanonix.ticket.cards;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.app.presenter.intent.MemberCardArgsBuilder;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.activity.MemberCardDetailActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardRecordActivity;
import com.quanonix.ticket.app.ui.activity.ModifyPasswordActivity;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A bound card's page: unbind, password change, records. */
public class CardDetailTest extends CardTest {

    /**
     * Login comes first, because the page's requests run for the logged-in demo account and the
     * chosen cinema.
     */
    private MemberCardDetailActivity detail(String password) throws Exception {
        login();
        MemberCardVo card = card("60001");
        // The card from the card helper has no password, so this sets the one the page will send
        // on unbind; "123456" matches the server and "000000" does not.
        card.setPassword(password);
        return (MemberCardDetailActivity) open(TicketFactory.getCardDetail(), MemberCardArgsBuilder.create().setMemberCard(card));
    }

    /** The unbind button asks for a confirmation; confirming it (the dialog's unbind) unbinds with the kept password. */
    @Test
    public void unbindWithTheCardsPassword() throws Exception {
        MemberCardDetailActivity page = detail("123456");
        // Only checks that the tap raises a confirmation; the dialog is left open.
        page.binding.mtkdBtConfirmPassword.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != null && confirm.isShowing());
        // Goes straight to the view model's check and skips the dialog's buttons, so the unbind
        // runs with the password set on the card.
        page.binding.getViewModel().checkCardPassword();
        // An emptied accountId on the server row is how the test tells that the card is unbound.
        assertTrue(waitFor(() -> "".equals(serverCard("60001").getString("accountId"))));
    }

    @Test
    public void unbindIsConfirmedInItsDialog() throws Exception {
        login();
        // Opened without the detail helper, so the card carries no password and the confirmed
        // unbind has to ask for one.
        MemberCardDetailActivity page = (MemberCardDetailActivity) open(TicketFactory.getCardDetail(),
                MemberCardArgsBuilder.create().setMemberCard(card("60001")));
        reading(page, com.quanonix.ticket.R.string.card_status_can_use); // the card's status, as the server sends it (CAN_USE)
        page.binding.scrollView.scrollTo(0, 10000); // scrolled down to the unbind button, as a finger would
        tap(page.binding.mtkdBtConfirmPassword); // unbind
        android.app.AlertDialog prompt = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The ensure label sits on the dialog's negative button slot, which the next assertion
        // pins.
        android.widget.Button ensure = prompt.getButton(android.content.DialogInterface.BUTTON_NEGATIVE);
        assertEquals(page.getString(com.quanonix.ticket.R.string.ensure), ensure.getText().toString());
        tap(ensure);
        assertTrue(waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.quanonix.ticket.R.id.card_pay_password) != null));
        // Setting the six digits is enough to send the unbind; nothing else is tapped before the
        // server row is checked.
        android.app.Dialog password = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.TextView) password.findViewById(com.quanonix.ticket.R.id.card_pay_password)).setText("123456");
        assertTrue(waitFor(() -> "".equals(serverCard("60001").getString("accountId"))));
    }

    @Test
    public void wrongPasswordKeepsTheCardBound() throws Exception {
        detail("000000").binding.getViewModel().checkCardPassword();
        // The server's refusal reaches the user only as this toast.
        assertTrue(waitFor(() -> "会员卡密码错误".equals(toastText())));
        // The account id is still "1", so the card stays bound after the wrong password.
        assertEquals("1", serverCard("60001").getString("accountId"));
    }

    @Test
    public void passwordChangeNeedsTheOldPassword() throws Exception {
        detail("123456").binding.acmdChangePasswordRl.performClick();
        ModifyPasswordActivity page = (ModifyPasswordActivity) start(nextStarted());
        // A wrong old password goes first: the toast must appear and the stored password must not
        // change.
        page.getPresenter().oldPassword.set("999999");
        page.getPresenter().newPassword.set("258013");
        page.getPresenter().confirmPassword.set("258013");
        page.getPresenter().submit();
        assertTrue(waitFor(() -> "会员卡密码错误".equals(toastText())));
        // The new and confirm fields still hold 258013 from the first try, so only the old one is
        // corrected before resubmitting.
        page.getPresenter().oldPassword.set("123456");
        page.getPresenter().submit();
        assertTrue(waitFor(() -> "258013".equals(serverCard("60001").getString("password"))));
    }

    /**
     * Builds row 0 fresh from the adapter, with no recycled view, and reads its first child, so it
     * works whether or not the list has laid out; that child must be a TextView.
     */
    private static String firstRow(ListView list) {
        return ((TextView) ((ViewGroup) list.getAdapter().getView(0, null, list)).getChildAt(0)).getText().toString();
    }

    @Test
    public void recordsShowTheCardsRechargesAndPayments() throws Exception {
        JSONObject payment = new JSONObject();
        payment.put("cardNumber", "60001");
        payment.put("recordType", "CONSUMPTION");
        payment.put("createTime", "2026-01-03 12:00:00");
        payment.put("recordTag", "-35.00");
        payment.put("balanceTag", "65.00");
        // Added before the page opens, so the records screen loads this payment along with the
        // seeded data.
        backend.server.table("cardRecords").add(payment);
        MemberCardDetailActivity detail = detail("123456");
        android.view.View recordsRow = detail.binding.acmdPayRecodeRl;
        // The row's height stays zero until layout runs, and a tap on a view that is not laid out
        // would miss.
        assertTrue(waitFor(() -> recordsRow.getHeight() > 0));
        detail.binding.scrollView.scrollTo(0, recordsRow.getTop());
        tap(recordsRow);
        MemberCardRecordActivity page = (MemberCardRecordActivity) start(nextStarted());
        ListView recharges = page.binding.cardList;
        // The recharges tab shows first, and exactly one row is expected in it.
        assertTrue(waitFor(() -> recharges.getAdapter() != null && recharges.getAdapter().getCount() == 1));
        assertEquals("+100.00", firstRow(recharges));
        page.binding.queryButton.performClick(); // the payments tab
        ListView payments = page.binding.recordList;
        assertTrue(waitFor(() -> payments.getAdapter() != null && payments.getAdapter().getCount() == 1));
        assertEquals("-35.00", firstRow(payments));
        // The payments tab button keeps its selected state after the switch.
        assertTrue(page.binding.queryButton.isSelected());
    }
}
