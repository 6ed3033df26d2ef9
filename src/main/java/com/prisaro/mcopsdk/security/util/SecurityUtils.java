package com.prisaro.mcopsdk.security.util;

import com.prisaro.mcopsdk.common.util.McopSdkLog;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * MD5 digests and the request sign.
 */
public class SecurityUtils {

    private static final String TAG = "mcopsdk.SecurityUtils";

    /** Lower-case hex MD5 of the UTF-8 bytes, or null when the input is null. */
    public static String getMd5(String src) {
        if (src == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return new String(Hex.encodeHex(digest.digest(src.getBytes(Charset.forName("utf-8")))));
        } catch (Exception e) {
            McopSdkLog.e(TAG, "[getMd5] compute md5 value failed for source str=" + src, e);
            return null;
        }
    }

    /**
     * MD5 of: the secret, each non-null parameter as key and value in key order, the secret again.
     */
    public static String getMd5Sign(HashMap<String, String> params, String secretKey) {
        // Example: secret s and params {b=2, a=1} give md5("sa1b2s").
        StringBuilder text = new StringBuilder(secretKey);
        // TreeMap sorts the keys, so the sign does not depend on HashMap order.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            // Entries with a null value are skipped rather than written as "null".
            if (e.getKey() != null && e.getValue() != null) {
                text.append(e.getKey()).append(e.getValue());
            }
        }
        text.append(secretKey);
        return getMd5(text.toString());
    }
}
