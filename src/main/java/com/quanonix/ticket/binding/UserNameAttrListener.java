/*
 * Copies text typed into the user-name EditText back into the presenter's username
 * ObservableField, the reverse half of the two-way binding.
 */
package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;

class UserNameAttrListener implements InverseBindingListener {
    final ActivityLoginUserNameBinding binding;

    UserNameAttrListener(ActivityLoginUserNameBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Reads the current presenter at call time, so edits go to whichever presenter is set;
        // with no presenter or field, the text is dropped.
        String userNameCbool = TextViewBindingAdapter.getTextString(this.binding.etUserName);
        PhoneLoginPresenter viewModel = this.binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> username = viewModel.username;
            if (username != null) {
                username.set(userNameCbool);
            }
        }
    }
}
