/*
 * Receives a string result for a CopyableItemViewModel and writes it into that model's cardNumber
 * field, so bound views update.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.StringUtils2;

class CopyTextCallback extends DefaultResultCallback<String> {
        final CopyableItemViewModel owner;

        CopyTextCallback(CopyableItemViewModel contain) {
            owner = contain;
        }

        @Override
        public void onSuccess(String text) {
            super.onSuccess(text);
            // Empty text is stored as null, so copyCardNumber finds nothing to copy. A failure
            // also clears the field to null.
            if (!StringUtils2.isEmpty(text)) {
                owner.cardNumber.set(text);
            } else {
                owner.cardNumber.set(null);
            }
        }

        @Override
        public void onFail(int code, int subCode, String message) {
            super.onFail(code, subCode, message);
            owner.cardNumber.set(null);
        }
    }
