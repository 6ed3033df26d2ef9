package com.quanonix.ticket.common.base;

import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.movie.shawshank.sdk.ShawshankSDKDebugCallback;

/**
 * The gateway SDK's debug hooks: plain HTTP, no mocked replies, nothing sent to a debug console.
 */
class AppDebugCallback implements ShawshankSDKDebugCallback {

    @Override
    public void sendExceptionToDebug(Object event) {
    }

    @Override
    public boolean isUseHttps() {
        // Every gateway call goes over plain HTTP, because this always answers false.
        return false;
    }

    @Override
    public void setApiVersion(Object event) {
    }

    /**
     * Mock items are discarded, which matches queryMtopMockByKey never finding one.
     */
    @Override
    public void saveOrUpdateMtopMockItem(McopRequest mtopRequest, Object mtopResponse) {
    }

    @Override
    public boolean queryMtopMockByKey(McopRequest mtopRequest, Object mtopResponse) {
        // This is always false, so no call is answered from a mock.
        return false;
    }
}
