/*
 * Makes the account EditText two-way: whenever the binding reports an edit, the field's current
 * text is copied into the bound presenter's accountNumber field. VerifyUnionPayAccountBinding
 * creates one instance and passes it to the EditText's text watcher. The listener reads that
 * binding's package-private fields directly.
 */
package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.UnionPayVerifyPresenter;

class AccountInputListener implements InverseBindingListener {
    final VerifyUnionPayAccountBinding binding;

    AccountInputListener(VerifyUnionPayAccountBinding binding2) {
        this.binding = binding2;
    }

    @Override
    public void onChange() {
        String accountInputGetTextStringChand = TextViewBindingAdapter.getTextString(this.binding.accountInput);
        boolean accountNumberJavaLangObject = false;
        // With no presenter, or a presenter whose accountNumber is null, the typed text is dropped
        // rather than stored.
        UnionPayVerifyPresenter presenter = this.binding.presenter;
        if (presenter != null) {
            accountNumberJavaLangObject = true;
        }
        if (accountNumberJavaLangObject) {
            ObservableField<String> accountNumber = presenter.accountNumber;
            if (accountNumber != null) {
                accountNumber.set(accountInputGetTextStringChand);
            }
        }
    }
}
