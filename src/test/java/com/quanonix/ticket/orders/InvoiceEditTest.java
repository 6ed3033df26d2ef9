/*
 * Starts the invoice editor, sets its presenter's observable fields directly and presses submit
 * twice: first with a short uniform number, then with a valid one.
 */
package com.quanonix.ticket.orders;

import android.app.Activity;
import android.content.Intent;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.InvoicePresenter;
import com.quanonix.ticket.app.ui.activity.InvoiceEditActivity;
import com.quanonix.ticket.cards.CardTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order's invoice editor: a company invoice needs an 8-digit uniform number before it is handed back. */
public class InvoiceEditTest extends CardTest {

    @Test
    public void companyInvoiceChecksTheUniformNumber() throws Exception {
        InvoiceEditActivity page = (InvoiceEditActivity) start(new Intent(app(), InvoiceEditActivity.class));
        InvoicePresenter invoice = (InvoicePresenter) page.getActivityDelegate();
        invoice.updateTypeTips("COMPANY_INVOICE");
        invoice.title.set("Acme");

        invoice.uniformNumber.set("1234");
        page.binding.submitButton.performClick();
        // Four digits are refused with the input tip in a toast, and the page stays open.
        assertEquals(app().getString(R.string.uniform_coding_input_tips), toastText());
        assertFalse(page.isFinishing());

        // Surrounding spaces are accepted. The result carries "12345678" trimmed, joined by
        // hyphens with the company label and the title.
        invoice.uniformNumber.set(" 12345678 ");
        page.binding.submitButton.performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(app().getString(R.string.company) + "-12345678-Acme",
                shadowOf(page).getResultIntent().getStringExtra("invoiceTips"));
    }
}
