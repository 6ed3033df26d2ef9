/*
 * Opens with InvoicePresenter as both the layout's view model and the activity delegate. The
 * presenter is filled from the serialized InvoiceInfo extra before the binding receives it, so the
 * first render shows that invoice.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.InvoicePresenter;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.binding.ActivityInvoiceEditBinding;

/**
 * Edits an order's invoice (extra "InvoiceInfo"); the result carries "invoiceInfo" and its
 * "invoiceTips" summary.
 */
public class InvoiceEditActivity extends TicketActivity<ActivityInvoiceEditBinding> {

    InvoicePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Presenter and binding are assigned before super.onCreate, so getActivityDelegate and
        // binding already return them if the base class reads them during that call.
        presenter = new InvoicePresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_edit);
        super.onCreate(savedInstanceState);
        // A missing extra reaches bindInvoiceInfo as null.
        presenter.bindInvoiceInfo((InvoiceInfo) getIntent().getSerializableExtra("InvoiceInfo"));
        binding.setViewModel(presenter);
    }

    /**
     * Returns the presenter, so the delegate is null until onCreate has run.
     */
    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }
}
