/*
 * Ties a request to its Shawshank instance and handles the login round trip. needLogin parks the
 * wrapper in the waiting queue and starts a login. The login handler then calls retryRequest or
 * onSessionExpired. Each first removes the wrapper from the queue and does nothing more if the
 * Shawshank instance was cancelled.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.utils.ShawshankUtil;

public class ShawshankRequestWrapper {

    /**
     * Allows one login-triggered retry: retryRequest lowers it to 0, after which needLogin returns
     * false for this wrapper.
     */
    private int retryCount = 1;

    public ShawshankRequest request;

    public ShawshankAsyncTask task;

    public Shawshank shawshank;

    public ShawshankRequestWrapper(ShawshankRequest request, Shawshank shawshank){
        this.request = request;
        this.shawshank = shawshank;
    }

    public void retryRequest(){
        ShawshankWaitingRequestQueue.removeFromQueue(this);
        if(!shawshank.isCanceled()){
            retryCount--;
            shawshank.asyncRequest(request);
        }
    }

    public void onSessionExpired(){
        ShawshankWaitingRequestQueue.removeFromQueue(this);
        if(!shawshank.isCanceled()){
            if(request.listener != null){
                ShawshankResponse response = new ShawshankResponse();
                response.response = new McopResponse("FAIL_SYS_SESSION_EXPIRED", "Session\u8fc7\u671f");
                response.resultCode = 3;
                request.listener.onFail(response);
            }
            if(task != null){
                shawshank.getCancelTaskManager().onTaskFinish(task);
            }
        }
    }

    public boolean needLogin(boolean checkSessionValid) {
        boolean needLogin = false;
        if(ShawshankUtil.isNeedLogin(request) && retryCount > 0){
            // This reduces to logging in when the check is skipped or the session is invalid.
            // needLogin() passes true, so only an invalid session triggers it.
            if(!checkSessionValid || (checkSessionValid && !ShawshankSDK.getLoginCallback().isSessionValid())){
                needLogin = true;
                ShawshankWaitingRequestQueue.addToQueue(this);
                ShawshankSDK.getLoginCallback().login(request.showLoginUI, ShawshankLoginHandler.instance());
            }
        }
        return needLogin;
    }

    public boolean needLogin() {
        return needLogin(true);
    }
}
