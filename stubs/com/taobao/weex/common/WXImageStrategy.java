// Stand-in for the Weex SDK image options (not served).
package com.taobao.weex.common;

public class WXImageStrategy {
}
