/*
 * Callback signalling that some work has finished, without a result.
 */
package com.quanonix.ticket.app.ui.listener;

public interface OnCompleteListener {

    void onComplete();
}
