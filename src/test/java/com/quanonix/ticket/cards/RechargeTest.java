/*
 * Drives the recharge page for card 60001. It waits for the pay info call and the pay tool list,
 * picks a tool and an amount, and taps recharge, which checks the amount on the device before any
 * recharge order reaches the server. Once the order is marked paid on the server, the page closes
 * and the success page shows the new balance. Amounts on screen are in yuan while the server
 * stores cents, so 100 on screen is 10000 on the order.
 */
package com.quanonix.ticket.cards;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.MemberCardIntentBuilder;
import com.quanonix.ticket.app.presenter.membercard.MemberCardRechargePresenter;
import com.quanonix.ticket.app.ui.activity.MemberCardRechargeSuccessActivity;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.After;
import org.junit.Test;

import stubserver.ops.CardOps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Recharging a card: amount checks, the recharge order paid through a pay tool, the result page. */
public class RechargeTest extends CardTest {

    /**
     * PayTask.resultStatus is static and outlives a test; setting it back keeps the value the paid
     * test sets from reaching later tests.
     */
    @After
    public void unpaid() {
        PayTask.resultStatus = 6001;
    }

    private Activity rechargePage() throws Exception {
        login();
        Activity page = open(TicketFactory.getMemberCardRecharge(), MemberCardIntentBuilder.create().setMemberCard(card("60001")));
        // The pay tools come from this call, so the list is not ready until the call has been
        // made.
        assertTrue(called("ykse.pay.getPayInfo"));
        assertTrue(waitFor(() -> ((android.widget.ListView) page.findViewById(R.id.amcr_pay_method_lv)).getAdapter() != null));
        return page;
    }

    /** Types the amount (null: keeps the picked one) and taps recharge. */
    private void recharge(Activity page, String amount) {
        if (amount != null) {
            ((EditText) page.findViewById(R.id.amcr_money_input)).setText(amount);
        }
        tap(page.findViewById(R.id.amcr_recharge_bt));
    }

    @Test
    public void paidRechargeRaisesTheBalance() throws Exception {
        Activity page = rechargePage();
        String yuan = app().getString(R.string.money);
        assertEquals(app().getString(R.string.balance) + " " + yuan + "100",
                ((android.widget.TextView) page.findViewById(R.id.amcr_balance_tv)).getText().toString());
        PayTask.resultStatus = 9000;
        android.widget.ListView tools = (android.widget.ListView) page.findViewById(R.id.amcr_pay_method_lv);
        // Without the extra time the list has no child views to tap.
        advance(50); // the list lays its rows out on the next frame
        android.view.View alipay = tools.getChildAt(0);
        assertTrue(alipay.findViewById(R.id.lp_pay_tool_name_normal_tv).isShown()); // an online pay tool's row shows
        tap(alipay);
        tap(page.findViewById(R.id.amcr_money_bt2)); // twice the card's minimum: 50 yuan (5000 cents)
        // The second preset fills the input with 100.
        assertEquals("100", ((EditText) page.findViewById(R.id.amcr_money_input)).getText().toString());
        recharge(page, null);
        assertTrue(called("ykse.card.createRechargeOrder"));
        JSONObject order = backend.server.table("cardOrders").getJSONObject(0);
        // The order amount is in cents: 100 yuan is 10000.
        assertEquals("10000", order.getString("amount"));
        // Marks the order paid on the server, which has to happen before the page closes.
        CardOps.paid(backend.server, order.getString("cardOrderId"));
        assertTrue(waitFor(page::isFinishing));
        MemberCardRechargeSuccessActivity result = (MemberCardRechargeSuccessActivity) start(nextStarted());
        MemberCardRechargePresenter p = result.binding.getViewModel();
        assertTrue(waitFor(() -> p.memberCard.get() != null));
        // The balance goes from 10000 to 20000 cents: 100 yuan plus the 100 recharged.
        assertEquals("20000", serverCard("60001").getString("balance"));
        assertEquals(yuan + "100", p.memberCard.get().getRechargeMoneyStr());
        assertEquals(yuan + "200", p.memberCard.get().getShowBalance());
        tap(reading(result, R.string.recharge_done));
        assertTrue(result.isFinishing());
    }

    @Test
    public void amountIsCheckedBeforeAnyOrder() throws Exception {
        Activity page = rechargePage();
        // Each rejected amount leaves its own toast, checked right after the tap: empty, then 30
        // below the minimum, then 20000 above the 10000 maximum.
        recharge(page, "");
        assertEquals(app().getString(R.string.recharge_money_is_empty), toastText());
        recharge(page, "30");
        assertEquals(app().getString(R.string.recharge_money_min), toastText());
        recharge(page, "20000");
        assertEquals(app().getString(R.string.recharge_money_max, "10000"), toastText());
        // None of the three amounts reached the server as an order.
        assertFalse(backend.server.calls.contains("ykse.card.createRechargeOrder"));
        reading(page, R.string.member_card_recharge_title); // the header's title
        tap(reading(page, R.string.iconf_xiangzuojiantou)); // the header's back
        assertTrue(page.isFinishing());
    }
}
