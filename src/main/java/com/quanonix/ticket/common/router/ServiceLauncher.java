/*
 * Leaves the choice of service to subclasses and shares one intent-building step between starting
 * and binding.
 */
package com.quanonix.ticket.common.router;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Starts or binds the service returned by <code>getServiceClass()</code>
 * with the intent built by <code>prepare()</code>.
 */
public abstract class ServiceLauncher<T> extends LaunchBase<T> {
    public ServiceLauncher() {
    }

    abstract protected Class<? extends Service> getServiceClass();

    public void start(Context activity) {
        Intent intent = prepare(activity);
        // The class is set after prepare(), so this component replaces any component prepare() may
        // have put on the intent.
        intent.setClass(activity, getServiceClass());
        activity.startService(intent);
    }

    /**
     * The connection and flags are passed unchanged to Context.bindService.
     */
    public void bind(Context activity, ServiceConnection connection, int flags) {
        Intent intent = prepare(activity);
        intent.setClass(activity, getServiceClass());
        activity.bindService(intent, connection, flags);
    }

}
