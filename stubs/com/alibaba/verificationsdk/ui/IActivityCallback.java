// Stand-in for the Alibaba verification SDK's result callback (the SDK is not served).
package com.alibaba.verificationsdk.ui;

import java.util.Map;

public interface IActivityCallback {

    void onNotifyBackPressed();

    /** code 1: passed, the map holds "sessionID"; code 0: failed, the map holds "errorCode" and "errorMsg". */
    void onResult(int code, Map map);
}
