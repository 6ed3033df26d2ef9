package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter;

/**
 * Inverse binding for passwordInput on the bind-card layout. Text changes are written into
 * mViewModel's password field. If mViewModel or that field is null, the edit is skipped silently
 * and is not retried later, so it must exist first.
 */
class IncludeFieldListener implements InverseBindingListener {
        final MemberCardBindBinding owner;
        IncludeFieldListener(MemberCardBindBinding binding) {
            this.owner = binding;
        }
        @Override
        public void onChange() {
            // copy the edited text back into the view model field
            java.lang.String text = TextViewBindingAdapter.getTextString(owner.passwordInput);
            MemberCardApplyPresenter viewModel = owner.mViewModel;
            boolean hasViewModel = false;
            hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableField<java.lang.String> field = viewModel.password
                        ;
                boolean hasField = false;
                hasField = field != null;
                if (hasField) {
                    field.set(text);
                }
            }
        }
    }
