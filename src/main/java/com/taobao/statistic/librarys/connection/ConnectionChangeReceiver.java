/*
 * Tracks the device's network state and tells registered listeners when it changes. Listeners are
 * added with addListener. init reads the current state and reports it to every listener once, and
 * onReceive reports later changes. The last state read is kept, so a repeated broadcast with the
 * same two state values notifies no one.
 */
package com.taobao.statistic.librarys.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taobao.statistic.util.NetworkUtils;

import java.util.Vector;

//监听网络变化的接收器
public class ConnectionChangeReceiver extends BroadcastReceiver {

	private Vector<NetworkChangeListener> listeners = new Vector<NetworkChangeListener>();

	private String[] lastNetworkState = null;

	public ConnectionChangeReceiver addListener(NetworkChangeListener listener) {
		// Null and already registered listeners are ignored. Returning this lets calls be chained.
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
		
		return this;
	}

	public void init(Context context) {
		if (context != null) {
			lastNetworkState = NetworkUtils.getNetworkState(context);

			if (lastNetworkState != null) {
				for (NetworkChangeListener listener : listeners) {
					listener.onNetworkChanged(context, lastNetworkState[0],
							lastNetworkState[1]);
				}
			}

		}
	}

	// 收到网络变化
	@Override
	synchronized public void onReceive(Context context, Intent intent) {

		if (context != null) {

			// Broadcasts that arrive while disconnected are dropped, so lastNetworkState keeps the
			// last connected state.
			if (NetworkUtils.isConnected(context)) {

				// 获取网络状态
				String[] networkState = NetworkUtils.getNetworkState(context);
				if (networkState != null) {
					// Listeners are told when no state is stored yet or when either element
					// differs. For example, a change only in the second element, with the same
					// first element, still notifies.
					if (lastNetworkState == null
							|| (!lastNetworkState[0].equals(networkState[0]) || !lastNetworkState[1]
									.equals(networkState[1]))) {

						for (NetworkChangeListener listener : listeners) {
							listener.onNetworkChanged(context, networkState[0],
									networkState[1]);
						}

						// The new state is stored only after every listener has been told.
						lastNetworkState = networkState;

					}
				}
			}

		}
	}

}
