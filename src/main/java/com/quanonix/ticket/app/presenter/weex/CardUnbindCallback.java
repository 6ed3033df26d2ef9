/*
 * Reports the result of the unbind request from CardDetailModule. It shows an unbinding loading
 * dialog on start, then either a success toast followed by closing the hosting activity, or a
 * failure toast.
 */
package com.quanonix.ticket.app.presenter.weex;

import android.app.Activity;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class CardUnbindCallback extends DefaultResultCallback<BaseMo> {
	final CardDetailModule module;

	CardUnbindCallback(CardDetailModule module){
		this.module = module;
	}

	@Override
	public void onStart() {
		module.showLoading(R.string.unbinding);
	}

	@Override
	public void onSuccess(BaseMo baseMo) {
		module.cancelLoading();
		module.toast(R.string.un_bind_success);
		((Activity)module.mWXSDKInstance.getContext()).finish();
	}

	@Override
	public void onFail(int i, int i1, String s) {
		module.cancelLoading();
		// Shows the server message, with un_bind_fail as the resource alternative. The page stays
		// open, so the user can try again.
		AppUtils.getInstance().showToastOrResource(module.mWXSDKInstance.getContext(), s, R.string.un_bind_fail);
	}
}
