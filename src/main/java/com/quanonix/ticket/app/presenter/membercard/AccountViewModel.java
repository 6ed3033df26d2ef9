/*
 * Holds observable account state for data binding: the account and its extension object, a loading
 * flag, and a visibility flag that starts true. setAccount and getAccount read and write the
 * account field, so binding observers see each change.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.quanonix.ticket.app.presenter.vModel.AccountExtendVo;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;

public class AccountViewModel  extends BaseObservable {

    public ObservableField<AccountVo> account = new ObservableField<>();

    public ObservableField<AccountExtendVo> accountExtend = new ObservableField<>();
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableBoolean visible = new ObservableBoolean(true);

    public void setAccount(AccountVo account2) {
        account.set(account2);
    }

    public AccountVo getAccount() {
        return account.get();
    }
}
