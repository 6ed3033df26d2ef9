/*
 * Runs one plain HTTP GET request on an AsyncTask and reports the outcome to the request's
 * listener. The constructor takes the Mcop client, cache wrapper, task manager and JSON converter
 * from the wrapper's Shawshank instance. syncRequest then fetches the body, applies the post
 * interceptor and parses the JSON into the request's class. Results return on the UI thread
 * through onPostExecute, or through onCancelled once the task is cancelled, and both paths tell
 * the task manager that the task has finished.
 */
package com.prisaro.movie.shawshank;

import android.os.AsyncTask;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.cancel.Cancelable;
import com.prisaro.movie.shawshank.cancel.TaskManager;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.utils.ShawshankLog;
import com.prisaro.movie.shawshank.utils.ShawshankUtil;

import java.io.IOException;

public class ShawshankHttpAsyncTask extends AsyncTask<Void, Void, ShawshankResponse<Object>> implements Cancelable {
    protected Mcop mcop;
    protected TaskManager taskManager;
    protected ShawshankCacheWrapper cacheWrapper;
    protected ShawshankHttpRequest request;
    protected ShawshankRequestWrapper wrapper;
    protected JsonConverter jsonConverter;

    private static final String TAG = ShawshankHttpAsyncTask.class.getSimpleName();

    /**
     * The wrapper's request must be a ShawshankHttpRequest, or this cast throws a
     * ClassCastException.
     */
    public ShawshankHttpAsyncTask(ShawshankRequestWrapper shawshankRequestWrapper) {
        wrapper = shawshankRequestWrapper;
        mcop = shawshankRequestWrapper.shawshank.getMtop();
        cacheWrapper = shawshankRequestWrapper.shawshank.getShawshankCacheWrapper();
        taskManager = shawshankRequestWrapper.shawshank.getCancelTaskManager();
        jsonConverter = shawshankRequestWrapper.shawshank.getJsonConverter();
        request = (ShawshankHttpRequest) shawshankRequestWrapper.request;
    }

    public int getType(){
        return request.type;
    }

    /**
     * Only requests marked auto-cancel are stopped, and cancel(true) also interrupts the worker
     * thread if a fetch is running.
     */
    @Override
    public void cancel() {
        if(request.isAutoCancel) {
            cancel(true);
        }
    }

    @Override
    protected void onPreExecute() {
        if(request.listener != null){
            request.listener.onPreExecute();
        }
    }

    @Override
    protected ShawshankResponse<Object> doInBackground(Void... params) {
        // http 请求
        return syncRequest();
    }

    /**
     * Returns null when cancelled. Otherwise it returns a ShawshankHttpResponse whose resultCode
     * is 0 on success, 1 on an IOException and 2 when there is no network.
     */
    public ShawshankResponse syncRequest() {
        // Checked before starting, so a task cancelled while queued never opens a connection.
        if(isCancelled()){
            ShawshankLog.d(TAG, getType() + ",isCancelled");
            return null;
        }
        ShawshankHttpResponse<Object> result = new ShawshankHttpResponse<>();

        if(ShawshankUtil.networkStatusOK(ShawshankSDK.getContext())){
            ShawshankLog.d(TAG, getType() + ",network");
            // 有网络
            ShawshankHttpUrlInvoker invoker = new ShawshankHttpUrlInvoker(request.charset);
            // An IOException only sets code 1, so httpResponse stays null and neither the
            // interceptor nor the parser runs.
            try {
                result.httpResponse = invoker.performRequest(request.httpRequest);
                ShawshankLog.d(TAG, "result.httpResponse = " + result.httpResponse);
                result.resultCode = 0;
            } catch (IOException e) {
                result.resultCode = 1;
            }

            if(isCancelled()){// 网络完成回来，检查下是否已经退出了
                ShawshankLog.d(TAG, getType() + ",isCancelled");
                return null;
            }
            //拦截器
            if(request.shawshankPostInterceptor != null && result.resultCode == 0) {
                request.shawshankPostInterceptor.process(result);
            }

            // Checked again because the interceptor receives the result object and can change its
            // code before parsing.
            if(result.resultCode == 0) {
                result.model = jsonConverter.parseJson(result.httpResponse, request.clz);
            }
        } else {
            // 没网络
            result.resultCode = 2;
            result.returnMessage = ShawshankResponse.getNetWorkFailMessage();
        }

        return result;
    }

    /**
     * Code 0 calls onSuccess; codes 1 and 2 (no network) call onFail. The task is then reported
     * as finished.
     */
    protected void notifyResult(ShawshankResponse response) {
        ShawshankLog.d(TAG, getType() + ",onPostExecute");
        if(request.listener != null){
            if(response.resultCode == 0) {
                request.listener.onSuccess(response);
            } else if(response.resultCode == 1 || response.resultCode == 2) {
                request.listener.onFail(response);
            }
        }
        // Runs for every result code, including codes with no listener callback, so the manager
        // always learns the task is done.
        if(taskManager != null) {
            taskManager.onTaskFinish(this);
        }
    }

    /**
     * A cancelled task gets no listener callback; only the task manager is told.
     */
    protected void handleCancelled(ShawshankResponse response) {
        ShawshankLog.d(TAG, getType() + ",onCancelled");
        if(taskManager != null) {
            taskManager.onTaskFinish(this);
        }
    }

    /**
     * AsyncTask calls this instead of onPostExecute once cancellation was requested, so the null
     * from a cancelled syncRequest arrives here and not in notifyResult.
     */
    @Override
    protected void onCancelled(ShawshankResponse response) {
        handleCancelled(response);
    }

    @Override
    protected void onPostExecute(ShawshankResponse response) {
        notifyResult(response);
    }
}
