package com.prisaro.mcopsdk.mcop.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * One gateway call: api name, version, login needs and the business data (JSON of the request
 * object's fields; dataParams holds the same fields one by one for POST).
 */
public class McopRequest {

    private String apiName;
    private String version;
    private boolean needLogin;
    private boolean needSession;
    /**
     * Starts as an empty JSON object, so a request without data still carries valid JSON.
     */
    private String data = "{}";
    public Map<String, String> dataParams;

    public McopRequest() {
    }

    /**
     * Reads API_NAME, VERSION, NEED_LOGIN and NEED_SESSION from a request object; its other
     * fields are the data.
     */
    public McopRequest(IMcopDataObject dataObject) {
        // Serialized with fastjson, so only the fields it serializes become data.
        JSONObject fields = (JSONObject) JSON.toJSON(dataObject);
        apiName = fields.getString("API_NAME");
        version = fields.getString("VERSION");
        // Missing or null flags count as false.
        needLogin = Boolean.TRUE.equals(fields.getBoolean("NEED_LOGIN"));
        needSession = Boolean.TRUE.equals(fields.getBoolean("NEED_SESSION"));
        // Removed before data is built, so the control fields are not sent as business data.
        fields.remove("API_NAME");
        fields.remove("VERSION");
        fields.remove("NEED_LOGIN");
        fields.remove("NEED_SESSION");
        setData(fields.toJSONString());
        dataParams = new HashMap<>();
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            // Null fields are left out of dataParams; other values become strings via
            // String.valueOf, e.g. 3 gives "3".
            if (e.getValue() != null) {
                dataParams.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public boolean isNeedSession() {
        return needSession;
    }

    public void setNeedSession(boolean needSession) {
        this.needSession = needSession;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Api, version and data joined by "$", e.g. "a.b$1.0${}"; requests with equal api, version and
     * data share a key.
     */
    public String getKey() {
        return apiName + "$" + version + "$" + data;
    }
}
