/*
 * Holds a level's ids, code and name as strings, together with growth values for that level and
 * the next one.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CardLevelRulesInfo implements Serializable {

    /**
     * The level ids here are strings defaulting to empty, while CardLevelInfoMo and
     * CardLevelRightsInfo keep levelId as an int. Convert one side when matching records across
     * these classes.
     */
    public String levelId = "";
    public String nextLevelId = "";
    public String levelCode = "";
    public String levelName = "";
    public int levelRuleGrowthValue;
    public int nextLevelRuleGrowthValue;

    /**
     * Quotes the four string fields and prints the two growth values bare.
     */
    @Override
    public String toString() {
        return "CardLevelRulesInfo{" +
                "levelId='" + levelId + '\'' +
                ", nextLevelId='" + nextLevelId + '\'' +
                ", levelCode='" + levelCode + '\'' +
                ", levelName='" + levelName + '\'' +
                ", levelRuleGrowthValue=" + levelRuleGrowthValue +
                ", nextLevelRuleGrowthValue=" + nextLevelRuleGrowthValue +
                '}';
    }
}
