/*
 * Holds an account's growth value, its current and next level ids, and the rights and rule lists
 * that go with them.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CardLevelInfoMo extends BaseMo implements Serializable {

    /**
     * Defaults to empty rather than null, while growthDisplayName and levelName start null.
     */
    public String accountId = "";
    public int growth;
    public String growthDisplayName;

    public int levelId;
    public int nextLevelId;
    /**
     * An unfilled instance shows V0 here while levelName is still null, so the code and the name
     * can disagree until both are set.
     */
    public String levelCode = "V0";
    public String levelName;

    /**
     * Kept as a string with default "0"; no arithmetic is done on it in this class.
     */
    public String nextPercentage = "0";
    public int offsetGrowth;
    /**
     * The three lists start empty rather than null, so callers can iterate them without a null
     * check unless one is reassigned.
     */
    public List<CardLevelRightsInfo> currentRights = new ArrayList<CardLevelRightsInfo>();
    public List<CardLevelRightsInfo> nextRights = new ArrayList<CardLevelRightsInfo>();
    public List<CardLevelRulesInfo> levelRulesInfos = new ArrayList<CardLevelRulesInfo>();
    public int levelExpiredDays;

    /**
     * Prints each nested list through its elements' own toString. CardLevelRightsInfo leaves
     * isFirst out of its output, so that flag never shows here.
     */
    @Override
    public String toString() {
        return "CardLevelInfoMo{" +
                "accountId='" + accountId + '\'' +
                ", growth=" + growth +
                ", growthDisplayName='" + growthDisplayName + '\'' +
                ", levelId=" + levelId +
                ", nextLevelId=" + nextLevelId +
                ", levelCode='" + levelCode + '\'' +
                ", levelName='" + levelName + '\'' +
                ", nextPercentage='" + nextPercentage + '\'' +
                ", offsetGrowth=" + offsetGrowth +
                ", currentRights=" + currentRights +
                ", nextRights=" + nextRights +
                ", levelRulesInfos=" + levelRulesInfos +
                ", levelExpiredDays=" + levelExpiredDays +
                '}';
    }
}
