package com.quanonix.ticket.common.widget.b;

/**
 * Clicks on a two-button dialog's left and right buttons.
 */
public interface DialogClickListener {

    /**
     * In DialogManager the left button is the negative one and the right the positive one.
     */
    void onClickLeft();

    void onClickRight();
}
