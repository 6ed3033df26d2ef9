// Stand-in for the Taobao statistics SDK's JSON check (not served).
package com.taobao.statistic.action;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonValidator {
    /** True when the text is one JSON object or array. */
    public static boolean isJson(String text) {
        try {
            Object value = new JSONTokener(text).nextValue();
            return value instanceof JSONObject || value instanceof JSONArray;
        } catch (Exception e) {
            return false;
        }
    }
}
