package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.databinding.ObservableField;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.common.login.LoginManager;

/**
 * The logged-in account shown on the personal info page; the header's back icon closes the page.
 */
public class MineInfoPresenter extends BaseViewModel {

    public final ObservableField<AccountVo> user = new ObservableField<>();

    public MineInfoPresenter(Activity activity) {
        super(activity);
        // Read once at construction; nothing here sets user again, so a later account change shows
        // only on a new presenter.
        user.set(new AccountVo(LoginManager.getInstance().getAccount()));
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }
}
