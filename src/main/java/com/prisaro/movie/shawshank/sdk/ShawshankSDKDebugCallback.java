/*
 * Declares the debugging hooks an app supplies to ShawshankSDK.init: exception reporting, an HTTPS
 * switch, API version setting, and mock response storage and lookup per request.
 */
package com.prisaro.movie.shawshank.sdk;

import com.prisaro.mcopsdk.mcop.domain.McopRequest;

public interface ShawshankSDKDebugCallback {

    // 联调相关
    void sendExceptionToDebug(Object event);
    boolean isUseHttps();
    void setApiVersion(Object event);
    void saveOrUpdateMtopMockItem(McopRequest mtopRequest, Object mtopResponse);
    boolean queryMtopMockByKey(McopRequest mtopRequest, Object mtopResponse);

}
