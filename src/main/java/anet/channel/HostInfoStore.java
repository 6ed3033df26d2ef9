/*
 * Keeps per-host info records and per-host port numbers in two separate maps keyed by host name.
 * Infos sit in a concurrent map, while ports use a plain HashMap guarded by synchronizing on that
 * map.
 */
package anet.channel;

import android.text.TextUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class HostInfoStore {

    Map<String, Integer>  ports = new HashMap<>();
    Map<String, HostInfo> infos = new ConcurrentHashMap<>();


    /**
     * Rejects a null info or an empty host; a later info for the same host replaces the earlier
     * one.
     */
    void addInfo(HostInfo info) {
        if (info != null) {
            if (TextUtils.isEmpty(info.host)) {

                throw new IllegalArgumentException("host cannot be null or empty");
            }

            infos.put(info.host, info);
        } else {

            throw new NullPointerException("info is null");
        }
    }

    HostInfo removeInfo(String host) {
        return infos.remove(host);
    }

    HostInfo getInfo(String host) {
        return infos.get(host);
    }

    /**
     * Returns the map's live values view, so later additions and removals show through to callers.
     */
    Collection<HostInfo> getAllInfos() {
        return infos.values();
    }

    void putPort(String host, int port) {
        if (TextUtils.isEmpty(host)) {
            throw new IllegalArgumentException("host cannot be null or empty");
        }

        synchronized (ports) {
            ports.put(host, port);
        }
    }

    public int getPort(String host) {
        Integer port = null;
        synchronized (ports) {
            port = ports.get(host);
        }

        // A host never passed to putPort yields -1 instead of null.
        return port == null ? -1 : port;
    }


}
