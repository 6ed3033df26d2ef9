package com.quanonix.ticket.app.presenter.membercard;

/**
 * Defaults for the select-item page.
 */
final class SelectItemConfig {
    /**
     * Index of the first row; SelectItemViewModel itself starts at -1, meaning no selection.
     */
    static final int DEFAULT_SELECT_ITEM = 0;
}
