/*
 * Sends account, password, points, message and coupon requests for a city and delivers each parsed
 * reply to the caller's listener. Most methods get a client from prepareShawshank(cityCode) and
 * call asyncRequest on it with a raw wrapper, while getHotLine uses the inherited request helper
 * with a diamond-typed wrapper instead. Request bodies come from three sources: a builder's
 * getRequest(), a request object the caller passes in, or a freshly created request with no fields
 * set. The class keeps no fields, so calls do not depend on one another's order.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.AvailablePointRequest;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;
import com.quanonix.ticket.biz.request.GetAccountBySidRequest;
import com.quanonix.ticket.biz.request.GetAccountExtendRequest;
import com.quanonix.ticket.biz.request.GetAccountLevelRequest;
import com.quanonix.ticket.biz.request.GetAccountPointsRequest;
import com.quanonix.ticket.biz.request.GetMyMessagesRequest;
import com.quanonix.ticket.biz.request.GetMyOnlineCouponsRequest;
import com.quanonix.ticket.biz.request.ListAccountPointRequest;
import com.quanonix.ticket.biz.requestMo.ModifyPasswordRequestMo;
import com.quanonix.ticket.biz.requestMo.ResetPasswordRequestMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoMo;
import com.quanonix.ticket.biz.response.AvailablePointResponse;
import com.quanonix.ticket.biz.response.BindOnlineCouponResponse;
import com.quanonix.ticket.biz.response.GetAccountBySidResponse;
import com.quanonix.ticket.biz.response.GetAccountExtendResponse;
import com.quanonix.ticket.biz.response.GetAccountLevelResponse;
import com.quanonix.ticket.biz.response.GetAccountPointsResponse;
import com.quanonix.ticket.biz.response.GetMyMessagesResponse;
import com.quanonix.ticket.biz.response.GetMyOnlineCouponsResponse;
import com.quanonix.ticket.biz.response.ListAccountPointRequestResponse;
import com.quanonix.ticket.biz.response.ModifyPasswordResponse;
import com.quanonix.ticket.biz.response.ResetPasswordResponse;
import com.quanonix.ticket.biz.response.UpdateAccountInfoResponse;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

import java.util.List;

public class AccountServiceImpl extends com.quanonix.ticket.biz.service.AccountService {

    /**
     * Sends the reset-password request built by resetPasswordRequest and parses the reply as
     * ResetPasswordResponse; the listener receives a BaseMo.
     */
    @Override
    public void submitAccountUpdate(int cityCode, ResetPasswordRequestMo resetPasswordRequest, ResultCallback<BaseMo> listener) {
        prepareShawshank(cityCode).asyncRequest(
                new ShawshankRequestWrapper(
                        resetPasswordRequest.getRequest(),
                        ResetPasswordResponse.class, true,
                        273, listener));
    }

    /**
     * Sends the password change built by modifyPasswordRequest; the reply is parsed as
     * ModifyPasswordResponse with a BaseMo result.
     */
    @Override
    public void submitAccountRequest(int cityCode, ModifyPasswordRequestMo modifyPasswordRequest, ResultCallback<BaseMo> listener) {
        prepareShawshank(cityCode).asyncRequest(
                new ShawshankRequestWrapper(
                        modifyPasswordRequest.getRequest(),
                        ModifyPasswordResponse.class, true,
                        275, listener));
    }

    /**
     * Sends the account info update built by updateAccountInfoRequest; the reply is parsed as
     * UpdateAccountInfoResponse with a BaseMo result.
     */
    @Override
    public void submitAccountForm(int cityCode, UpdateAccountInfoMo updateAccountInfoRequest, ResultCallback<BaseMo> listener) {
        prepareShawshank(cityCode).asyncRequest(
                new ShawshankRequestWrapper(
                        updateAccountInfoRequest.getRequest(),
                        UpdateAccountInfoResponse.class, true,
                        277, listener));
    }

    /**
     * The GetAccountBySidRequest is created with no fields set; the reply, parsed as
     * GetAccountBySidResponse, reaches the listener as an AccountMo.
     */
    @Override
    public void getAccount(int cityCode, ResultCallback<AccountMo> listener) {
        prepareShawshank(cityCode).asyncRequest(
                new ShawshankRequestWrapper(
                        new GetAccountBySidRequest(),
                        GetAccountBySidResponse.class, true,
                        278, listener));
    }

    /**
     * Sends a new, empty GetAccountExtendRequest; final on listener changes nothing here because
     * no inner class captures it.
     */
    @Override
    public void getAccountExtend(int cityCode, final ResultCallback<AccountExtendMo> listener) {
        prepareShawshank(cityCode).asyncRequest(
                new ShawshankRequestWrapper(
                        new GetAccountExtendRequest(),
                        GetAccountExtendResponse.class, true,
                        279, listener));
    }

    /**
     * Because the wrapper is raw, the compiler does not check that ListAccountPointRequestResponse
     * yields the AccountPointDetail the listener expects.
     */
    @Override
    public void getAccountPointDetail(int cityCode, final ResultCallback<AccountPointDetail> listener) {
        prepareShawshank(cityCode).asyncRequest(
                new ShawshankRequestWrapper(
                        new ListAccountPointRequest(),
                        ListAccountPointRequestResponse.class, true,
                        279, listener));
    }

    /**
     * cityId plays the same role that cityCode plays in the other methods: it chooses the client
     * from prepareShawshank.
     */
    @Override
    public void getMyMessages(int cityId, ResultCallback<List<MyMessageMo>> listener) {
        prepareShawshank(cityId).asyncRequest(
                new ShawshankRequestWrapper(
                        new GetMyMessagesRequest(),
                        GetMyMessagesResponse.class, true,
                        2194, listener));
    }

    /**
     * Reads the account's points with a new, empty GetAccountPointsRequest parsed as
     * GetAccountPointsResponse.
     */
    @Override
    public void getAccountPoints(int cityId, ResultCallback<AccountPointsMo> listener) {
        prepareShawshank(cityId).asyncRequest(
                new ShawshankRequestWrapper(
                        new GetAccountPointsRequest(),
                        GetAccountPointsResponse.class, true,
                        2195, listener));
    }

    /**
     * Reads card level information with a new GetAccountLevelRequest; the reply is parsed as
     * GetAccountLevelResponse into a CardLevelInfoMo.
     */
    @Override
    public void getCardLevelInfo(int cityId, ResultCallback<CardLevelInfoMo> listener) {
        prepareShawshank(cityId).asyncRequest(
                new ShawshankRequestWrapper(
                        new GetAccountLevelRequest(),
                        GetAccountLevelResponse.class, true,
                        2196, listener));
    }

    @Override
    public void getHotLine(int cityCode, ResultCallback<String> listener) {

        // Unlike its neighbours, this uses the inherited request helper and a diamond-typed
        // wrapper; it sends a new AvailablePointRequest, parses the reply as
        // AvailablePointResponse and gives the listener a String.
        request(cityCode, new ShawshankRequestWrapper<>(new AvailablePointRequest(),
                AvailablePointResponse.class, true, 2198, listener));
    }

    @Override
    public void getOnlineCoupons(int cityCode, ResultCallback<List<OnlineCouponMo>> listener) {
        // Lists online coupons with a new, empty GetMyOnlineCouponsRequest; the listener receives
        // a list of OnlineCouponMo.
        prepareShawshank(cityCode).asyncRequest(
                new ShawshankRequestWrapper(
                        new GetMyOnlineCouponsRequest(),
                        GetMyOnlineCouponsResponse.class, true,
                        2197, listener));
    }

    @Override
    public void bindOnlineCoupon(int cityCode, BindOnlineCouponRequest bindOnlineCouponRequest, ResultCallback<BaseMo> listener) {
        // The caller's bind request is sent as passed, with no getRequest() step, and the reply is
        // parsed as BindOnlineCouponResponse.
        prepareShawshank(cityCode).asyncRequest(
                new ShawshankRequestWrapper(
                        bindOnlineCouponRequest,
                        BindOnlineCouponResponse.class, true,
                        294, listener));
    }

}
