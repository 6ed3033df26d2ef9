// Stand-in for the Alibaba network SDK's session (not served): opens no connection.
package anet.channel;

import android.content.Context;

import anet.channel.util.ProxyType;

public class Session {
    public String appKey;
    public Config config = new Config();

    public static class Config {
        public Context context;
    }

    public void connect(Object request, int connType, ProxyType proxyType, Object callback, long timeout) {
    }
}
