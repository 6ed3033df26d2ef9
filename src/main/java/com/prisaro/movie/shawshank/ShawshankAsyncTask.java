/*
 * Runs one request on a background thread and delivers the outcome to the request's listener on
 * the UI thread. syncRequest first reads the cache when the request has a cache property,
 * publishes that result as progress and may stop there. Otherwise it calls the Mcop API or a debug
 * mock, maps the reply to a result code (0 success, 1 failure, 2 no network, 3 session invalid, 5
 * intercepted) and parses the model. It also saves successes to cache. notifyCacheHit and
 * notifyResult pass results to the listener, and both normal completion and cancellation report to
 * the task manager.
 */
package com.prisaro.movie.shawshank;

import android.os.AsyncTask;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.domain.ProtocolEnum;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.mcopsdk.mcop.intf.McopBuilder;
import com.prisaro.movie.shawshank.cancel.Cancelable;
import com.prisaro.movie.shawshank.cancel.TaskManager;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.utils.ShawshankLog;
import com.prisaro.movie.shawshank.utils.ShawshankUtil;
import com.prisaro.movie.shawshank.validation.ValueVerifier;

/**
 * The raw AsyncTask type is used, so the parameter, progress and result casts below rely on
 * Shawshank passing a Void array and on results being ShawshankResponse.
 */
public class ShawshankAsyncTask extends AsyncTask implements Cancelable {

    protected  Mcop mtop;
    protected  ShawshankCacheWrapper cacheWrapper;
    protected  TaskManager taskManager;
    protected  JsonConverter jsonConverter;
    
    protected ShawshankRequestWrapper wrapper;
    protected ShawshankRequest request;

    private static final String logTag = ShawshankAsyncTask.class.getSimpleName();

    private static final String bizCodeKey = "bizCode";
    private static final String resultDataKey = "resultData";
    private static final String bizAlertMsgKey = "bizAlertMsg";

    /**
     * The client, cache wrapper, task manager and converter are copied from the owning Shawshank,
     * so every task of one owner shares them.
     */
    public ShawshankAsyncTask(ShawshankRequestWrapper wrapper) {
        this.wrapper = wrapper;
        this.mtop = wrapper.shawshank.getMtop();
        this.cacheWrapper = wrapper.shawshank.getShawshankCacheWrapper();
        this.taskManager = wrapper.shawshank.getCancelTaskManager();
        this.jsonConverter = wrapper.shawshank.getJsonConverter();
        this.request = wrapper.request;
    }

    public int getType() {
        return this.request.type;
    }

    /**
     * Stops only requests marked isAutoCancel; cancel(true) may interrupt the worker, after which
     * syncRequest returns null and onCancelled runs instead of onPostExecute.
     */
    @Override
    public void cancel() {
        if (this.request.isAutoCancel) {
            cancel(true);
        }
    }

    @Override
    protected void onPreExecute() {
        if (this.request.listener != null) {
            this.request.listener.onPreExecute();
        }

    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return doInBackgroundRequest((Void[])objects);
    }

