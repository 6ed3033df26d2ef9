/*
 * Describes one right attached to a level through levelId. Its string fields default to empty.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CardLevelRightsInfo implements Serializable {

    public int levelId;
    public String rightsName = "";
    public String rightsDesc = "";
    public String rightsType = "";
    public String rightsTypeDesc = "";

    /**
     * Explicitly false by default. toString does not print it, so two objects that differ only
     * here print the same.
     */
    public boolean isFirst = false;

    /**
     * Prints levelId bare and the four strings in single quotes.
     */
    @Override
    public String toString() {
        return "CardLevelRightsInfo{" +
                "levelId=" + levelId +
                ", rightsName='" + rightsName + '\'' +
                ", rightsDesc='" + rightsDesc + '\'' +
                ", rightsType='" + rightsType + '\'' +
                ", rightsTypeDesc='" + rightsTypeDesc + '\'' +
                '}';
    }
}
