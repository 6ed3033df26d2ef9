/*
 * Binder connection callbacks for the client. Each one updates the client's connected flag and
 * tsmService reference, then posts what 0 or 1 to the client's handler so ServiceHandler reports
 * the change.
 */
package com.unionpay.tsmservice;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class TsmServiceConnection implements ServiceConnection {
	final TsmServiceClient service;
	
	TsmServiceConnection(TsmServiceClient service) {
		this.service = service;
	}

	@Override
	public final synchronized void onServiceConnected(ComponentName name,
			IBinder service) {
		this.service.connected = true;
		// Both fields are set before the message is posted, so onConnected already sees the bound
		// interface.
		this.service.tsmService = ITsmService.Stub.asInterface(service);
		this.service.handler.sendEmptyMessage(0);
	}

	@Override
	public final synchronized void onServiceDisconnected(ComponentName name) {
		this.service.connected = false;
		// tsmService is cleared here, so any code running after a disconnect sees null until the
		// service reconnects.
		this.service.tsmService = null;
		this.service.handler.sendEmptyMessage(1);
	}

}
