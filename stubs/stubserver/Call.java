// Stand-in backend: one gateway call as an operation sees it (its data, session and the shared store).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class Call {
    public final String api;
    /** All query (and POST body) parameters as sent. */
    public final Map<String, String> params;
    /** The request object's fields (the "data" parameter, or the POST body). */
    public final JSONObject data;
    /** The session id sent, or null. */
    public final String sid;
    /** The logged-in account (a row of the "accounts" table, keyed by accountId), or null. */
    public final JSONObject account;
    public final StandInServer server;

    Call(StandInServer server, String api, Map<String, String> params, JSONObject data, String sid, JSONObject account) {
        this.server = server;
        this.api = api;
        this.params = params;
        this.data = data;
        this.sid = sid;
        this.account = account;
    }

    public String str(String key) {
        return data.getString(key);
    }

    /** A field that must be present and non-empty, else a business failure naming it. */
    public String need(String key) {
        String v = data.getString(key);
        if (v == null || v.isEmpty()) {
            throw new BizError(1, "缺少参数" + key);
        }
        return v;
    }

    public int intOr(String key, int def) {
        Integer v = data.getInteger(key);
        return v == null ? def : v;
    }

    public JSONArray table(String name) {
        return server.table(name);
    }

    /** The logged-in account's id (needLogin operations always have one). */
    public String accountId() {
        return account == null ? null : account.getString("accountId");
    }
}
