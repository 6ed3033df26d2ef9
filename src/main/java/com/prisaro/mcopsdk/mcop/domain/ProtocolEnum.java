package com.prisaro.mcopsdk.mcop.domain;

/**
 * Scheme prefix put before the gateway's base URL.
 */
public enum ProtocolEnum {
    /**
     * The prefixes include "://", so the base URL must carry no scheme.
     */
    HTTP("http://"), HTTPSECURE("https://");

    private final String protocol;

    ProtocolEnum(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocol() {
        return protocol;
    }
}
