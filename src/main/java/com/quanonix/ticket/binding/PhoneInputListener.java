/*
 * Copies the phone box's text into the presenter's phone field each time the watcher installed by
 * the binding reports a change in that box.
 */
package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;

class PhoneInputListener implements InverseBindingListener {
    final ActivityLoginQuickBinding binding;

    PhoneInputListener(ActivityLoginQuickBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The write is skipped without a presenter or a phone field; when it happens, the observed
        // field marks bit 16 in the binding, which rebinds the phone box text.
        boolean z = false;
        String phoneEdit = TextViewBindingAdapter.getTextString(this.binding.phoneEdit);
        PhoneLoginPresenter presenter = this.binding.viewModel;
        if (presenter != null) {
            z = true;
        }
        if (z) {
            ObservableField<String> phone = presenter.phone;
            if (phone != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                phone.set(phoneEdit);
            }
        }
    }
}
