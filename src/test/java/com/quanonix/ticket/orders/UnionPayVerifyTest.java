package com.quanonix.ticket.orders;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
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

    private VerifyUnionPayAccountActivity verifyPage() throws Exception {
        login();
        PrivilegeMo mo = JSON.toJavaObject(backend.server.find("payPrivileges", "privilegeId", "PV62"), PrivilegeMo.class);
        LockSeatsVo seats = new LockSeatsVo(new LockSeatsMo(), new ArrayList<>());
        seats.selectedSeatIds = "3-3";
        PayIntent params = PayIntent.create().setSeats(seats).setCurrentSelected(new PrivilegeVo(mo)).setPosition(1);
        params.getModel().cinema = cinema("1001");
        params.getModel().schedule = schedule("5001");
        return (VerifyUnionPayAccountActivity) start(params.getIntent().setClass(app(), VerifyUnionPayAccountActivity.class));
    }

    @Test
    public void aCardOfThePrivilegesBinPassesAndGoesBackToTheOrder() throws Exception {
        VerifyUnionPayAccountActivity page = verifyPage();
        UnionPayVerifyPresenter presenter = page.getVerifyPresenter();
        presenter.accountNumber.set("6222 0000 1111 2222");
        presenter.verifyAccount();
        assertTrue(waitFor(() -> "银联卡62验证通过".equals(presenter.validateResult.get())));
        assertEquals(android.view.View.VISIBLE, presenter.skipVisible.get());
        presenter.submit();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(PrivilegeIntent.parseIntent(shadowOf(page).getResultIntent()).pass);
    }

    @Test
    public void anotherCardOrAShortNumberIsRefused() throws Exception {
        VerifyUnionPayAccountActivity page = verifyPage();
        UnionPayVerifyPresenter presenter = page.getVerifyPresenter();
        presenter.accountNumber.set("6222");
        presenter.verifyAccount();
        assertFalse(backend.server.calls.contains("ykse.pay.checkPayPrivilegeInfo"));
        presenter.accountNumber.set("4392 0000 1111 2222");
        presenter.verifyAccount();
        assertTrue(waitFor(() -> backend.server.calls.contains("ykse.pay.checkPayPrivilegeInfo")));
        assertTrue(waitFor(() -> presenter.retryVisible.get() == android.view.View.VISIBLE));
        assertEquals(android.view.View.GONE, presenter.skipVisible.get());
        presenter.submit();
        assertFalse(page.isFinishing());
    }
}
