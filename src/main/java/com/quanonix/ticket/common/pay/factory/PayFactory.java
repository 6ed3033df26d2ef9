/*
 * Singleton that builds payment handlers by reflection from a pay-type name and returns null for
 * an empty name or a failed creation. It also gives one place to clear the static lists held by
 * WEIXINPay and CTBCPay and to dismiss the dialog kept by CARDPay.
 */
package com.quanonix.ticket.common.pay.factory;

import com.quanonix.ticket.common.pay.PayHandler;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.pay.impl.CTBCPay;
import com.quanonix.ticket.common.pay.impl.WEIXINPay;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.ReflectUtil;

public class PayFactory {

    /**
     * The class name is built as this prefix plus the upper-cased type plus "Pay". For example,
     * "weixin" becomes com.quanonix.ticket.common.pay.impl.WEIXINPay.
     */
    private String packagePrefix = "com.quanonix.ticket.common.pay.impl.";

    private PayFactory() {
    }

    /**
     * Holder creates INSTANCE when it is first loaded, which happens on the first getInstance
     * call, and JVM class initialisation keeps that creation single even across threads.
     */
    public static PayFactory getInstance() {
        return PayFactory.Holder.INSTANCE;
    }

    /**
     * 按支付方式名称反射创建对应的支付实现，失败时返回 null。
     */
    public PayHandler<BasePayMo> createPay(String payType) {
        // A null or empty name returns null before any class lookup is tried.
        if (payType == null || "".equals(payType)) {
            return null;
        }

        PayHandler<BasePayMo> obj = null;
        try {
            // Any exception thrown here goes to the catch, including one from ReflectUtil or a
            // ClassCastException when the created object is not a PayHandler.
            obj = (PayHandler) ReflectUtil.getInstance().createInstance(this.packagePrefix + payType.toUpperCase() + "Pay");
        } catch (Exception e) {
            // Nothing was assigned before the exception, so this returns null.
            return obj;
        }
        if (obj != null) {
            return obj;
        }
        return null;
    }

    /**
     * Clears static state on two handler classes directly, independent of any handler that
     * createPay returned.
     */
    public void clearPayLists() {
        WEIXINPay.clearList();
        CTBCPay.clearList();
    }

    public void dismissCardDialog() {
        CARDPay.dismissDialog();
    }

    private static class Holder {

        private static PayFactory INSTANCE = new PayFactory();

        private Holder() {
        }
    }
}
