package com.quanonix.ticket.app.ui.widget.marqueeTextViewEx;

import android.view.ViewTreeObserver;

/**
 * One-shot global-layout listener: on the first layout pass, when the view has a measured width,
 * it rebuilds and starts the owning view's marquee animator and then unregisters itself, so later
 * layouts do not restart it.
 */
class MarqueeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MarqueeTextViewEx textView;

    MarqueeLayoutListener(MarqueeTextViewEx textView) {
        this.textView = textView;
    }
    @Override
    public void onGlobalLayout() {
        textView.resetAnimator();
        textView.startAnimator();
        textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
