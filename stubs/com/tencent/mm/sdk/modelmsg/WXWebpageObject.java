// Stand-in for WeChat's open SDK web page share object (old com.tencent.mm.sdk package, not served).
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject {
    public String webpageUrl;
}
