/*
 * Presents a card level purchase order: ids, status, level, validity, expiry, price and the
 * third-party pay data. Getters return "" or 0 on a null model or an empty source field.
 * getOrderTimeInfo joins the formatted validity and expiry strings.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

public class CardLevelOrderDetailVo extends BaseVo<CardLevelOrderDetailMo> {

    public CardLevelOrderDetailVo(CardLevelOrderDetailMo m) {
        super(m);
    }

    /**
     * Known values of orderStatus as the server sends them. These fields are public static but not
     * final, so they can be reassigned.
     */
    public static String STATUS_WAIT_PAY = "WAIT_PAY";
    public static String STATUS_LEVEL_SUCCESS = "LEVEL_SUCCESS";
    public static String STATUS_LEVEL_FAILED = "LEVEL_FAILED";

    public String getOrderId() {
        return mo == null ? "" : mo.orderId;
    }

    public String getOrderType() {
        return mo == null ? "" : mo.orderType;
    }

    public String getOrderStatus() {
        return mo == null ? "" : mo.orderStatus;
    }

    public String getLevelName() {
        return mo == null ? "" : mo.levelName;
    }

    /**
     * validDate must be an integer string; it goes through DateUtils.formatDays after the
     * card_effective_months prefix. A non-numeric value throws NumberFormatException.
     */
    public String getValidDate() {
        return mo != null && !StringUtils2.isEmpty(mo.validDate) ? TicketApplication.getResString
                (R.string.card_effective_months)
                + DateUtils.formatDays(Integer.parseInt(mo.validDate)) : "";
    }

    public String getCreateTime() {
        return mo == null ? "" : DateUtils.formatDate(mo.createTime);
    }

    /**
     * Long.parseLong throws on a non-numeric expireIn; only a missing or empty value gives 0.
     */
    public long getExpireIn() {
        return mo != null && !StringUtils2.isEmpty(mo.expireIn) ? Long.parseLong(mo.expireIn) : 0;
    }

    /**
     * The formatted expireDate is followed by the "expire" resource string.
     */
    public String getExpireDate() {
        return mo != null && !StringUtils2.isEmpty(mo.expireDate) ? DateUtils
                .formatDate(mo.expireDate) + TicketApplication.getResString(R.string.expire) : "";

    }

    /**
     * Always inserts two spaces, so when either part is "" the result begins or ends with that
     * spacing.
     */
    public String getOrderTimeInfo() {
        return getValidDate() + "  " + getExpireDate();
    }

    /**
     * Prefixes the money resource symbol to NumberFormatter.formatDecimal applied to the raw price
     * string; getPriceCents returns the unformatted value.
     */
    public String getPrice() {
        return mo != null && !StringUtils2.isEmpty(mo.price) ? TicketApplication.getInstance()
                .getString(R.string.money) + NumberFormatter.getInstance().formatDecimal(mo.price)
                : "";
    }

    /** The price as the server gives it, in cents (what the pay result page formats). */
    public String getPriceCents() {
        return mo == null ? "" : mo.price;
    }

    public String getWarningInfo() {
        return mo == null ? "" : mo.warningInfo;
    }

    /**
     * 第三方支付信息
     */
    public BasePayMo getPayInfo() {
        return mo == null ? null : mo.payInfo;
    }
}
