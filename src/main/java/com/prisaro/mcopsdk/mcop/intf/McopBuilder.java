/*
 * Wraps one McopProxy and its McopRequest so a call can be configured by chaining before it is
 * sent. Each setter writes the proxy's McopNetworkProp and returns this. syncRequest then blocks
 * on the proxy, so settings take effect only if made before it.
 */
package com.prisaro.mcopsdk.mcop.intf;

import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.mcopsdk.mcop.domain.ProtocolEnum;

/**
 * Chained settings of one call (Mcop.build(...).protocol(..).reqMethod(..)...syncRequest()).
 */
public class McopBuilder {

    public McopRequest request;
    public McopProxy mcopProxy;

    /**
     * Turns the request object into a McopRequest; its constant fields become api name, version
     * and flags.
     */
    public McopBuilder(IMcopDataObject dataObject, String ttid) {
        this(new McopRequest(dataObject), ttid);
    }

    public McopBuilder(McopRequest request, String ttid) {
        this.request = request;
        this.mcopProxy = new McopProxy(request);
        mcopProxy.property.ttid = ttid;
        // The same ttid value serves as both ttid and channel code.
        mcopProxy.property.channelCode = ttid;
    }

    public McopBuilder protocol(ProtocolEnum protocol) {
        mcopProxy.property.protocol = protocol;
        return this;
    }

    public McopBuilder reqMethod(MethodEnum method) {
        mcopProxy.property.method = method;
        return this;
    }

    public McopBuilder useWua() {
        mcopProxy.property.useWua = true;
        return this;
    }

    public McopBuilder setSocketTimeoutMilliSecond(int timeout) {
        mcopProxy.property.socketTimeout = timeout;
        return this;
    }

    public McopResponse syncRequest() {
        return mcopProxy.syncRequest();
    }
}
