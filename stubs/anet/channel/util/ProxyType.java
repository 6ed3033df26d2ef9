// Stand-in for the Alibaba network SDK's proxy detection (not served): reads the JVM's proxy setting.
package anet.channel.util;

import android.content.Context;

public enum ProxyType {
    NONE, HTTP;

    public static ProxyType detect(Context context) {
        return System.getProperty("http.proxyHost") == null ? NONE : HTTP;
    }
}
