// Stand-in for WeChat's open SDK pay answer (old com.tencent.mm.sdk package, not served).
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return TYPE_PAY;
    }
}
