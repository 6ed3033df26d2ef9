package com.prisaro.mcopsdk.common;

import com.prisaro.mcopsdk.mcop.McopProxy;

/**
 * Identifies an asynchronous call: the running call (or null) and its proxy.
 */
public class ApiID {

    /**
     * Volatile, so threads reading getCall see the value without extra locking.
     */
    private volatile Object call;
    private McopProxy mcopProxy;

    public ApiID(Object call, McopProxy mcopProxy) {
        this.call = call;
        this.mcopProxy = mcopProxy;
    }

    public Object getCall() {
        return call;
    }

    public McopProxy getMcopProxy() {
        return mcopProxy;
    }
}
