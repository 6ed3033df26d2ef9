/*
 * Drives the card-level order screen. setOrderId fetches the order detail, and
 * CardLevelOrderCallback publishes it through the observable fields and may start a countdown on
 * the timer view. pay and queryOrderStatus then act on that stored detail. Requests are tagged
 * with the presenter's hashCode so onDestroy can cancel those still pending.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.biz.requestMo.CancelOrderMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.widget.TimerTextView;

public class CardLevelOrderPresenter extends BaseViewModel {

    static final String TAG = CardLevelOrderPresenter.class.getSimpleName();

    private OrderService orderService;

    public ObservableBoolean countingDown = new ObservableBoolean(false);

    public ObservableBoolean waitingLevel = new ObservableBoolean(false);

    public ObservableField<CardLevelOrderDetailVo> orderDetail = new ObservableField<>();

    /**
     * Set from the view through setTimerView; OrderTimeoutListener also writes its timeout text
     * here.
     */
    TimerTextView timerView;

    private String orderId;

    public CardLevelOrderPresenter(Activity activity) {
        super(activity);
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceConfig.class.getName());
    }

    public void setTimerView(TimerTextView timerView) {
        this.timerView = timerView;
    }

    /**
     * Setting the id starts the detail request at once, so the timer view should already be set.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
        loadOrder();
    }

    private void loadOrder() {
        orderService.getCardLevelOrderDetail(this.hashCode(), orderId, new CardLevelOrderCallback(this));
    }

    public void pay() {
        // Needs a loaded detail, because orderDetail.get() is read for the pay method; the result
        // goes to CardPayCallback.
        PayManager.getInstance().pay(activity, String.valueOf(orderId), orderDetail.get().getPayInfo().payMethod, null, null, new CardPayCallback(this));
    }

    /**
     * 倒计时
     */
    public void startCountDown(long endTime) {
        // Stopping first keeps a reload from leaving an earlier countdown running alongside the
        // new one.
        timerView.stopCountdown();
        timerView.setTimerHint(R.string.count_down_time_tips);
        timerView.setOnTimeoutListener(new OrderTimeoutListener(this));
        timerView.startCountdown(endTime);
    }

    public void queryOrderStatus() {
        // Sends a cancel-order request built from the loaded order's id and type; on success
        // OrderCallback closes the screen with RESULT_OK.
        CancelOrderMo cancelRequest = new CancelOrderMo(orderDetail.get().getOrderId(), orderDetail.get().getOrderType());
        orderService.cancelOrder(this.hashCode(), cancelRequest, new OrderCallback(this));
    }

    void returnResult() {
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        orderService.cancel(this.hashCode());
    }
}
