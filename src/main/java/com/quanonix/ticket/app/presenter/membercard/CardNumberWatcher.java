/*
 * Watches the card number field for UnionPayVerifyPresenter. Each edit resets a finished
 * verification back to the verifying state and rewrites the text into four-digit groups.
 */
package com.quanonix.ticket.app.presenter.membercard;

import static android.view.View.VISIBLE;

import android.text.Editable;
import android.text.TextWatcher;

class CardNumberWatcher implements TextWatcher {

    final UnionPayVerifyPresenter owner;

    CardNumberWatcher(UnionPayVerifyPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // While the progress view is hidden, a pass or fail result is on screen; any edit discards
        // that result, so a changed number must be checked again.
        if (owner.progressVisible.get() != VISIBLE) {
            owner.showVerifying();
            owner.hasPrivilege = false;
            owner.privilege = null;
        }

        String formatted = owner.formatAccount(text.toString());
        // Setting accountNumber can feed the text back through this watcher; the equality check
        // ends the loop once the text is already grouped.
        if (formatted != null && !formatted.equals(text.toString())) {
            owner.accountNumber.set(formatted);
            owner.accountLength.set(owner.accountNumber.get().length());
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
