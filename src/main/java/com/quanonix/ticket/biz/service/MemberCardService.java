/*
 * Abstract contract for cinema member cards: listing and reading cards, card info, records and
 * grades, binding a card, getting a card code, recharging, applying a card payment and changing
 * the card password. Nearly every call takes the cinema link id, and results come back
 * asynchronously through a ResultCallback. The recharge and apply-pay calls also take an Android
 * Activity, which the read calls do not. A no-argument reset method is declared alongside them,
 * and implementations decide what it clears.
 */
package com.quanonix.ticket.biz.service;

import android.app.Activity;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.biz.model.MemberCardApplyPayMo;
import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.biz.model.MemberCardRechargeMo;
import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.requestMo.MemberCardApplyPayRequestMo;
import com.quanonix.ticket.biz.requestMo.MemberCardBindRequestMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.List;

public abstract class MemberCardService extends ShawshankService {
    public abstract void getMemberCards(int taskId,String cinemaLinkId, ResultCallback<List<MemberCardMo>> callBack);

    public abstract void getCardOrder(int taskId,String cinemaLinkId,String orderId, ResultCallback<GetCardOrderMo> callBack);

    public abstract void getMemberCard(int taskId,String cinemaLinkId, String cardNo, String mobile, ResultCallback<MemberCardMo> callBack);

    public abstract void getMemberCardInfo(int taskId,String cinemaLinkId, String cardNo, ResultCallback<MemberCardInfoMo> callBack);

    public abstract void getMemberCardRecords(int taskId,String cinemaLinkId, String cardNo, String recordType, ResultCallback<List<MemberCardRecordMo>> callBack);

    /**
     * price is an int, so it has no fractional part. The unit is set by the implementation.
     */
    public abstract void rechargeMemberCard(Activity activity, int taskId, String cinemaLinkId, String rechargeAccount, String mobile, String rechargeId, int price, ResultCallback<MemberCardRechargeMo> callBack);

    public abstract void applyMemberCardPay(Activity activity, int taskId,String cinemaLinkId, String cardNo,MemberCardApplyPayRequestMo request, ResultCallback<MemberCardApplyPayMo> callBack);

    public abstract void bindMemberCard(int taskId,String cinemaLinkId, String cardNo, String cardPassword, ResultCallback<BaseMo> callBack);

    /**
     * The card code arrives as a plain String rather than a model.
     */
    public abstract void getMemberCardCode(int taskId, MemberCardBindRequestMo request, ResultCallback<String> callBack);

    /**
     * Unlike the other members, this call takes no callback and returns nothing.
     */
    public abstract void reset();

    public abstract void getMemberCardGrades(int taskId,String cinemaLinkId,ResultCallback<List<MemberCardGradeMo>> callback);

    public abstract void getPreFabricatedCardDetail(int taskId, String cinemaLinkId, String cardGradeCode, ResultCallback<MemberCardPreFabricatedDetailMo> callback);

    public abstract void modifyPassword(int taskId, ModifyMemberCardPasswordRequest request, ResultCallback<BaseMo> callback);
}
