package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter;

/**
 * Inverse binding for memberNameInput. Each text change is written into the view model's memberName
 * field. Nothing happens while the owner has no view model or that field is null, so early edits
 * before binding are dropped rather than failing.
 */
class DriveCarListener implements InverseBindingListener {
        final MemberCardApplyBinding owner;
        DriveCarListener(MemberCardApplyBinding binding) {
            this.owner = binding;
        }
        @Override
        public void onChange() {
            // copy the edited text back into the view model field
            java.lang.String text = TextViewBindingAdapter.getTextString(owner.memberNameInput);
            MemberCardApplyPresenter viewModel = owner.viewModel;
            boolean hasViewModel = false;
            hasViewModel = viewModel != null;
            if (hasViewModel) {
                ObservableField<java.lang.String> field = viewModel.memberName;
                boolean hasField = false;
                hasField = field != null;
                if (hasField) {
                    field.set(text);
                }
            }
        }
    }
