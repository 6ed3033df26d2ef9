/*
 * Copies the text of phoneNumEdit into the presenter's phone field after each text change.
 * LoginUserPhoneBinding registers it on phoneNumEdit during a full rebind, and once a rebind has
 * registered that field in slot 4, setting it marks the binding dirty again.
 */
package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;

class PhoneNumChangedListener implements InverseBindingListener {
    final LoginUserPhoneBinding mBinding;

    PhoneNumChangedListener(LoginUserPhoneBinding binding) {
        mBinding = binding;
    }
    @Override
    public void onChange() {
        // Writes the text of phoneNumEdit back into viewModel.phone
        boolean viewModelNotNull = false;
        String androidxDatabindingViewDataBindingSafeUnboxPhoneNumEdit = null;
        androidxDatabindingViewDataBindingSafeUnboxPhoneNumEdit = TextViewBindingAdapter.getTextString(mBinding.phoneNumEdit);
        // The presenter is looked up at call time; a missing presenter or phone field leaves the
        // model unchanged.
        PhoneLoginPresenter viewModel = mBinding.mViewModel;
        viewModelNotNull = (viewModel) != (null);
        if(viewModelNotNull) {
            boolean viewModelPhoneNotNull = false;
            ObservableField<String> viewModelPhone = null;
            viewModelPhone = viewModel.phone;
            viewModelPhoneNotNull = (viewModelPhone) != (null);
            if(viewModelPhoneNotNull) {
                viewModelPhone.set(androidxDatabindingViewDataBindingSafeUnboxPhoneNumEdit);
            }
        }
    }
}
