// Stand-in for WeChat's open SDK answer base (old com.tencent.mm.sdk package, not served).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public static final int TYPE_PAY = 5;
    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;
    public int errCode;
    public String errStr;

    public abstract int getType();
}
