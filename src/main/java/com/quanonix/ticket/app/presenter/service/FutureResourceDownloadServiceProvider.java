package com.quanonix.ticket.app.presenter.service;

import com.quanonix.ticket.common.service.ServiceProvider;

/**
 * Tells ServiceProvider which service class to start for future-resource downloads.
 */
public final class FutureResourceDownloadServiceProvider extends ServiceProvider<FutureResourceDownloadServiceProvider> {
    @Override
    protected Class<FutureResourceDownloadService> getServiceClass() {
        return FutureResourceDownloadService.class;
    }
}
