/*
 * Gives the generic ServiceLauncher base FutureResourceDownloadService as its service class, typed
 * on this provider class itself.
 */
package com.quanonix.ticket.app.presenter.service;

import com.quanonix.ticket.common.router.ServiceLauncher;

public final class FutureResourceDownloadServiceProvider extends ServiceLauncher<FutureResourceDownloadServiceProvider> {
    @Override
    protected Class<FutureResourceDownloadService> getServiceClass() {
        return FutureResourceDownloadService.class;
    }
}
