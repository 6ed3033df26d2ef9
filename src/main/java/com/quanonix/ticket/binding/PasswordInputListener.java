/*
 * Copies the password box's text into the current presenter's password field whenever the
 * binding's text watcher reports a change, which completes the two-way binding for that box.
 */
package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;

class PasswordInputListener implements InverseBindingListener {
    final ActivityLoginQuickBinding binding;

    PasswordInputListener(ActivityLoginQuickBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Nothing is written when no presenter is set or its password field is null, so an edit
        // made before setViewModel is not copied anywhere.
        boolean z = false;
        String passwordEdit = TextViewBindingAdapter.getTextString(this.binding.passwordEdit);
        PhoneLoginPresenter presenter = this.binding.viewModel;
        if (presenter != null) {
            z = true;
        }
        if (z) {
            ObservableField<String> password = presenter.password;
            if (password != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                password.set(passwordEdit);
            }
        }
    }
}
