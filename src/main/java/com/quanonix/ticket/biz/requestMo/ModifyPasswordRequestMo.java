/*
 * Wraps a password-change request. It either reuses one the caller already built or creates one
 * from the new and old passwords.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.ModifyPasswordRequest;

public class ModifyPasswordRequestMo {

    private ModifyPasswordRequest request;

    /**
     * Keeps the caller's object itself, so later changes the caller makes to it show up in
     * getRequest.
     */
    public ModifyPasswordRequestMo(ModifyPasswordRequest request) {
        this.request = request;
    }

    public ModifyPasswordRequestMo(String newPassword, String oldPassword) {
        this.request = new ModifyPasswordRequest();

        this.request.newPassword = newPassword;
        this.request.oldPassword = oldPassword;

    }


    public ModifyPasswordRequest getRequest() {
        return request;
    }
}
