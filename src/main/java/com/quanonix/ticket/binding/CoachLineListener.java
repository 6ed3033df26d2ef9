package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter;

/**
 * Inverse binding for mobileInput. Each text change is written into the view model's mobile field.
 * Nothing happens while the owner has no view model or that field is null, so early edits before
 * binding are dropped rather than failing.
 */
class CoachLineListener implements InverseBindingListener {
        final MemberCardApplyBinding owner;
        CoachLineListener(MemberCardApplyBinding binding) {
            this.owner = binding;
        }
        @Override
        public void onChange() {
            // copy the edited text back into the view model field
            java.lang.String text = TextViewBindingAdapter.getTextString(owner.mobileInput);
            MemberCardApplyPresenter viewModel = owner.viewModel;
            boolean hasViewModel = false;
            hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableField<java.lang.String> field = viewModel.mobile;
                boolean hasField = false;
                hasField = field != null;
                if (hasField) {
                    field.set(text);
                }
            }
        }
    }