    //同步请求
    public ShawshankResponse syncRequest() {
        ShawshankResponse result;
        // A task cancelled before it starts returns null, which handleCancelled accepts.
        if (isCancelled()) {
            ShawshankLog.d(logTag, getType() + ", " + this + " isCancelled");
            return null;
        }
        result = new ShawshankResponse();

        //缓存判断
        if (this.request.shawshankCacheProperty != null && !this.request.shawshankCacheProperty.notUseCache) {
            ShawshankLog.d(logTag, getType() + ", " + this + " check cache");
            ShawshankResponse cacheResult = this.cacheWrapper.getCache(this.request);
            //32: 命中未过期缓存, 48: 命中过期缓存
            boolean hitCache = (cacheResult.resultCode == 32) || (cacheResult.resultCode == 48 && this.request.shawshankCacheProperty.isShowExpiredCache());

            //命中缓存转换成model
            if (hitCache) {

                cacheResult.model = jsonConverter.parseJson(cacheResult.response.getDataJsonObject().toString(), this.request.clz);

                // A cached payload that cannot be parsed into request.clz is treated as a miss.
                hitCache = cacheResult.model != null;
            }

            ShawshankLog.d(logTag, getType() + ", " + this + " hit:" + hitCache);

            //后置缓存处理
            if (this.request.shawshankPostInterceptor != null && hitCache) {
                this.request.shawshankPostInterceptor.process(cacheResult.model);
            }

            // Published even on a miss (16 or 64), so the listener's hitCache is called on every
            // cache check and must read its hit flag.
            publishProgress(new ShawshankResponse[]{cacheResult});
            //命中缓存则不继续请求了
            if (hitCache && !this.request.shawshankCacheProperty.isNeedRefresh()) {
                ShawshankLog.d(logTag, getType() + ", " + this + " hit return" + getType());
                return cacheResult;
            }
        }

        ShawshankResponse response;
        //网络请求前判断
        if (this.request.shawshankInterceptor == null || this.request.shawshankInterceptor.process()) {
            //网络状态判断
            if (!ShawshankUtil.networkStatusOK(ShawshankSDK.getContext())) {
                // No network gives code 2 without a debug report, because that report sits only on
                // the network branch.
                result.resultCode = 2;
                result.returnMessage = ShawshankResponse.getNetWorkFailMessage();
            } else {
                if (this.request.isMovieApi) {
                    ShawshankSDK.getDebugCallback().setApiVersion(this.request.request);
                }
                ShawshankLog.d(logTag, getType() + ", " + this + " network");
                McopBuilder mcopBuilder;
                if (this.request.request instanceof McopRequest) {
                    mcopBuilder = mtop.build((McopRequest)this.request.request, ShawshankSDK.getTtid());
                } else {
                    mcopBuilder = mtop.build((IMcopDataObject)this.request.request, ShawshankSDK.getTtid());
                }
                ShawshankLog.d(logTag, getType() + ", " + this + ",apiName=" + mcopBuilder.request.getApiName());
                if (this.request.needHttps) {
                    mcopBuilder.protocol(ProtocolEnum.HTTPSECURE);
                }
                if (this.request.method != null) {
                    mcopBuilder.reqMethod(request.method);
                }
                if (this.request.isUseWua) {
                    mcopBuilder.useWua();
                }
                // Socket timeout of 20000 ms, that is 20 seconds.
                mcopBuilder.setSocketTimeoutMilliSecond(20000);
                //mock数据拦截
                if (ShawshankSDK.getDebugCallback().queryMtopMockByKey(mcopBuilder.request,result)) {
                    result.model = jsonConverter.parseJson(result.response.getDataJsonObject().toString(), this.request.clz);
                } else {
                    McopResponse mcopResponse = mcopBuilder.syncRequest();

                    // A cancel during the blocking call is noticed only after it returns; the
                    // reply is then dropped.
                    if (isCancelled()) {
                        ShawshankLog.d(logTag, getType() + ", " + this + " isCancelled");
                        return null;
                    }

                    result.response = mcopResponse;
                    ShawshankLog.d(logTag, "retCode: " + mcopResponse.getRetCode() + " retMsg: " + mcopResponse.getRetMsg());
                    //处理结果
                    result.resultCode = 1;
                    if (mcopResponse.isSessionInvalid()) {
                        result.resultCode = 3;
                    } else if (mcopResponse.isSystemError() || mcopResponse.isNetworkError() || mcopResponse.isExpiredRequest() ||
                            mcopResponse.isMcopSdkError() || "FAIL_SYS_SERVICE_NOT_EXIST".equals(mcopResponse.getRetCode()) ||
                            !mcopResponse.isApiSuccess() || result.response.getDataJsonObject() == null) {
                        //保持失败码
                    } else {
                        // The default applies only when the data has no bizCode key. For example,
                        // a movie API returning {"a":1} gives 1, a movie API returning {} gives 0,
                        // and a non-movie API gives 0.
                        int defaultBizCode = 0;
                        if (this.request.isMovieApi) {
                            defaultBizCode = 1;
                            if (result.response.getDataJsonObject().toString().equals("{}")) {
                                defaultBizCode = 0;
                            }
                        }
                        // bizCode becomes both resultCode and returnCode.
                        result.resultCode = result.returnCode = result.response.getDataJsonObject().optInt(bizCodeKey, defaultBizCode);
                        result.returnMessage = result.response.getDataJsonObject().optString(bizAlertMsgKey, ShawshankResponse.getDefaultFailMessage());
                        result.resultData = result.response.getDataJsonObject().optString(resultDataKey, null);

                        ShawshankLog.d(logTag, getType() + ", " + this + " result.resultCode=" + result.resultCode);
                        ShawshankLog.d(logTag, getType() + ", " + this + " result.returnMessage=" + result.returnMessage);

                        // The model is parsed only on code 0. Any other bizCode leaves the model
                        // unset, so it becomes 1 below; for example, bizCode 7 ends as 1.
                        if (request.clz != null) {
                            if (result.resultCode == 0) {
                                result.model = jsonConverter.parseJson(result.response.getDataJsonObject().toString(), this.request.clz);
                            }
                            long validBegin = System.currentTimeMillis();
                            //模型缺失或不合法时按失败处理
                            if (result.model == null) {
                                result.resultCode = 1;
                            } else if (result.model instanceof ValueVerifier && !((ValueVerifier)result.model).isValid()) {
                                ShawshankLog.e(logTag, "server return invalid model: " + result.model);
                                result.resultCode = 1;
                            }
                            ShawshankLog.d(logTag, "valid cost time: " + (System.currentTimeMillis() - validBegin));
                        }
                    }

                    // Only successes are saved, and they are saved even when notUseCache is true.
                    if (this.request.shawshankCacheProperty != null && result.resultCode == 0) {
                        ShawshankLog.d(logTag, getType() + ", " + this + " syncRequest saveCache");
                        this.cacheWrapper.saveCache(this.request, result);
                    }

                    //mock数据更新
                    if (result.resultCode == 0) {
                        ShawshankSDK.getDebugCallback().saveOrUpdateMtopMockItem(mcopBuilder.request,result);
                    }

                }

                //后置处理
                if (this.request.shawshankPostInterceptor != null && result.resultCode == 0) {
                    this.request.shawshankPostInterceptor.process(result.model);
                }
                // Every non-zero code on this path, mocks included, is sent to the debug callback.
                if (result.resultCode != 0) {
                    ShawshankSDK.getDebugCallback().sendExceptionToDebug(result) ;
                }
            }
        } else {
            //被拦截
            result.resultCode = 5;
        }
        response = result;

        return response;
    }

