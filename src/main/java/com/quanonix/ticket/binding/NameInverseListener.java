/*
 * Copies text typed into the loveCodeInput view of an ActivityInvoiceEditBinding back into its
 * view model's loveCode field, the reverse direction of a two-way binding.
 */
package com.quanonix.ticket.binding;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.InvoicePresenter;

/**
 * Writes the text of loveCodeInput back into viewModel.loveCode.
 */
class NameInverseListener implements android.databinding.InverseBindingListener {
    final ActivityInvoiceEditBinding owner;

    NameInverseListener(ActivityInvoiceEditBinding aBinding) {
        this.owner = aBinding;
    }

    @Override
    public void onChange() {
        java.lang.String text = TextViewBindingAdapter.getTextString(owner.loveCodeInput);
        InvoicePresenter viewModel = owner.viewModel;
        if (viewModel != null) {
            ObservableField<java.lang.String> field = viewModel.loveCode;
            if (field != null) {
                field.set(text);
            }
        }
    }
}
