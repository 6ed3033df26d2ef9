package com.quanonix.ticket.common.callbackDiscreteness;

import android.os.Handler;
import android.os.Message;

/**
 * Hands each message to its owner's Handler.Callback while the owner is alive; release drops the
 * pending messages and the owner.
 */
public class CallbackHandler extends WeakHandler<Handler.Callback> {
    public CallbackHandler(Handler.Callback owner) {
        super(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        // The owner may already have been collected. The message is then dropped.
        Handler.Callback owner = ownerRef.get();
        if (owner != null) {
            owner.handleMessage(msg);
        }
    }

    /**
     * After release nothing is delivered: queued work is removed and any later message finds no
     * owner.
     */
    public void release() {
        removeCallbacksAndMessages(null);
        ownerRef.clear();
    }
}
