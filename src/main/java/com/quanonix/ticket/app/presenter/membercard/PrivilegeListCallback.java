/*
 * Handles the result of UnionPayVerifyPresenter's privilege check. A blocking loading dialog is
 * shown for the duration of the call. A non-empty result marks the card as passed, and an empty
 * list, null or failure marks it as failed.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.PrivilegeMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.List;

class PrivilegeListCallback implements ResultCallback<List<PrivilegeMo>> {

    final UnionPayVerifyPresenter owner;

    PrivilegeListCallback(UnionPayVerifyPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        // This dialog is dismissed on success, on failure and in the presenter's onDestroy.
        CommonDialogs.getInstance().showLoading(owner.activity, "", false);
    }

    @Override
    public void onCache(boolean fromCacheKey, List<PrivilegeMo> priviligeMos) {

    }

    @Override
    public void onSuccess(List<PrivilegeMo> priviligeMos) {
        CommonDialogs.getInstance().dismissLoading();
        // Only the first returned privilege is used; any later ones are ignored.
        if (priviligeMos != null && priviligeMos.size() > 0) {
            owner.hasPrivilege = true;
            owner.privilege = new PrivilegeVo(priviligeMos.get(0));
            // The verified privilege is marked as passed and given the card number without spaces,
            // so the value passed on by submit matches what was checked.
            owner.privilege.pass = true;
            owner.privilege.upAccount = owner.stripSpaces(owner.accountNumber.get());
            owner.validateResult.set(owner.privilege.getValidateResult());
            // showVerifyPassed reads privilege again when it sets validateResult, so privilege
            // must be assigned before this call.
            owner.showVerifyPassed();
        } else {
            owner.hasPrivilege = false;
            owner.privilege = null;
            owner.showVerifyFailed();
        }
    }

    @Override
    public void onFail(int i, int i1, String s) {
        CommonDialogs.getInstance().dismissLoading();
        // The server message is shown as a toast, and the card is then treated as failed, the same
        // as for an empty result.
        AppUtils.getInstance().showToast(s);
        owner.hasPrivilege = false;
        owner.privilege = null;
        owner.showVerifyFailed();
    }
}
