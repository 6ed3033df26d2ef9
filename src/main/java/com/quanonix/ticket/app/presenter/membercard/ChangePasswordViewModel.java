/*
 * Holds the password-change form state and checks it before a subclass sends it through submit,
 * which subclasses implement along with cancelRequests. validate stops at the first problem and
 * shows one toast for it.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.BaseRequest;
import com.quanonix.ticket.common.util.AppUtils;

public abstract class ChangePasswordViewModel extends BaseViewModel {
    /**
     * minLength and maxLength bound the new password length inclusively and must be set before
     * validate runs; both start at 0.
     */
    public int minLength;
    public int maxLength;
    // text password input type
    public ObservableInt passwordVisible = new ObservableInt(129);
    public ObservableField<String> oldPassword = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();
    public String title = TicketApplication.getResString(R.string.change_password);
    public BaseRequest request;

    /**
     * Checks run in order: old password present, new password present, alphanumeric, length in
     * range, confirmation equal. A null confirmation never equals the new password, so it fails
     * the last check.
     */
    public boolean validate() {
        boolean result = true;
        AppUtils utils = AppUtils.getInstance();
        if (TextUtils.isEmpty(oldPassword.get())) {
            result = false;
            utils.showToastRes(R.string.old_password_not_null);
        } else if (TextUtils.isEmpty(newPassword.get())) {
            result = false;
            utils.showToastRes(R.string.new_password_not_null);
        } else if (!utils.isAlphanumeric(newPassword.get())) {
            result = false;
            utils.showToastRes(R.string.password_type_fail);
        } else {
            int length = newPassword.get().length();
            if (length < minLength || length > maxLength) {
                result = false;
                // The allowed range is shown as one number when both bounds match, for example 6,
                // and as 6~12 when minLength is 6 and maxLength is 12.
                utils.showToast(TicketBaseApplication.getStringWithArgs(R.string.password_length_fail_format,
                        maxLength == minLength ? String.valueOf(maxLength) : minLength + "~" + maxLength));
            } else if (!newPassword.get().equals(confirmPassword.get())) {
                result = false;
                utils.showToastRes(R.string.new_password_ensure_new_password_not_equal);
            }
        }

        return result;
    }

    public abstract void submit();

    /**
     * Drops the requests still running for this page.
     */
    public abstract void cancelRequests();
}
