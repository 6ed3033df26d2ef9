package com.quanonix.ticket.common.shawshank;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.prisaro.movie.shawshank.ShawshankListener;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.prisaro.movie.shawshank.ShawshankResponse;

/**
 * A request whose outcome goes to a ResultCallback: the response model's bizValue on success, the
 * code and a message to show on failure.
 */
public class ShawshankRequestWrapper<T> extends ShawshankRequest {

    public ShawshankRequestWrapper(IMcopDataObject request, Class clz, boolean isAutoCancel, int type, ResultCallback<T> callback) {
        // The callback is wrapped, so the framework only ever sees a ShawshankListener.
        this(request, clz, isAutoCancel, type, new CallbackListener<T>(callback));
    }

    public ShawshankRequestWrapper(IMcopDataObject request, Class clz, boolean isAutoCancel, int type, ShawshankListener listener) {
        super(request, clz, isAutoCancel, type, listener);
    }

    /**
     * The value a callback gets from a response model: bizValue of a BaseResponseEx, else the
     * model itself.
     */
    static Object valueOf(Object model) {
        // For example, a SendCardOrderSMSCodeResponse yields its SendCardOrderSMSCodeMo, while a
        // plain BaseResponse is passed whole.
        return model instanceof BaseResponseEx ? ((BaseResponseEx) model).bizValue : model;
    }

    /**
     * The message for a failure: the network-failure text when the server could not be reached,
     * else the server's message, else the default one.
     */
    static String messageOf(ShawshankResponse response) {
        // Either test gives the network text. It is checked before the server's message, so that
        // message is not shown for these failures.
        if (response.resultCode == 2 || (response.response != null && response.response.isNetworkError())) {
            return ShawshankResponse.getNetWorkFailMessage();
        }
        // A null message and an empty message both fall back to the default text.
        if (response.returnMessage == null || response.returnMessage.length() == 0) {
            return ShawshankResponse.getDefaultFailMessage();
        }
        return response.returnMessage;
    }

    /**
     * Hands a request's events on to a ResultCallback.
     */
    public static class CallbackListener<T> implements ShawshankListener {
        protected final ResultCallback<T> callback;

        public CallbackListener(ResultCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onPreExecute() {
            // A null callback turns every event into a no-op.
            if (callback != null) {
                callback.onStart();
            }
        }

        @Override
        public void onSuccess(ShawshankResponse response) {
            if (callback != null) {
                // This is an unchecked cast: T must be the type valueOf returns for this request's
                // model class.
                callback.onSuccess((T) valueOf(response.model));
            }
        }

        @Override
        public void onFail(ShawshankResponse response) {
            if (callback != null) {
                callback.onFail(response.resultCode, response.returnCode, messageOf(response));
            }
        }

        @Override
        public void hitCache(boolean hitCache, ShawshankResponse response) {
            if (callback != null) {
                // On a miss the model is not read, and the callback gets null.
                callback.onCache(hitCache, hitCache ? (T) valueOf(response.model) : null);
            }
        }
    }
}
