/*
 * Wraps an account model for profile screens and returns display strings. Missing text becomes a
 * resource placeholder such as nickname_is_null, select_gender or please_select, or an empty
 * string for identifiers. Coded fields are translated through switch statements: gender M/F and
 * life state SINGLE/INLOVE/MARRIED/PARENTHOOD. Pipe-delimited favourites and hobbies are split
 * into lists. checkIsNull is the null-model guard shared by several getters, and setAccountMo
 * swaps the model in place.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.Bindable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class AccountVo extends BaseVo<AccountMo> implements Serializable {


    /**
     * True exactly when no model is set.
     */
    public boolean checkIsNull() {
        if (mo == null) {
            return true;
        }
        return false;
    }

    public AccountVo(AccountMo mo) {
        super(mo);
    }

    public AccountMo getMo() {
        return mo;
    }

    public void setAccountMo(AccountMo mo) {
        this.mo = mo;
    }

    public String getMobile() {
        if (mo == null || StringUtils2.isEmpty(mo.mobile)) {
            return "";
        }
        return mo.mobile;
    }

    public String getAccountId() {
        if (checkIsNull()) {
            return "";
        }
        return mo.accountId;
    }

    @Bindable
    public String getNickname() {
        if (mo == null || StringUtils2.isEmpty(mo.nickname)) {
            return TicketApplication.getStr(R.string.nickname_is_null);
        }
        return mo.nickname;
    }

    @Bindable
    public String getHeadImgUrl() {
        if (mo == null || StringUtils2.isEmpty(mo.headImgUrl)) {
            // Gives null, not an empty string, when there is no URL, unlike most text getters
            // here.
            return null;
        }
        return mo.headImgUrl;
    }

    /**
     * Same result as getHeadImgUrl under a differently cased name.
     */
    @Bindable
    public String getHeadimgUrl() {
        if (mo == null || StringUtils2.isEmpty(mo.headImgUrl)) {
            return null;
        }
        return mo.headImgUrl;
    }

    public boolean getMobileBinded() {
        return mo.mobileBinded;
    }


    public String getMobileCountryCode() {
        if (checkIsNull()) {
            return "";
        }
        return mo.mobileCountryCode;
    }

    public long getBirthday() {
        if (checkIsNull()) {
            // Zero stands for no model.
            return 0;
        }
        return mo.birthday;
    }


    public String getBirthdayValue() {

        // Formatted as yyyy-MM-dd only when isEmpty3 reports a value and it is not negative; 0
        // passes the > -1 check. DateUtils receives it as text.
        if (!AppUtils.getInstance().isEmpty3(mo.birthday) && mo.birthday > -1) {
            return DateUtils.formatTimestamp(String.valueOf(mo.birthday), "yyyy-MM-dd");
        } else {
            return TicketApplication.getStr(R.string.birthday_is_null);
        }
    }


    public String getGender() {
        if (mo == null || StringUtils2.isEmpty(mo.gender)) {
            return TicketApplication.getStr(R.string.select_gender);
        }
        // Reached only once gender is non-empty, so the switch below gets a value.
        return getGenderName();
    }


    public String getGenderName() {
        // Codes other than M and F leave the name empty.
        String name = "";
        switch (mo.gender) {
            case "M":
                name = TicketBaseApplication.getStr(R.string.man);
                break;
            case "F":
                name = TicketBaseApplication.getStr(R.string.woman);
                break;
            default:
                break;
        }
        return name;
    }

    public String getEmail() {
        if (mo == null || StringUtils2.isEmpty(mo.email)) {
            return TicketApplication.getStr(R.string.email_is_null);
        }
        return mo.email;
    }

    public String getCityName() {
        if (mo == null || StringUtils2.isEmpty(mo.cityName)) {
            return TicketApplication.getStr(R.string.please_select);
        }
        return mo.cityName;
    }

    public String getStateOfLife() {
        if (mo == null || StringUtils2.isEmpty(mo.stateOfLife)) {
            return TicketApplication.getStr(R.string.please_select);
        }
        // Reached only with a non-empty stateOfLife; codes outside the four listed cases give an
        // empty string.
        return getStateOfLifeName();
    }


    public String getStateOfLifeName() {
        String name = "";
        switch (mo.stateOfLife) {
            case "SINGLE":
                name = TicketBaseApplication.getStr(R.string.status_single);
                break;
            case "INLOVE":
                name = TicketBaseApplication.getStr(R.string.status_inlove);
                break;
            case "MARRIED":
                name = TicketBaseApplication.getStr(R.string.status_married);
                break;
            case "PARENTHOOD":
                name = TicketBaseApplication.getStr(R.string.status_be_parents);
                break;
            default:
                break;
        }
        return name;
    }

    public String getFavoriteFilmTypes() {
        if (checkIsNull()) {
            return "";
        }
        return mo.favoriteFilmTypes;
    }

    public List<String> getFilmInterestList() {
        if (AppUtils.getInstance().isEmpty3(mo.favoriteFilmTypes)) {
            return null;
        }
        // split takes a regex, so the pipe is escaped: "Action|Comedy" gives ["Action", "Comedy"].
        // Arrays.asList returns a fixed-size list backed by the array, and empty text gives null
        // rather than an empty list.
        String[] temp = mo.favoriteFilmTypes.split("\\|");
        return Arrays.asList(temp);
    }

    public String getHobby() {
        if (checkIsNull()) {
            return "";
        }
        return mo.hobby;
    }

    public List<String> getHobbyList() {
        // Null for a missing model or empty hobby text.
        if (checkIsNull() || AppUtils.getInstance().isEmpty3(mo.hobby)) {
            return null;
        }
        String[] temp = mo.hobby.split("\\|");
        return Arrays.asList(temp);
    }

    public String getVocation() {
        if (checkIsNull()) {
            return "";
        }
        return mo.vocation;
    }

}
