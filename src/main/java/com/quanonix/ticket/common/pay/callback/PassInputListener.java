/*
 * Receives the outcome of a password prompt: entered password, remember choice, or cancellation.
 */
package com.quanonix.ticket.common.pay.callback;

public interface PassInputListener {
    void intputPass(String password);
    void rememberPass(boolean isRemember);
    void cancel();
}
