package com.quanonix.ticket.cards;

import com.quanonix.ticket.app.presenter.intent.MemberCardArgsBuilder;
import com.quanonix.ticket.app.presenter.intent.MemberCardSelectionBuilder;
import com.quanonix.ticket.app.presenter.membercard.MemberCardDetailPresenter;
import com.quanonix.ticket.app.presenter.membercard.MemberCardRecordPresenter;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.activity.MemberCardDetailActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardRecordActivity;
import com.quanonix.ticket.app.ui.activity.ModifyPasswordActivity;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A bound card's page: unbind, password change, records. */
public class CardDetailTest extends CardTest {

    private MemberCardDetailPresenter detail(String password) throws Exception {
        login();
        MemberCardVo card = card("60001");
        card.setPassword(password);
        return ((MemberCardDetailActivity) open(TicketFactory.getCardDetail(),
                MemberCardArgsBuilder.create().setMemberCard(card))).binding.getViewModel();
    }

    @Test
    public void unbindWithTheCardsPassword() throws Exception {
        detail("123456").checkCardPassword();
        assertTrue(waitFor(() -> "".equals(serverCard("60001").getString("accountId"))));
    }

    @Test
    public void unbindIsConfirmedInItsDialog() throws Exception {
        login();
        MemberCardDetailActivity page = (MemberCardDetailActivity) open(TicketFactory.getCardDetail(),
                MemberCardArgsBuilder.create().setMemberCard(card("60001")));
        page.binding.mtkdBtConfirmPassword.performClick(); // unbind
        android.app.AlertDialog prompt = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        android.widget.Button ensure = prompt.getButton(android.content.DialogInterface.BUTTON_NEGATIVE);
        assertEquals(page.getString(com.quanonix.ticket.R.string.ensure), ensure.getText().toString());
        ensure.performClick();
        assertTrue(waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.quanonix.ticket.R.id.card_pay_password) != null));
        android.app.Dialog password = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.TextView) password.findViewById(com.quanonix.ticket.R.id.card_pay_password)).setText("123456");
        assertTrue(waitFor(() -> "".equals(serverCard("60001").getString("accountId"))));
    }

    @Test
    public void wrongPasswordKeepsTheCardBound() throws Exception {
        detail("000000").checkCardPassword();
        assertTrue(waitFor(() -> "会员卡密码错误".equals(toastText())));
        assertEquals("1", serverCard("60001").getString("accountId"));
    }

    @Test
    public void passwordChangeNeedsTheOldPassword() throws Exception {
        detail("123456").modifyCardPassword();
        ModifyPasswordActivity page = (ModifyPasswordActivity) start(nextStarted());
        page.getPresenter().oldPassword.set("999999");
        page.getPresenter().newPassword.set("258013");
        page.getPresenter().confirmPassword.set("258013");
        page.getPresenter().submit();
        assertTrue(waitFor(() -> "会员卡密码错误".equals(toastText())));
        page.getPresenter().oldPassword.set("123456");
        page.getPresenter().submit();
        assertTrue(waitFor(() -> "258013".equals(serverCard("60001").getString("password"))));
    }

    @Test
    public void recordsShowTheCardsRecharges() throws Exception {
        login();
        MemberCardRecordActivity page = (MemberCardRecordActivity) open(TicketFactory.getMemberCardRecord(),
                MemberCardSelectionBuilder.create().setMemberCard(card("60001")));
        MemberCardRecordPresenter records = page.binding.getViewModel();
        assertTrue(waitFor(() -> records.rechargeListAdapter.get().items.size() == 1));
        assertEquals("+100.00", records.rechargeListAdapter.get().items.get(0).getRecordTag());
    }
}
