/*
 * Declares the account operations a concrete service must supply. These read the account, points,
 * point detail, card level, coupons, messages, extended data and hot line, submit password resets,
 * password changes and profile updates, and bind an online coupon. Every method takes a task id
 * and delivers its result through a ResultCallback rather than returning it.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;
import com.quanonix.ticket.biz.requestMo.ModifyPasswordRequestMo;
import com.quanonix.ticket.biz.requestMo.ResetPasswordRequestMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoMo;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.List;

public abstract class AccountService extends ShawshankService {

    public abstract void getAccount(int taskId, ResultCallback<AccountMo> callback);

    public abstract void getAccountPoints(int taskId, ResultCallback<AccountPointsMo> callback);

    public abstract void getAccountPointDetail(int taskId, ResultCallback<AccountPointDetail> callback);

    public abstract void getCardLevelInfo(int taskId, ResultCallback<CardLevelInfoMo> callback);

    /**
     * submitAccountUpdate takes a ResetPasswordRequestMo and submitAccountRequest takes a
     * ModifyPasswordRequestMo, so the request type, not the method name, tells which password
     * operation an implementation must send.
     */
    public abstract void submitAccountUpdate(int taskId, ResetPasswordRequestMo request, ResultCallback<BaseMo> callback);

    public abstract void submitAccountRequest(int taskId, ModifyPasswordRequestMo request, ResultCallback<BaseMo> callback);

    public abstract void submitAccountForm(int taskId, UpdateAccountInfoMo request, ResultCallback<BaseMo> callback);

    public abstract void getOnlineCoupons(int taskId, ResultCallback<List<OnlineCouponMo>> callback);

    public abstract void bindOnlineCoupon(int taskId, BindOnlineCouponRequest request, ResultCallback<BaseMo> callback);
    
    /**
     * getHotLine yields a String, the only plain-text result among these methods.
     */
    public abstract void getHotLine(int taskId, ResultCallback<String> callback);

    public abstract void getMyMessages(int taskId, ResultCallback<List<MyMessageMo>> callback);

    public abstract void getAccountExtend(int taskId, ResultCallback<AccountExtendMo> callback);
}
