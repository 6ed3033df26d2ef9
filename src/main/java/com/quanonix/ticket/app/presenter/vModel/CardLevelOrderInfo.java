/*
 * Carries a level-for-sale entry as a Serializable parameter and formats its name, validity and
 * price. It wraps CardLevelForSaleInfo directly rather than extending BaseVo. The id and code
 * getters read levelInfo without a null check.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CardLevelForSaleInfo;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;

/**
 * 会员卡等级订单 传参
 */
public class CardLevelOrderInfo implements Serializable {

    private CardLevelForSaleInfo levelInfo;

    public CardLevelOrderInfo(CardLevelForSaleInfo levelInfo) {
        this.levelInfo = levelInfo;
    }

    public int getLevelGoodsId() {
        return levelInfo.levelGoodsId;
    }

    public int getLevelId() {
        return levelInfo.levelId;
    }

    public int getLevelNumber() {
        return levelInfo.levelNumber;
    }

    public String getLevelCode() {
        return levelInfo.levelCode;
    }

    /**
     * Appends the formatted validity in parentheses, giving a name such as levelName(formatDays
     * result); an empty validDate leaves "()" after the name.
     */
    public String getLevelName() {
        return levelInfo != null ? levelInfo.levelName + "(" + getValidDate() + ")" : "";
    }

    public String getValidDate() {
        return levelInfo != null && !StringUtils2.isEmpty(levelInfo.validDate) ? DateUtils
                .formatDays(Integer.parseInt(levelInfo.validDate)) : "";
    }

    /**
     * price is parsed as an int and passed to StringUtils2.centsToYuan behind a literal ￥; a
     * non-numeric value throws NumberFormatException.
     */
    public String getPrice() {
        return levelInfo != null && !StringUtils2.isEmpty(levelInfo.price) ? "￥"
                + StringUtils2.centsToYuan(Integer.parseInt(levelInfo.price)) : "";
    }
}
