/*
 * Copies the radio button's text into the presenter's verifyCodeButtonText field when the watcher
 * set on that button reports a text change, so the field and the button text follow each other
 * both ways.
 */
package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;

class RadioButtonTextListener implements InverseBindingListener {
    final ActivityLoginQuickBinding binding;

    RadioButtonTextListener(ActivityLoginQuickBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The write is skipped when there is no presenter or the field is null; otherwise the
        // observed field marks bit 8 in the binding.
        boolean z = false;
        String agreeRadio = TextViewBindingAdapter.getTextString(this.binding.agreeRadio);
        PhoneLoginPresenter phoneLoginPresenter = this.binding.viewModel;
        if (phoneLoginPresenter != null) {
            z = true;
        }
        if (z) {
            ObservableField<String> sendCodeText = phoneLoginPresenter.verifyCodeButtonText;
            if (sendCodeText != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                sendCodeText.set(agreeRadio);
            }
        }
    }
}
