/*
 * Waits two seconds in the background, then sets AppUtils.clickCount back to zero, ending the
 * exit-confirmation window.
 */
package com.quanonix.ticket.common.util;

class CounterResetThread extends Thread {
	final AppUtils appUtils;

	CounterResetThread(AppUtils appUtils) {
		this.appUtils = appUtils;
	}

	@Override
	public void run() {
		try {
			sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		} 
		appUtils.clickCount = 0;
	};
}
