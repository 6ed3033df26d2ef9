/*
 * Static wrapper over the private "xtop" SharedPreferences. init opens the file, and each getter
 * or setter reads or writes one string under a key from XStateConstants. The preferences handle is
 * shared static state. init must run with a non-null context before any get, set or remove;
 * otherwise those calls dereference null.
 */
package com.prisaro.mcopsdk.xstate;

import android.content.Context;
import android.content.SharedPreferences;

import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.xstate.util.XStateConstants;

import java.util.Locale;

/**
 * Key/value state kept in the "xtop" shared preferences.
 */
public class XState {

    public static final String SHARED_PREFERENCES_XTOP = "xtop";

    private static final String TAG = "mcopsdk.XState";

    private static SharedPreferences preference;


    public static void init(Context context) {

        if (context == null) {
            McopSdkLog.e(TAG,"[init]init() error,context is null");
            return;
        }
        preference = context.getSharedPreferences(SHARED_PREFERENCES_XTOP, Context.MODE_PRIVATE);
    }

    public static void unInit() {}

    public static String getSessionId() {
        return getValue(XStateConstants.KEY_SID);
    }


    public static String getTokenId() {
        return getValue(XStateConstants.KEY_TID);
    }



    public static String getLoginInfo() {
        return getValue(XStateConstants.KEY_LOGIN_INFO);
    }



    public static String getAppSecretKey() {
        return getValue(XStateConstants.KEY_APP_SECRET);
    }


    public static void setAppSecretKey(String value) {
    	setValue(XStateConstants.KEY_APP_SECRET, value);
    }



	public static String getTimeOffset() {
        return getValue(XStateConstants.KEY_TIME_OFFSET);
    }


    /**
     * Maps the default locale to a tag. Language zh with country CN gives "zh-cn", and zh with TW
     * gives "zh-tw". zh with any other country stays "zh", en gives "en", and every other language
     * falls back to "zh-cn". The country is lowercased before comparing.
     */
    public static String getSysLanguage() {
        Locale locale = Locale.getDefault();
        String sysLanguage = locale.getLanguage();
        if("zh".equals(sysLanguage)){
            if("cn".equals(locale.getCountry().toLowerCase())){
                sysLanguage = "zh-cn";
            }else if("tw".equals(locale.getCountry().toLowerCase())){
                sysLanguage = "zh-tw";
            }
        }else if("en".equals(sysLanguage)){
            sysLanguage = "en";
        }else{
            sysLanguage = "zh-cn";
        }
        return sysLanguage;
    }

    /**
     * Yields null when nothing is stored under the key.
     */
    public static String getValue(String key) {
        return preference.getString(key, null);
    }

    /**
     * Returns the commit result as the text "true" or "false".
     */
    public static String removeKey(String key) {
        return String.valueOf(preference.edit().remove(key).commit());
    }

    /**
     * commit writes synchronously, and its success flag is dropped.
     */
    public static void setValue(String key, String value) {
        preference.edit().putString(key, value).commit();
    }



}
