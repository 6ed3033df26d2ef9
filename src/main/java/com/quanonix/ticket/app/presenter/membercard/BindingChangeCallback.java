/*
 * Relays any change in an observed property by notifying the owning PhoneLoginPresenter's bindings
 * for the fixed property ids 110 and 26.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.databinding.Observable;

class BindingChangeCallback extends Observable.OnPropertyChangedCallback {

    final PhoneLoginPresenter owner;

    BindingChangeCallback(PhoneLoginPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        owner.notifyPropertyChanged(110);
        owner.notifyPropertyChanged(26);
    }
}
