/*
 * Generic event callback whose varargs let callers pass any number of arguments.
 */
package com.quanonix.ticket.app.ui.listener;

public interface OnEventListener {

    void onEvent(Object... args);

}
