/*
 * Adapts a network response listener to a pay result callback by forwarding failures to a
 * SimpleResultCallback, together with the result data parsed into an extra object. The parse
 * target comes from the constructor that was used: a Class or a reflective Type. onFail picks its
 * branch from whichever of the two fields is set. reportError always reports result code -200 with
 * the order id, joined to the description by a pipe when a description is given.
 */
package com.quanonix.ticket.common.shawshank;

import android.app.Activity;

import com.prisaro.movie.shawshank.ShawshankListener;
import com.prisaro.movie.shawshank.ShawshankResponse;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.CardPayInfo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.util.JsonUtil;

import java.lang.reflect.Type;

public class PayResponseListener<T extends BaseResponseEx<V>, V extends BasePayMo, Z> extends PayResultListener<T, V> implements ShawshankListener<T> {

    /**
     * Set only by the second constructor, and used as the parse target only when no class was
     * given.
     */
    private Type responseType;
    /**
     * Set only by the first constructor, and checked first in onFail.
     */
    private Class<Z> responseClass;

    public PayResponseListener(SimpleResultCallback<V, Z> callback, Class<Z> clz, Activity activity, MemberCardPayRequest mPayRequest, String reserveId) {
        super(callback, activity, mPayRequest, reserveId);
        this.responseClass = clz;
    }


    public PayResponseListener(SimpleResultCallback<V, Z> callback, Type type, Activity activity, MemberCardPayRequest mPayRequest, String uuid, CardPayInfo cardInfo) {
        super(callback, activity, mPayRequest, uuid);
        this.responseType = type;
        super.setCardInfo(cardInfo);
    }

    @Override
    public void onFail(ShawshankResponse<T> response) {
        if (callback != null) {
            // If neither parse target is set, no callback is made.
            if(responseClass!=null){
                ((SimpleResultCallback) callback).onFailWithExtra(response.resultCode, response.returnCode,
                        response.returnMessage, JsonUtil.getInstance().fromJson(response.resultData, responseClass));
            }else if(responseType!=null){
                ((SimpleResultCallback) callback).onFailWithExtra(response.resultCode, response.returnCode,
                        response.returnMessage, JsonUtil.getInstance().fromJson(response.resultData, responseType));
            }
        }
    }

    @Override
    public void reportError(int returnCode, String description, ShawshankResponse<T> response) {
        SimpleResultCallback resultCallback = (SimpleResultCallback) callback;
        if (description != null) {
            // Example: order id A1 with description timeout gives the message A1|timeout.
            resultCallback.onFailWithExtra(-200, returnCode, response.model.bizValue.orderId + "|" + description, null);
        } else {
            resultCallback.onFailWithExtra(-200, returnCode, response.model.bizValue.orderId, null);
        }
    }
}
