// Stand-in for UnionPay TSM's native key functions (not served): no cryptography, the session key is only kept.
package com.unionpay.tsmservice.utils;

public class IUPJniInterface {
    static String sessionKey = "";

    public static String mSK() {
        return sessionKey;
    }

    public static String rER(String reply, String key) {
        return reply;
    }

    public static String dMG(String reply) {
        return reply;
    }

    public static void sSK(String key) {
        sessionKey = key;
    }

    public static void uSKT(String packageName, String key) {
    }
}
