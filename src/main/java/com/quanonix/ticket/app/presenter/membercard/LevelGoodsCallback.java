/*
 * Receives the level-goods response for CardPurchaseViewModel and fills in its levels and notice
 * state. A loading dialog is shown when the request starts if an activity exists, and it is
 * dismissed on both success and failure.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger2;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.StringUtils2;

class LevelGoodsCallback extends DefaultResultCallback<CardLevelGoodsMo> {
    final CardPurchaseViewModel presenter;

    LevelGoodsCallback(CardPurchaseViewModel cardPurchaseViewModel) {
        presenter = cardPurchaseViewModel;
    }

    @Override
    public void onStart() {
        if (presenter.activity != null) {
            CommonDialogs.getInstance().showLoading(presenter.activity, TicketBaseApplication.getResString(R.string.confirm_order_loading), Boolean.valueOf(false));
        }
    }

    @Override
    public void onSuccess(CardLevelGoodsMo levelGoods) {
        // bindLevels must run before selectLevel because it sets currentLevelIndex; a null result
        // changes nothing but still closes the loading dialog.
        if (levelGoods != null) {
            presenter.bindLevels(levelGoods);
            presenter.selectLevel(presenter.currentLevelIndex);
            presenter.purchaseNotice = levelGoods.warningInfo;
            // With a notice, the user must agree to it; without one, agreement is set at once so
            // submitPurchase does not block.
            if (!StringUtils2.isEmpty(presenter.purchaseNotice)) {
                presenter.noticeRequired.set(true);
            } else {
                presenter.noticeAgreed.set(true);
            }
        }
        CommonDialogs.getInstance().dismissLoading();
    }

    @Override
    public void onFail(int resultCode, int errorCode, String bizMessage) {
        // A failure is only logged, and the screen keeps whatever levels it already had.
        Logger2.debug(CardPurchaseViewModel.TAG, "getLevelGoods-->onFail:bizMessage=" + bizMessage);
        CommonDialogs.getInstance().dismissLoading();
    }
}
