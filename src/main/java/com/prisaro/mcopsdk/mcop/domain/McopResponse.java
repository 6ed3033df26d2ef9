/*
 * Holds one gateway reply. The transport fills bytedata, the status and the headers, then
 * parseJsonByte derives api, v, the ret code and message, and the data object from the body. The
 * is... predicates classify the outcome by retCode alone, so a response built directly with a code
 * (an SDK-side failure) is classified the same way as a parsed one.
 */
package com.prisaro.mcopsdk.mcop.domain;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * A gateway reply: {"api", "v", "ret": ["CODE::message"], "data": {"bizCode", "bizAlertMsg",
 * "resultData", "bizValue"}}. The key names and ret
 * codes below are the wire format.
 */
public class McopResponse {

    /**
     * JSON key names and server ret codes; the predicates below match retCode against these
     * exactly.
     */
    public static final String KEY_API = "api";
    public static final String KEY_V = "v";
    public static final String KEY_RET = "ret";
    public static final String KEY_DATA = "data";
    public static final String KEY_BIZ_CODE = "bizCode";
    public static final String KEY_BIZ_ALERT_MSG = "bizAlertMsg";
    public static final String KEY_BIZ_VALUE = "bizValue";
    public static final String KEY_RESULT_DATA = "resultData";
    public static final String RET_SEPARATOR = "::";
    public static final String RET_SUCCESS = "SUCCESS";
    public static final String RET_SESSION_EXPIRED = "FAIL_SYS_SESSION_EXPIRED";
    public static final String RET_ILLEGAL_SIGN = "FAIL_SYS_ILLEGAL_SIGN";
    public static final String RET_EXPIRED_REQUEST = "FAIL_SYS_REQUEST_EXPIRED";
    public static final String RET_SERVICE_NOT_EXIST = "FAIL_SYS_SERVICE_NOT_EXIST";
    public static final String RET_SYSTEM_ERROR = "FAIL_SYS_SYSTEM_ERROR";

    private String api;
    private String v;
    /**
     * Stays null until it is set by a constructor, a setter or parsing. Every predicate then
     * returns false.
     */
    private String retCode;
    private String retMsg;
    private String[] ret;
    private int responseCode;
    private Map<String, List<String>> headerFields;
    private byte[] bytedata;
    private JSONObject dataJsonObject;

    public McopResponse() {
    }

    public McopResponse(String retCode, String retMsg) {
        this.retCode = retCode;
        this.retMsg = retMsg;
    }

    /**
     * Reads api, v, the first ret entry ("CODE::message") and the data object from bytedata.
     */
    public void parseJsonByte() {
        try {
            JSONObject json = new JSONObject(new String(bytedata, "UTF-8"));
            // optString with a fallback keeps any api or v already set when the body lacks the
            // key.
            api = json.optString(KEY_API, api);
            v = json.optString(KEY_V, v);
            JSONArray retArray = json.optJSONArray(KEY_RET);
            // An empty or missing ret array leaves retCode and retMsg as they were.
            if (retArray != null && retArray.length() > 0) {
                ret = new String[retArray.length()];
                for (int i = 0; i < retArray.length(); i++) {
                    ret[i] = retArray.optString(i);
                }
                // The limit of 2 splits only at the first separator: "FAIL_SYS_X::bad::input"
                // gives code "FAIL_SYS_X" and message "bad::input". Without a separator the
                // message is "".
                String[] parts = ret[0].split(RET_SEPARATOR, 2);
                retCode = parts[0];
                retMsg = parts.length > 1 ? parts[1] : "";
            }
            dataJsonObject = json.optJSONObject(KEY_DATA);
        } catch (Exception e) {
            retCode = "ANDROID_SYS_JSONDATA_PARSE_ERROR";
            retMsg = "解析JSONDATA错误";
        }
    }

    public boolean isApiSuccess() {
        return RET_SUCCESS.equals(retCode);
    }

    public boolean isSessionInvalid() {
        return RET_SESSION_EXPIRED.equals(retCode);
    }

    public boolean isIllegelSign() {
        return RET_ILLEGAL_SIGN.equals(retCode);
    }

    public boolean isExpiredRequest() {
        return RET_EXPIRED_REQUEST.equals(retCode);
    }

    public boolean isSystemError() {
        return RET_SYSTEM_ERROR.equals(retCode);
    }

    /**
     * Any code with this prefix counts as a network error, whatever suffix follows.
     */
    public boolean isNetworkError() {
        return retCode != null && retCode.startsWith("ANDROID_SYS_NETWORK_ERROR");
    }

    /**
     * SDK errors are ANDROID_SYS_ codes other than network ones. For example, the JSON parse error
     * counts, but "ANDROID_SYS_NETWORK_ERROR..." does not.
     */
    public boolean isMcopSdkError() {
        return retCode != null && retCode.startsWith("ANDROID_SYS_") && !isNetworkError();
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public Map<String, List<String>> getHeaderFields() {
        return headerFields;
    }

    public void setHeaderFields(Map<String, List<String>> headerFields) {
        this.headerFields = headerFields;
    }

    public byte[] getBytedata() {
        return bytedata;
    }

    public void setBytedata(byte[] bytedata) {
        this.bytedata = bytedata;
    }

    public JSONObject getDataJsonObject() {
        return dataJsonObject;
    }
}
