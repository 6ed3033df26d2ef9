/*
 * Builds the ticket-order request and a member-card pay request from checkout inputs. The
 * constructor copies the order fields into request, then buildPayments sorts offline and online
 * coupons into ticket and goods lists and works out the remaining stackable price in whole units.
 * fillTickets turns the ticket lists into one payment list per seat and stores them as JSON in
 * request.tickets, while the goods lists go to PaymentRequestBuilder for goodsPayMethod. The
 * member-card pay request is filled last. Bank card, invoice and pay result are set afterwards
 * through setters.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.CreateTicketOrderRequest;
import com.quanonix.ticket.biz.requestMo.pay.PaymentRequestBuilder;
import com.quanonix.ticket.common.pay.model.CardPayInfo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class CreateTicketOrderRequestMo {

    /**
     * Only stored and returned through its accessors; nothing in this class reads it while
     * building requests.
     */
    private CardPayInfo payResult;
    private CreateTicketOrderRequest request = new CreateTicketOrderRequest();
    private MemberCardPayRequest memberCardPayRequest;

    public CreateTicketOrderRequestMo(String privilegeId, String cinemaLinkId, String scheduleId, String scheduleKey, String lockSeatId,
                                      String seatIds[], String payChannel, String cinemaLineId, MemberCardMo memberCardMo, String cardNumber,
                                      String password, String cardType, String totalTicketPrice, String payPrice, String mobile,
                                      String goodsParamsJson, ArrayList<CouponMo> mCouponMos, ArrayList<OnlineCouponMo> onlineCouponMos,
                                      String cardCinemaLineId, String orderType, boolean needVerifyMobile, String totalCouponPrice) {
        request.privilegeId = privilegeId;
        request.cinemaLinkId = cinemaLinkId;
        request.scheduleId = scheduleId;
        request.scheduleKey = scheduleKey;
        // The seat-lock id is sent in the lockOrderId field.
        request.lockOrderId = lockSeatId;
        request.totalPrice = totalTicketPrice;
        request.mobile = mobile;
        request.goodsParamsJson = goodsParamsJson;

        // Writes request.tickets and request.goodsPayMethod. The pay price and coupon total are
        // still strings here and are parsed inside buildPayments.
        buildPayments(seatIds, payChannel, cinemaLineId, memberCardMo, cardNumber, password, cardType,
                mCouponMos, onlineCouponMos, payPrice, totalCouponPrice, needVerifyMobile, goodsParamsJson, request);

        memberCardPayRequest = new MemberCardPayRequest();
        memberCardPayRequest.cinemaLinkId = cinemaLinkId;
        // The card's own cinema id goes here, separate from the ordering cinema's cinemaLinkId set
        // just above.
        memberCardPayRequest.cardCinemaLinkId = cardCinemaLineId;
        memberCardPayRequest.cardNumber = cardNumber;
        memberCardPayRequest.orderType = orderType;
    }

    /**
     * Writes straight into the shared request, so the value shows up whether it is set before or
     * after getRequest is called.
     */
    public void setBankCardNo(String bankCardNo) {
        request.bankCardNo = bankCardNo;
    }

    public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
        request.invoiceInfo = invoiceInfo;
    }

    /**
     * cinemaCode receives the constructor's cinemaLineId. Coupons are split here so that only
     * ticket coupons reach fillTickets and only goods coupons reach the goods payment info.
     */
    private void buildPayments(String[] seatIds, String payChannel, String cinemaCode,
                               MemberCardMo memberCardMo, String cardNumber, String password, String cardType,
                               ArrayList<CouponMo> mCouponMos, ArrayList<OnlineCouponMo> onlineCouponMos,
                               String payPrice, String totalCouponPrice,
                               boolean needVerifyMobile, String goodsParamsJson, CreateTicketOrderRequest request) {
        List<CouponMo> ticketCouponMos = new ArrayList<>();
        List<CouponMo> goodsCouponMos = new ArrayList<>();
        List<OnlineCouponMo> ticketOnlineCouponMos = new ArrayList<>();
        List<OnlineCouponMo> goodsOnlineCouponMos = new ArrayList<>();

        // Starts as the pay price in whole units: -1 if empty, 0 if unparseable (see parsePrice).
        long payPrice2Deduct = parsePrice(payPrice);
        long onlineCouPrice = parsePrice(totalCouponPrice);

        if (!AppUtils.getInstance().isEmpty3(mCouponMos)) {
            for (int i = 0; i < mCouponMos.size(); i++) {
                // A coupon valid for both tickets and goods is routed to the ticket list only;
                // coupons with any other useType, or with no apply policy, are dropped.
                if (mCouponMos.get(i).voucherApplyPolicy == null) {
                    continue;
                }
                if ("VOUCHER_POLICY_FOR_TICKET".equals(mCouponMos.get(i).voucherApplyPolicy.useType)
                        || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(mCouponMos.get(i).voucherApplyPolicy.useType)) {
                    ticketCouponMos.add(mCouponMos.get(i));
                } else if ("VOUCHER_POLICY_FOR_GOODS".equals(mCouponMos.get(i).voucherApplyPolicy.useType)) {
                    goodsCouponMos.add(mCouponMos.get(i));
                }
            }
        }

        if (!AppUtils.getInstance().isEmpty3(onlineCouponMos)) {
            for (int i = 0; i < onlineCouponMos.size(); i++) {
                // Type "1" online coupons apply to tickets and type "2" to goods; any other type
                // is ignored. Each ticket coupon without chargeFee subtracts the whole coupon
                // total. Example: pay "50.8" → 50, total "20", two such coupons → 50 - 20 - 20 =
                // 10.
                if ("1".equals(onlineCouponMos.get(i).useType)) {
                    ticketOnlineCouponMos.add(onlineCouponMos.get(i));
                    if (!onlineCouponMos.get(i).chargeFee) {
                        payPrice2Deduct -= onlineCouPrice;
                    }
                } else if ("2".equals(onlineCouponMos.get(i).useType)) {
                    goodsOnlineCouponMos.add(onlineCouponMos.get(i));
                }
            }
            // With three such coupons the example above goes to -10 and is clamped to 0 here. The
            // clamp only runs when there are online coupons, so otherwise parsePrice's value,
            // including -1, reaches fillTickets as is.
            if (payPrice2Deduct < 0) {
                payPrice2Deduct = 0;
            }
        }

        fillTickets(seatIds, payChannel, cinemaCode, memberCardMo, cardNumber, password, cardType, ticketCouponMos, ticketOnlineCouponMos, payPrice2Deduct, request);
        // Goods coupons and goods online coupons are handed to the builder here, never per seat.
        request.goodsPayMethod = PaymentRequestBuilder.getInstance().buildPayInfo(payChannel, cinemaCode, memberCardMo, cardNumber, password, cardType,
                goodsCouponMos, goodsOnlineCouponMos, needVerifyMobile, goodsParamsJson);
    }

    /**
     * Returns -1 for an empty string, 0 when parsing throws, and otherwise the value truncated
     * toward zero: "12.9" → 12, "-3.5" → -3.
     */
    private long parsePrice(String payPrice) {
        long payPriceLong = -1;
        if (!AppUtils.getInstance().isEmpty3(payPrice)) {
            try {
                payPriceLong = (long) Double.parseDouble(payPrice);
            } catch (Exception e) {
                payPriceLong = 0;
            }
        }
        return payPriceLong;
    }

    /*
     * 为每个座位生成对应的支付方式列表，并序列化到 request.tickets
     */
    private void fillTickets(String[] seatIds, String payChannel, String cinemaCode, MemberCardMo memberCardMo, String cardNumber,
                             String password, String cardType,
                             List<CouponMo> couponMos, List<OnlineCouponMo> onlineCouponMos,
                             long remainStackablePrice, CreateTicketOrderRequest request) {
        List<TicketRequestMo> tickets = new ArrayList<TicketRequestMo>();
        // Number of seats that may still be paid with member-card credit. A missing card, missing
        // credit or unparseable quantity leaves it at 0.
        int claimedCount = 0;
        if (memberCardMo != null && memberCardMo.credit != null) {
            try {
                claimedCount = Integer.parseInt(memberCardMo.credit.creditTicketQuantity);
            } catch (Exception e) {
            }
        }
        // Only the first online coupon's type decides how online coupons are spread over every
        // seat.
        String onlineCouType = null;
        if (!AppUtils.getInstance().isEmpty3(onlineCouponMos)) {
            onlineCouType = onlineCouponMos.get(0).couponType;
        }
        // Coupons pair with seats by index, so coupon i covers seat i and seats past the end of a
        // coupon list get no coupon.
        for (int i = 0; i < seatIds.length; i++) {
            TicketRequestMo ticket = new TicketRequestMo();
            ticket.seatId = seatIds[i];
            ticket.payments = new ArrayList<PaymentRequestMo>();
            PaymentRequestMo payment = null;
            boolean payByCharge = true;
            //------------------------------------计算每一个Ticket的支付方式
            if (!AppUtils.getInstance().isEmpty3(couponMos) && couponMos.size() > i) {
                payment = PaymentRequestBuilder.getInstance().createCouponPayment(couponMos.get(i), seatIds[i]);
                ticket.payments.add(payment);
                // If the coupon covers the seat fully, only seat 0 gets a charge payment, and only
                // when the stackable price is non-zero (-1 counts as non-zero). Example: three
                // fully covered seats with remainder 10 → only seat 0 is charged.
                if (couponMos.get(i).remainPriceLong == 0) {
                    payByCharge = i == 0 && remainStackablePrice != 0;
                } else {
                    payByCharge = true;
                }
            }
            // When online coupons exist, this branch takes priority over member credit and card
            // type, and it overrides payByCharge from the offline coupon.
            if (onlineCouType != null) {
                payment = null;
                // Type "1" attaches the first coupon to every seat. Type "2" attaches coupon i to
                // seat i and nothing to the seats beyond the list.
                if ("1".equals(onlineCouType)) {
                    payment = PaymentRequestBuilder.getInstance().createOnlineCouponPayment(onlineCouponMos.get(0));
                } else if ("2".equals(onlineCouType) && onlineCouponMos.size() > i) {
                    payment = PaymentRequestBuilder.getInstance().createOnlineCouponPayment(onlineCouponMos.get(i));
                }
                if (payment != null) {
                    ticket.payments.add(payment);
                }
                // Same charge rule as for offline coupons, applied to online coupon i. When no
                // coupon exists at index i, the seat is charged.
                payByCharge = onlineCouponMos != null && onlineCouponMos.size() > i && onlineCouponMos.get(i).remainPriceLong == 0 ? i == 0 && remainStackablePrice != 0 : true;
            }
            else if (claimedCount > 0) {
                payment = PaymentRequestBuilder.getInstance().createCardPayment(memberCardMo);
                if (payment != null) {
                    ticket.payments.add(payment);
                }
                --claimedCount;
                // Seats paid by credit get a charge payment only for seat 0, and only when the
                // remainder is non-zero.
                payByCharge = remainStackablePrice != 0 ? i == 0 : false;
            } else if ("A".equals(cardType)) {
                payment = PaymentRequestBuilder.getInstance().createCardPaymentByNumber(cardNumber, password, cardType);
                if (payment != null) {
                    ticket.payments.add(payment);
                }
                payByCharge = true;
            }
            // Unless a coupon or credit branch cleared it, the flag keeps its initial true, so the
            // charge payment is appended last after any coupon or card payment.
            if (payByCharge) {
                //将余额按照条件变对应的paymentType
                payment = PaymentRequestBuilder.getInstance().createPaymentRequest(cinemaCode, cardNumber, payChannel);
                if (payment != null) {
                    ticket.payments.add(payment);
                }
            }//一张票对应相关的PaymentRequestMo
            tickets.add(ticket);
        }
        // Replaces request.tickets with the serialized list for all seats.
        request.tickets = JsonUtil.toJson(tickets);
    }

    /**
     * Returns the same instance that the setters keep changing, not a copy.
     */
    public CreateTicketOrderRequest getRequest() {
        return request;
    }

    public MemberCardPayRequest getMemberCardPayRequest() {
        return memberCardPayRequest;
    }

    public CardPayInfo getPayResult() {
        return payResult;
    }

    public void setPayResult(CardPayInfo payResult) {
        this.payResult = payResult;
    }
}
