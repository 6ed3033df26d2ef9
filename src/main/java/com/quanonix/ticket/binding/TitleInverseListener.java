/*
 * Inverse-binding listener: on each change of accountCodeInput it reads the box's current text and
 * stores it in viewModel.accountCode, so what the user types flows back into the presenter's
 * field.
 */
package com.quanonix.ticket.binding;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.InvoicePresenter;

/**
 * Writes the text of accountCodeInput back into viewModel.accountCode.
 */
class TitleInverseListener implements android.databinding.InverseBindingListener {
    final ActivityInvoiceEditBinding owner;

    TitleInverseListener(ActivityInvoiceEditBinding aBinding) {
        this.owner = aBinding;
    }

    @Override
    public void onChange() {
        java.lang.String text = TextViewBindingAdapter.getTextString(owner.accountCodeInput);
        InvoicePresenter viewModel = owner.viewModel;
        // Either the bound view model or its field may be null; then the typed text is dropped and
        // no exception is thrown.
        if (viewModel != null) {
            ObservableField<java.lang.String> field = viewModel.accountCode;
            if (field != null) {
                field.set(text);
            }
        }
    }
}
