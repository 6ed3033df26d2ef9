/*
 * Receives discovery info for MemberCardPresenter. A loading dialog is shown during the request
 * and dismissed on either outcome. Success goes to onDiscoveryLoaded, and failure shows the error
 * with the network error image.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

class DiscoveryCallback extends DefaultResultCallback<DiscoveryInfoMo> {
    final MemberCardPresenter presenter;
    DiscoveryCallback(MemberCardPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // The dialog appears only if the activity exists and is not finishing.
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            CommonDialogs.getInstance().showLoading(presenter.activity, null, false);
        }
    }
    @Override
    public void onSuccess(DiscoveryInfoMo discoveryInfoMo) {
        super.onSuccess(discoveryInfoMo);
        CommonDialogs.getInstance().dismissLoading();
        presenter.onDiscoveryLoaded(discoveryInfoMo);
    }
    @Override
    public void onFail(int requestId, int errorCode, String errorInfo) {
        super.onFail(requestId, errorCode, errorInfo);
        CommonDialogs.getInstance().dismissLoading();
        // Request id 3 additionally calls handleNotLogin. The message below is shown in every
        // failure case.
        if (requestId == 3) {
            presenter.handleNotLogin();
        }
        presenter.showMessage(errorInfo, true, R.mipmap.net_work_error);
    }
}
