/*
 * Copies the title view's text into the presenter's loginBtnText field whenever the watcher on
 * that view reports a change, the reverse of the title binding in executeBindings.
 */
package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;

class TitleTextListener implements InverseBindingListener {
    final ActivityLoginQuickBinding binding;

    TitleTextListener(ActivityLoginQuickBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Nothing happens without a presenter or a loginBtnText field; a write notifies the
        // binding through slot 2, marking bit 4.
        boolean z = false;
        String titleText = TextViewBindingAdapter.getTextString(this.binding.titleText);
        PhoneLoginPresenter phoneLoginPresenter = this.binding.viewModel;
        if (phoneLoginPresenter != null) {
            z = true;
        }
        if (z) {
            ObservableField<String> title = phoneLoginPresenter.loginBtnText;
            if (title != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                title.set(titleText);
            }
        }
    }
}