    protected ShawshankResponse doInBackgroundRequest(Void... params) {
        return syncRequest();
    }

    @Override
    protected void onPostExecute(Object o) {
        // Runs on the UI thread and only when the task was not cancelled, so the result here is
        // not null.
        notifyResult((ShawshankResponse) o);
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        notifyCacheHit((ShawshankResponse[])values);
    }

    /**
     * Ignored after cancellation or without a cache property; a hit also needs a parsed model,
     * which matches the check in syncRequest.
     */
    protected void notifyCacheHit(ShawshankResponse... cacheResult) {
        ShawshankLog.d(logTag, getType() + ", " + this + " onProgressUpdate");
        if (!isCancelled() && this.request.shawshankCacheProperty != null) {
            if (this.request.listener != null) {
                boolean hitCache = ((cacheResult[0].resultCode == 32)
                        || (cacheResult[0].resultCode == 48 && this.request.shawshankCacheProperty.isShowExpiredCache()))
                        && cacheResult[0].model != null;
                this.request.listener.hitCache(hitCache, cacheResult[0]);
            }
        }
    }

    /**
     * Code 0 goes to onSuccess, 32 gets no call because hitCache already delivered it, and 1, 2, 5
     * and any other value go to onFail.
     */
    protected void notifyResult(ShawshankResponse result) {
        ShawshankLog.d(logTag, getType() + ", " + this + " onPostExecute");
        if (this.request.listener != null) {
            if(result.resultCode == 0) {
                this.request.listener.onSuccess(result);
            } else if(result.resultCode == 1) {
                this.request.listener.onFail(result);
            } else if (result.resultCode == 32) {
                //命中缓存已通过hitCache回调
            } else if(result.resultCode == 3) {
                // When needLogin(false) returns true, the method returns here, so neither onFail
                // nor taskManager.onTaskFinish runs for this task.
                if (this.wrapper.needLogin(false)) {
                    return;
                }
                this.request.listener.onFail(result);
            } else {
                //其他错误包括被拦截返回onFail
                this.request.listener.onFail(result);
            }
        }

        // Tells the task manager this task is done, after the listener has been called.
        if (taskManager != null) {
            taskManager.onTaskFinish(this);
        }
    }

    @Override
    protected void onCancelled(Object o) {
        handleCancelled((ShawshankResponse)o);
    }

    protected void handleCancelled(ShawshankResponse result) {
        ShawshankLog.d(logTag, getType() + ",onCancelled");
        if (taskManager != null) {
            taskManager.onTaskFinish(this);
        }
    }
}
