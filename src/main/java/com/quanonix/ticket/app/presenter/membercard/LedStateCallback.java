/*
 * Stores the Boolean result of a request in the PhoneLoginPresenter's needsSecurityVerify flag.
 * Other callback events keep the default behaviour.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class LedStateCallback extends DefaultResultCallback<Boolean> {
        final PhoneLoginPresenter owner;

        LedStateCallback(PhoneLoginPresenter contain) {
            owner = contain;
        }

        @Override
        public void onSuccess(Boolean result) {
            owner.needsSecurityVerify = result;
        }
    }
