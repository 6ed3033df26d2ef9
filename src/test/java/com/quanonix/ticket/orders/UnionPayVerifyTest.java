package com.quanonix.ticket.orders;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.extras.PrivilegeIntent;
import com.quanonix.ticket.app.presenter.intent.PayIntent;
import com.quanonix.ticket.app.presenter.membercard.UnionPayVerifyPresenter;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.activity.VerifyUnionPayAccountActivity;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.PrivilegeMo;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The UnionPay privilege of an order: the bank card number is checked against the privilege's card bin. */
public class UnionPayVerifyTest extends OrdersTest {

    /**
     * Logs in, reads privilege PV62 from the server into a PrivilegeMo, and starts the verify
     * screen from a PayIntent. That intent carries one selected seat, the privilege at position 1,
     * cinema 1001 and schedule 5001.
     */
    private VerifyUnionPayAccountActivity verifyPage() throws Exception {
        login();
        PrivilegeMo mo = JSON.toJavaObject(backend.server.find("payPrivileges", "privilegeId", "PV62"), PrivilegeMo.class);
        // An empty seat model with only seat 3-3 selected is enough for this screen.
        LockSeatsVo seats = new LockSeatsVo(new LockSeatsMo(), new ArrayList<>());
        seats.selectedSeatIds = "3-3";
        PayIntent params = PayIntent.create().setSeats(seats).setCurrentSelected(new PrivilegeVo(mo)).setPosition(1);
        params.getModel().cinema = cinema("1001");
        params.getModel().schedule = schedule("5001");
        // The intent built by PayIntent is pointed at the verify screen with setClass.
        return (VerifyUnionPayAccountActivity) start(params.getIntent().setClass(app(), VerifyUnionPayAccountActivity.class));
    }

    /** Types the card number into the field and taps Verify, as drawn. */
    private void verify(VerifyUnionPayAccountActivity page, String number) throws Exception {
        EditText input = field(page.binding, "accountInput");
        // Tapping first gives the field focus, as a user would.
        tap(input);
        input.setText(number);
        tap(field(page.binding, "confirmButton"));
    }

    @Test
    public void aCardOfThePrivilegesBinPassesAndGoesBackToTheOrder() throws Exception {
        VerifyUnionPayAccountActivity page = verifyPage();
        // The presenter's observable fields carry the outcome, so the tests wait on them rather
        // than on view text.
        UnionPayVerifyPresenter presenter = page.getVerifyPresenter();
        verify(page, "6222000011112222");
        // A full number starting 6222 matches the bin, and the presenter reports the pass text.
        assertTrue(waitFor(() -> "银联卡62验证通过".equals(presenter.validateResult.get())));
        TextView result = field(page.binding, "progressText");
        assertTrue(result.isShown());
        assertEquals(app().getString(R.string.verify_pass_msg, "5 yuan off each ticket"), result.getText().toString());
        tap(field(page.binding, "titleSpannedButton")); // Continue
        // Continue finishes the screen with RESULT_OK and a result intent whose parsed privilege
        // is marked as passed.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(PrivilegeIntent.parseIntent(shadowOf(page).getResultIntent()).pass);
    }

    @Test
    public void anotherCardOrAShortNumberIsRefused() throws Exception {
        VerifyUnionPayAccountActivity page = verifyPage();
        UnionPayVerifyPresenter presenter = page.getVerifyPresenter();
        // Four digits are refused before any request, even though 6222 starts with 62: the backend
        // never records the check call.
        verify(page, "6222");
        assertFalse(backend.server.calls.contains("ykse.pay.checkPayPrivilegeInfo"));
        // A full number outside the bin does reach the server check, whose refusal makes retry
        // visible and skip gone.
        verify(page, "4392000011112222");
        assertTrue(waitFor(() -> backend.server.calls.contains("ykse.pay.checkPayPrivilegeInfo")));
        assertTrue(waitFor(() -> presenter.retryVisible.get() == android.view.View.VISIBLE));
        assertEquals(android.view.View.GONE, presenter.skipVisible.get());
        tap(field(page.binding, "titleSpannedButton")); // Reverify
        // Reverify keeps the page open and shows the confirm button again for another number.
        assertFalse(page.isFinishing());
        assertTrue(((android.view.View) field(page.binding, "confirmButton")).isShown());
    }
}
