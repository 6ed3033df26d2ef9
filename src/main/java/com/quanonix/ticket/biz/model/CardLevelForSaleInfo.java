/*
 * Describes one level on sale, identified by levelGoodsId and levelId. Its price and dates are
 * kept as strings, and it does not extend BaseMo.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CardLevelForSaleInfo implements Serializable {

    public int levelGoodsId;
    public int levelId;
    public int levelNumber;
    public String levelCode;
    public String levelName;
    public String validDate;
    public String price;
    public String expireDate;

    /**
     * Prints all eight fields. Each string field is wrapped in single quotes, so an unset one
     * prints as 'null', while the three int fields print bare. CardLevelGoodsMo relies on this
     * format when it prints its lists.
     */
    @Override
    public String toString() {
        return "CardLevelForSaleInfo{" +
                "levelGoodsId=" + levelGoodsId +
                ", levelId=" + levelId +
                ", levelNumber=" + levelNumber +
                ", levelCode='" + levelCode + '\'' +
                ", levelName='" + levelName + '\'' +
                ", validDate='" + validDate + '\'' +
                ", price='" + price + '\'' +
                ", expireDate='" + expireDate + '\'' +
                '}';
    }
}
