package com.quanonix.webview.custom;

/**
 * Told on each scroll of a bridge web view whether the page is at its very top.
 */
public interface ScrollListener {
    void onTop();

    /**
     * Called on each scroll away from the top, so it may repeat.
     */
    void notOnTop();
}
