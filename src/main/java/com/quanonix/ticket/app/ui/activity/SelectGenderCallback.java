/*
 * Request callback for SelectGenderActivity: a loading dialog is shown when the request starts and
 * dismissed on success or failure, and only success returns the result to the caller.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

class SelectGenderCallback implements ResultCallback<BaseMo> {
    final SelectGenderActivity activity;

    SelectGenderCallback(SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        CommonDialogs.getInstance().showLoading(activity, null, false);
    }

    /**
     * Cached responses are ignored, so only the live reply dismisses the dialog.
     */
    @Override
    public void onCache(boolean b, BaseMo baseMo) {

    }

    @Override
    public void onSuccess(BaseMo baseMo) {
        CommonDialogs.getInstance().dismissLoading();
        activity.returnResult();
    }

    @Override
    public void onFail(int i, int i1, String message) {
        CommonDialogs.getInstance().dismissLoading();
        // A failure whose message isEmpty3 treats as empty only dismisses the dialog; otherwise
        // the message is toasted, and the user stays on the page either way.
        if (!AppUtils.getInstance().isEmpty3(message)) {
            AppUtils.getInstance().showToastMessage(activity, message);
        }
    }
}
