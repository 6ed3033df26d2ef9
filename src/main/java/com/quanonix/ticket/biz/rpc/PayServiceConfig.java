/*
 * Builds member card requests for a cinema and sends each one through the inherited request
 * helper, keyed by the caller's task id. Each call method fills a new request object's public
 * fields from its arguments, or takes a request the caller already built. It pairs that request
 * with the reply class used to parse the answer and a fixed integer, so results arrive later
 * through the callback rather than as return values. Recharge and apply-pay hand the wrapper a
 * PayResultListener built from the callback and the activity instead of the bare callback. reset
 * only calls release on the PayManager from getInstance, and the class keeps no fields of its own
 * between calls.
 */
package com.quanonix.ticket.biz.rpc;

import android.app.Activity;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.biz.model.MemberCardApplyPayMo;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.biz.model.MemberCardRechargeMo;
import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.biz.request.GetMemberCardInfoRequest;
import com.quanonix.ticket.biz.request.MemberCardGetCardOrder;
import com.quanonix.ticket.biz.request.MemberCardGradesRequest;
import com.quanonix.ticket.biz.request.MemberCardListRequest;
import com.quanonix.ticket.biz.request.MemberCardPreFabricatedDetailRequest;
import com.quanonix.ticket.biz.request.MemberCardRechargeRequest;
import com.quanonix.ticket.biz.request.MemberCardRecordRequest;
import com.quanonix.ticket.biz.request.MemberCardRequest;
import com.quanonix.ticket.biz.request.MemberCardUnBindRequest;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.requestMo.MemberCardApplyPayRequestMo;
import com.quanonix.ticket.biz.requestMo.MemberCardBindRequestMo;
import com.quanonix.ticket.biz.response.GetCardOrderResponse;
import com.quanonix.ticket.biz.response.GetMemberCardInfoResponse;
import com.quanonix.ticket.biz.response.MemberCarRecordsResponse;
import com.quanonix.ticket.biz.response.MemberCardApplyPayResponse;
import com.quanonix.ticket.biz.response.MemberCardBindResponse;
import com.quanonix.ticket.biz.response.MemberCardGradesResponse;
import com.quanonix.ticket.biz.response.MemberCardListResponse;
import com.quanonix.ticket.biz.response.MemberCardPreFabricatedDetailResponse;
import com.quanonix.ticket.biz.response.MemberCardRechargeResponse;
import com.quanonix.ticket.biz.response.MemberCardResponse;
import com.quanonix.ticket.biz.response.MemberCardUnBindResponse;
import com.quanonix.ticket.biz.response.ModifyPasswordResponse;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.shawshank.PayResultListener;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

import java.util.List;

/**
 * Member card calls; each goes through request(taskId, ...) with a fixed integer per call. Applying
 * for a card and recharging one create an order that is then paid with the pay tool the reply names.
 */
public class PayServiceConfig extends MemberCardService {

    /**
     * Lists the member cards held for one cinema; the reply is parsed as MemberCardListResponse
     * and reaches callBack as a list of cards.
     */
    @Override
    public void getMemberCards(int taskId, String cinemaLinkId, ResultCallback<List<MemberCardMo>> callBack) {
        MemberCardListRequest request = new MemberCardListRequest();
        request.cinemaLinkId = cinemaLinkId;
        request(taskId, new ShawshankRequestWrapper<>(request, MemberCardListResponse.class, true, 500, callBack));
    }

    /**
     * Fetches one card order within a cinema, with orderId sent in the request's cardOrderId field
     * and the reply parsed as GetCardOrderResponse.
     */
    @Override
    public void getCardOrder(int taskId, String cinemaLinkId, String orderId, ResultCallback<GetCardOrderMo> callBack) {
        MemberCardGetCardOrder request = new MemberCardGetCardOrder();
        request.cinemaLinkId = cinemaLinkId;
        request.cardOrderId = orderId;
        request(taskId, new ShawshankRequestWrapper<>(request, GetCardOrderResponse.class, true, 501, callBack));
    }

    /**
     * Callers pass the card password after the card number.
     */
    @Override
    public void getMemberCard(int taskId, String cinemaLinkId, String cardNo, String cardPassword, ResultCallback<MemberCardMo> callBack) {
        // Number and password are copied into the request as given; nothing here checks them for
        // null or empty values before sending.
        MemberCardRequest request = new MemberCardRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cardNumber = cardNo;
        request.cardPassword = cardPassword;
        request(taskId, new ShawshankRequestWrapper<>(request, MemberCardResponse.class, true, 502, callBack));
    }

    /**
     * Callers pass the card's grade id, then the cinema (MemberCardDetailPresenter2).
     */
    @Override
    public void getMemberCardInfo(int taskId, String gradeId, String cinemaLinkId, ResultCallback<MemberCardInfoMo> callBack) {
        // Asks for the details of one card grade at a cinema; the reply is parsed as
        // GetMemberCardInfoResponse into a MemberCardInfoMo.
        GetMemberCardInfoRequest request = new GetMemberCardInfoRequest();
        request.gradeId = gradeId;
        request.cinemaLinkId = cinemaLinkId;
        request(taskId, new ShawshankRequestWrapper<>(request, GetMemberCardInfoResponse.class, true, 503, callBack));
    }

