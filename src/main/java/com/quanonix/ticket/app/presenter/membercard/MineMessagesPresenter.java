/*
 * Fetches the account's messages and maps each MyMessageMo to one MessageVo row in items. A
 * loading dialog shows from the request's start until success or failure. setActivity has to be
 * called before loadMessages, because the dialog and the fallback error text both use the
 * activity. The request is tagged with hashCode so onDestroy can cancel it by that tag.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MessageVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's messages (message.getMyMessages), one MessageVo row each.
 */
public class MineMessagesPresenter implements ActivityDelegate {

    /**
     * Bound adapter list; each successful load replaces its contents through setItems.
     */
    public final AdapterItems<MessageVo> items = new AdapterItems<>(new ArrayList<MessageVo>(), BR.messageVo);
    Activity activity;
    private final AccountService accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(
            AccountService.class.getName(), AccountServiceImpl.class.getName());

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void loadMessages() {
        accountService.getMyMessages(hashCode(), new DefaultResultCallback<List<MyMessageMo>>() {
            @Override
            public void onStart() {
                CommonDialogs.getInstance().showLoading(activity, null, false);
            }

            @Override
            public void onSuccess(List<MyMessageMo> result) {
                // The dialog is dismissed first on both the success and the failure path, so it
                // never outlives the request.
                CommonDialogs.getInstance().dismissLoading();
                List<MessageVo> rows = new ArrayList<>();
                // A null result clears the rows instead of failing.
                if (result != null) {
                    for (MyMessageMo mo : result) {
                        rows.add(new MessageVo(mo));
                    }
                }
                items.setItems(rows);
            }

            @Override
            public void onFail(int resultCode, int returnCode, String message) {
                CommonDialogs.getInstance().dismissLoading();
                // An empty server message falls back to the account_load_failed string. The rows
                // already shown are kept on failure.
                AppUtils.getInstance().showToast(StringUtils2.isEmpty(message) ? activity.getString(R.string.account_load_failed) : message);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels by the same hashCode tag used in loadMessages.
        accountService.cancel(hashCode());
    }
}
