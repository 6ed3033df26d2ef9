/*
 * Drives the member card application and payment screen. The constructor reads a MemberCardApplyVo
 * from the arguments bundle or the intent, then requests the cinema's pay tools. The helper
 * callbacks built in the constructor receive the service responses, and the public methods below
 * update the dialogs, the pay tool list and the activity result. submitPayment first submits the
 * application with the selected pay tool; once applyPayResult holds an earlier response, it pays
 * that order through PayManager instead of applying again. Requests carry requestId so
 * cancelRequests can drop them.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.widget.ListView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BasePresenter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.adapter.PayToolAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.biz.model.MemberCardApplyPayMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.requestMo.MemberCardApplyPayRequestMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoRequestMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.biz.rpc.PayServiceConfig;
import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.List;

public class MemberCardApplyPresenter2
    extends BasePresenter {

    // 支付服务
    private MemberCardService payService;

    // 订单服务
    private OrderService memberCardService;

    /**
     * Computed once from this presenter's identity hash. Requests sent through payService and
     * memberCardService carry it, so cancelRequests can cancel them by the same id.
     */
    private int requestId = hashCode();

    // 会员申请数据的响应回调
    private ResultCallback<MemberCardApplyPayMo> applyPayCallback;

    // 提交支付的回调
    private PayCallback payCallback;

    // 订单状态查询回调
    private ResultCallback<GetCardOrderMo> cardOrderCallback;

    // 支付工具查询回调
    private DefaultResultCallback<PayInfoMo> payInfoCallback;

    /**
     * Listener for the confirm/cancel prompt that onPayToolLoadFail shows when loading pay tools
     * fails.
     */
    private DialogActionListener retryDialog;

    /**
     * Listener passed to the prompt in every branch of showRetryDialog.
     */
    private DialogActionListener cancelDialog;

    // 申请会员卡VO对象
    public ObservableField<MemberCardApplyVo> applyVo = new ObservableField<>();

    // 支付工具列表VO
    PayToolListVo payToolList;

    // 会员卡订单号，用于查询订单状态
    String cardOrderNo;

    // 之前提交过的支付请求的返回结果
    MemberCardApplyPayMo applyPayResult;

    // 支付工具列表
    private ListView payToolListView;

    /**
     * Set only by onPayToolSelected for an index inside the loaded list; submitPayment sends
     * nothing while it is null.
     */
    private PayToolVo selectedPayTool;

    /**
     * Created on the first bindPayToolAdapter call and reused afterwards, so the list view keeps
     * one adapter.
     */
    private PayToolAdapter payToolAdapter;

    public IconTextViewModel headerAction;

    /**
     * Services and callbacks are set up before loadArguments because that method may call
     * queryApplyStatus at once, and queryApplyStatus uses memberCardService and payInfoCallback.
     */
    public MemberCardApplyPresenter2(Activity activity, Bundle arguments, Intent intent) {
        super(activity);
        initServices();
        initCallbacks();
        initOrderCallback();
        initPayInfoCallback();
        initDialogs();

        // 解析参数
        loadArguments(arguments, intent);

    }

    // 从参数中读取申请会员卡数据
    protected void loadArguments(Bundle arguments, Intent intent) {
        // The arguments bundle is read first; the intent extra is used only when no bundle was
        // passed.
        MemberCardApplyVo applyVo = null;
        if (arguments != null) {
            applyVo = (MemberCardApplyVo)arguments.getSerializable("memberCardApplyVo");
        } else if (intent != null) {
            applyVo = (MemberCardApplyVo)intent.getSerializableExtra("memberCardApplyVo");
        }
        // Without application data, both the header and the pay tool query are skipped.
        if (applyVo != null) {
            this.applyVo.set(applyVo);
            headerAction = new IconTextViewModel(0, TicketApplication.getResString(
                    R.string.iconf_xiangzuojiantou), 8, null,
                    applyVo.gradeDesc);
            // 查询支付工具列表
            queryApplyStatus();
        }
    }

    /**
     * 初始化需要的服务
     */
    private void initServices() {

        // Go by the types here: payService holds the MemberCardService (application and card order
        // queries) and memberCardService holds the OrderService (pay info).
        payService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(
                MemberCardService.class.getName(), PayServiceConfig.class.getName());

        memberCardService = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceConfig.class.getName());

    }

    private void initCallbacks() {

        // 初始化提交会员开卡结果的回调方法
        applyPayCallback = new MemberCardApplyPayCallback(this);

        // 初始化提交支付信息的回调方法
        payCallback = new PayResultCallback(this);
    }

    /**
     * 初始化订单状态查询回调
     */
    private void initOrderCallback() {

        // 初始化订单查询的回调方法
        cardOrderCallback = new CardOrderQueryCallback(this);

    }

    private void initPayInfoCallback() {

        payInfoCallback = new PayToolLoadCallback(this);
    }

    private void initDialogs() {

        /* 初始化加载支付工具失败时提示框的回调 */
        this.retryDialog = new FirstDialogLeftListener(this);

        /* 初始化查询申请状态失败时提示框的回调 */
        this.cancelDialog = new SecondDialogLeftListener(this);
    }

    /**
     * 执行支付接口，包含申请支付记录会员卡卡号，金额，支付信息等
     */
    public void submitPayment() {
        if (selectedPayTool != null) {
            // A null applyPayResult means no application response is held yet, so the full
            // application is sent with the chosen pay tool id and platform type. Otherwise the
            // held order is paid directly and no new application is made.
            if (applyPayResult == null) {

                MemberCardApplyVo applyVo = this.applyVo.get();
                if (applyVo != null) {
                    MemberCardApplyPayRequestMo applyRequest = new MemberCardApplyPayRequestMo(
                            applyVo.cinemaLinkId, applyVo.cardNumber,
                            applyVo.pass, applyVo.minChargeAmount, applyVo.cardCost, applyVo.memberShip,
                            applyVo.consumeTimes, applyVo.gradeId, applyVo.usePolicyId,
                            applyVo.idCardNo, applyVo.cardMobile, applyVo.memberName, selectedPayTool.getPayToolId());

                    // totalPrice goes as a separate argument beside the request object, and the
                    // response goes to applyPayCallback.
                    payService.applyMemberCardPay(activity, this.requestId, selectedPayTool
                            .getPayToolPlatformType(), applyVo.totalPrice, applyRequest,
                            applyPayCallback);
                }
            } else {

                // 会员卡已经申请好，直接发起支付
                PayManager.getInstance().pay(activity, applyPayResult.orderId, applyPayResult
                        .payMethod, applyPayResult.result,
                        null, payCallback);

            }
        } else {
            // Nothing is sent until a pay tool has been chosen.
            AppUtils.getInstance().showToastRes(R.string.select_pay_method);
        }
    }

    /**
     * 加载用于支付的支付工具
     */
    public void queryApplyStatus() {

        if (applyVo != null) {

            // Only cinemaLinkId is filled in on the request, and the other four fields are null;
            // the response goes to payInfoCallback.
            GetPayInfoRequestMo payInfoRequest = new GetPayInfoRequestMo(applyVo.get().cinemaLinkId,
                    null, null, null, null);
            this.memberCardService.getOrderPayInfo(requestId, payInfoRequest,
                    payInfoCallback);
        }

    }

    /**
     * Updates the selection only for an index inside the loaded list, then redraws the list,
     * passing that index to the adapter.
     */
    public void onPayToolSelected(int index) {
        // 更新选中的支付工具
        if (payToolList != null && index < payToolList.getListPayToolVo().size()) {
            selectedPayTool = payToolList.getListPayToolVo().get(index);
        }
        if (payToolList != null) {
            showPayTools(payToolList.getListPayToolVo(), index);
        }
    }

    /**
     * 展示支持的支付工具列表
     *
     * @param payTools
     *            支付工具列表
     * @param index
     *            列表选中项
     */
    public void showPayTools(List<PayToolVo> payTools, int index) {

        CommonDialogs.getInstance().dismissLoading();

        bindPayToolAdapter(payTools, index);
    }

    /**
     * 绑定支付方式列表适配器
     */
    private void bindPayToolAdapter(List<PayToolVo> payTools, int index) {
        // payToolListView must have been set through setPayToolListView before the first call,
        // because the new adapter is attached to it. Later calls only swap the list and the
        // selected index, then refresh.
        if (payToolAdapter == null) {
            payToolAdapter = new PayToolAdapter(activity, payTools, null, index);
            payToolListView.setAdapter(payToolAdapter);
        } else {
            payToolAdapter.setPayToolList(payTools);
            payToolAdapter.setSelectedIndex(index);
            payToolAdapter.notifyDataSetChanged();
        }
        AppUtils.getInstance().getListViewHeight(payToolListView);
    }

    /**
     * 处理支付失败的结果
     *
     * @param errMsg
     *            消息提示
     */
    public void onPayFail(String errMsg) {

        CommonDialogs.getInstance().dismissLoading();

        // 弹出错误信息
        AppUtils.getInstance().showToastOrResource(activity, errMsg, R.string.pay_fail);
    }

    /** 支付工具拉取失败，重试还是放弃 */
    public void onPayToolLoadFail(String errMsg) {

        // 展示支付工具加载失败信息
        CommonDialogs.getInstance().dismissLoading();

        // Shows both a toast and a confirm/cancel prompt; the button handling lives in
        // retryDialog.
        AppUtils.getInstance().showToastRes(R.string.loading_pay_tool_fail);

        CommonDialogs.getInstance()
                .showPrompt(activity, TicketApplication.getResString(R.string.loading_pay_tool_fail),
                        TicketApplication.getResString(R.string.ensure),
                        TicketApplication.getResString(R.string.cancel),
                        retryDialog).show();
    }

    /**
     * Needs cardOrderNo to be set and applyVo to hold data before it is called; the card order
     * status comes back to cardOrderCallback.
     */
    public void queryPayInfo() {
        // 查询会员卡订单状态
        payService.getCardOrder(requestId, applyVo.get().cinemaLinkId, cardOrderNo,
                cardOrderCallback);
    }

    public void onApplySuccess(String message) {

        CommonDialogs.getInstance().dismissLoading();

        // 弹出成功信息
        AppUtils.getInstance().showToastOrResource(activity, message, R.string.apply_member_card_success);

        // 结束当前的页面
        if (activity != null) {
            // RESULT_OK tells the opening screen that the card application succeeded.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * 申请会员卡失败，提示错误信息
     *
     */
    public void onApplyFail(String message) {
        CommonDialogs.getInstance().dismissLoading();
        // 弹出错误信息
        AppUtils.getInstance().showToastOrResource(activity, message,
                R.string.create_apply_member_card_fail);
    }

    public void showQueryDialog() {
        // 显示轮询对话框
        CommonDialogs.getInstance().dismissLoading();
        // Any current loading dialog is dismissed first, so the polling dialog replaces it instead
        // of stacking on top.
        CommonDialogs.getInstance().showLoadingDialog(activity,
                TicketApplication.getResString(R.string.qry_member_card_apply), false, false);
    }

    /**
     * Every branch shows the same retry/cancel prompt handled by cancelDialog and differs only in
     * its text. An empty message gives the generic query-failure text. With needResolKey false,
     * the message is shown as it is. With needResolKey true, the message is treated as a card
     * order status key.
     */
    public void showRetryDialog(String message, boolean needResolKey) {
        CommonDialogs.getInstance().dismissLoading();
        if (!AppUtils.getInstance().isEmpty(message)) {

            // 查询状态失败，直接弹出领卡状态对应的消息提示
            if (needResolKey) {
                // Builds a string resource name from the status, e.g. message "X" looks up
                // card_order_type_X in the app package; getIdentifier returns 0 when no such
                // string exists.
                int msgCode = TicketApplication.getAppResources().getIdentifier(
                        "card_order_type_" + message, "string",
                        TicketApplication.getInstance().getPackageName());
                // An unknown status key falls back to the generic query-failure text.
                if (msgCode != 0) {
                    // 弹出提示，并引导用户重新申请
                    CommonDialogs.getInstance().showPromptWithFlag(activity,
                            TicketApplication.getResString(msgCode),
                            TicketApplication.getResString(R.string.retry),
                            TicketApplication.getResString(R.string.cancel),
                            cancelDialog, false).show();
                } else {
                    // 弹出提示，并引导用户重新申请
                    CommonDialogs.getInstance().showPromptWithFlag(activity,
                            TicketApplication.getResString(R.string.qry_member_card_apply_fail),
                            TicketApplication.getResString(R.string.retry),
                            TicketApplication.getResString(R.string.cancel),
                            cancelDialog, false).show();
                }
            } else {

                // 弹出提示，并引导用户重新申请
                CommonDialogs.getInstance().showPromptWithFlag(activity, message,
                        TicketApplication.getResString(R.string.retry),
                        TicketApplication.getResString(R.string.cancel),
                        cancelDialog, false).show();
            }
        } else {

            // 弹出提示，并引导用户重新申请
            CommonDialogs.getInstance().showPromptWithFlag(activity,
                    TicketApplication.getResString(R.string.qry_member_card_apply_fail),
                    TicketApplication.getResString(R.string.retry),
                    TicketApplication.getResString(R.string.cancel),
                    cancelDialog, false).show();
        }
    }

    public void showMessageDialog(int messageRes) {
        // Skipped when the presenter has no activity, because the loading dialog is shown on one.
        if (activity != null) {
            CommonDialogs.getInstance().showLoading(activity, TicketApplication.getResString(messageRes),
                    false);
        }
    }

    /**
     * 取消请求
     */
    public void cancelRequests() {
        if (payService != null) {
            payService.cancel(requestId);
        }
        if (memberCardService != null) {
            memberCardService.cancel(requestId);
        }
    }

    public void setPayToolListView(ListView payToolListView) {
        this.payToolListView = payToolListView;
    }

    @Override
    public void onStop() {

        // On stop, the OrderService is reset and PayManager is released; pending requests are
        // cancelled only later, in onDestroy.
        memberCardService.reset();
        PayManager.getInstance().release();
    }

    @Override
    public void onDestroy() {
        // Cancels this presenter's requests and any loading dialog before the base class cleanup
        // runs.
        cancelRequests();
        CommonDialogs.getInstance().cancelLoading();
        super.onDestroy();
    }
}
