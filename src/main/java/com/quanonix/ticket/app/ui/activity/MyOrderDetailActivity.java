/*
 * Shows one order and lets it be paid, cancelled or refunded. MyOrderDetailPresenterImpl does the
 * loading and deciding, and this activity draws what it reports. onCreate binds views, wires
 * listeners, creates the presenter from the saved state and intent, and asks it to reload. The
 * presenter answers through the AMyOrderDetailVInterface methods, chiefly updateOrderDetail, which
 * keeps the last order in the order field. Buy, cancel, refresh and back clicks go to the
 * presenter, and a successful payment through PayManager reloads the order.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.app.presenter.pages.impl.MyOrderDetailPresenterImpl;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrderDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.widget.TimerTextView;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.List;

import butterknife.ButterKnife;

/**
 * One order (extras orderId, orderType, should_back_to_main): its tickets, goods and codes; an unpaid order can be
 * paid or cancelled before its time runs out, a paid one refunded.
 */
public class MyOrderDetailActivity extends TicketActivity<ViewDataBinding> implements AMyOrderDetailVInterface {
    TextView ihwrtRightTv;
    View refreshLayout;
    TextView errorMessageTv;
    View ticketInfoContainer;
    TextView itmlFilmNameTv;
    TextView itmlTicketCountTv;
    TextView itmlCinemaNameTv;
    TextView itmlShowDateTv;
    TextView itmlLanguageAndVisionTv;
    TextView itmlSeatTv;
    TextView itmlPhoneTv;
    View itmlPhoneLayout;
    View goodsEntranceContainer;
    View layoutTicketGoodsListContainer;
    TextView amodPosMessageCountTv;
    View layoutFirstGood;
    View goodsInfoContainer;
    TextView goodsTitleTv;
    View goodsListContainer;
    TextView itmlGoodsPhoneTv;
    View itmlGoodsPhoneLayout;
    View amodTicketCodeContainer;
    TextView amodTicketCodeTv;
    View amodGoodsCodeContainer;
    TextView amodGoodsCodeTv;
    View amodCodeInfoContainer;
    TextView orderNumTv;
    TextView orderCreateTimeTv;
    TextView orderSeparatePrice;
    TextView orderTotalPrice;
    TextView orderGoodsPassword;
    TextView orderFee;
    TextView amodCinemaNameTv;
    TextView amodCinemaAddressTv;
    View amodCustomPhoneLayout;
    TextView tvCustomPhone;
    TextView ibntklTitleTv;
    TextView ibntklBuyAttentionDetailTv;
    View layoutNeedKonw;
    View ticketInfoLineBottom;
    /**
     * These four views are looked up by id in onCreate rather than filled by ButterKnife.bind.
     */
    TextView titleTv;
    TimerTextView timerTv;
    View buyButton;
    View cancelButton;

    MyOrderDetailPresenterImpl presenter;
    Dialog dialog;
    /**
     * Both listeners are built with the activity when the instance is created, before any view
     * exists, so their callbacks can reach it later.
     */
    DialogActionListener refundDialogListener = new MyOrderDetailRefundDialogListener(this);
    DialogActionListener cancelDialogListener = new MyOrderDetailCancelDialogListener(this);
    /**
     * Holds the order last passed to updateOrderDetail and stays null until the first load; the
     * click handlers below check for that before reading it.
     */
    OrderDetailVo order;

