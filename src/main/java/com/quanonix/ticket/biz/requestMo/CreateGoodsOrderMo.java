/*
 * Assembles what is needed to create a goods order: the order request itself, a payment
 * description inside it, and a separate member-card payment request. The constructor copies the
 * order fields and then asks PaymentRequestBuilder to turn the pay method, card, coupon and credit
 * arguments into goodsPayMethod. After that it fills a MemberCardPayRequest with the cinema, card
 * and order type. Bank card number and invoice info can be added afterwards through setters, and
 * payInfo is set only from outside the constructor.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.CreateGoodsOrderRequest;
import com.quanonix.ticket.biz.requestMo.pay.PaymentRequestBuilder;
import com.quanonix.ticket.common.pay.model.CardPayInfo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

import java.util.ArrayList;

public class CreateGoodsOrderMo {

    private CreateGoodsOrderRequest request = new CreateGoodsOrderRequest();

    /**
     * 影院会员卡支付时的信息
     */
    private CardPayInfo payInfo;
    /**
     * Built in the constructor from both cinema link ids, the card number and the order type; the
     * card password is not copied into it.
     */
    private MemberCardPayRequest memberCardPayRequest;


    /**
     * 准备创建商品订单的——影院支付或会员卡支付的对象
     * @param cinemaLinkId 影院的连接id
     * @param mobile 绑定的手机号
     * @param payMethod 支付方式
     * @param gradeType 卡类型
     * @param totalPrice 支付总价
     * @param memberCard 会员卡参数
     * @param coupons 优惠券参数
     * @param onLineCoupons 线上优惠券参数
     * @param cardCinemaLinkId 会员卡属于的cinemaLinkId
     * @param payCardNumber 会员卡号
     * @param payCardPwd 密码
     * @param returnPayUrl 回跳url
     * @param isCredit 是否抵价
     */
    public CreateGoodsOrderMo(String privilegeId, String cinemaLinkId,
                              String mobile,
                              String goodsParamsJson,String payMethod,String gradeType,
                              String totalPrice, MemberCardMo memberCard,
                              ArrayList<CouponMo> coupons,
                              ArrayList<OnlineCouponMo> onLineCoupons,
                              String cardCinemaLinkId,String payCardNumber,String payCardPwd,
                              String returnPayUrl,
                              String orderType, boolean isCredit) {
        request.privilegeId = privilegeId;
        request.cinemaLinkId = cinemaLinkId;
        request.mobile = mobile;
        request.goodsParamsJson = goodsParamsJson;
        request.totalPrice = totalPrice;
        // goodsPayMethod holds whatever buildPayInfo returns from the payment, card, coupon and
        // credit arguments. goodsParamsJson is passed here again, besides being stored on the
        // request above.
        request.goodsPayMethod = PaymentRequestBuilder.getInstance().buildPayInfo(payMethod, gradeType,
                memberCard,payCardNumber,payCardPwd,returnPayUrl,coupons,onLineCoupons,isCredit,goodsParamsJson);

        memberCardPayRequest = new MemberCardPayRequest();
        memberCardPayRequest.cinemaLinkId = cinemaLinkId;
        memberCardPayRequest.cardCinemaLinkId = cardCinemaLinkId;
        memberCardPayRequest.cardNumber = payCardNumber;
        // orderType is stored only here, not on the goods order request.
        memberCardPayRequest.orderType = orderType;
    }

    public CreateGoodsOrderRequest getRequest() {
        return request;
    }

    public MemberCardPayRequest getMemberCardPayRequest() {
        return memberCardPayRequest;
    }

    /**
     * Optional value set after construction; it writes straight into the held request.
     */
    public void setBankCardNo(String bankCardNo) {
        request.bankCardNo = bankCardNo;
    }

    public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
        request.invoiceInfo = invoiceInfo;
    }

    /**
     * Stays null until setPayInfo is called, because the constructor never assigns it.
     */
    public CardPayInfo getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(CardPayInfo payInfo) {
        this.payInfo = payInfo;
    }
}
