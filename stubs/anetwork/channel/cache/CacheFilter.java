// Stand-in for the Alibaba network SDK's cache filter (not served).
package anetwork.channel.cache;

import java.util.Map;

public interface CacheFilter {
    boolean accept(String url, Map<String, String> requestHeaders);
}
