/*
 * Callbacks that card item presenters use to open hot-sale or own card lists, or a single card by
 * index.
 */
package com.quanonix.ticket.app.presenter.logic.listener;

public interface CardListener {
    void openHotSaleCardAt(int i);

    void openHotSaleCards();

    void openMyCardAt(int i);

    void openMyCards();
}
