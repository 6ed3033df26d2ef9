/*
 * Receives the text SubmitInputClickListener accepts, already trimmed and not empty.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

public interface InputConfirmListener {

    void onInputEntered(String input);
}
