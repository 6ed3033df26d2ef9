/*
 * Declares verification-code operations: sending login and operation SMS codes for a card, sending
 * codes from MsgCodeNewRequestMo and MsgCodeRequestMo, and submitting a phone binding. The four
 * code-sending methods report a VerifyCodeMo and the binding submission reports a BaseMo. All
 * results arrive through a ResultCallback tied to a task id.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.request.SendCardLoginSMSCodeRequest;
import com.quanonix.ticket.biz.request.SendCardOperSMSCodeRequest;
import com.quanonix.ticket.biz.requestMo.BindPhoneMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeRequestMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

public abstract class VerifyCodeService extends ShawshankService {

    /**
     * 登录验证码
     */
    public abstract void sendCardLoginSmsCode(int taskId, SendCardLoginSMSCodeRequest request, ResultCallback<VerifyCodeMo> callback);

    /**
     * 操作验证码
     */
    public abstract void sendCardOperSmsCode(int taskId, SendCardOperSMSCodeRequest request, ResultCallback<VerifyCodeMo> callback);

    /**
     * submitVerifyRequest takes a BindPhoneMo, so it is the phone-binding step and yields only a
     * BaseMo.
     */
    public abstract void submitVerifyRequest(int taskId, BindPhoneMo request, ResultCallback<BaseMo> callback);

    public abstract void sendNewMsgCode(int taskId, MsgCodeNewRequestMo request, ResultCallback<VerifyCodeMo> callback);

    public abstract void sendMsgCode(int taskId, MsgCodeRequestMo request, ResultCallback<VerifyCodeMo> callback);
}
