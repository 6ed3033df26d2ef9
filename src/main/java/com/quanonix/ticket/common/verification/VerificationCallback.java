package com.quanonix.ticket.common.verification;

import java.util.HashMap;

public interface VerificationCallback {

    /**
     * successful callback
     *
     * @param params 验证结果参数
     */
    void onSuccess(HashMap<String, String> params);

    /**
     * 出错回调
     *
     * @param errorCode 错误码
     * @param errorMsg  错误消息
     */
    void onError(String errorCode, String errorMsg);


}
