/*
 * Base for services that keep one Shawshank per screen, keyed by the int hash code the caller
 * passes. request fetches or creates the Shawshank for that key and hands it the request. cancel
 * calls cancelAll and drops the entry, and onAllTaskFinished drops it too, so the next request for
 * that key gets a fresh instance.
 */
package com.prisaro.movie.shawshank.service;

import android.util.SparseArray;

import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

public abstract class ShawshankService implements Shawshank.ShawshankLifeCallback {
    private static final String tag  = ShawshankService.class.getSimpleName();

    /**
     * Entries are added only in prepareShawshank and leave only through cancel or
     * onAllTaskFinished.
     */
    private SparseArray<Shawshank> shawshanks = new SparseArray<Shawshank>();

    public void onCreate() {
    }

    public void onDestroy() {
    }

    /**
     * Called when the screen using the service shows again (e.g. back from a pay app).
     */
    public void resume() {
    }

    public void cancel(int activityHashCode){
        ShawshankLog.d(tag, "cancel hashCode = " + activityHashCode);
        Shawshank shawshank = shawshanks.get(activityHashCode);
        if (shawshank != null) {
            ShawshankLog.d(tag, "cancel shawshank = " + shawshank);
            shawshank.cancelAll();
            shawshanks.remove(activityHashCode);
        }
    }

    public Shawshank prepareShawshank(int activityHashCode){
        ShawshankLog.d(tag, "prepareShawshank hashCode = " + activityHashCode);
        Shawshank shawshank = shawshanks.get(activityHashCode);
        if (shawshank == null) {
            // The service passes itself as the life callback, which is how onAllTaskFinished can
            // reach this map.
            shawshank = new Shawshank(this);
            shawshanks.put(activityHashCode, shawshank);
        }
        ShawshankLog.d(tag, "prepareShawshank shawshank = " + shawshank);
        return shawshank;
    }


    @Override
    public void onAllTaskFinished(Shawshank shawshank) {
        ShawshankLog.d(tag, "onAllTaskFinished shawshank = " + shawshank);
        // The value is searched because the callback gives no key. SparseArray compares values by
        // identity, and a Shawshank already removed by cancel yields -1 and is skipped.
        int index = shawshanks.indexOfValue(shawshank);
        if (index >= 0) {
            int key = shawshanks.keyAt(index);
            ShawshankLog.d(tag, "onAllTaskFinished key = " + key);
            shawshanks.delete(key);
        }
    }

    public <T> void request(int activityHashCode, ShawshankRequest<T> shawshankRequest){
        prepareShawshank(activityHashCode).asyncRequest(shawshankRequest);
    }

}
