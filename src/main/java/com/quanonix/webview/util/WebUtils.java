/*
 * Static helpers for network presence, string emptiness checks and toasts; getInstance lazily
 * creates one instance through a holder class, though every helper is static.
 */
package com.quanonix.webview.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

/**
 * webview常用功能类
 */
public class WebUtils {

    private WebUtils() {
    }

    public static WebUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static WebUtils INSTANCE = new WebUtils();
    }

    /**
     * 判断当前网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        // True when the platform reports any active network, which says nothing about reaching a
        // server; the call needs the network-state permission.
        return ((ConnectivityManager) (context.getSystemService(Context.CONNECTIVITY_SERVICE))).getActiveNetworkInfo() != null;
    }

    public static boolean isEmpty(String string) {
        // Trims before comparing but tests for the literal null on the untrimmed string: "null" is
        // empty, but " null " is not.
        return string == null || string.trim().compareTo("") == 0 || string.equals("null");
    }

    /**
     * 长时间提示信息
     */
    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 短时间提示信息
     */
    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * 判断一个字符串是否空
     * 比如 null，"", "  \t  \n "等
     */
    public static boolean isBlank(String s) {
        // Uses Character.isWhitespace, so unlike isEmpty, the text "null" isn't blank.
        if (s == null) return true;
        int slen = s.length();
        if (slen == 0) return true;
        for (int i = 0; i < slen; ++i) {
            if (!Character.isWhitespace(s.charAt(i)))
                return false;
        }
        return true;
    }
}
