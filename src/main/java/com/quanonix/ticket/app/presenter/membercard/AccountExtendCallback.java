/*
 * Handles the response to an account extension request for MemberCardViewModel. While the call
 * runs, the owner's loading flag is on; it is cleared on success and on failure. A successful
 * response with a non-empty levelNumber is parsed and saved to AppPreferences. A failure shows an
 * error card message.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.StringUtils2;

class AccountExtendCallback extends DefaultResultCallback<AccountExtendMo> {

    final MemberCardViewModel owner;

    AccountExtendCallback(MemberCardViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        // Sets the owner's title from its string table entry 133 before the loading flag is turned
        // on.
        owner.title.set(owner.stringResources.get(133));
        owner.loading.set(true);
    }

    @Override
    public void onSuccess(AccountExtendMo accountExtendMo) {
        owner.loading.set(false);
        if (accountExtendMo != null && !StringUtils2.isEmpty(accountExtendMo.levelNumber)) {
            AppPreferences.setLevelNumber(Integer.parseInt(accountExtendMo.levelNumber));
        }
    }

    @Override
    public void onFail(int errorType, int errorCode, String message) {
        owner.loading.set(false);
        // A null failure message falls back to string table entry 134, so the dialog always gets
        // text.
        if (message == null) {
            message = owner.stringResources.get(134);
        }
        owner.showCardMessage(message, owner.errorDialog);
    }
}
