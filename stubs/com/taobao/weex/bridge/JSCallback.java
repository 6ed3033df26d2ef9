// Stand-in for the Weex SDK callback (not served) through which a module answers the page.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
