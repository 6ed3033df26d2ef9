/*
 * Carries only old and new password for a login-required account password change, with no card or
 * cinema fields.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ModifyPasswordRequest  extends BaseRequest {
    public String oldPassword;
    public String newPassword;
    public String API_NAME = "ykse.account.modifyPassword";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
