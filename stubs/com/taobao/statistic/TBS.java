// Stand-in for the Taobao statistics SDK's facade (not in the tree, not served): settings are kept, events are dropped.
package com.taobao.statistic;

import android.content.Context;

import java.util.Properties;

/**
 * Unlike the SDK, these calls only store values or do nothing; setKey drops the secret and no
 * event is recorded.
 */
public class TBS {
    private static String appKey;
    private static String channel;
    private static String version;

    public static void setEnvironment(Context context) {
    }

    public static void setKey(String key, String secret) {
        appKey = key;
    }

    public static void setChannel(String value) {
        channel = value;
    }

    public static void setVersion(String value) {
        version = value;
    }

    public static void init() {
    }

    public static void updateUserAccount(String userId) {
    }

    public static void userRegister(String userId) {
    }

    public static class Page {
        public static void enterWithPageName(String page, String name) {
        }

        public static void leave(String page) {
        }
    }

    public static class Adv {
        public static void ctrlClickedOnPage(String page, CT type, String control) {
        }
    }

    public static class Ext {
        public static void commitEvent(String page, Properties properties) {
        }
    }
}
