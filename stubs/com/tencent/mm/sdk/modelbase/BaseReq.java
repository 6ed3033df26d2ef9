// Stand-in for WeChat's open SDK request base (old com.tencent.mm.sdk package, not served).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
