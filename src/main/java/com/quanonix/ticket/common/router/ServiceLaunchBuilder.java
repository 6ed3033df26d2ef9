/*
 * Launcher whose target service class is supplied at runtime through a chainable setter, then used
 * by the inherited start and bind calls.
 */
package com.quanonix.ticket.common.router;

import android.app.Service;

public class ServiceLaunchBuilder extends ServiceLauncher<ServiceLaunchBuilder> {
    Class<? extends Service> serviceClass;

    public ServiceLaunchBuilder() {
    }

    @Override
    protected Class<? extends Service> getServiceClass() {
        return serviceClass;
    }

    /**
     * Returns this so the call can be chained; serviceClass stays null until this is called.
     */
    public ServiceLaunchBuilder setServiceClass(Class<? extends Service> clazz) {
        this.serviceClass = clazz;
        return this;
    }
}
