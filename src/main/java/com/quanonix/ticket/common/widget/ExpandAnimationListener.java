/*
 * Animation listener that, when the expand or collapse animation ends, clears the animation and
 * flag, limits the content to two lines when collapsed or none when expanded, then notifies any
 * expand listener.
 */
package com.quanonix.ticket.common.widget;

import android.view.animation.Animation;

class ExpandAnimationListener implements Animation.AnimationListener {
	
	final ExpandableTextView textView;
	
	ExpandAnimationListener(ExpandableTextView textView) {
		this.textView = textView;
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		textView.clearAnimation();
		textView.animating = false;
		if (textView.collapsed) {
			textView.contentView.setMaxLines(2);
		} else {
			textView.contentView.setMaxLines(Integer.MAX_VALUE);
		}
		if (textView.expandListener != null) {
			// The listener gets the expanded state, the inverse of collapsed.
			textView.expandListener.onExpandStateChanged(textView.contentView,
					!textView.collapsed);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

}
