/*
 * Sends requests in the background and tracks them, built from services it takes from ShawshankSDK
 * at construction. asyncRequest attaches a request wrapper to the request, or reuses one already
 * there, then creates a ShawshankAsyncTask, registers it with the task manager and runs it on the
 * thread pool. asyncHttpRequest does the same with a ShawshankHttpAsyncTask, but skips the login
 * check and time sync. cancelAll sets the shared canceled flag and tells the task manager its
 * owner is gone, and a new request clears the flag again.
 */
package com.prisaro.movie.shawshank;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.cancel.ShawshankTaskManager;
import com.prisaro.movie.shawshank.cancel.TaskManager;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.time.TimeSyncer;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

public class Shawshank {
    private Context context;
    private String ttid;

    private TaskManager taskManager;
    private ShawshankCacheWrapper cacheWrapper;
    private JsonConverter jsonConverter;

    private boolean canceled;

    private ShawshankLifeCallback lifeCallback;

    private static final String logTag = Shawshank.class.getSimpleName();

    public Shawshank() {
        context = ShawshankSDK.getContext();
        ttid = ShawshankSDK.getTtid();
        // The task manager is bound to this instance, so tasks it tracks are cancelled together
        // through cancelAll.
        taskManager = new ShawshankTaskManager(this);
        cacheWrapper = ShawshankCacheWrapper.getInstance(ShawshankSDK.getCache()) ;
        jsonConverter = ShawshankSDK.getJsonConverter();
    }

    public Shawshank(ShawshankLifeCallback callback) {
        this();
        this.lifeCallback = callback;
    }

    /**
     * Builds the Mcop client from the SDK context and ttid; each task calls this once in its
     * constructor.
     */
    public Mcop getMtop() {
        return Mcop.instance(context, ttid);
    }

    public ShawshankCacheWrapper getShawshankCacheWrapper() {
        return cacheWrapper;
    }

    public TaskManager getCancelTaskManager() {
        return taskManager;
    }

    public JsonConverter getJsonConverter() {
        return jsonConverter;
    }

    /**
     * Same as asyncRequest(request, true), so TimeSyncer is initialised before sending.
     */
    public void asyncRequest(ShawshankRequest request) {
        asyncRequest(request, true);
    }

    public void asyncRequest(ShawshankRequest request, boolean needInit) {
        if (needInit) {
            TimeSyncer.init(ShawshankSDK.getContext());
        }
        ShawshankLog.d(logTag, "asyncRequest");
        // A null request does nothing, and canceled keeps its old value.
        if (request != null) {
            // Reset so that an earlier cancelAll does not report later requests as cancelled.
            canceled = false;
            ShawshankRequestWrapper wrapper = null;
            // A request sent again keeps its first wrapper, and that wrapper's task field is
            // overwritten with the new task below.
            if (request.requestWrapper == null) {
                ShawshankLog.d(logTag, "has no wrapper");
                wrapper = new ShawshankRequestWrapper(request, this);
                request.requestWrapper = wrapper;
            } else {
                ShawshankLog.d(logTag, "has wrapper");
                wrapper = request.requestWrapper;
            }

            // When the wrapper reports that login is needed, no task is created or run in this
            // call.
            if (!wrapper.needLogin()) {

                ShawshankAsyncTask task = new ShawshankAsyncTask(wrapper) ;
                taskManager.onTaskCreated(task);

                wrapper.task = task;

                //并发请求
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                } else {
                    task.execute(new Void[0]);
                }
            }
        }
    }

    public void asyncHttpRequest(ShawshankHttpRequest request) {
        ShawshankLog.d(logTag, "asyncRequest");
        if (request != null) {
            canceled = false;
            // A fresh wrapper is always made here and is not stored on the request, so the task is
            // reachable only through the task manager.
            ShawshankRequestWrapper wrapper =  new ShawshankRequestWrapper(request, this);;

            ShawshankHttpAsyncTask task = new ShawshankHttpAsyncTask(wrapper) ;
            taskManager.onTaskCreated(task);

            //并发请求
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            } else {
                task.execute(new Void[0]);
            }
        }
    }

    /**
     * Marks this owner as cancelled and lets the task manager cancel what it tracks; each task
     * decides in cancel() whether it actually stops.
     */
    public void cancelAll() {
        ShawshankLog.d(logTag, "cancelAll");
        canceled = true;

        taskManager.onOwnerDestroy();
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Forwards to the optional life callback and does nothing when none was given.
     */
    public void onAllTaskFinished() {
        if (lifeCallback != null) {
            lifeCallback.onAllTaskFinished(this);
        }
    }

    public interface ShawshankLifeCallback {
        void onAllTaskFinished(Shawshank shawshank);
    }
}
