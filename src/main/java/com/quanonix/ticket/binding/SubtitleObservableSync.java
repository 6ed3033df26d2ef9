/*
 * Inverse-binding listener that copies the current text of the owner's uniformNumberInput field
 * into the view model's uniformNumber observable each time the data binding framework reports that
 * the text changed.
 */
package com.quanonix.ticket.binding;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.InvoicePresenter;

/**
 * Writes the text of uniformNumberInput back into viewModel.uniformNumber.
 */
class SubtitleObservableSync implements android.databinding.InverseBindingListener {
    final ActivityInvoiceEditBinding owner;

    SubtitleObservableSync(ActivityInvoiceEditBinding aBinding) {
            this.owner = aBinding;
    }
    @Override
    public void onChange() {
        // localize variables for thread safety
        // TextViewBindingAdapter.getTextString(uniformNumberInput)
        java.lang.String uniformNumberInputGetTextString = TextViewBindingAdapter.getTextString(owner.uniformNumberInput);
        // viewModel
        InvoicePresenter viewModel = owner.viewModel;

        // If the view model or its uniformNumber field is null, the edit is dropped and nothing is
        // written.
        if (viewModel != null) {
            // viewModel.uniformNumber
            ObservableField<java.lang.String> viewModelUniformNumber = viewModel.uniformNumber;

            if (viewModelUniformNumber != null) {
                // Setting the ObservableField notifies its observers, which can include the owning
                // binding that shows this text.
                viewModelUniformNumber.set(uniformNumberInputGetTextString);
            }
        }
    }
}
