// Stand-in for the Alibaba network SDK's cache registry (not served): keeps the registrations, caches nothing.
package anetwork.channel.cache;

import anet.channel.cache.CacheRequest;

import java.util.ArrayList;
import java.util.List;

public class CacheManager {
    static final List<CacheFilter> filters = new ArrayList<CacheFilter>();

    public static synchronized void addCache(CacheRequest cache, CacheFilter filter, int priority) {
        filters.add(filter);
    }
}
