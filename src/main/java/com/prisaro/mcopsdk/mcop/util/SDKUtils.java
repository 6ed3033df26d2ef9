package com.prisaro.mcopsdk.mcop.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.xstate.XState;
import com.prisaro.mcopsdk.xstate.util.XStateConstants;

/**
 * Session and clock state of the gateway SDK, kept in XState.
 */
public class SDKUtils {

    /** Now, corrected by the offset to the server's clock. */
    public static long getCorrectionTimeMillis() {
        long offset = 0;
        String stored = XState.getTimeOffset();
        // A missing, blank or non-numeric stored offset counts as 0, i.e. the local clock.
        if (!StringUtils.isBlank(stored)) {
            try {
                offset = Long.parseLong(stored);
            } catch (NumberFormatException e) {
                offset = 0;
            }
        }
        // Example: local time 10000 and stored "-250" give 9750.
        return System.currentTimeMillis() + offset;
    }

    public static void setTimeOffset(long offsetMillis) {
        // Stored as decimal text, the form getCorrectionTimeMillis parses.
        XState.setValue(XStateConstants.KEY_TIME_OFFSET, String.valueOf(offsetMillis));
    }

    /** Stores the session id and the token id of a login. */
    public static void registerSessionInfo(String sid, String tid) {
        XState.setValue(XStateConstants.KEY_SID, sid);
        XState.setValue(XStateConstants.KEY_TID, tid);
    }

    /** Stores the sid and tid of a JSON object {"sid":..,"tid":..}. */
    public static void registerSessionInfo(String sessionInfoStr) {
        JSONObject info = JSON.parseObject(sessionInfoStr);
        // A null or empty string parses to null and stores nothing.
        if (info != null) {
            registerSessionInfo(info.getString(XStateConstants.KEY_SID), info.getString(XStateConstants.KEY_TID));
        }
    }

    public static void saveLoginInfo(String loginInfoStr) {
        XState.setValue(XStateConstants.KEY_LOGIN_INFO, loginInfoStr);
    }

    /**
     * Removes sid, tid and login info; the clock offset stays.
     */
    public static void logOut() {
        XState.removeKey(XStateConstants.KEY_SID);
        XState.removeKey(XStateConstants.KEY_TID);
        XState.removeKey(XStateConstants.KEY_LOGIN_INFO);
    }
}
