package com.quanonix.ticket.cards;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter;
import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter2;
import com.quanonix.ticket.app.ui.activity.MemberCardApplyActivity;
import com.quanonix.ticket.app.ui.activity.MemberCardConfirmOrderActivity;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.After;
import org.junit.Test;

import stubserver.ops.CardOps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Applying for a card: grade, its prices, the form's checks, then paying for the application. */
public class ApplyCardTest extends CardTest {

    @After
    public void unpaid() {
        PayTask.resultStatus = 6001;
    }

    /** The apply page with the first grade picked and its prices loaded. */
    private MemberCardApplyPresenter applyPage() throws Exception {
        login();
        MemberCardApplyPresenter p = ((MemberCardApplyActivity) open(TicketFactory.getCardGrade(), null)).presenter;
        p.loadGrades();
        assertTrue(waitFor(() -> nextStarted() != null));
        p.onActivityResult(103, Activity.RESULT_OK, new Intent().putExtra("selectItem", 0));
        assertTrue(waitFor(() -> p.cardDetail.get() != null && p.detailLoaded.get()));
        p.memberName.set("Demo");
        p.idCardNo.set("110101199003077777");
        p.mobile.set("13800000001");
        p.password.set("258013");
        p.confirmPassword.set("258013");
        return p;
    }

    @Test
    public void applicationIsPaidAndIssuesTheCard() throws Exception {
        MemberCardApplyPresenter apply = applyPage();
        apply.openMemberCard();
        MemberCardConfirmOrderActivity confirm = (MemberCardConfirmOrderActivity) start(nextStarted());
        MemberCardApplyPresenter2 pay = confirm.binding.getPresenter();
        assertEquals("11000", pay.applyVo.get().totalPrice);
        assertTrue(called("ykse.pay.getPayInfo"));
        assertTrue(waitFor(() -> confirm.binding.listView.getAdapter() != null));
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
        CardOps.paid(backend.server, order.getString("cardOrderId"));
        assertTrue(called("ykse.card.getCardOrder"));
        if (!confirm.isFinishing()) {
            pay.queryPayInfo();
        }
        assertTrue(waitFor(confirm::isFinishing));
        JSONObject card = serverCard(order.getString("cardNumber"));
        assertEquals("1", card.getString("accountId"));
        assertEquals("10000", card.getString("balance"));
        assertEquals("258013", card.getString("password"));
    }

    @Test
    public void formChecksStopTheApplication() throws Exception {
        MemberCardApplyPresenter p = applyPage();
        p.confirmPassword.set("258014");
        p.openMemberCard();
        assertEquals(app().getString(R.string.pass_is_not_same), toastText());
        p.password.set("123456");
        p.confirmPassword.set("123456");
        p.openMemberCard();
        assertEquals(app().getString(R.string.pass_is_simple), toastText());
        p.password.set("258013");
        p.confirmPassword.set("258013");
        p.idCardNo.set("1234");
        p.openMemberCard();
        assertEquals(app().getString(R.string.id_card_is_error), toastText());
        p.idCardNo.set("110101199003077777");
        p.mobile.set("12");
        p.openMemberCard();
        assertEquals(app().getString(R.string.phone_num_is_error), toastText());
        assertFalse(backend.server.calls.contains("ykse.card.applyCard"));
    }

    @Test
    public void gradeMustBeChosenFirst() throws Exception {
        login();
        MemberCardApplyPresenter p = ((MemberCardApplyActivity) open(TicketFactory.getCardGrade(), null)).presenter;
        p.openMemberCard();
        assertEquals(app().getString(R.string.member_card_grade_is_null), toastText());
    }
}
