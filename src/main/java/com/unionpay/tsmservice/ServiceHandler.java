/*
 * Turns handler messages into connection events on the client: what 0 calls onConnected and what 1
 * calls onDisconnected.
 */
package com.unionpay.tsmservice;

import android.os.Handler;
import android.os.Message;

final class ServiceHandler implements Handler.Callback {
	final TsmServiceClient service;
	
	ServiceHandler(TsmServiceClient service) {
		this.service = service;
	}
	
	@Override
	public final synchronized boolean handleMessage(Message msg) {
		boolean handled = true;
		switch (msg.what) {
			case 0:
				this.service.onConnected();
				break;
			case 1:
				this.service.onDisconnected();
				break;
			// Returning false lets the Handler fall back to its own handleMessage for other codes.
			default:
				handled = false;
				break;
		}
			
		return handled;
	}
}
