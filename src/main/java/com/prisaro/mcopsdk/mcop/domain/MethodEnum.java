package com.prisaro.mcopsdk.mcop.domain;

/**
 * HTTP method of a gateway call.
 */
public enum MethodEnum {
    /**
     * Upper-case method names as HTTP writes them.
     */
    GET("GET"), POST("POST");

    private final String method;

    MethodEnum(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}
