package com.quanonix.ticket.common.widget.a;

/**
 * Told when a countdown runs out.
 */
public interface TimeoutListener {
    /**
     * Called once, after the countdown has stopped and cleared itself.
     */
    void onTimeout();
}
