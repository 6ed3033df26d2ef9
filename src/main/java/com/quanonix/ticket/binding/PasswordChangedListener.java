/*
 * Copies the text of passwordEdit into the presenter's password field after each text change.
 * LoginUserPhoneBinding registers it on passwordEdit during a full rebind, and once a rebind has
 * registered that field in slot 2, setting it marks the binding dirty again.
 */
package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;

class PasswordChangedListener implements InverseBindingListener {
    final LoginUserPhoneBinding mBinding;

    PasswordChangedListener(LoginUserPhoneBinding binding) {
        mBinding = binding;
    }
    @Override
    public void onChange() {
        // Writes the text of passwordEdit back into viewModel.password
        boolean viewModelNotNull = false;
        String androidxDatabindingViewDataBindingSafeUnboxPasswordEdit = null;
        androidxDatabindingViewDataBindingSafeUnboxPasswordEdit = TextViewBindingAdapter.getTextString(mBinding.passwordEdit);
        // Uses whichever presenter is set at the moment of the edit; without one, or with a null
        // password field, the edit stays only in the view.
        PhoneLoginPresenter viewModel = mBinding.mViewModel;
        viewModelNotNull = (viewModel) != (null);
        if(viewModelNotNull) {
            boolean viewModelPasswordNotNull = false;
            ObservableField<String> viewModelPassword = null;
            viewModelPassword = viewModel.password;
            viewModelPasswordNotNull = (viewModelPassword) != (null);
            if(viewModelPasswordNotNull) {
                viewModelPassword.set(androidxDatabindingViewDataBindingSafeUnboxPasswordEdit);
            }
        }
    }
}
