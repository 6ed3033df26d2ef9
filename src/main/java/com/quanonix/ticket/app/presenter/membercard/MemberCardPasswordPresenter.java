/*
 * Change-password view model for a member card. It fixes the password length at exactly six and
 * sets the title. On submit it copies the old and new passwords into the inherited request and
 * sends it through MemberCardService, and MemberCardPasswordCallback receives the result. Requests
 * are tagged with hashCode(), which lets cancelRequests cancel them and dismiss the loading
 * dialog.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.rpc.PayServiceConfig;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.common.shawshank.ResultCallback;

public class MemberCardPasswordPresenter extends ChangePasswordViewModel {
    /**
     * Looked up when the object is created, so it exists before submit or cancelRequests can run.
     */
    MemberCardService memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), PayServiceConfig.class.getName());
    ResultCallback<BaseMo> passwordCallback = new MemberCardPasswordCallback(this);

    public MemberCardPasswordPresenter() {
        this.maxLength = 6;
        this.minLength = 6;
        this.passwordVisible.set(18);
        this.title = TicketApplication.getResString(R.string.modify_card_pass);
    }

    @Override
    public void submit() {
        if (validate()) {
            // Depends on the inherited request field being a ModifyMemberCardPasswordRequest;
            // anything else makes this cast throw ClassCastException.
            ModifyMemberCardPasswordRequest modifyRequest = (ModifyMemberCardPasswordRequest) request;
            modifyRequest.newPassword = newPassword.get();
            modifyRequest.oldPassword = oldPassword.get();
            memberCardService.modifyPassword(hashCode(), modifyRequest, passwordCallback);
        }
    }

    @Override
    public void cancelRequests() {
        CommonDialogs.getInstance().cancelLoading();
        // Uses the same hashCode() id as submit, so only this presenter's request is cancelled.
        memberCardService.cancel(hashCode());
    }
}
