/*
 * Implements DialogActionListener for a PhoneLoginPresenter and keeps that presenter as owner.
 * Neither the left nor the right click handler takes any action.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;

class DialogClickListener implements DialogActionListener {
        final PhoneLoginPresenter owner;

        DialogClickListener(PhoneLoginPresenter contain) {
            owner = contain;
        }

        @Override
        public void onClickLeft() {

        }

        @Override
        public void onClickRight() {

        }
    }
