/*
 * Runnable that stores in the text view how much taller the view is than its content view at the
 * moment it runs.
 */
package com.quanonix.ticket.common.widget;

class HeightDiffUpdater implements Runnable {
	
	final ExpandableTextView textView;
	
	HeightDiffUpdater(ExpandableTextView textView) {
		this.textView = textView;
	}

    @Override
    public void run() {
    	textView.heightDiff = textView.getHeight() - textView.contentView.getHeight();
    }
}
