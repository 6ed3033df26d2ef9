/*
 * Confirms a goods order on screen while leaving the order logic to a presenter. User taps and
 * lifecycle events are forwarded to the presenter, which calls back through the view interface to
 * fill in goods, prices, privilege text, refund state and the phone number. The activity shows the
 * pay tool selector, the member card password dialog and prompt dialogs, and starts other screens
 * for privilege choice, invoice editing, recharge, card binding, order detail and payment success.
 * A pay detail panel with a dark overlay is opened and closed through paired animations. The
 * confirm button is disabled while ordering and re-enabled by failure callbacks such as payFail.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.mvvm.adapter.BaseRecycleViewAdapter;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.pages.BaseConfirmOrderPresenter;
import com.quanonix.ticket.app.presenter.pages.confirmorder.ConfirmGoodOrderPresenter;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmGoodOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.adapter.OrderGoodsAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.app.ui.widget.dialog.DialogPresenter;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.pay.CardDialogHelper;
import com.quanonix.ticket.common.pay.callback.MemberCardInputAdapter;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.binding.ActivityConfirmGoodOrderBinding;

import java.util.List;

/**
 * View side of the confirm-goods-order page; the type parameter gives the base class the generated
 * layout binding, which is used here through the inherited binding field.
 */
public class ConfirmGoodOrderActivity extends TicketActivity<ActivityConfirmGoodOrderBinding> implements AConfirmGoodOrderVInterface {

    /** 支付详情遮罩的显示与隐藏动画 */
    private Animation showDetailAnim;
    private Animation hideDetailAnim;
    /** 支付详情面板的显示与隐藏动画 */
    private Animation hideSummaryAnim;
    private Animation showSummaryAnim;
    /** 优惠选择请求码 */
    public static final int REQUEST_SELECT_PRIVILEGE = 102;
    /** 选择支付工具对话框监听 */
    private DialogPresenter payToolSelectListener;
    /** 提示对话框按钮监听 */
    private DialogActionListener cancelDialogListener;
    /** 会员卡密码输入回调 */
    private MemberCardInputAdapter memberCardPayCallback;
    /** 无抵扣时的显示文案 */
    private String zeroMoneyText;
    /** 最大支付详情视图显示高度 */
    private int maxDetailHeight;
    /**
     * Last invoice description returned by the invoice editor; it is replaced on each successful
     * edit result and shown in the invoice information text view.
     */
    private String invoiceTips = "";
    /** 支付详情视图正在关闭的标识 */
    boolean detailToggling = false;
    /** 支付工具列表项的点击监听 */
    private SparseArray<ItemClickListener> payToolListeners;

    /**
     * These views are looked up by ButterKnife.bind in onCreate, so they stay null until that call
     * and must not be touched earlier.
     */
    @Bind(R.id.ppdd_good_list)ListView ppddGoodList;
    @Bind(R.id.ppdd_line)View line;
    @Bind(R.id.ibntkl_buy_attention_detail_tv)TextView ibntklBuyAttentionDetailTv;
    @Bind(R.id.igml_cinema_name_tv)TextView igmlCinemaNameTv;
    @Bind(R.id.igml_good_list)ListView igmlGoodList;
    @Bind(R.id.igml_good_name_tv)TextView igmlGoodNameTv;
    @Bind(R.id.igml_good_count_tv)TextView igmlGoodCountTv;
    @Bind(R.id.ppdd_good_content_layout)LinearLayout ppddGoodContentLayout;
    @Bind(R.id.ppdd_good_fee_layout)LinearLayout ppddGoodFeeLayout;
    @Bind(R.id.ppdd_good_fee_tv)TextView ppddGoodFeeTv;
    @Bind(R.id.ppdd_compensation_layout)LinearLayout ppddCompensationLayout;
    @Bind(R.id.ppdd_other_favourable_layout)LinearLayout ppddFavourableLayout;
    @Bind(R.id.ppdd_favourable_text)TextView ppddFavourableText;
    @Bind(R.id.ppdd_favourable_price)TextView ppddFavourablePrice;
    @Bind(R.id.ihb_tv_name)TextView ihbTvName;
    @Bind(R.id.acgo_invoice_information_layout)LinearLayout acgoInvoiceInformationLayout;
    @Bind(R.id.acgo_invoice_information_tv)TextView acgoInvoiceInformationTv;
    @Bind(R.id.acgo_invoice_information_line)View acgoInvoiceInformationLine;

