/*
 * Inverse-binding listener that copies the current text of the owner's invoiceTitleInput field
 * into the view model's title observable each time the data binding framework reports that the
 * text changed.
 */
package com.quanonix.ticket.binding;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.InvoicePresenter;

/**
 * Writes the text of invoiceTitleInput back into viewModel.title.
 */
class TitleObservableSync implements android.databinding.InverseBindingListener {
    final ActivityInvoiceEditBinding owner;

    TitleObservableSync(ActivityInvoiceEditBinding aBinding) {
            this.owner = aBinding;
    }
    @Override
    public void onChange() {
        // localize variables for thread safety
        // TextViewBindingAdapter.getTextString(invoiceTitleInput)
        java.lang.String invoiceTitleInputGetTextString = TextViewBindingAdapter.getTextString(owner.invoiceTitleInput);
        // viewModel
        InvoicePresenter viewModel = owner.viewModel;

        // If the view model or its title field is null, the edit is dropped and nothing is
        // written.
        if (viewModel != null) {
            // viewModel.title
            ObservableField<java.lang.String> viewModelTitle = viewModel.title;

            if (viewModelTitle != null) {
                // Setting the ObservableField notifies its observers, which can include the owning
                // binding that shows the title.
                viewModelTitle.set(invoiceTitleInputGetTextString);
            }
        }
    }
}
