/*
 * Handles the card-level order detail request for CardLevelOrderPresenter. It shows a loading
 * dialog when the request starts, stores the reply as a view object and sets the countdown state
 * from the order status. Failures are only logged, and the loading dialog is dismissed on both
 * outcomes.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger2;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class CardLevelOrderCallback extends DefaultResultCallback<CardLevelOrderDetailMo> {

    final CardLevelOrderPresenter presenter;

    CardLevelOrderCallback(CardLevelOrderPresenter p) {
        presenter = p;
    }

    @Override
    public void onStart() {
        // The loading dialog is shown only while the presenter still has an activity to attach it
        // to.
        if (presenter.activity != null) {
            CommonDialogs.getInstance().showLoading(presenter.activity, TicketBaseApplication.getStr(R.string.confirm_order_loading), false);
        }
    }

    @Override
    public void onSuccess(CardLevelOrderDetailMo obj) {
        CardLevelOrderDetailVo vo = new CardLevelOrderDetailVo(obj);
        presenter.orderDetail.set(vo);

        //待支付等待状态
        if("WAIT_LEVEL".equals(vo.getOrderStatus())){
            presenter.countingDown.set(true);
            presenter.waitingLevel.set(true);
            presenter.startCountDown(vo.getExpireIn());
        }else {
            presenter.waitingLevel.set(false);
            presenter.countingDown.set(false);
        }
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void onFail(int errorCode, int subErrorCode, String bizMessage) {
        Logger2.debug(CardLevelOrderPresenter.TAG, "getLevelGoods-->onFail:bizMessage=" + bizMessage);
        CommonDialogs.getInstance().dismissLoading();
    }
}