    /** 选择支付工具对话框 */
    private Dialog payToolDialog;
    /** 提示对话框 */
    private Dialog alertDialog;
    /** 会员卡密码输入对话框 */
    private Dialog favourableDialog;
    /**
     * Request code used only to recognise a result that clears the presenter's refresh flag in
     * onActivityResult.
     */
    public static final int REQUEST_ORDER_REFRESH = 4002;
    /**
     * Request code for the invoice editor started from the invoice information row; its result
     * carries the invoiceTips and invoiceInfo extras.
     */
    public static final int REQUEST_EDIT_INVOICE = 4001;

    /**
     * Created once in initPresenter and kept if already set; button taps, lifecycle steps and
     * activity results are passed to it.
     */
    BaseConfirmOrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and the binding assigned before super.onCreate runs, so the
        // inherited binding field is already set for the base class; ButterKnife.bind then finds
        // the @Bind views in that content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_good_order);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The saved bundle goes to the presenter, so the state written by prepareState in
        // onSaveInstanceState comes back to it here.
        initPresenter(savedInstanceState, getIntent());

        // Built from a minus sign, the money string and 0; updatePrivilegeItem compares the
        // deduction text to it to tell whether any deduction applies.
        zeroMoneyText = "-"+getString(R.string.money) +"0";
        initListeners();
        initEnsureButton();
        initVisibility();
        initAnimations();
    }

    /** init view animations */
    private void initAnimations() {
        // Half the screen height in pixels caps the pay detail panel; on a 1920 px tall screen the
        // cap is 960 px.
        maxDetailHeight = AppUtils.getInstance().getDisplayMetrics(this).heightPixels / 2;

        // Alpha animations fade the dark overlay and the summary animations move the detail panel;
        // each animation gets its own listener object constructed with this activity.
        showDetailAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_show_half_second);
        showDetailAnim.setAnimationListener(new ConfirmGoodOrderShowAnimationListener(this));
        hideDetailAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_hide_half_second);
        hideDetailAnim.setAnimationListener(new ConfirmGoodOrderHideAnimationListener(this));

        showSummaryAnim = AnimationUtils.loadAnimation(this, R.anim.show_summary);
        showSummaryAnim.setAnimationListener(new ConfirmGoodOrderShowPanelAnimationListener(this));
        hideSummaryAnim = AnimationUtils.loadAnimation(this, R.anim.hide_summary);
        hideSummaryAnim.setAnimationListener(new ConfirmGoodOrderHidePanelAnimationListener(this));
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its own state into the bundle first and returns it, and that bundle
        // is what the base class saves.
        super.onSaveInstanceState(presenter.prepareState(outState));
    }

    /** 点击优惠栏 */
    @OnClick(R.id.ppdd_other_favourable_layout)
    public void onClickSelectFavLayout() {
        // Taps on the other-favourable row are handed to presenter.showEmpty; the activity itself
        // does nothing else here.
        presenter.showEmpty();
    }

    private void initListeners() {
        // 选择支付工具对话框监听
        payToolSelectListener = new ConfirmGoodOrderDialogCallback(this);
        // 提示对话框点击监听
        cancelDialogListener = new ConfirmGoodOrderDialogListener(this);
        // 会员卡密码输入回调
        memberCardPayCallback = new ConfirmGoodOrderPassCallback(this);
        binding.setRefundClickListener(new ConfirmGoodOrderPayClickListener(this));
    }

    /**
     * 初始化确定按钮
     */
    private void initEnsureButton() {
        binding.setPrice(getString(R.string.ensure_order));
    }

    /** 初始化Presenter对象，用于页面的逻辑处理 */
    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        // Stored in halfScreenHeight, computed the same way as maxDetailHeight in initAnimations.
        halfScreenHeight =AppUtils.getInstance().getDisplayMetrics(this).heightPixels / 2;
        // Keeping an existing presenter means a second call only re-runs init on the same
        // instance.
        if (presenter == null) {
            presenter = new ConfirmGoodOrderPresenter();
        }
        presenter.init(this, savedInstanceState, intent);

    }


    @OnClick(R.id.acgo_submit_order_tv)
    public void onClickEnsure() {
        // The submit tap is forwarded to presenter.showContent; button state changes come later
        // through ordering and the failure callbacks.
        presenter.showContent();
    }

    /**
     * 点击按钮后，显示发送获取支付信息请求中状态。
     */
    @Override public void loadingPayInfo(){
        // The loading dialog is closed later by dismissLoading calls in payInfoFail,
        // cancelLoading, createTicketOrderFail, payFail, onPause or onDestroy.
        CommonDialogs.getInstance().showLoading(this, getString(R.string.get_pay_info), false);
    }

    /**
     * 发送支付单元请求失败
     * @param msg 错误提示
     */
    @Override public void payInfoFail(String msg){
        // Loading is closed and the confirm button re-enabled so the user can retry; msg and the
        // get_pay_info_fail string both go to showToastOrResource.
        CommonDialogs.getInstance().dismissLoading();
        binding.buttonConfirm.setEnabled(true);
        AppUtils.getInstance().showToastOrResource(this, msg, R.string.get_pay_info_fail);
    }

    /** 商品列表信息 */
    private OrderGoodsAdapter goodListAdapter;

    /**
     * 更新商品列表信息
     */
    @Override public void updateGoodsDetail(String cinemaName, List<OrderGoodVO> goodForDisplay, int goodType, String goodTypeUnit, int goodModel) {
        // The cinema name is only written when isEmpty3 reports it non-empty, so an empty value
        // keeps the previous text.
        if (!AppUtils.getInstance().isEmpty3(cinemaName)) {
            igmlCinemaNameTv.setText(cinemaName);
        }
        if (!AppUtils.getInstance().isEmpty3(goodForDisplay)) {
            binding.acgoGoodLayout.setVisibility(View.VISIBLE);
            // The adapter is created on the first non-empty list and afterwards only gets new
            // items plus notifyDataSetChanged, so the ListView keeps one adapter for the
            // activity's life.
            if (goodListAdapter == null) {
                goodListAdapter = new OrderGoodsAdapter(ConfirmGoodOrderActivity.this, goodForDisplay, R.layout.listitem_good);
                igmlGoodList.setAdapter(goodListAdapter);
            } else {
                goodListAdapter.setItems(goodForDisplay);
                goodListAdapter.notifyDataSetChanged();
            }
            AppUtils.getInstance().getListViewHeight(igmlGoodList);
        } else {
            // The same layout's visibility is also set by updateGoodsPrice, so whichever of the
            // two runs last decides it.
            binding.acgoGoodLayout.setVisibility(View.GONE);
        }
    }

    @Override public void updateGoodsInfo(String goodName, int goodType, int goodModel) {
        // The goods name is followed by the "and" string and the count reads x plus goodType, so
        // goodType 3 shows x3; goodModel is not used here.
        igmlGoodNameTv.setText(goodName + getString(R.string.and));
        igmlGoodCountTv.setText("x" + String.valueOf(goodType));
    }

    @Override public void updateAttentionBuyDetail(String ibntklBuyDetail, boolean isShowGoodList) {
        // When isShowGoodList is false nothing changes, so a header shown earlier stays visible.
        if(isShowGoodList){
            binding.headerBack.getRoot().setVisibility(View.VISIBLE);
            ibntklBuyAttentionDetailTv.setText(ibntklBuyDetail);
        }
    }

    @Override public void updateGoodsPrice(String goodPrice, int goodPriceFlag, String hasFee, String priceSuffix, int priceCount,int orderType) {
        // Only orderType 100 shows the goods block and fee text; any other value hides the block.
        // The price text below is set in both cases.
        if(100==orderType) {
            binding.acgoGoodLayout.setVisibility(View.VISIBLE);
            // A fee of exactly "0" hides the fee line; any other string is shown in parentheses
            // after the has_fee and money strings, formatted by formatDecimal.
            if ("0".equals(hasFee)) {
                binding.acgoGoodFeeText.setVisibility(View.GONE);
            } else {
                binding.acgoGoodFeeText.setVisibility(View.VISIBLE);
                binding.acgoGoodFeeText.setText("(" + getString(R.string.has_fee) + getString(R.string.money) + NumberFormatter.getInstance().formatDecimal(hasFee) + ")");
            }
        }else{
            binding.acgoGoodLayout.setVisibility(View.GONE);
        }
        // The false argument means no minus sign is added to the price.
        setPriceText(binding.acgoGoodPriceText, goodPrice, goodPriceFlag, priceSuffix, priceCount, false);
    }

    /** 更新认证手机号 */
    @Override public void updatePhoneNum(String phoneNum){
        // A null number leaves the field as it is; a non-empty one also moves the cursor to its
        // end, so an 11-character number puts it at index 11.
        if(phoneNum != null) {
            binding.inputEditText.setText(phoneNum);
            if(phoneNum.length() > 0){
                //设置光标
                binding.inputEditText.setSelection(phoneNum.length());
            }
        }
    }

    /** 传递的信息错误 */
    @Override
    public void illegalValue() {
        // Re-enables the confirm button so the user can submit again after the illegal-value
        // toast; showOrderDetail also calls this when given no privilege.
        binding.buttonConfirm.setEnabled(true);
        AppUtils.getInstance().showToastMessage(this, getString(R.string.illegalValue));
    }

    @Override
    public Activity getContext() {
        return this;
    }

    /**
     * 创建订单失败
     * @param msg 错误提示
     */
    @Override
    public void createTicketOrderFail(String msg) {
        binding.buttonConfirm.setEnabled(true);
        CommonDialogs.getInstance().dismissLoading();
        AppUtils.getInstance().showToastOrResource(this, msg, R.string.create_order_fail);
    }

    /** 更新总价显示 */
    @Override
    public void updateTotalPrice(String totalPrice, int totalCount) {
        // totalCount is ignored; only the price string is shown.
        binding.acgoTotalTv.setText(totalPrice);
    }

    /**
     * Formats a price through MemberCardHelper.formatCardBalance; with isMock true a minus sign is
     * prefixed, so a formatted 12.00 would show as -12.00.
     */
    private void setPriceText(TextView view, String priceBalance, int priceType, String memberCard, int isFoodSet, boolean isMock) {
        if (isMock) {
            view.setText("-" + MemberCardHelper.getInstance().formatCardBalance(priceBalance, priceType, memberCard, isFoodSet));
        } else {
            view.setText(MemberCardHelper.getInstance().formatCardBalance(priceBalance, priceType, memberCard, isFoodSet));
        }
    }

    /**
     * 跳转会员卡充值界面
     */
    @Override
    public void goMemberCardRechargeView(Bundle data) {
        // The recharge, bind, order detail and success screens are all started with the
        // presenter's bundle copied in as extras and no result expected.
        Intent intent = new Intent();
        intent.setClass(this, MemberCardRecharegeActivity.class);
        intent.putExtras(data);
        startActivity(intent);
    }

    @Override
    public void hasNoPhone() {
        AppUtils.getInstance().showToastMessage(this, getString(R.string.no_phone));
    }

    @Override
    public void hasNoPayMethod() {
        AppUtils.getInstance().showToastMessage(this, getString(R.string.not_useful_method));
    }

    /** 支付工具列表Adapter */
    private BaseRecycleViewAdapter payToolRecyclerAdapter;

    /**
     * Item holder for the current pay tool list; it is recreated on each setupPayToolAdapter call.
     */
    private AdapterItems<PayToolVo> payToolAdapter;

    /** 显示支付工具选择对话框 */
    @Override public void showPayToolSelector(String balance, int balanceFlag, String balanceSuffix, int balanceCount, String payToolTip,
    String payToolHint, List<PayToolVo> payToolVoList){
        // Any earlier pay tool dialog is dismissed first, so repeated calls leave only one open
        // and payToolDialog refers to the latest.
        CommonDialogs.getInstance().dismissDialog(payToolDialog);
        setupPayToolAdapter(payToolVoList);
        // The balance is formatted the same way as prices, and the dialog gets the shared recycler
        // adapter, the new item holder, the shared selection listener and the inherited
        // currentSkin.
        payToolDialog = CommonDialogs.getInstance().showPayToolDialog(this, getString(R.string.select_pay_tool), true,
                MemberCardHelper.getInstance().formatCardBalance(balance, balanceFlag, balanceSuffix, balanceCount),
                payToolTip, payToolHint, payToolRecyclerAdapter, payToolAdapter, CommonDialogs.dialogMaxHeight, payToolSelectListener, currentSkin);
        payToolDialog.show();
    }

    /**
     * 设置支付工具Adapter
     */
    private void setupPayToolAdapter(List<PayToolVo> payToolVoList){
        // The recycler adapter and the listener array are built once and shared by every later
        // dialog; the two listeners are registered under keys 143 and 148, the same keys onDestroy
        // removes.
        if(payToolRecyclerAdapter == null){
            payToolRecyclerAdapter = new BaseRecycleViewAdapter<>(R.layout.listitem_mvvm_paytool);
            payToolListeners=new SparseArray<>();
            payToolListeners.append(143, new ConfirmGoodOrderSelectListener(this));
            payToolListeners.append(148, new ConfirmGoodOrderIndexListener(this));
        }
        // Listeners are cleared from the previous item holder before it is replaced, so the old
        // holder no longer refers to the shared array.
        if(payToolAdapter != null){
            payToolAdapter.setListeners((SparseArray)null);
        }
        // A fresh holder wraps the new list on each call; the numeric arguments are passed to
        // AdapterItems as they are.
        payToolAdapter = new AdapterItems<>(payToolVoList, 160, 165, true);
        payToolAdapter.setListeners(payToolListeners);
    }

    /**
     * 显示不可充值提示
     */
    @Override public void changePayMethod(){
        // Shows the cant_recharge prompt with a single i_know button; unlike cantRecharge it
        // leaves the confirm button state alone.
        String tips = getString(R.string.cant_recharge);
        alertDialog = CommonDialogs.getInstance().showPrompt(this, tips, getString(R.string.i_know),
                null, cancelDialogListener);
        alertDialog.show();
    }

    /** 取消加载对话框 */
    @Override
    public void cancelLoading() {
        CommonDialogs.getInstance().dismissLoading();
    }

    /** 更新退款提示 */
    @Override
    public void showCanRefund(boolean allowRefund) {
        //是否可以退款
        if (!allowRefund) {
            // allowRefund decides only the icon: disabled with the failure glyph when false,
            // enabled with the check glyph when true.
            binding.acgoRefundMessage.setText(getString(R.string.can_refund));
            binding.acgoRefundIcon.setEnabled(false);
            binding.acgoRefundIcon.setText(getString(R.string.iconf_shibai));
        } else {
            binding.acgoRefundMessage.setText(getString(R.string.can_refund));
            binding.acgoRefundIcon.setEnabled(true);
            binding.acgoRefundIcon.setText(getString(R.string.iconf_roundcheckfill));
        }
    }

    /**
     * 更新优惠信息
     * @param couponDeductionDisplay 抵扣显示
     * @param couponType 优惠类型
     * @param couponListValidCount 是否显示活动提示
     */
    @Override public void updatePrivilegeItem(String couponDeductionDisplay, int couponType, boolean couponListValidCount){
        // The deduction branch is taken when the text differs from zeroMoneyText; asterisks and
        // minus signs are stripped, so "-5*" shows as the deduction label, two spaces and 5, and
        // the arrow icon is hidden.
        if(binding.acgoHotTag != null && !(zeroMoneyText.equals(couponDeductionDisplay))){
            binding.acgoHotTag.setText(getString(R.string.deduction)+"  "+couponDeductionDisplay.replace("*","").replace("-",""));
            binding.acgoInvoiceArrowIcon.setVisibility(View.GONE);
        } else if(couponListValidCount) {
            // With no deduction, a true couponListValidCount shows the hot activity text with the
            // arrow; otherwise the not-joined text is shown and the arrow visibility is left
            // unchanged.
            binding.acgoHotTag.setText(getString(R.string.hot_unionpay_activity));
            binding.acgoInvoiceArrowIcon.setVisibility(View.VISIBLE);
        } else {
            binding.acgoHotTag.setText( getString(R.string.not_join_activity));
        }
    }

    /**
     * 跳转绑定会员卡界面
     */
    @Override
    public void gotoBind(Bundle data) {
        Intent intent = new Intent();
        intent.setClass(this, MemberCardBindActivity.class);
        intent.putExtras(data);
        startActivity(intent);
    }

    /**
     * 显示输入密码对话框
     */
    @Override
    public void showInputMemberCardPassDialog(String memberCardNumber) {
        // The previous password dialog is dismissed and the card number stored on the shared
        // callback before a new dialog is built, so the callback holds the number of the dialog
        // being shown.
        CommonDialogs.getInstance().dismissDialog(favourableDialog);
        memberCardPayCallback.setMemberCardNumber(memberCardNumber);
        favourableDialog = CardDialogHelper.getInstance().showCardDialog(this,memberCardNumber, false, memberCardPayCallback);
        // A null return from showCardDialog shows nothing.
        if (favourableDialog != null) {
            favourableDialog.show();
        }
    }

    /**
     * 更改确认按钮内容
     */
    @Override
    public void changeEnsureText(boolean needPoint) {
        if(needPoint){
            binding.buttonConfirm.setText(R.string.pay_now);
        } else {
            binding.buttonConfirm.setText(R.string.select_pay_tool);
        }
    }

    /**
     * 跳转到选择优惠界面
     */
    @Override
    public void gotoSelectPrivilege(Bundle data) {
        Intent intent = new Intent();
        intent.setClass(this, SelectPrivilegeActivity.class);
        intent.putExtras(data);
        // The only screen started with REQUEST_SELECT_PRIVILEGE; its OK result is passed to
        // presenter.onIntent.
        startActivityForResult(intent, REQUEST_SELECT_PRIVILEGE);
    }

    /**
     * 返回当前手机号
     * @return 认证手机号
     */
    @Override
    public String getPhoneNum() {
        // Reads the current text of the phone input, so the value the user typed is returned
        // rather than the one set by updatePhoneNum.
        CharSequence phoneCS = binding.inputEditText.getEditableText().toString();
        return phoneCS.toString();
    }

    @Override
    public void updateDialogTotal(String totalPrice) {
        // The total in the pay tool dialog is only updated while it is showing and the text is
        // non-empty; the pptfl_price view is looked up inside that dialog on each call.
        if (payToolDialog != null && payToolDialog.isShowing() && !AppUtils.getInstance().isEmpty3(totalPrice)) {
            TextView totalView = (TextView)payToolDialog.findViewById(R.id.pptfl_price);
            totalView.setText(totalPrice);
        }
    }

    /**
     * 通知支付工具选择改变
     */
    @Override
    public void notifyPayToolSelect() {
        // Needs the recycler adapter made by setupPayToolAdapter, which exists only after
        // showPayToolSelector has run and before onDestroy clears it.
        payToolRecyclerAdapter.notifyDataSetChanged();
    }

    @Override public void hasNoPrivilege(){
        AppUtils.getInstance().showToastMessage(this, getString(R.string.no_privilege));
    }

    /**
     * 跳转到订单详情界面
     */
    @Override
    public void gotoMyOrderDetail(Bundle data) {
        Intent intent = new Intent();
        intent.setClass(this, MyOrderDetailActivity.class);
        intent.putExtras(data);
        startActivity(intent);
    }

    /** 支付失败 */
    @Override
    public void payFail(String msg) {
        binding.buttonConfirm.setEnabled(true);
        CommonDialogs.getInstance().dismissLoading();
        AppUtils.getInstance().showToastOrResource(this, msg, R.string.pay_fail);
    }

    /**
     * 直接返回上一个界面
     */
    @Override
    public void justBack(){
        // onBackPressed is overridden to ask the presenter, so actually leaving the screen goes
        // through this call to the base behaviour.
        super.onBackPressed();
    }


    /**
     * 跳转到支付成功界面
     */
    @Override
    public void gotoSuccess(Bundle data) {
        Intent intent = new Intent();
        intent.putExtras(data);
        intent.setClass(this, PaySuccessActivity.class);
        startActivity(intent);
    }

    /**
     * 余额不足
     */
    @Override
    public void notEnoughMoney(String balance, String amount) {
        binding.buttonConfirm.setEnabled(true);
        // The {0} and {1} placeholders in recharge_tips get the formatted balance and amount; the
        // second button offers recharge_now, and button clicks go to cancelDialogListener.
        String tips = getString(R.string.recharge_tips).replace("{0}", NumberFormatter.getInstance().formatDecimal(balance)).replace("{1}", NumberFormatter.getInstance().formatDecimal(amount));
        alertDialog = CommonDialogs.getInstance().showPrompt(this, tips, getString(R.string.cancel),
                getString(R.string.recharge_now), cancelDialogListener);
        alertDialog.show();
    }

    @Override
    public void cantRecharge() {
        // Same prompt as changePayMethod, but the confirm button is re-enabled first.
        binding.buttonConfirm.setEnabled(true);
        String tips = getString(R.string.cant_recharge);
        alertDialog = CommonDialogs.getInstance().showPrompt(this, tips, getString(R.string.i_know), null, cancelDialogListener);
        alertDialog.show();
    }

    /**
     * 点击支付按钮后，显示支付中对话框。
     */
    @Override
    public void ordering() {
        // Disabling the button blocks repeat taps while the order is placed; payFail,
        // createTicketOrderFail, payInfoFail, illegalValue, notEnoughMoney and cantRecharge turn
        // it back on.
        binding.buttonConfirm.setEnabled(false);
        CommonDialogs.getInstance().showLoadingDialog(this, getString(R.string.ordering), false, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a back press from the started screen, are ignored
        // for all three request codes.
        if (RESULT_OK == resultCode) {
            if (requestCode == REQUEST_SELECT_PRIVILEGE) {
                presenter.onIntent(data);
            }
            if(requestCode == REQUEST_EDIT_INVOICE){
                // The editor's tips text replaces the shown invoice text, and an InvoiceInfo whose
                // handle method is the empty string is dropped to null, so getInvoiceInfo and the
                // next edit see no invoice.
                invoiceTips = data.getStringExtra("invoiceTips");
                invoiceInfo = (InvoiceInfo)data.getSerializableExtra("invoiceInfo");
                acgoInvoiceInformationTv.setText(invoiceTips);
                if(invoiceInfo != null && "".equals(invoiceInfo.getHandleMethod())){
                    invoiceInfo = null;
                }
            }
            // The presenter is cast to its concrete type to clear its refresh flag;
            // onActivityResult runs before onResume, so this happens before presenter.onRefresh is
            // called there.
            if(requestCode == REQUEST_ORDER_REFRESH){
                ((ConfirmGoodOrderPresenter)presenter).setNeedRefresh(false);
            }
        }
    }

    /**
     * 点击返回
     */
    @Override
    public void onBackPressed() {
        // Back presses go to presenter.showProgress instead of closing the screen; justBack does
        // the actual return.
        presenter.showProgress();
    }

    /** 按配置设置页面的显示状态 */
    public void initVisibility() {
        // Page visibility follows the shared config presenter's isShowEnabled flag.
        binding.setVisible(AppConstants.configPresenter.isShowEnabled());
    }


    @Override
    public void onResume() {
        super.onResume();
        // The presenter refreshes on every resume, including the first one after onCreate and each
        // return from another screen.
        presenter.onRefresh();
    }

    @OnClick({R.id.acgo_invoice_information_layout})
    public void onClick() {
        // The current invoiceInfo, possibly null, goes to the editor under the "InvoiceInfo" key,
        // and the result comes back under REQUEST_EDIT_INVOICE.
        Intent intent = new Intent();
        intent.setClass(this, InvoiceEditActivity.class);
        intent.putExtra("InvoiceInfo", invoiceInfo);
        startActivityForResult(intent, REQUEST_EDIT_INVOICE);
    }

    @Override public void onPause() {
        // Dialogs are closed and an open detail panel is hidden at once, without animation, so the
        // screen comes back collapsed with the up arrow restored.
        CommonDialogs.getInstance().dismissLoading();
        CommonDialogs.getInstance().dismissDialog(payToolDialog);
        CommonDialogs.getInstance().dismissDialog(alertDialog);
        if(binding.tvPriceTime.getRoot().getVisibility() == View.VISIBLE){
            binding.tvPriceTime.getRoot().setVisibility(View.GONE);
            binding.acoDarkView.setVisibility(View.GONE);
        }
        binding.acoDetailArrowIcon.setText(getString(R.string.iconf_xiangshangjiantou));
        super.onPause();
    }

    /**
     * 返回发票信息
     */
    @Override
    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }

    @Override protected void onDestroy() {
        // Same dialog cleanup as onPause, then the presenter is finished and the references to the
        // pay tool adapter, the dialog and the two listeners are dropped.
        CommonDialogs.getInstance().dismissLoading();
        CommonDialogs.getInstance().dismissDialog(payToolDialog);
        CommonDialogs.getInstance().dismissDialog(alertDialog);
        presenter.onFinish(false);
        payToolRecyclerAdapter = null;
        payToolDialog = null;
        if(payToolListeners != null){
            // Removes the two keys registered in setupPayToolAdapter; the array exists only once
            // the pay tool dialog has been shown.
            payToolListeners.remove(143);
            payToolListeners.remove(148);
        }
        super.onDestroy();
    }

    /**
     * Adapter for the goods list inside the pay detail panel, separate from goodListAdapter.
     */
    private OrderGoodsAdapter ppddGoodAdapter;
    private int halfScreenHeight;
    /**
     * Set only from the invoice editor result; sent back to the editor and returned by
     * getInvoiceInfo.
     */
    private InvoiceInfo invoiceInfo;

    /**
     * 详情按钮点击，显示当前支付详情
     */
    @OnClick(R.id.detail_arrow_icon)
    public void onClickShowOrderDetail() {
        //是否处于关闭状态
        if (binding.tvPriceTime.getRoot().getVisibility() == View.GONE) {
            // An opening tap switches the arrow to down and hands the request to
            // presenter.showLoadError; detailToggling is reset so a later close is allowed.
            binding.acoDetailArrowIcon.setText(getString(R.string.iconf_xiangxiajiantou));
            presenter.showLoadError();
            detailToggling = false;
        } else if (!detailToggling) {
            // The flag is set before closing, so further taps while the panel is still visible do
            // not start the hide animations again.
            detailToggling = true;
            closePayDetailView();
        }
    }


    /**
     * 关闭当前支付详情视图
     */
    @Override
    public void closePayDetailView() {
        // Does nothing when the panel is already gone, so a call in that state changes nothing.
        if (binding.tvPriceTime.getRoot().getVisibility() != View.GONE) {
            binding.acoDetailArrowIcon.setText(getString(R.string.iconf_xiangshangjiantou));
            // Running animations are cleared first so the hide animations replace any show
            // animation still in progress; overlay and panel start together.
            binding.acoDarkView.clearAnimation();
            binding.tvPriceTime.getRoot().clearAnimation();
            binding.acoDarkView.startAnimation(hideDetailAnim);
            binding.tvPriceTime.getRoot().startAnimation(hideSummaryAnim);
        }
    }

    /**
     * 更新展示列表，返回列表高度
     */
    private int setupGoodList(PrivilegeVo privilegeVo, int goodsCostFlag, String goodsCostSuffix, int goodsCostCount) {
        // Returns the list height in pixels that it sets: each good adds 20 dp plus 16 dp of
        // spacing, and a good with items also adds 8 dp plus 36 dp per entry of its first items
        // array.
        int paySize = 0;
        if(ppddGoodAdapter ==null){
            ppddGoodAdapter = new OrderGoodsAdapter(this, privilegeVo.getGoodForDisplay());
        } else {
            ppddGoodAdapter.setItems(privilegeVo.getGoodForDisplay());
        }
        ppddGoodList.setAdapter(ppddGoodAdapter);
        ppddGoodAdapter.notifyDataSetChanged();
        // For example at 1 px per dp, a good whose first items entry has length 2 adds
        // 20+8+2×36+16 = 116 px and a plain good adds 36 px, so the two together give 152 px.
        int partHeight = AppUtils.getInstance().dpToPx(16,this);
        int goodHeight = AppUtils.getInstance().dpToPx(20,this);
        for (int i=0;i<ppddGoodAdapter.getCount();i++){
            OrderGoodVO orderGoodVO = ppddGoodAdapter.getGood(i);
            if(orderGoodVO.items != null && !orderGoodVO.items.isEmpty()){
                paySize += goodHeight + AppUtils.getInstance().dpToPx(8,this) + orderGoodVO.items.get(0).length * (goodHeight + partHeight);
            }else{
                paySize += goodHeight;
            }
            paySize += partHeight;
        }
        // The summed height is set on the ListView's layout params, so the list is laid out at
        // that full height.
        ViewGroup.LayoutParams lp = ppddGoodList.getLayoutParams();
        lp.height = paySize;
        ppddGoodList.setLayoutParams(lp);
        // The goods fee row appears only when the cost parses to an integer above zero.
        if(NumberFormatter.getInstance().parseInt(privilegeVo.getGoodsCost()) > 0) {
            ppddGoodFeeTv.setText(MemberCardHelper.getInstance().formatCardBalance(privilegeVo.getGoodsCost(),goodsCostFlag, goodsCostSuffix,goodsCostCount));
            ppddGoodFeeLayout.setVisibility(View.VISIBLE);
        } else {
            ppddGoodFeeLayout.setVisibility(View.GONE);
        }
        return paySize;
    }

    /**
     * 显示支付详情视图
     * @param gibePrivilege 优惠信息
     * @param otherFlavour 其他优惠文案
     * @param privilegeCount 其他优惠金额
     */
    @Override
    public void showOrderDetail(PrivilegeVo gibePrivilege, String otherFlavour, String privilegeCount, int goodsCostFlag, String goodsCostSuffix, int goodsCostCount, int privilegeDisplayType) {
        // The panel header gets the pay detail hint and the close subtitle, and the close listener
        // is attached only once.
        binding.setHint(getString(R.string.pay_detail));
        binding.setTitle("");
        binding.setSubtitle(getString(R.string.close));
        if (binding.getSecondClickListener() == null) {
            binding.setSecondClickListener(new ConfirmGoodOrderClosePayClickListener(this));
        }
        int goodHeight = 0;
        int otherFlavourHeight = 0;
        // The compensation row is hidden on every call and is not shown anywhere in this class.
        ppddCompensationLayout.setVisibility(View.GONE);
        if(gibePrivilege != null) {
            if(!AppUtils.getInstance().isEmpty3(gibePrivilege.getGoodsInfos())){
                ppddGoodContentLayout.setVisibility(View.VISIBLE);
                goodHeight = setupGoodList(gibePrivilege, goodsCostFlag, goodsCostSuffix, goodsCostCount);
            } else {
                ppddGoodContentLayout.setVisibility(View.GONE);
            }

            if (!AppUtils.getInstance().isEmpty3(otherFlavour)) {
                ppddFavourableLayout.setVisibility(View.VISIBLE);
                ppddFavourableText.setText(otherFlavour);
                ppddFavourablePrice.setText(privilegeCount);
                // The other-favourable row counts as a fixed 38 dp in the height estimate.
                otherFlavourHeight = AppUtils.getInstance().dpToPx(38,this);
            } else {
                ppddFavourableLayout.setVisibility(View.GONE);
            }
            // The estimate adds a fixed 168 dp; e.g. 152 px of goods and 38 px of favourable give
            // 358 px at 1 px per dp, under a 960 px cap, so the height is left alone; above the
            // cap the panel's layout height is set to maxDetailHeight.
            int detailHeight = goodHeight + otherFlavourHeight + AppUtils.getInstance().dpToPx(168,this);
            if(detailHeight > maxDetailHeight){
                ViewGroup.LayoutParams layoutParams = binding.tvPriceTime.getRoot().getLayoutParams();
                layoutParams.height = maxDetailHeight;
            }
            // Same clear-then-start order as closePayDetailView, so opening interrupts a running
            // close.
            binding.acoDarkView.clearAnimation();
            binding.tvPriceTime.getRoot().clearAnimation();
            binding.acoDarkView.startAnimation(showDetailAnim);
            binding.tvPriceTime.getRoot().startAnimation(showSummaryAnim);
        }
        else{
            // A null privilege does not open the panel; illegalValue re-enables the confirm button
            // and shows the illegal-value toast.
            illegalValue();
        }

    }

}
