/*
 * Wraps an order model for display. The constructor converts the nested ticket, goods, payment and
 * card-level models into view objects once, and the other getters read straight from the wrapped
 * order. The public string constants are not used within this class and are left for callers.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CardLevelForSaleInfo;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.OrderPayMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailVo {


    /**
     * Values differ in case, for example LEVEL_SUCCESS is upper case while most others are lower
     * case, so comparisons must use these exact strings.
     */
    public static final String HAS_SHOWN = "has_shown";
    public static final String REFUND_FAILED = "refund_failed";
    public static final String GOODS_SUCCESS = "goods_success";
    public static final String LEVEL_SUCCESS = "LEVEL_SUCCESS";
    public static final String REFUNDING = "refunding";
    public static final String REFUND_FINISHED = "refund_finished";
    public static final String WAIT_PAY = "wait_pay";
    public static final String WAIT_TICKET = "wait_ticket";
    public static final String TICKET_SUCCESS = "ticket_success";
    public static final String GOODS_EXCHANGED = "goods_exchanged";
    public static final String WAIT_GOODS = "wait_goods";

    public static final String TICKET_GOODS = "TICKET_GOODS";
    public static final String LEVEL_GOODS = "LEVEL_GOODS";
    public static final String TICKET_TYPE = "TICKET";
    public static final String GOODS_TYPE = "GOODS";


    /**
     * Filled by the constructor. Each stays null when its source part is judged empty.
     */
    public TicketOrderInfoVo ticketInfo;
    public List<GoodVo> goodsInfos;
    public OrderPayVo payInfo;
    public CardLevelOrderInfo levelInfo;


    private OrderMo order;

    /**
     * orderMo must be non-null, because its fields are read at once and every pass-through getter
     * uses it.
     */
    public OrderDetailVo(OrderMo orderMo) {
        this.order = orderMo;
        this.ticketInfo = toTicketInfo(order.ticketInfo);
        this.goodsInfos = toGoodVos(order.goodsInfos);
        this.payInfo = toPayInfo(order.payInfo);
        this.levelInfo = toLevelInfo(order.levelInfo);
    }

    /**
     * Returns null rather than an empty list when there are no goods. Items judged empty are
     * skipped, so the result can still be an empty list.
     */
    private List<GoodVo> toGoodVos(List<GoodMo> goodMos) {
        List<GoodVo> goodVos = null;
        if (!AppUtils.getInstance().isEmpty3(goodMos)) {
            goodVos = new ArrayList<GoodVo>();
            for (GoodMo mo : goodMos) {
                if (!AppUtils.getInstance().isEmpty3(mo)) {
                    goodVos.add(new GoodVo(mo));
                }
            }
        }
        return goodVos;
    }

    /**
     * toTicketInfo, toPayInfo and toLevelInfo follow the same rule: a view object for a non-empty
     * model, null otherwise.
     */
    private TicketOrderInfoVo toTicketInfo(TicketOrderMo ticketOrderMo) {
        return !AppUtils.getInstance().isEmpty3(ticketOrderMo) ? new TicketOrderInfoVo(ticketOrderMo) : null;
    }

    private OrderPayVo toPayInfo(OrderPayMo payMo) {
        return !AppUtils.getInstance().isEmpty3(payMo) ? new OrderPayVo(payMo) : null;
    }

    private CardLevelOrderInfo toLevelInfo(CardLevelForSaleInfo levelMo) {
        return !AppUtils.getInstance().isEmpty3(levelMo) ? new CardLevelOrderInfo(levelMo) : null;
    }

    public TicketOrderInfoVo getTicketInfo() {
        return ticketInfo;
    }

    public String getOrderId() {
        return order.orderId;
    }

    public String getOrderStatus() {
        return order.orderStatus;
    }

    public String getCinemaLinkId() {
        return order.cinemaLinkId;
    }

    public String getCinemaName() {
        return order.cinemaName;
    }

    public long getCreateTime() {
        return order.createTime;
    }

    public String getOrderType() {
        return order.orderType;
    }

    public String getCinemaAddress() {
        return order.cinemaAddress;
    }

    public String getOrderCode() {
        return order.orderCode;
    }

    public String getTicketPrice() {
        return order.ticketPrice;
    }

    public String getGoodsPrice() {
        return order.goodsPrice;
    }

    public String getTotalAmount() {
        return order.totalAmount;
    }

    public String getConfirmationId() {
        return order.confirmationId;
    }

    public String getPickUpCode() {
        return order.pickUpCode;
    }

    public String getMobile() {
        return order.mobile;
    }

    public List<GoodVo> getGoodsInfos() {
        return goodsInfos;
    }

    public long getRefundSuccessTime() {
        return order.refundSuccessTime;
    }

    public long getExpireIn() {
        return order.expireIn;
    }

    /**
     * True only when refundFlag equals exactly "Y". Any other value, such as "y" or "N", gives
     * false.
     */
    public boolean isRefundable() {
        return !AppUtils.getInstance().isEmpty3(order) && !AppUtils.getInstance().isEmpty3(order.refundFlag) && "Y".equals(order.refundFlag);
    }

    public String getServicePhone() {
        return order.servicePhone;
    }

    public String getCinemaPhoneNumber() {
        return order.cinemaPhoneNumber;
    }

    public String getNotice() {
        return order.notice;
    }

    public String getPickUpPass() { return order.pickUpPass; }

}
