package com.prisaro.mcopsdk.mcop;

import com.prisaro.mcopsdk.common.McopNetworkProp;
import com.prisaro.mcopsdk.mcop.domain.EnvModeEnum;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.util.McopProxyConstant;

/**
 * A request with its network settings, and the process-wide choice of server: outerBaseUrl when
 * set (Mcop.setOuterBaseUrl), else the base URL of envMode (Mcop.switchEnvMode).
 */
public class McopProxyBase {

    /**
     * Static: switching environment changes the server for every proxy in the process.
     */
    public static volatile EnvModeEnum envMode = EnvModeEnum.ONLINE;
    public static volatile String outerBaseUrl;

    public McopRequest mcopRequest;
    public McopNetworkProp property = new McopNetworkProp();

    public McopProxyBase(McopRequest mcopRequest) {
        this.mcopRequest = mcopRequest;
    }

    public McopRequest getMcopRequest() {
        return mcopRequest;
    }

    public McopNetworkProp getProperty() {
        return property;
    }

    /**
     * The scheme of the request's protocol, then the base address (host[:port]/path/, no scheme).
     */
    public String getFinalBaseUrl() {
        String base = outerBaseUrl;
        if (base == null || base.length() == 0) {
            base = McopProxyConstant.defaultEnvBaseUrls.get(envMode.getEnvMode());
        }
        // Ensures one trailing slash, e.g. "host/gw" becomes "host/gw/".
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        return property.getProtocol().getProtocol() + base;
    }
}
