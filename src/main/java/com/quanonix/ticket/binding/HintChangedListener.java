/*
 * Copies the text of the binding's hintText view into the presenter's countryZone field when the
 * view reports a text change. LoginUserPhoneBinding registers it as the text watcher on hintText
 * during a full rebind.
 */
package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;

class HintChangedListener implements InverseBindingListener {
    final LoginUserPhoneBinding mBinding;

    HintChangedListener(LoginUserPhoneBinding binding) {
        mBinding = binding;
    }
    @Override
    public void onChange() {
        // Writes the text of hintText back into viewModel.countryZone
        boolean viewModelNotNull_1 = false;
        String androidxDatabindingViewDataBindingSafeUnboxHintText1 = null;
        // The text is read first, so it is the view's value at the moment of the change.
        androidxDatabindingViewDataBindingSafeUnboxHintText1 = TextViewBindingAdapter.getTextString(mBinding.hintText);
        // mViewModel is read at call time; with no presenter, or a presenter whose countryZone is
        // null, the text is dropped and nothing is written.
        PhoneLoginPresenter viewModel_1 = mBinding.mViewModel;
        viewModelNotNull_1 = (viewModel_1) != (null);
        if(viewModelNotNull_1) {
            boolean viewModelCountryZoneNotNull = false;
            ObservableField<String> viewModelCountryZone = null;
            viewModelCountryZone = viewModel_1.countryZone;
            viewModelCountryZoneNotNull = (viewModelCountryZone) != (null);
            if(viewModelCountryZoneNotNull) {
                viewModelCountryZone.set(androidxDatabindingViewDataBindingSafeUnboxHintText1);
            }
        }
    }
}
