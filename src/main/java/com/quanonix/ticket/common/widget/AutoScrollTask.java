/*
 * Runnable that advances the page one step, then reposts itself on the page's handler, so each run
 * schedules the next three seconds later.
 */
package com.quanonix.ticket.common.widget;

class AutoScrollTask implements Runnable {
	
	final AutoScrollViewPage page;
	
	AutoScrollTask(AutoScrollViewPage page){
		this.page = page;
	}
	
    @Override
    public void run() {
    	page.scrollStep();
        page.handler.postDelayed(this, 3000L);
    }
}
