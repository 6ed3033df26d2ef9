/*
 * String key names. XState reads the sid, tid, LoginInfo, appSecret and t_offset preference
 * entries by these, and writes the appSecret entry.
 */
package com.prisaro.mcopsdk.xstate.util;

public class XStateConstants {

    public final static String KEY_API = "api";
    public final static String KEY_VERSION = "v";
    public final static String KEY_SIGN = "sign";
    public final static String KEY_DATA = "data";
    public final static String KEY_LANG = "lang";
    public final static String KEY_TID = "tid";
    public final static String KEY_SID = "sid";
    public final static String KEY_APP_VERSION = "appVersion";
    public final static String KEY_CHANNEL_CODE = "channelCode";
    public final static String KEY_TIMESTAMP = "timestamp";
    public final static String KEY_USERID = "userId";
    public final static String KEY_LOGIN_INFO = "LoginInfo";
    public static final String KEY_APP_SECRET = "appSecret";

    /**
     * A time offset of zero, held as text rather than a number.
     */
    public final static String VALUE_TIME_OFFSET = "0";
    public final static String KEY_TIME_OFFSET = "t_offset";

}
