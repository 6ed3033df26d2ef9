/*
 * Holds the account shown on the personal info screen and picks text colors for the bound fields.
 * setAccount updates the observable field that the layout reads. The color helpers return color t1
 * for present values and t3 for missing ones.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.databinding.ObservableField;
import android.view.View;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

public class PersonalInfoViewModel extends BaseViewModel {
    public ObservableField<AccountVo> accountField = new ObservableField<>();
    public IconTextViewModel personalInfoItem;

    public PersonalInfoViewModel(Activity activity) {
        super(activity);
        personalInfoItem = new IconTextViewModel(0, TicketApplication.getAppString(R.string.iconf_xiangzuojiantou), View.GONE, null,
                TicketApplication.getAppString(R.string.personal_info));
    }

    public void setAccount(AccountVo account) {
        accountField.set(account);
    }

    public int getTextColor(String str) {
        int color;
        // Null or empty strings get t3, and any other string gets t1.
        if (StringUtils2.isEmpty(str)) {
            color = TicketApplication.getAppResources().getColor(R.color.t3);
        } else {
            color = TicketApplication.getAppResources().getColor(R.color.t1);
        }
        return color;
    }

    public int getPriceColor(long price) {
        // Only a price that isEmpty3 does not treat as empty and that is 0 or more gets t1; -1 and
        // below get t3.
        if (!AppUtils.getInstance().isEmpty3(price) && price > -1) {
            return TicketApplication.getAppResources().getColor(R.color.t1);
        } else {
            return TicketApplication.getAppResources().getColor(R.color.t3);
        }
    }
}
