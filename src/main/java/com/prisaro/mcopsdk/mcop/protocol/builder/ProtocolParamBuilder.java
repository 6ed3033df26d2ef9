package com.prisaro.mcopsdk.mcop.protocol.builder;

import com.prisaro.mcopsdk.mcop.McopProxy;

import java.util.Map;

/**
 * 通信协议参数封装
 */
public interface ProtocolParamBuilder {

    /**
     * 构造通信协议参数
     */
    public Map<String, String> buildParams(McopProxy mcopProxy);

}
