/*
 * Gathers the current level's id and number, a warning text, the levels for sale, their rights,
 * and a further levels list. All three lists start empty.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CardLevelGoodsMo extends BaseMo implements Serializable {

    public int currentLevelId;
    public int currentLevelNumber;
    public String warningInfo;
    /**
     * forSaleLevels and levels share the element type CardLevelForSaleInfo, so the type alone does
     * not tell which list an entry came from.
     */
    public List<CardLevelForSaleInfo> forSaleLevels = new ArrayList<CardLevelForSaleInfo>();
    public List<CardLevelRightsInfo> rights = new ArrayList<CardLevelRightsInfo>();
    public List<CardLevelForSaleInfo> levels = new ArrayList<CardLevelForSaleInfo>();

    /**
     * Each list prints through the list's own toString, which calls every element's toString, so
     * entries show in the CardLevelForSaleInfo and CardLevelRightsInfo formats. A list set to null
     * prints as null.
     */
    @Override
    public String toString() {
        return "CardLevelGoodsMo{" +
                "currentLevelId=" + currentLevelId +
                ", currentLevelNumber=" + currentLevelNumber +
                ", warningInfo='" + warningInfo + '\'' +
                ", forSaleLevels=" + forSaleLevels +
                ", rights=" + rights +
                ", levels=" + levels +
                '}';
    }
}
