// Stand-in for the app's backend API gateway (ykse.* operations), in memory, on a loopback port; see /work/tools/SERVER.md.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class StandInServer {

    /** An operation: reads the call, works on the store, returns the bizValue (or throws BizError). */
    public interface Op {
        Object run(Call call);
    }

    /** One part's operations; its seed is stubserver/seed/&lt;seed()&gt;.json. */
    public interface Part {
        String seed();

        void register(StandInServer server);
    }

    private static final class Entry {
        final boolean needLogin;
        final Op op;

        Entry(boolean needLogin, Op op) {
            this.needLogin = needLogin;
            this.op = op;
        }
    }

    private final int requestedPort;
    private HttpServer http;
    private final Map<String, Entry> ops = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final JSONObject store = new JSONObject(new LinkedHashMap<String, Object>());
    private final AtomicLong ids = new AtomicLong(1000);
    /** The api names called so far, in order, each added once its operation has done its work (tests read it). */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    /** Milliseconds each reply waits before it is sent (tests that race calls set it). */
    public volatile long delayMillis;

    public StandInServer(int port) {
        this.requestedPort = port;
    }

    /** Each part's registration, one line each. */
    private void registerParts() {
        add(new stubserver.ops.NetworkOps());
        add(new stubserver.ops.FilmOps());
        add(new stubserver.ops.PointsMallOps());
        add(new stubserver.ops.CinemaSeatOps());
        add(new stubserver.ops.AccountOps());
        add(new stubserver.ops.CardOps());
        add(new stubserver.ops.OrderPayOps());
        add(new stubserver.ops.DiscoveryOps());
    }

    private final List<Part> parts = new ArrayList<>();

    public void add(Part part) {
        parts.add(part);
    }

    /** Loads every part's seed first, binds the port, then registers the operations (so a part may read others' tables). */
    public StandInServer start() throws IOException {
        registerParts();
        for (Part part : parts) {
            load(part.seed());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        for (Part part : parts) {
            part.register(this);
        }
        http.createContext("/", this::handle);
        http.createContext("/app/", ex -> stubserver.ops.CardOps.levelPage(this, ex)); // the H5 site's pages (app's h5_url)
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
            http = null;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The gateway base in the app's form (no scheme): hand it to Mcop.setOuterBaseUrl. */
    public String address() {
        return "127.0.0.1:" + getPort() + "/gw/";
    }

    // ---- registration and data, for the parts' operations ----

    public void op(String api, boolean needLogin, Op op) {
        if (ops.containsKey(api)) {
            System.err.println("stand-in server: " + api + " registered twice, the later one serves it");
        }
        ops.put(api, new Entry(needLogin, op));
    }

    /** A table of the store (created empty when no seed holds it). */
    public synchronized JSONArray table(String name) {
        JSONArray t = store.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            store.put(name, t);
        }
        return t;
    }

    /** A store entry that is a single object (created empty when missing). */
    public synchronized JSONObject object(String name) {
        JSONObject o = store.getJSONObject(name);
        if (o == null) {
            o = new JSONObject(new LinkedHashMap<String, Object>());
            store.put(name, o);
        }
        return o;
    }

    /** The first row of a table whose field equals value (compared as strings), or null. */
    public JSONObject find(String table, String field, Object value) {
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            if (value != null && String.valueOf(value).equals(row.getString(field))) {
                return row;
            }
        }
        return null;
    }

    /** Like find, but a missing row is a business failure with the given message. */
    public JSONObject get(String table, String field, Object value, String notFoundMessage) {
        JSONObject row = find(table, field, value);
        if (row == null) {
            throw new BizError(1, notFoundMessage);
        }
        return row;
    }

    /** All rows of a table whose field equals value. */
    public List<JSONObject> where(String table, String field, Object value) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            if (value != null && String.valueOf(value).equals(row.getString(field))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** In a table's fields, paths on this server ("/files/..") become the URLs the app loads. */
    public void serverUrls(String table, String... fields) {
        for (Object o : table(table)) {
            for (String field : fields) {
                Object value = ((JSONObject) o).get(field);
                if (value instanceof JSONArray) {
                    ((JSONArray) value).replaceAll(v -> serverUrl((String) v));
                } else if (value != null) {
                    ((JSONObject) o).put(field, serverUrl((String) value));
                }
            }
        }
    }

    private String serverUrl(String value) {
        return value.startsWith("/") ? "http://127.0.0.1:" + getPort() + value : value;
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Opens a session for an account and returns its sid. */
    public synchronized String openSession(String accountId) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, accountId);
        return sid;
    }

    public synchronized void closeSession(String sid) {
        sessions.remove(sid);
    }

    /** Ends every session (tests use it to make the client's stored sid invalid). */
    public synchronized void closeAllSessions() {
        sessions.clear();
    }

    // ---- the wire ----

    private void load(String part) {
        String text = null;
        try (InputStream in = StandInServer.class.getResourceAsStream("/stubserver/seed/" + part + ".json")) {
            if (in != null) {
                text = new String(readAll(in), StandardCharsets.UTF_8);
            } else if (Files.exists(Paths.get("stubs/stubserver/seed/" + part + ".json"))) {
                text = new String(Files.readAllBytes(Paths.get("stubs/stubserver/seed/" + part + ".json")), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed " + part, e);
        }
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        JSONObject seed = JSON.parseObject(text);
        synchronized (this) {
            for (Map.Entry<String, Object> e : seed.entrySet()) {
                Object old = store.get(e.getKey());
                if (old instanceof JSONArray && e.getValue() instanceof JSONArray) {
                    ((JSONArray) old).addAll((JSONArray) e.getValue());
                } else if (old instanceof JSONObject && e.getValue() instanceof JSONObject) {
                    ((JSONObject) old).putAll((JSONObject) e.getValue());
                } else {
                    store.put(e.getKey(), e.getValue());
                }
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/files/")) {
            serveFile(ex);
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), params);
        JSONObject data = null;
        if ("POST".equals(ex.getRequestMethod())) {
            byte[] body = readAll(ex.getRequestBody());
            if (body.length > 0) {
                data = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                for (Map.Entry<String, Object> e : data.entrySet()) {
                    params.put(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        if (params.get("data") != null && !params.get("data").isEmpty()) {
            data = JSON.parseObject(params.get("data"));
        }
        if (data == null) {
            data = new JSONObject();
        }
        String api = params.get(McopResponse.KEY_API);
        JSONObject reply = dispatch(api, params, data);
        calls.add(api);
        reply.put(McopResponse.KEY_API, api);
        reply.put(McopResponse.KEY_V, params.get(McopResponse.KEY_V));
        if (delayMillis > 0) {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        byte[] out = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect,
                SerializerFeature.WriteDateUseDateFormat).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A zip archive (a skin package) of the entries of a "files" object: entry name -> text. */
    private static byte[] zip(JSONObject entries) throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (Map.Entry<String, Object> e : entries.entrySet()) {
                zip.putNextEntry(new java.util.zip.ZipEntry(e.getKey()));
                zip.write(String.valueOf(e.getValue()).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** A file the app downloads (an update package): the text stored under its name in object "files" (an object: a zip of its
     *  entries; a data URL, as the placeholder image: its bytes), else 404. */
    private void serveFile(HttpExchange ex) throws IOException {
        Object file = object("files").get(ex.getRequestURI().getPath().substring("/files/".length()));
        String text = file == null ? null : file.toString();
        byte[] out = text == null ? new byte[0] : file instanceof JSONObject ? zip((JSONObject) file)
                : text.startsWith("data:") ? java.util.Base64.getDecoder().decode(text.substring(text.indexOf(',') + 1))
                : text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(text == null ? 404 : 200, text == null ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JSONObject dispatch(String api, Map<String, String> params, JSONObject data) {
        JSONObject reply = new JSONObject(new LinkedHashMap<String, Object>());
        JSONObject body = new JSONObject(new LinkedHashMap<String, Object>());
        Entry entry = api == null ? null : ops.get(api);
        if (entry == null) {
            reply.put(McopResponse.KEY_RET, ret(McopResponse.RET_SERVICE_NOT_EXIST, "API不存在"));
            return reply;
        }
        String sid = params.get("sid");
        String accountId = sid == null ? null : sessions.get(sid);
        JSONObject account = accountId == null ? null : find("accounts", "accountId", accountId);
        if (entry.needLogin && account == null) {
            reply.put(McopResponse.KEY_RET, ret(McopResponse.RET_SESSION_EXPIRED, "Session过期"));
            body.put(McopResponse.KEY_BIZ_CODE, 3);
            body.put(McopResponse.KEY_BIZ_ALERT_MSG, "请先登录");
            reply.put(McopResponse.KEY_DATA, body);
            return reply;
        }
        try {
            Object value = entry.op.run(new Call(this, api, params, data, sid, account));
            body.put(McopResponse.KEY_BIZ_CODE, 0);
            body.put(McopResponse.KEY_BIZ_ALERT_MSG, "");
            body.put(McopResponse.KEY_BIZ_VALUE, value);
        } catch (BizError e) {
            body.put(McopResponse.KEY_BIZ_CODE, e.code);
            body.put(McopResponse.KEY_BIZ_ALERT_MSG, e.getMessage());
            if (e.data != null) {
                body.put(McopResponse.KEY_RESULT_DATA, JSON.toJSONString(e.data));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put(McopResponse.KEY_RET, ret(McopResponse.RET_SYSTEM_ERROR, String.valueOf(e)));
            return reply;
        }
        reply.put(McopResponse.KEY_RET, ret(McopResponse.RET_SUCCESS, "调用成功"));
        reply.put(McopResponse.KEY_DATA, body);
        return reply;
    }

    private static JSONArray ret(String code, String message) {
        JSONArray ret = new JSONArray();
        ret.add(code + McopResponse.RET_SEPARATOR + message);
        return ret;
    }

    private static void parseQuery(String query, Map<String, String> into) throws IOException {
        if (query == null) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server alone: java stubserver.StandInServer [port] (0 or none = a free port). */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("stand-in server at " + server.address());
    }
}
