/*
 * Tests of binding a member card by number to the logged-in account, either with its password or,
 * where the cinema requires it, with an SMS code. Each test fills the bind page through bindPage
 * and presses the button found by its text. It then checks the card's accountId on the server.
 */
package com.quanonix.ticket.cards;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter;
import com.quanonix.ticket.app.ui.activity.MemberCardBindActivity;
import com.quanonix.ticket.binding.MemberCardBindBinding;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Binding a card to the account from the bind page the card list's footer opens. */
public class BindCardTest extends CardTest {

    private MemberCardBindActivity bindPage(String cardNumber, String password) throws Exception {
        // Logs in first, because binding attaches the card to the current account. Both fields are
        // filled, but nothing is submitted yet.
        login();
        MemberCardBindActivity page = (MemberCardBindActivity) open(TicketFactory.getCardBind(), null);
        MemberCardBindBinding b = page.binding;
        b.cardNumberInput.setText(cardNumber);
        b.passwordInput.setText(password);
        return page;
    }

    @Test
    public void bindsTheCardWithItsPassword() throws Exception {
        MemberCardBindActivity page = bindPage("60002", "654321");
        reading(page, R.string.bind_now).performClick();
        assertTrue(waitFor(page::isFinishing));
        // Card 60002 now belongs to account 1.
        assertEquals("1", serverCard("60002").getString("accountId"));
    }

    @Test
    public void wrongPasswordLeavesTheCardUnbound() throws Exception {
        MemberCardBindActivity page = bindPage("60002", "111111");
        reading(page, R.string.bind_now).performClick();
        // The wrong password still reaches the server, which is where it is refused.
        assertTrue(called("ykse.card.bindCard"));
        assertTrue(waitFor(() -> "会员卡密码错误".equals(toastText())));
        assertFalse(page.isFinishing());
        // An unbound card keeps an empty accountId.
        assertEquals("", serverCard("60002").getString("accountId"));
    }

    @Test
    public void smsCodeStandsForThePasswordWhereTheCinemaAsksForIt() throws Exception {
        // Setting the cinema's cardLoginAndBindVerifyType to 1 on the server makes the page ask
        // for a mobile and an SMS code in place of the password.
        backend.server.find("cinemas", "cinemaLinkId", "1001").put("cardLoginAndBindVerifyType", "1");
        MemberCardBindActivity page = bindPage("60002", "");
        MemberCardApplyPresenter p = page.presenter;
        reading(page, R.string.bind_card_mobile_hint).setText("13800000002");
        reading(page, R.string.bind_now).performClick();
        // Binding without a code is refused on the page itself.
        assertEquals(app().getString(R.string.verification_code_not_null), toastText());
        reading(page, R.string.obtain_verification_code).performClick();
        assertTrue(waitFor(p.isCounting::get)); // the resend countdown runs once the code is sent
        reading(page, R.string.bind_card_code_hint).setText(backend.server.find("cardSmsCodes", "cardNumber", "60002").getString("code")); // as the SMS reads
        reading(page, R.string.bind_now).performClick();
        assertTrue(waitFor(page::isFinishing));
        assertEquals("1", serverCard("60002").getString("accountId"));
    }

    @Test
    public void formAsksForTheCardNumberBeforeCallingTheServer() throws Exception {
        MemberCardBindActivity page = bindPage("", "654321");
        reading(page, R.string.bind_now).performClick();
        assertEquals(app().getString(R.string.member_card_num_is_empty), toastText());
        // An empty card number stops the form before any bind call is made.
        assertFalse(backend.server.calls.contains("ykse.card.bindCard"));
    }
}
