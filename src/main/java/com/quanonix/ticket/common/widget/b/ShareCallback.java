package com.quanonix.ticket.common.widget.b;

/**
 * Choices of the share dialog: cancel, share as text, share as image.
 */
public interface ShareCallback {

    /**
     * Cancel is the first of the dialog's three choices.
     */
    void onCancel();

    /**
     * Text and image sharing come as separate calls; implement both.
     */
    void shareText();

    void shareImage();
}
