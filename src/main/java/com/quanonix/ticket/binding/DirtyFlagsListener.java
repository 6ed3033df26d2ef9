package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter;

/**
 * Inverse binding for passwordInput. Each text change is written into the view model's password
 * field. While the owner's view model or that field is null, the edit is skipped instead of
 * throwing, and nothing retries it later.
 */
class DirtyFlagsListener implements InverseBindingListener {
        final MemberCardApplyBinding owner;
        DirtyFlagsListener(MemberCardApplyBinding binding) {
            this.owner = binding;
        }
        @Override
        public void onChange() {
            // copy the edited text back into the view model field
            java.lang.String text = TextViewBindingAdapter.getTextString(owner.passwordInput);
            MemberCardApplyPresenter viewModel = owner.viewModel;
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
