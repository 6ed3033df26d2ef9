/*
 * Two checks. First, a cinema detail opened for cinema 1001 leads through its refund rule row to
 * the rule screen and its text. Second, a main screen started with a paid order whose show begins
 * within the hour makes the background download service show the order reminder dialog. The
 * reminder depends on the preference entry mapping the order's confirmation id to its order id,
 * which the test writes before the main screen starts.
 */
package com.quanonix.ticket.orders;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.app.presenter.service.FutureResourceDownloadService;
import com.quanonix.ticket.app.ui.activity.CinemaDetailActivity;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.activity.RefundTicketRuleActivity;
import com.quanonix.ticket.app.ui.widget.dialog.ShowOrderInfoDialog;
import com.quanonix.ticket.binding.CinemaDetailBinding;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.factory.TicketFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A cinema's refund rule on its own screen, and the reminder of a paid order whose show begins soon. */
public class RefundRuleAndReminderTest extends OrdersTest {

    @Test
    public void theCinemasRefundRuleOpensOnItsScreen() throws Exception {
        // Only the protocol is agreed; this test does not log in.
        agreeProtocol();
        CinemaDetailActivity detail = (CinemaDetailActivity) open(TicketFactory.getCinemaDetail(),
                CinemaParamsFactory.getInstance().createParams(cinema("1001")));
        // The wait ensures the cinema detail has loaded before the rule row is clicked.
        assertTrue(waitFor(() -> "Riverside Cinema".equals(((CinemaDetailBinding) detail.binding).cinemaNameText.getText().toString())));
        detail.findViewById(R.id.layout_refund_rule).performClick();
        RefundTicketRuleActivity rule = (RefundTicketRuleActivity) follow();
        assertEquals("Tickets can be refunded up to 2 hours before the show", rule.binding.contentText.getText().toString());
    }

    @Test
    public void aPaidOrderBeginningSoonIsShownWhenTheMainScreenComesUp() throws Exception {
        login();
        addOrder("T2", "PAID", 1).put("confirmationId", "C2");
        PreferenceHelper.putString(app(), "C2", "T2"); // this device keeps the order's confirmation id
        start(new Intent(app(), NewMainActivity.class));
        Intent service;
        // Drains started services until the one carrying the begin-order extra appears. If none
        // matches, the loop ends on null and the service is built without an intent.
        do {
            service = shadowOf((android.app.Application) app()).getNextStartedService();
        } while (service != null && !"APP_GET_ABOUT_BEGIN_ORDER".equals(service.getStringExtra("extra")));
        // The captured service is built here and given one start command, with flags 0 and start
        // id 1.
        Robolectric.buildService(FutureResourceDownloadService.class, service).create().startCommand(0, 1);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShowOrderInfoDialog));
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertEquals("Stand-in Film", ((TextView) reminder.findViewById(R.id.tv_film_name)).getText().toString());
    }
}
