/*
 * Receives one member card record request for MemberCardRecordPresenter and writes the reply back
 * into it. The request code tells the two lists apart: the consumption type's hash code means
 * consumption, and any other code means recharge. A loaded list is cached in the presenter
 * whichever tab is open, but it is drawn only if its own tab is current, so a later tab switch can
 * show it without a new request.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordListVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.List;

class MemberCardRecordCallback extends DefaultResultCallback<List<MemberCardRecordMo>> {
    final MemberCardRecordPresenter presenter;

    MemberCardRecordCallback(MemberCardRecordPresenter presenter, int requestTag) {
        super(requestTag);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both tabs show the same loading message.
        if (this.presenter.tabIndex == 0) {
            this.presenter.showMessageDialog(R.string.loading_member_card_record);
        } else {
            this.presenter.showMessageDialog(R.string.loading_member_card_record);
        }

    }

    @Override
    public void onSuccess(List<MemberCardRecordMo> result) {
        super.onSuccess(result);
        CommonDialogs.getInstance().dismissLoading();
        if (result != null) {
            // The int comparison checks values. A callback made with "CONSUMPTION".hashCode()
            // matches here, while one made with "RECHARGE".hashCode() falls through to the
            // recharge branch.
            if (this.defaultCode == "CONSUMPTION".hashCode()) {
                this.presenter.consumptionRecords = new MemberCardRecordListVo(result);
                if (this.presenter.tabIndex == 1) {
                    if (AppUtils.getInstance().isEmpty3(this.presenter.consumptionRecords.records)) {
                        this.presenter.showConsumptionEmpty();
                    } else {
                        this.presenter.showConsumptionRecords(this.presenter.consumptionRecords);
                    }
                }
            } else {
                this.presenter.rechargeRecords = new MemberCardRecordListVo(result);
                if (this.presenter.tabIndex == 0) {
                    if (AppUtils.getInstance().isEmpty3(this.presenter.rechargeRecords.records)) {
                        this.presenter.showRechargeEmpty();
                    } else {
                        this.presenter.showRechargeRecords(this.presenter.rechargeRecords);
                    }
                }
            }
        } else if (this.defaultCode == "CONSUMPTION".hashCode()) {
            this.presenter.showConsumptionEmpty();
        } else {
            this.presenter.showRechargeEmpty();
        }

    }

    @Override
    public void onFail(int resultCode, int errCode, String errMsg) {
        super.onFail(resultCode, errCode, errMsg);
        CommonDialogs.getInstance().dismissLoading();
        // The error message and a network error image replace the page's empty state, which both
        // tabs share.
        EmptyStateHelper.configure(this.presenter.pageState, errMsg, true, true, R.mipmap.net_work_error);
    }
}
