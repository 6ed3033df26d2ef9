// Stand-in for the Taobao statistics SDK's upload client (not served): analytics is an outside service, nothing is sent.
package com.taobao.statistic.network;

import java.util.Map;

public class NetworkClient {
    /** No analytics server is reachable: answers with no data. */
    public static byte[] sendRequest(int type, String url, Map<String, Object> params, boolean post) {
        return null;
    }
}
