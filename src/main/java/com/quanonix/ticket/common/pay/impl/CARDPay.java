/*
 * Runs a member-card payment through a dialog and two network calls made with ShawshankService.
 * pay takes the MemberCardPayRequest from the callback, stamps the order id on it and shows one of
 * two dialogs: password-only when isCloudTicket is true, with the password DES-encrypted using the
 * request's secretKey, or password plus SMS code otherwise. Submitting calls requestPay with
 * request.copy(); requestSmsCode fetches a code and starts the resend countdown. All paths share
 * the static dialog field, which pay, dismissDialog and the listeners open and clear, so one card
 * dialog is tracked at a time.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;
import android.app.Dialog;

import com.prisaro.mcopsdk.security.util.DESUtils;
import com.prisaro.movie.shawshank.ShawshankDefaultListener;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.prisaro.movie.shawshank.ShawshankResponse;
import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.CardDialogHelper;
import com.quanonix.ticket.common.pay.PayHandler;
import com.quanonix.ticket.common.pay.callback.MemberCardInputAdapter;
import com.quanonix.ticket.common.pay.callback.PayCallback;
import com.quanonix.ticket.common.pay.callback.VerifyCodeListener;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.MemberCardPayResponse;
import com.quanonix.ticket.common.pay.model.SendCardOrderSMSCodeMo;
import com.quanonix.ticket.common.pay.model.SendCardOrderSMSCodeRequest;
import com.quanonix.ticket.common.pay.model.SendCardOrderSMSCodeResponse;
import com.quanonix.ticket.common.widget.a.CountdownWithCallback;
import com.quanonix.ticket.common.widget.b.DialogClickListener;
import com.quanonix.ticket.common.widget.b.DialogManager;

public class CARDPay extends ShawshankService implements PayHandler<BasePayMo> {
    public static final int RESULT_FAILED = -1;
    public static int ERROR_CODE_SIMPLE = 2206;
    public static int ERROR_CODE_RETRY = 2269;

    /**
     * Identifies this instance's requests to prepareShawshank; requestPay and requestSmsCode both
     * use it.
     */
    private int serviceId = hashCode();

    Activity activity;

    /**
     * Static, so a new pay call or the static dismissDialog can close a dialog opened by any
     * instance.
     */
    static Dialog dialog;
    private final int PAY_REQUEST_CODE = 1001;
    private final int SMS_REQUEST_CODE = 1002;
    private long timeoutMillis = 60 * 1000;

    @Override
    public void pay(final Activity activity, final BasePayMo mo, final PayCallback callback) {
        final MemberCardPayRequest request = callback.getPayRequest();
        request.orderId = mo.orderId;
        this.activity = activity;
        // A leftover dialog from an earlier payment is closed before the activity checks, so it is
        // not left behind a new one.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // A missing or finishing activity cannot host a dialog, so the caller is failed with -1
        // and no message.
        if(activity == null||activity.isFinishing()){
            callback.onFail(-1,null);
            return;
        }
        if (request.isCloudTicket != null && request.isCloudTicket) {
            dialog = CardDialogHelper.getInstance().showCardDialog(activity, request.cardNumber, false, false, new MemberCardInputAdapter() {
                @Override
                public void intputPass(String password) {
                    // Cloud-ticket passwords are sent encrypted with the request's secretKey; the
                    // SMS path sends the entered password as typed.
                    request.cardPassword = DESUtils.encryptHexUseIV(password, request.secretKey);
                    requestPay(request.copy(), mo, callback);
                }

                @Override
                public void cancel() {
                    callback.onFail(RESULT_FAILED, TicketBaseApplication
                            .getAppString(AppResources.StringIds.card_cancel));
                    // Cancelling fails the callback with the card_cancel text and stops the shared
                    // countdown if one exists.
                    if(CountdownWithCallback.instance != null){
                        CountdownWithCallback.instance.stop();
                    }
                }
            });
        } else {
            dialog = CardDialogHelper.getInstance().showCardDialog(activity, mo, new VerifyCodeListener() {
                @Override
                public void sendSMSCode() {
                    // Resend is driven from the dialog; the same call also runs right after show
                    // when mo.needVaildCardMobile is set.
                    requestSmsCode(request.cinemaLinkId, mo.cardNumber, request.orderId, callback);
                }

                @Override
                public void returnInput(String verifyCode, String memberCardPassword) {
                    request.cardPassword = memberCardPassword;
                    request.captcha = verifyCode;
                    requestPay(request.copy(), mo, callback);
                }

                @Override
                public void cancel() {
                    callback.onFail(RESULT_FAILED, TicketBaseApplication.getAppString(AppResources.StringIds.card_cancel));
                    if(CountdownWithCallback.instance != null){
                        CountdownWithCallback.instance.stop();
                    }
                }
            });
        }
        dialog.show();
        // When the card needs mobile verification, the first SMS code is requested as soon as the
        // dialog appears.
        if (mo.needVaildCardMobile) {
            requestSmsCode(request.cinemaLinkId, mo.cardNumber, request.orderId, callback);
        }
    }

    final void requestPay(final MemberCardPayRequest request, final BasePayMo mo, final PayCallback callback) {
        // Sends the payment with PAY_REQUEST_CODE under serviceId; the listener shows loading
        // before the call and dismisses it in both success and failure.
        prepareShawshank(serviceId).asyncRequest(new ShawshankRequest<MemberCardPayResponse>(request,
                MemberCardPayResponse.class, true, PAY_REQUEST_CODE, new ShawshankDefaultListener<MemberCardPayResponse>() {

                    @Override
                    public void onPreExecute() {
                        callback.showLoading();
                    }

                    @Override
                    public void onSuccess(ShawshankResponse<MemberCardPayResponse> response) {
                        // On success the loading indicator and countdown stop, the caller is told,
                        // and the card dialog closes.
                        DialogManager.getInstance().dismissLoading();
                        if(CountdownWithCallback.instance != null){
                            CountdownWithCallback.instance.stop();
                        }
                        callback.onSuccess();
                        dismissDialog();
                        super.onSuccess(response);
                    }

                    @Override
                    public void onFail(final ShawshankResponse<MemberCardPayResponse> response) {
                        DialogManager.getInstance().dismissLoading();
                        final int returnCode = response.returnCode;
                        // Codes 2028 and 2206 show the failure in the dialog with no button
                        // handler; 2265 and 22291 attach a left-button handler that fails the
                        // callback with that code and closes the dialog; any other code first
                        // closes a cloud-ticket dialog, so onPayFailShowMessage then reports
                        // straight to the callback.
                        switch (returnCode) {
                            case 2028:
                            case 2206:
                                onPayFailShowMessage(returnCode, response.returnMessage, callback, null);
                                break;
                            case 2265:
                            case 22291:
                                onPayFailShowMessage(returnCode, response.returnMessage, callback, new DialogClickListener() {

                                    @Override
                                    public void onClickLeft() {
                                        callback.onFail(returnCode, "");
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onClickRight() {
                                    }
                                });
                                break;
                            default:
                                if(request.isCloudTicket != null && request.isCloudTicket){
                                    dismissDialog();
                                }
                                onPayFailShowMessage(returnCode, response.returnMessage, callback, null);
                                break;
                        }
                        super.onFail(response);
                    }

                }));

    }

    final void requestSmsCode(String cinemaLinkId, String cardNumber, String orderNumber, final PayCallback callback) {
        final SendCardOrderSMSCodeRequest request = new SendCardOrderSMSCodeRequest(cinemaLinkId, cardNumber, orderNumber);
        prepareShawshank(serviceId).asyncRequest(new ShawshankRequest<SendCardOrderSMSCodeResponse>(request,
                SendCardOrderSMSCodeResponse.class, true, SMS_REQUEST_CODE, new ShawshankDefaultListener<SendCardOrderSMSCodeResponse>() {

                    @Override
                    public void onPreExecute() {
                        callback.showLoading();
                    }

                    @Override
                    public void onSuccess(ShawshankResponse<SendCardOrderSMSCodeResponse> response) {
                        DialogManager.getInstance().dismissLoading();
                        // The countdown starts only when the response carries a model with
                        // bizValue, using its resend timeout in seconds.
                        if (response.model != null && response.model.bizValue != null) {
                            CardDialogHelper.getInstance().startSmsCountdown(dialog, ((SendCardOrderSMSCodeMo) response.model.bizValue).smsCodeResendTimeoutSeconds);
                        }
                    }

                    @Override
                    public void onFail(final ShawshankResponse<SendCardOrderSMSCodeResponse> response) {
                        DialogManager.getInstance().dismissLoading();
                        // SMS failures are shown in the card dialog without failing the payment
                        // callback, so the payment stays open.
                        CardDialogHelper.getInstance().showPayFailDialog(activity, dialog, response.returnCode, response.returnMessage, null);
                    }
                }));
    }

    /**
     * While the card dialog is showing, the error goes into it and the callback is not called
     * here; otherwise the callback gets the code and message and the dialog reference is cleared.
     */
    public void onPayFailShowMessage(final int errorCode, final String message, PayCallback callback,
                                     DialogClickListener listener) {
        if(dialog != null && dialog.isShowing()) {
            CardDialogHelper.getInstance().showPayFailDialog(activity, dialog, errorCode, message, listener);
        }else {
            callback.onFail(errorCode,message);
            dismissDialog();
        }
    }

    /**
     * Static and null-checked, so it can run repeatedly and without an instance.
     */
    public static void dismissDialog(){
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
