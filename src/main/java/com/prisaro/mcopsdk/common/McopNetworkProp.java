package com.prisaro.mcopsdk.common;

import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.mcopsdk.mcop.domain.ProtocolEnum;

/**
 * Network settings of one request. Timeouts are in milliseconds.
 */
public class McopNetworkProp {

    public ProtocolEnum protocol = ProtocolEnum.HTTP;
    public MethodEnum method = MethodEnum.GET;
    /**
     * 15000 ms, i.e. 15 seconds; McopBuilder.setSocketTimeoutMilliSecond replaces it.
     */
    public int socketTimeout = 15000;
    public boolean useWua;
    /**
     * McopBuilder sets channelCode and ttid to the same ttid.
     */
    public String channelCode;
    public String ttid;
    /** Set once the clock or the sign has been corrected, so each is corrected at most once. */
    public boolean correctTimeStamp;
    public boolean correctSign;

    public ProtocolEnum getProtocol() {
        return protocol;
    }

    public MethodEnum getMethod() {
        return method;
    }

    public boolean isCorrectTimeStamp() {
        return correctTimeStamp;
    }
}
