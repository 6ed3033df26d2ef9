/*
 * Keeps one static list of request wrappers waiting for login. Adding ignores null and wrappers
 * already present. Readers get a snapshot copy, so wrappers can remove themselves while the list
 * is being iterated.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.movie.shawshank.utils.ShawshankLog;

import java.util.ArrayList;

/**
 * 等待登录时的请求队列
 */
public class ShawshankWaitingRequestQueue {

    public static final String TAG = ShawshankWaitingRequestQueue.class.getSimpleName();

    private static ArrayList<ShawshankRequestWrapper> queue = new ArrayList<ShawshankRequestWrapper>();

    public static ArrayList<ShawshankRequestWrapper> getRequestQueue() {
        return copyQueue();
    }

    public static void addToQueue(ShawshankRequestWrapper wrapper){
        // Duplicates are judged by equals, which ShawshankRequestWrapper does not override, so the
        // same object is queued at most once.
        if(wrapper!= null && !queue.contains(wrapper)){
            queue.add(wrapper);
            ShawshankLog.d(TAG, "addToQueue size=" + queue.size());
        }
    }

    public static void removeFromQueue(ShawshankRequestWrapper wrapper){
        if(wrapper != null){
            queue.remove(wrapper);
            ShawshankLog.d(TAG, "removeFromQueue size=" + queue.size());
        }
    }

    public static void removeAll(){
        ShawshankLog.d(TAG, "removeAll");
        queue.clear();
    }

    private static ArrayList<ShawshankRequestWrapper> copyQueue(){
        ArrayList<ShawshankRequestWrapper> result = new ArrayList<ShawshankRequestWrapper>();
        for(int i = 0; i < queue.size(); i++){
            result.add(queue.get(i));
        }
        return result;
    }
}
