/*
 * Copies text typed into the password EditText back into the presenter's password ObservableField,
 * the reverse half of the two-way binding.
 */
package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;

class PasswordAttrListener implements InverseBindingListener {
    final ActivityLoginUserNameBinding binding;

    PasswordAttrListener(ActivityLoginUserNameBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Reads the current presenter at call time, so edits go to whichever presenter is set;
        // with no presenter or field, the text is dropped.
        String passwordCbool = TextViewBindingAdapter.getTextString(this.binding.etPassword);
        PhoneLoginPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> password = viewModel.password;
            if (password != null) {
                password.set(passwordCbool);
            }
        }
    }
}