    /** Views of the codes dialog. */
    static class ViewHolder {
        ViewPager viewpagerCode;
        LinearLayout layoutBottomCircle;
        LinearLayout layoutCodeInfo;
        ImageView icCloseDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detail);
        // Binding has to follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        titleTv = (TextView) findViewById(R.id.amod_title_tv);
        timerTv = (TimerTextView) findViewById(R.id.amod_timer_tv);
        buyButton = findViewById(R.id.amod_buy_order_bt);
        cancelButton = findViewById(R.id.amod_cancel_order_bt);
        // The timeout listener is set before the presenter exists, so a countdown started by the
        // first updateOrderDetail already has it.
        timerTv.setOnTimeoutListener(new MyOrderDetailTimerListener(this));
        timerTv.setTimerHint(R.string.count_down_timer_tip);
        ihwrtRightTv.setOnClickListener(new MyOrderDetailRefundListener(this));
        // The lambda reads presenter only when clicked, which is why it can be set before
        // presenter is assigned.
        findViewById(R.id.ihb_bt_back).setOnClickListener(v -> presenter.onBack());
        presenter = new MyOrderDetailPresenterImpl();
        presenter.init(this, savedInstanceState, getIntent());
        // init must run before onReload, which starts loading the order named in the intent.
        presenter.onReload();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter adds its state to outState, and the bundle it returns is what the base
        // class saves.
        super.onSaveInstanceState(presenter.prepareState(outState));
    }

    @Override
    public void updateOrderDetail(OrderDetailVo detailVo) {
        order = detailVo;
        refreshLayout.setVisibility(View.GONE);
        String status = detailVo.getOrderStatus();
        boolean unpaid = "UNPAID".equals(status);
        boolean paid = "PAID".equals(status);
        // Status maps to a label: UNPAID to waiting for payment, PAID to paid, REFUNDED to
        // refunded. Any other value, null included, shows as cancelled.
        amodPosMessageCountTv.setText(unpaid ? R.string.order_wait_pay : paid ? R.string.order_paid
                : "REFUNDED".equals(status) ? R.string.order_refunded : R.string.order_cancelled);
        // Ticket fields are filled only when ticket info exists; a goods-only order keeps the
        // ticket block hidden.
        ticketInfoContainer.setVisibility(detailVo.getTicketInfo() != null ? View.VISIBLE : View.GONE);
        if (detailVo.getTicketInfo() != null) {
            itmlFilmNameTv.setText(detailVo.getTicketInfo().getFilmName());
            itmlTicketCountTv.setText(String.valueOf(detailVo.getTicketInfo().getTicketCount()));
            itmlCinemaNameTv.setText(detailVo.getTicketInfo().getCinemaName());
            itmlShowDateTv.setText(DateUtils.formatDateTimeMinutes(detailVo.getTicketInfo().getShowTime()));
            itmlSeatTv.setText(detailVo.getTicketInfo().getSeatName());
        }
        itmlPhoneTv.setText(detailVo.getMobile());
        // The goods block shows whenever the goods list is non-null, even if that list is empty.
        goodsInfoContainer.setVisibility(detailVo.goodsInfos != null ? View.VISIBLE : View.GONE);
        // Pick-up codes are shown only for paid orders, though their text is set for every status.
        amodCodeInfoContainer.setVisibility(paid ? View.VISIBLE : View.GONE);
        amodTicketCodeTv.setText(detailVo.getPickUpCode());
        amodGoodsCodeTv.setText(detailVo.getPickUpPass());
        orderNumTv.setText(detailVo.getOrderId());
        orderCreateTimeTv.setText(DateUtils.formatDateTimeMinutes(detailVo.getCreateTime()));
        orderSeparatePrice.setText(NumberFormatter.getInstance().formatDecimal(detailVo.getTicketPrice()));
        orderTotalPrice.setText(getString(R.string.money) + NumberFormatter.getInstance().formatDecimal(detailVo.getTotalAmount()));
        amodCinemaNameTv.setText(detailVo.getCinemaName());
        amodCinemaAddressTv.setText(detailVo.getCinemaAddress());
        tvCustomPhone.setText(detailVo.getCinemaPhoneNumber());
        ibntklBuyAttentionDetailTv.setText(detailVo.getNotice());
        // Buy and cancel appear only for unpaid orders, while the header's refund entry needs both
        // paid status and isRefundable.
        buyButton.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        cancelButton.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        ihwrtRightTv.setVisibility(paid && detailVo.isRefundable() ? View.VISIBLE : View.GONE);
        // Stopping first makes each reload restart the countdown from the new expireIn instead of
        // continuing an earlier one.
        timerTv.stopCountdown();
        timerTv.setVisibility(unpaid ? View.VISIBLE : View.GONE); // a stopped countdown's last time is not left showing
        // expireIn is scaled by 1000 before startCountdown, so 900 gives 900000. The 1000L makes
        // the product a long. At 0 or below no countdown starts.
        if (unpaid && detailVo.getExpireIn() > 0) {
            timerTv.startCountdown(detailVo.getExpireIn() * 1000L);
        }
    }

    @Override
    public void updateTitle(String title) {
        titleTv.setText(title);
    }

    @Override
    public void countDownFinish() {
        // On timeout both actions go, so the order can no longer be paid or cancelled from here.
        // The status label is left unchanged.
        buyButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
    }

    @Override
    public void gotoSuccess(Bundle bundle) {
        // Finishing removes this detail page, so going back from the success screen does not
        // return to it.
        startActivity(new Intent(this, PaySuccessActivity.class).putExtras(bundle));
        finish();
    }

    @Override
    public void justBack() {
        finish();
    }

    @Override
    public void goBackToMain() {
        // FLAG_ACTIVITY_CLEAR_TOP drops any activities above an existing NewMainActivity in the
        // task before showing it.
        startActivity(new Intent(this, NewMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key and the header back button both defer to presenter.onBack, which settles
        // where back leads.
        presenter.onBack();
    }

    @Override
    public void callCinemaPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum)));
    }

    @Override
    public void showCodesDetail(String cinemaNo, String netfee) {
        // The code screen receives the presenter's state as its extras, the same data that is
        // saved across recreation.
        TicketFactory.getShowOrderCode().replaceIntent(new Intent().putExtras(presenter.prepareState(new Bundle()))).go(this);
    }

    @Override
    public void gotoGoodsListView(List<GoodVo> goodsList) {
        // Each call flips the goods list between shown and hidden, so a second tap folds it again.
        goodsListContainer.setVisibility(goodsListContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCancelOrderLoading() {
        errorMessageTv.setText(R.string.pay_handing);
    }

    @Override
    public void showTips(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void cancelLoadingView() {
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView(String str) {
        // The refresh layout doubles as the error view. It is shown with the message here, and
        // hidden by cancelLoadingView and by a loaded order.
        refreshLayout.setVisibility(View.VISIBLE);
        errorMessageTv.setText(str);
    }

    @Override
    public void showLoadingView() {
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void cancelOrderFail(String str) {
        showTips(str);
    }

    @Override
    public void cancelOrderSuccess() {
        showTips(getString(R.string.order_cancelled));
    }

    @Override
    public void payOrder(String orderNo, String payAffair, String payMethod) {
        MemberCardPayRequest card = new MemberCardPayRequest(); // the card the order was created with pays it
        card.cardNumber = order.payInfo.getCardNumber();
        PayManager.getInstance().pay(this, orderNo, payMethod, payAffair, card, new PayCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                // Reloading fetches the order again, so the paid status, codes and buttons follow
                // from updateOrderDetail.
                presenter.onReload();
            }

            @Override
            public void onFail(int resultCode, int subResultCode, String msg) {
                // A null message falls back to the generic pay failure text.
                showTips(msg != null ? msg : getString(R.string.pay_fail));
            }
        });
    }

    @Override
    public void cancelOrder(String orderNo) {
        // Confirming or dismissing the prompt is handled by cancelDialogListener; the dialog is
        // also kept in the field.
        dialog = CommonDialogs.getInstance().showPrompt(this, getString(R.string.order_cancel), getString(R.string.ok), getString(R.string.cancel), cancelDialogListener);
        dialog.show();
    }

    @Override
    public MyOrderDetailActivity getContext() {
        return this;
    }

    void onClickGoodsDetailLayout() {
        // Before the first load, order is null and null is passed on.
        gotoGoodsListView(order != null ? order.goodsInfos : null);
    }

    void onClickCallCinemaPhoneBtn() {
        // A click before the first load does nothing.
        if (order != null) {
            callCinemaPhone(order.getCinemaPhoneNumber());
        }
    }

    void onClickBuyOrderBtn() {
        presenter.onSubmit();
    }

    void onClickCancelOrderBtn() {
        presenter.onSubmitBlocked();
    }

    void onShowCodeDetailClick() {
        showCodesDetail(order != null ? order.getCinemaLinkId() : null, null);
    }

    void onClickRefresh() {
        presenter.onRefresh();
    }

    /** Marks the dot of the code page shown in the codes dialog. */
    void selectPage(int index) {
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped first so its timeout cannot reach a destroyed activity.
        // ButterKnife.unbind then clears the bound views before super runs.
        timerTv.stopCountdown();
        presenter.release();
        presenter.detachView(false);
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
