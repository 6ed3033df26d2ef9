/*
 * All seven payment fields are strings and start null.
 */
package com.quanonix.ticket.biz.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 封装的微信支付实体
 */

public class WXPayReqMo implements Serializable {
    public String appid;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    /**
     * Java reserves the word package, so the field is named packageValue and Gson maps it to and
     * from the JSON key "package".
     */
    @SerializedName("package")
    public String packageValue;
    public String sign;
}
