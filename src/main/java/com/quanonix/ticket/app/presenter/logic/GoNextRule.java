/*
 * Contract for a rule that decides how to proceed past goods selection. Fixed flags, paired result
 * codes and texts describe the behaviour, and checkGoods judges a chosen goods list.
 */
package com.quanonix.ticket.app.presenter.logic;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.HashMap;
import java.util.List;

public interface GoNextRule {
    /**
     * Codes come in pairs: 202/201 for the next outcome and 302/301 for the sale outcome.
     */
    public static final int CODE_NEXT_ALLOWED = 202;
    public static final int CODE_NEXT_BLOCKED = 201;
    public static final int CODE_SALE_SHOWN = 302;
    public static final int CODE_SALE_SKIPPED = 301;
    public static final String KEY_CAN_GO_TO_NEXT = "canGoToNext";
    public static final String KEY_NOT_GO_NEXT_TIP = "canNotGoToNextTip";

    boolean isAutoNext();

    boolean isSkipSale();

    boolean isNextHidden();

    boolean isNextForced();

    boolean isSaleShown();

    int getNextCode();

    int getSaleCode();

    String getConfirmText();

    String getNotNextTip();

    /**
     * The shown implementations always put KEY_CAN_GO_TO_NEXT as a Boolean, and put
     * KEY_NOT_GO_NEXT_TIP as a String only when they block.
     */
    HashMap<String, Object> checkGoods(List<GoodVo> list);
}
