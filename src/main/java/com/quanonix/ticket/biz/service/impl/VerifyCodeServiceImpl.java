/*
 * Sends SMS verification code requests and a phone binding request for a city. Most methods call
 * prepareShawshank(cityCode).asyncRequest with a raw wrapper, while sendCardOperSmsCode goes
 * through the inherited request helper instead. The two builder-based code senders share
 * MsgCodeResponse and differ only in builder and integer. Both card SMS methods send the caller's
 * request as passed and parse replies as SendSMSCodeResponse.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.request.SendCardLoginSMSCodeRequest;
import com.quanonix.ticket.biz.request.SendCardOperSMSCodeRequest;
import com.quanonix.ticket.biz.requestMo.BindPhoneMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeRequestMo;
import com.quanonix.ticket.biz.response.BindPhoneResponse;
import com.quanonix.ticket.biz.response.MsgCodeResponse;
import com.quanonix.ticket.biz.response.SendSMSCodeResponse;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

public class VerifyCodeServiceImpl extends com.quanonix.ticket.biz.service.VerifyCodeService {
    @Override
    public void sendMsgCode(int cityCode, MsgCodeRequestMo msgCodeRequest, ResultCallback<VerifyCodeMo> listener) {
        prepareShawshank(cityCode).asyncRequest(
                new ShawshankRequestWrapper(msgCodeRequest.getRequest(),
                        MsgCodeResponse.class, true,
                        272, listener));
    }

    /**
     * Same path as sendMsgCode, but the body comes from MsgCodeNewRequestMo and a different
     * integer is used.
     */
    @Override
    public void sendNewMsgCode(int cityCode, MsgCodeNewRequestMo msgCodeNewRequest, ResultCallback<VerifyCodeMo> listener) {
        prepareShawshank(cityCode).asyncRequest(
                new ShawshankRequestWrapper(msgCodeNewRequest.getRequest(),
                        MsgCodeResponse.class, true,
                        276, listener));
    }

    /**
     * Sends the phone binding built by bindPhoneRequest; the reply is parsed as BindPhoneResponse
     * with a BaseMo result.
     */
    @Override
    public void submitVerifyRequest(int cityCode, BindPhoneMo bindPhoneRequest, ResultCallback<BaseMo> listener) {
        prepareShawshank(cityCode).asyncRequest(
                new ShawshankRequestWrapper(bindPhoneRequest.getRequest(),
                        BindPhoneResponse.class, true,
                        274, listener));
    }

    /**
     * The card login code request is sent as passed, without a getRequest() step.
     */
    @Override
    public void sendCardLoginSmsCode(int cityCode, SendCardLoginSMSCodeRequest sendCardLoginSMSCodeRequest, ResultCallback<VerifyCodeMo> listener) {
        prepareShawshank(cityCode).asyncRequest(
                new ShawshankRequestWrapper(sendCardLoginSMSCodeRequest,
                        SendSMSCodeResponse.class, true,
                        295, listener));
    }

    @Override
    public void sendCardOperSmsCode(int cityId, SendCardOperSMSCodeRequest sendCardLoginSMSCodeRequest, ResultCallback<VerifyCodeMo> listener) {
        // Uses the inherited request helper with a diamond-typed wrapper, unlike the other methods
        // here.
        request(cityId, new ShawshankRequestWrapper<>(
                sendCardLoginSMSCodeRequest, SendSMSCodeResponse.class, true, 296, listener));
    }
}
