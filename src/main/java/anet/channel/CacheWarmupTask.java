package anet.channel;

import anet.channel.cache.CacheRequest;
import anetwork.channel.cache.CacheManager;

/**
 * Registers a cache with a filter on the f-refer header.
 */
 final class CacheWarmupTask implements Runnable {

    @Override
    public void run(){
        try {
            CacheRequest request = new CacheRequest();
            request.initialize();
	        // Exceptions are swallowed, so this runs as a fire-and-forget step.
	        CacheManager.addCache(request, new WeexReferFilter(this), 1);
        } catch (Exception e) {
        }
    }
}
