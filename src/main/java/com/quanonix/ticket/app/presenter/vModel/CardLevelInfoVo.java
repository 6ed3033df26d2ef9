/*
 * Presents a member's card level model: growth, current and next level, rights lists and a level
 * expiry tip. Most getters substitute a default when mo is null, such as "0" growth or level code
 * "V0". The rights and rule list getters and getAccountId read mo directly and need a model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.biz.model.CardLevelRulesInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;
import java.util.List;

public class CardLevelInfoVo extends BaseVo<CardLevelInfoMo> implements Serializable {

    public CardLevelInfoVo(CardLevelInfoMo m) {
        super(m);
    }

    public String getAccountId() {
        return mo.accountId;
    }

    public String getGrowth() {
        return mo == null ? "0" : String.valueOf(mo.growth);
    }

    public String getGrowthDisplayName() {
        return mo == null ? TicketBaseApplication.getResString(R.string.mine_growth_value)
                : mo.growthDisplayName;
    }

    public int getLevelId() {
        return mo == null ? 0 : mo.levelId;
    }

    public int getNextLevelId() {
        return mo == null ? 0 : mo.nextLevelId;
    }

    public String getLevelCode() {
        return mo == null ? "V0" : mo.levelCode;
    }

    /**
     * Reads only the character at index 1 of the level code and parses it, so "V3" gives "3", and
     * a null model gives "V0", which yields "0". A code shorter than two characters throws
     * StringIndexOutOfBoundsException, and a non-digit throws NumberFormatException.
     */
    public String getCurLevelCode() {
        return String.valueOf(Integer.parseInt(getLevelCode().substring(1, 2)));
    }

    /**
     * Same parse as getCurLevelCode plus one, so "V3" gives "4" and a null model gives "1".
     */
    public String getNextLevelCode() {
        return String.valueOf(Integer.parseInt(getLevelCode().substring(1, 2)) + 1);
    }

    public String getLevelName() {
        // Cuts the name to 12 via StringUtils2.ellipsize.
        return mo == null ? "" : StringUtils2.ellipsize(mo.levelName, 12);
    }

    public int getOffsetGrowth() {
        return mo == null ? 0 : mo.offsetGrowth;
    }

    /**
     * nextPercentage is a string parsed with Integer.parseInt, so a null or non-numeric value
     * throws instead of giving 0.
     */
    public int getNextPercentage() {
        return mo == null ? 0 : Integer.parseInt(mo.nextPercentage);
    }

    public List<CardLevelRulesInfo> getLevelRulesInfos() {
        return mo.levelRulesInfos;
    }

    public List<CardLevelRightsInfo> getCurrentRights() {
        return mo.currentRights;
    }

    public List<CardLevelRightsInfo> getNextRights() {
        return mo.nextRights;
    }

    /**
     * Only a positive day count produces the tip, formatted with mine_card_expiration_tip; zero or
     * negative days give "".
     */
    public String getLevelExpiredDays() {
        return mo != null && mo.levelExpiredDays > 0 ? TicketBaseApplication.getStringWithArgs(
                R.string.mine_card_expiration_tip, mo.levelExpiredDays) : "";
    }
}
