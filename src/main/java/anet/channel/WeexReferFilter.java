/*
 * Cache filter that accepts a request only when its f-refer header equals exactly weex, whatever
 * the URL.
 */
package anet.channel;

import anetwork.channel.cache.CacheFilter;

import java.util.Map;

class WeexReferFilter implements CacheFilter {
    final CacheWarmupTask owner;

    WeexReferFilter(CacheWarmupTask o) {
        this.owner = o;
    }


		@Override
    public boolean accept(String url, Map<String, String> requestHeaders) {
        return "weex".equals(requestHeaders.get("f-refer"));
    }
}
