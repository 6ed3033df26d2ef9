/*
 * Shows the result of a member card recharge. The recharge view model is read from saved state or
 * the intent, and the order is queried at once; CardOrderCallback reports back through
 * showQueryDialog, the memberCard field or showErrorDialog. The error prompt offers retry and
 * cancel, and RechargeRetryListener runs queryOrder again on retry. The order of the constructor's
 * steps matters: the dialog listener and order callback must exist before queryOrder sends the
 * request. Back and close both finish the activity with RESULT_OK.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BasePresenter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRechargeVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.rpc.PayServiceConfig;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

public class MemberCardRechargePresenter extends BasePresenter {

    public IconTextViewModel titleBar;
    private Dialog dialog;

    private int requestId = hashCode();
    public ObservableField<MemberCardVo> memberCard = new ObservableField<>();
    private MemberCardService memberCardService;
    private ResultCallback<GetCardOrderMo> orderCallback;


    private MemberCardRechargeVo rechargeVo;
    private String packageName;

    public MemberCardRechargePresenter(Activity activity, Bundle savedInstanceState, Intent intent) {
        super(activity);
        // Saved state wins over the intent when the activity is recreated.
        if (savedInstanceState != null) {
            if (rechargeVo == null) {
                rechargeVo = (MemberCardRechargeVo) savedInstanceState.get("memberCardRechargeVo");
            }
        } else if (intent != null) {
            rechargeVo = (MemberCardRechargeVo) intent.getSerializableExtra("memberCardRechargeVo");
        }

        initService();
        initDialogListener();
        initCallback();
        queryOrder();
    }

    /**
     * Builds a back-arrow title bar titled with the recharge success text.
     */
    public void initTitleBar() {
        titleBar = new IconTextViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou),
                8, null, TicketApplication.getResString(R.string.recharge_success));
    }

    private void initService() {
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), PayServiceConfig.class.getName());
    }

    public void queryOrder() {
        // Without a recharge view model no query is sent and the screen shows no card. Retries
        // reuse the same cinema link id and order id.
        if (rechargeVo != null) {
            memberCardService.getCardOrder(requestId, rechargeVo.getCinemaLinkId(), rechargeVo.getCardOrderId(), orderCallback);
        }
    }

    private void initCallback() {
        orderCallback = new CardOrderCallback(this);
    }

    public void showQueryDialog() {
        if (activity != null) {
            CommonDialogs.getInstance().showLoadingDialog(activity, TicketApplication.getResString(R.string.qry_recharge_result), false, false);
        }
    }

    /**
     * Picks the prompt text. With isStr true, orderStatus is a status code looked up as string
     * card_order_type_<status>: status "timeout" uses card_order_type_timeout if that exists, else
     * the generic failure text. With isStr false, the text is shown as given. An empty status
     * always gives the generic failure text.
     */
    public void showErrorDialog(String orderStatus, boolean isStr) {
        CommonDialogs.getInstance().dismissLoading();
        // Closes the query dialog before the prompt so the two do not overlap.
        if (AppUtils.getInstance().isEmpty((Object) orderStatus) || activity == null) {
            dialog = CommonDialogs.getInstance().showPromptWithFlag(activity,
                    TicketApplication.getResString(R.string.qry_recharge_fail), TicketApplication.getResString(R.string.retry),
                    TicketApplication.getResString(R.string.cancel), dialogListener, false);
        } else {
            packageName = activity.getPackageName();
            if (isStr) {
                int id = TicketApplication.getAppResources().getIdentifier("card_order_type_" + orderStatus, "string", packageName);
                if (id != 0) {
                    dialog = CommonDialogs.getInstance().showPromptWithFlag(activity, TicketApplication.getResString(id), TicketApplication.getResString(R.string.retry),
                            TicketApplication.getResString(R.string.cancel), dialogListener, false);
                } else {
                    dialog = CommonDialogs.getInstance().showPromptWithFlag(activity, TicketApplication.getResString(R.string.qry_recharge_fail), TicketApplication.getResString(R.string.retry),
                            TicketApplication.getResString(R.string.cancel), dialogListener, false);
                }
            } else {
                dialog = CommonDialogs.getInstance().showPromptWithFlag(activity, orderStatus, TicketApplication.getResString(R.string.retry),
                        TicketApplication.getResString(R.string.cancel), dialogListener, false);
            }
        }
        // The prompt is kept in the dialog field so onDestroy can dismiss it.
        dialog.show();
    }

    private void initDialogListener() {
        dialogListener = new RechargeRetryListener(this);
    }

    /**
     * Assigned by initDialogListener in the constructor, before queryOrder can lead to a prompt
     * that uses it.
     */
    private DialogActionListener dialogListener;

    @Override
    public void onBackPressed() {
        if (activity != null) {
            // The result is RESULT_OK whether or not the order query succeeded.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onClose() {
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        // Closes both dialogs so none outlives the activity, then cancels the order query by the
        // same requestId used in queryOrder.
        CommonDialogs.getInstance().dismissLoading();
        if (dialog != null) {
            dialog.dismiss();
        }

        if (memberCardService != null) {
            memberCardService.cancel(requestId);
        }
        super.onDestroy();
    }


}
