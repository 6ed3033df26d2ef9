package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter;

/**
 * Copies idCardNoInput's text into the view model's idCardNo field.
 */
class CardNameWatcher implements InverseBindingListener
{
    final MemberCardApplyBinding binding;

    CardNameWatcher(MemberCardApplyBinding binding)
    {
        this.binding = binding;
    }

    @Override
    public void onChange()
    {
        String idCardNoInputandroidTextVal = TextViewBindingAdapter.getTextString(binding.idCardNoInput);
        MemberCardApplyPresenter viewModel = binding.viewModel;
        boolean objecttrue = viewModel != null;
        // Returns silently when there is no presenter or no field, so the edit is not stored
        // anywhere.
        if( objecttrue )
        {
            ObservableField<String> idCardNo = viewModel.idCardNo;
            boolean fieldtrue = idCardNo != null;
            if( fieldtrue )
            {
                // Setting the field dirties bit 0x4 through slot 2, which schedules idCardNoInput's
                // text to be re-bound.
                idCardNo.set(idCardNoInputandroidTextVal);
            }
        }
    }
}
