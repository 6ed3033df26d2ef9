/*
 * Holds process-wide state for the request path: base URLs per environment mode, the application
 * Context, and the default header map that McopTransformImpl sends. setContext should run before
 * updateHeaders, because network type detection and the MAC lookup on API 22 and below both read
 * the Context. Without a Context, their exceptions are caught and "unknown" is used. updateHeaders
 * writes into the map given to setDefaultHeaders, so that map has to be mutable, and every holder
 * of it sees the change.
 */
package com.prisaro.mcopsdk.mcop.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.prisaro.mcopsdk.mcop.domain.EnvModeEnum;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Map;

/**
 * MCOP 请求处理上下文常量
 */
public class McopProxyConstant {

    //默认的业务类型
    public static final int       MCOP_BIZID              = 0x1003;
    /**
     * Keyed by the EnvModeEnum int. The initial capacity of 4 matches the four entries, and TEST
     * and TEST_SANDBOX share one address.
     */
    public static SparseArray<String> defaultEnvBaseUrls = new SparseArray<String>(4);
    static {
        defaultEnvBaseUrls.put(EnvModeEnum.ONLINE.getEnvMode(), "acs.m.shop.example/");
        defaultEnvBaseUrls.put(EnvModeEnum.PREPARE.getEnvMode(), "acs.wapa.shop.example/");
        defaultEnvBaseUrls.put(EnvModeEnum.TEST.getEnvMode(), "203.0.113.164:8080/testmocker/job/mock/slKOSk");
        defaultEnvBaseUrls.put(EnvModeEnum.TEST_SANDBOX.getEnvMode(),
                               "203.0.113.164:8080/testmocker/job/mock/slKOSk");
    }

    private static Context context;

    public static void setContext(Context context) {
        McopProxyConstant.context = context;
    }

    /**
     * 特定请求自带的Headers
     */
    private static Map<String, String> headers;

    public static Map<String, String> getDefaultHeaders() {
        return headers;
    }

    public static void setDefaultHeaders(Map<String, String> headers) {
        McopProxyConstant.headers = headers;
    }

    /**
     * 更新需要用到的头信息，包括mac地址和网络类型
     */
    public static void updateHeaders() {
        // Does nothing until setDefaultHeaders has supplied a map. Both values are read again on
        // every call, so they follow the current device and network.
        if (headers != null) {
            headers.put("mac", getMac());
            headers.put("network", getNetType());
        }
    }

    static String getMac() {
        String macSerial = null;
        //SDK 22以上通过网络接口读取mac地址
        if (Build.VERSION.SDK_INT > 22) {
            try {
                // Only the first interface with a non-empty hardware address is used. Its bytes
                // become colon-separated uppercase hex, e.g. {0x0A, (byte)0xBC} gives "0A:BC".
                // That string is returned if the interface is named wlan0, and "unknown"
                // otherwise.
                for (Enumeration<NetworkInterface> en = NetworkInterface
                         .getNetworkInterfaces(); en.hasMoreElements();) {
                    NetworkInterface nif = en.nextElement();
                    byte[] address = nif.getHardwareAddress();
                    if (address == null || address.length == 0) {
                        continue;
                    }
                    macSerial = "";
                    StringBuilder buf = new StringBuilder();
                    for (byte b : address) { // 拿到硬件地址
                        // %02X on a byte prints its unsigned value, so (byte)0xBC becomes "BC";
                        // the trailing colon is deleted after the loop.
                        buf.append(String.format("%02X:", b));
                    }
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    macSerial = buf.toString();
                    if (nif.getName().equals("wlan0")) {
                        return macSerial;
                    } else {
                        return "unknown";
                    }
                }
            } catch (SocketException e) {
                return "unknown";
            }

        } else {
            //SDK 22及以前走老方法
            try {
                // A null context throws here, and the catch turns that into "unknown", as does an
                // empty address.
                WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = wifi.getConnectionInfo();
                macSerial = info.getMacAddress();
                if (!TextUtils.isEmpty(macSerial)) {
                    return macSerial;
                }
            } catch (Exception e) {

            }
            return "unknown";
        }
        // Reached when no interface reports a hardware address.
        return "unknown";
    }

    static String getNetType() {
        String type = "unknown";
        try {
            // 获得ConnectivityManager对象
            ConnectivityManager connMgr = (ConnectivityManager) context
                                                       .getSystemService(Context.CONNECTIVITY_SERVICE);
            // 获取ConnectivityManager对象对应的NetworkInfo对象
            // 获取活动网络连接信息
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            // With no active or connected network the result stays "unknown". Mobile networks
            // report the subtype name (such as LTE) and others the type name (such as WIFI).
            if (networkInfo != null && networkInfo.isConnected()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    type = networkInfo.getSubtypeName();
                } else {
                    type = networkInfo.getTypeName();
                }
            }
        } catch (Exception e) {

        }
        return type;
    }
}
