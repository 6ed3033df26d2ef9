package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter;

/**
 * Copies confirmPasswordInput's text into the view model's confirmPassword field.
 */
class CardNoWatcher
        implements InverseBindingListener
{
    final MemberCardApplyBinding binding;

    CardNoWatcher(MemberCardApplyBinding binding)
    {
        this.binding = binding;
    }

    @Override
    public void onChange()
    {
        String confirmPasswordInputandroidTextVal = TextViewBindingAdapter.getTextString(binding.confirmPasswordInput);
        MemberCardApplyPresenter viewModel = binding.viewModel;
        boolean objecttrue = viewModel != null;
        // Returns silently when there is no presenter or no field, so the edit is not stored
        // anywhere.
        if( objecttrue )
        {
            ObservableField<String> confirmPassword = viewModel.confirmPassword;
            boolean fieldtrue = confirmPassword != null;
            if( fieldtrue )
            {
                // Setting the field dirties bit 0x1000 through slot 12, which schedules
                // confirmPasswordInput's text to be re-bound.
                confirmPassword.set(confirmPasswordInputandroidTextVal);
            }
        }
    }
}
