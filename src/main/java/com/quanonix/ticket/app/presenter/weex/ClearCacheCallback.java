/*
 * Final step of SettingModule.clearCache, run on the main thread. It takes the value from
 * DeleteCacheTask and ignores it, then dismisses the loading dialog that clearCache opened and
 * toasts clean_success.
 */
package com.quanonix.ticket.app.presenter.weex;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.common.util.AppUtils;

import rx.functions.Action1;

class ClearCacheCallback implements Action1 {
    final SettingModule module;

    ClearCacheCallback(SettingModule module) {
        this.module = module;
    }

    @Override
    public void call(Object o) {
        onCacheCleared((String)o);
    }

    public void onCacheCleared(String v) {
        CommonDialogs.getInstance().dismissLoading();
        AppUtils.getInstance().showToastRes(R.string.clean_success);
    }
}
