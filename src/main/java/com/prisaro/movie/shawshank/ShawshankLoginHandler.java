/*
 * Moves login outcomes onto the main thread, then resumes or fails every request waiting for
 * login. The login callbacks post empty messages to a single handler bound to the main looper.
 * handleMessage takes a snapshot of the waiting queue. On success it retries each request; on
 * failure or cancellation it reports a session-expired failure to each one.
 */
package com.prisaro.movie.shawshank;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public class ShawshankLoginHandler extends Handler implements ShawshankLoginListener {

    public static final String TAG = ShawshankLoginHandler.class.getSimpleName();
    private static final int MSG_LOGIN_SUCCESS = 1;
    private static final int MSG_LOGIN_FAIL = 2;
    private static final int MSG_LOGIN_CANCEL = 3;

    private static ShawshankLoginHandler instance;

    private ShawshankLoginHandler(Looper looper) {
        super(looper);
    }

    /**
     * Synchronized so that concurrent first calls still create only one handler.
     */
    public static synchronized ShawshankLoginHandler instance(){
        if(instance == null){
            instance = new ShawshankLoginHandler(Looper.getMainLooper());
        }
        return instance;
    }

    @Override
    public void handleMessage(Message msg) {
        ArrayList<ShawshankRequestWrapper> requests = null;
        switch (msg.what) {
            case MSG_LOGIN_SUCCESS:
                // A copy is iterated because retryRequest and onSessionExpired each remove their
                // wrapper from the live queue.
                requests = ShawshankWaitingRequestQueue.getRequestQueue();
                for (int i = 0; i < requests.size(); i++) {
                    requests.get(i).retryRequest();
                }
                break;
            case MSG_LOGIN_FAIL:
            case MSG_LOGIN_CANCEL:
                requests = ShawshankWaitingRequestQueue.getRequestQueue();
                for (int i = 0; i < requests.size(); i++) {
                    requests.get(i).onSessionExpired();
                }
                break;
        }
    }

    @Override
    public void onLoginSuccess() {
        sendEmptyMessage(MSG_LOGIN_SUCCESS);
    }

    @Override
    public void onLoginFail() {
        sendEmptyMessage(MSG_LOGIN_FAIL);
    }

    @Override
    public void onLoginCancel() {
        sendEmptyMessage(MSG_LOGIN_CANCEL);
    }
}
