/*
 * Reacts to the card dialog: SMS code request, submitted code and password, or cancel.
 */
package com.quanonix.ticket.common.pay.callback;

public interface VerifyCodeListener {
    void sendSMSCode();
    void returnInput(String verifyCode, String memberCardPassword);
    void cancel();
}
