/*
 * The server entry saved last is held in preferences under single-letter keys, and a boolean "cu"
 * holds the custom switch. Every path that changes state (init, save, saveCheck) finishes in
 * apply, which rebuilds the gateway base address from those preferences. The map of entries by
 * name is static and kept only in memory, so after a restart getMap returns only the entries saved
 * since then.
 */
package com.quanonix.ticket.app.base;

import android.app.Application;
import android.content.SharedPreferences;

import com.prisaro.mcopsdk.mcop.intf.Mcop;

import java.util.HashMap;

/**
 * The debug server switcher behind ModifyURLActivity (reached by reflection through
 * DebugHelperProxy): keeps named server addresses (name, host, port, path, url) in the app's
 * preferences, and while "use custom" is checked points the gateway at the last one saved
 * (its url, else host[:port]path).
 */
public class TicketDebugHelper {
    private static final String PREFS = "debug_server";
    /**
     * Order matches save's values array: u name, c host, s port, h path, b url.
     */
    private static final String[] FIELDS = {"u", "c", "s", "h", "b"};

    public void init(Application application) {
        apply(application);
    }

    public String getu(Application application) {
        return prefs(application).getString("u", null);
    }

    public String getc(Application application) {
        return prefs(application).getString("c", null);
    }

    public String gets(Application application) {
        return prefs(application).getString("s", null);
    }

    public String geth(Application application) {
        return prefs(application).getString("h", null);
    }

    public String getb(Application application) {
        return prefs(application).getString("b", null);
    }

    public Boolean getcu(Application application) {
        return prefs(application).getBoolean("cu", false);
    }

    /**
     * The returned copy cannot alter the shared map, though its arrays are the same objects.
     */
    public HashMap<String, String[]> getMap() {
        return new HashMap<>(saved);
    }

    public void save(Application application, String name, String host, String port, String path, String url) {
        String[] values = {name, host, port, path, url};
        SharedPreferences.Editor editor = prefs(application).edit();
        for (int i = 0; i < FIELDS.length; i++) {
            editor.putString(FIELDS[i], values[i]);
        }
        // commit writes synchronously, so the apply call below reads the new values.
        editor.commit();
        // Saving under an existing name replaces that entry.
        saved.put(name, values);
        apply(application);
    }

    public void saveCheck(Application application, Boolean checked) {
        prefs(application).edit().putBoolean("cu", checked).commit();
        apply(application);
    }

    private static final HashMap<String, String[]> saved = new HashMap<>();

    private void apply(Application application) {
        String address = null;
        // A non-empty url wins; otherwise host "h", port "80", path "/p" gives "h:80/p", an empty
        // port drops the colon, and a null path adds nothing.
        if (getcu(application)) {
            String url = getb(application);
            String host = getc(application);
            if (url != null && url.length() > 0) {
                address = url;
            } else if (host != null && host.length() > 0) {
                String port = gets(application);
                String path = geth(application);
                address = host + (port != null && port.length() > 0 ? ":" + port : "") + (path != null ? path : "");
            }
        }
        // When the switch is off, or neither url nor host is set, null is passed.
        Mcop.instance(application).setOuterBaseUrl(address);
    }

    private SharedPreferences prefs(Application application) {
        return application.getSharedPreferences(PREFS, 0);
    }
}