    /**
     * Reads a card's records; recordType is passed through unchanged as text, and this method does
     * not check its value.
     */
    @Override
    public void getMemberCardRecords(int taskId, String cinemaLinkId, String cardNo, String recordType, ResultCallback<List<MemberCardRecordMo>> callBack) {
        MemberCardRecordRequest request = new MemberCardRecordRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cardNumber = cardNo;
        request.recordType = recordType;
        request(taskId, new ShawshankRequestWrapper<>(request, MemberCarRecordsResponse.class, true, 504, callBack));
    }

    /**
     * Sends a recharge for a card: rechargeAccount becomes the card number and rechargeId the pay
     * tool id, while the mobile argument is not copied into the request.
     */
    @Override
    public void rechargeMemberCard(Activity activity, int taskId, String cinemaLinkId, String rechargeAccount, String mobile, String rechargeId, int price, ResultCallback<MemberCardRechargeMo> callBack) {
        MemberCardRechargeRequest request = new MemberCardRechargeRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cardNumber = rechargeAccount;
        request.payToolId = rechargeId;
        // The int price is sent as its decimal text, so 3000 becomes "3000"; no unit conversion or
        // formatting is done here.
        request.pay = String.valueOf(price);
        // The wrapper is a raw type, so the compiler does not tie callBack's type to the reply;
        // the parsed reply goes to a PayResultListener made from callBack, the activity and two
        // null arguments, not to callBack itself.
        request(taskId, new ShawshankRequestWrapper(request, MemberCardRechargeResponse.class, true, 505,
                new PayResultListener<MemberCardRechargeResponse, MemberCardRechargeMo>(callBack, activity, null, null)));
    }

    /**
     * Callers pass the pay tool's platform type and the total price before the request, which
     * already holds the cinema, card and pay tool.
     */
    @Override
    public void applyMemberCardPay(Activity activity, int taskId, String payPlatformType, String totalPrice, MemberCardApplyPayRequestMo request, ResultCallback<MemberCardApplyPayMo> callBack) {
        // The body comes from request.getRequest(), so whatever that builder holds when this is
        // called is what gets sent; the reply is routed through a PayResultListener in the same
        // way as a recharge.
        request(taskId, new ShawshankRequestWrapper(request.getRequest(), MemberCardApplyPayResponse.class, true, 506,
                new PayResultListener<MemberCardApplyPayResponse, MemberCardApplyPayMo>(callBack, activity, null, null)));
    }

    /**
     * Called with the card password to unbind the card (MemberCardDetailPresenter's unbind).
     */
    @Override
    public void bindMemberCard(int taskId, String cinemaLinkId, String cardNo, String cardPassword, ResultCallback<BaseMo> callBack) {
        // Builds an unbind request from the cinema, card number and password, parses the reply as
        // MemberCardUnBindResponse and reports a BaseMo to callBack.
        MemberCardUnBindRequest request = new MemberCardUnBindRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cardNumber = cardNo;
        request.cardPassword = cardPassword;
        request(taskId, new ShawshankRequestWrapper<>(request, MemberCardUnBindResponse.class, true, 507, callBack));
    }

    @Override
    public void getMemberCardCode(int taskId, MemberCardBindRequestMo request, ResultCallback<String> callBack) {
        // Sends whatever request the bind builder returns and parses the reply as
        // MemberCardBindResponse; callBack is typed for a String result.
        request(taskId, new ShawshankRequestWrapper<>(request.getRequest(), MemberCardBindResponse.class, true, 508, callBack));
    }

    /**
     * Drops the pay tools' pending state (WeChat and CTBC lists, the card dialog).
     */
    @Override
    public void reset() {
        // Holds no request state itself; it only calls release on the object
        // PayManager.getInstance() returns.
        PayManager.getInstance().release();
    }

    @Override
    public void getMemberCardGrades(int taskId, String cinemaLinkId, ResultCallback<List<MemberCardGradeMo>> callback) {
        // Lists the card grades a cinema offers, parsed as MemberCardGradesResponse into a list of
        // MemberCardGradeMo.
        MemberCardGradesRequest request = new MemberCardGradesRequest();
        request.cinemaLinkId = cinemaLinkId;
        request(taskId, new ShawshankRequestWrapper<>(request, MemberCardGradesResponse.class, true, 509, callback));
    }

    @Override
    public void getPreFabricatedCardDetail(int taskId, String cinemaLinkId, String cardGradeCode, ResultCallback<MemberCardPreFabricatedDetailMo> callback) {
        // cardGradeCode is sent in the request's gradeId field, the same field getMemberCardInfo
        // fills from its gradeId argument.
        MemberCardPreFabricatedDetailRequest request = new MemberCardPreFabricatedDetailRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.gradeId = cardGradeCode;
        request(taskId, new ShawshankRequestWrapper<>(request, MemberCardPreFabricatedDetailResponse.class, true, 510, callback));
    }

    @Override
    public void modifyPassword(int taskId, ModifyMemberCardPasswordRequest request, ResultCallback<BaseMo> callback) {
        // The caller must fill the password change request completely; this method only wraps it
        // with ModifyPasswordResponse and its integer and sends it.
        request(taskId, new ShawshankRequestWrapper<>(request, ModifyPasswordResponse.class, true, 511, callback));
    }
}
