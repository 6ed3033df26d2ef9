// Stand-in for the Alibaba network SDK's cache request (not served).
package anet.channel.cache;

public class CacheRequest {
    public void initialize() {
    }
}
