/*
 * Base presenter for a card list item. Subclasses decide the click targets, the title and the
 * flags, and reach their CardListener only through getView. The listener is held in a
 * WeakReference, so this presenter does not keep the listener alive.
 */
package com.quanonix.ticket.app.presenter.logic;

import com.quanonix.ticket.app.presenter.logic.listener.CardListener;

import java.lang.ref.WeakReference;

public abstract class CardItemPresenter {
    /**
     * Cleared and set to null by release.
     */
    private WeakReference<CardListener> viewRef;

    public CardItemPresenter(CardListener cardListener) {
        this.viewRef = new WeakReference<>(cardListener);
    }

    public abstract void onClick();

    public abstract void onItemClick(int i);

    public abstract boolean isMyCard();

    public abstract boolean isClickable();

    public abstract int getTitleRes();

    /**
     * Drops the listener link so the item no longer calls back into the listener.
     */
    public void release() {
        this.viewRef.clear();
        this.viewRef = null;
    }

    public CardListener getView() {
        // Yields null once the listener has been garbage-collected, so subclasses check the result
        // before each call.
        return this.viewRef.get() != null ? this.viewRef.get() : null;
    }
}
