/*
 * GoNextRule that never blocks progress. Every flag except isNextHidden is true, and checkGoods
 * accepts any list, including a null or empty one, because it never reads the list.
 */
package com.quanonix.ticket.app.presenter.login.callback;

import com.quanonix.ticket.app.presenter.logic.GoNextRule;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.HashMap;
import java.util.List;

public class AlwaysGoNextRule implements GoNextRule {
    @Override
    public boolean isAutoNext() {
        return true;
    }

    @Override
    public boolean isNextHidden() {
        return false;
    }

    @Override
    public boolean isSkipSale() {
        return true;
    }

    @Override
    public boolean isSaleShown() {
        return true;
    }

    @Override
    public boolean isNextForced() {
        return true;
    }

    @Override
    public int getSaleCode() {
        // Equals GoNextRule.CODE_SALE_SKIPPED, written as a literal.
        return 301;
    }

    @Override
    public int getNextCode() {
        // Equals GoNextRule.CODE_NEXT_ALLOWED, written as a literal.
        return 202;
    }

    @Override
    public String getConfirmText() {
        return "确定";
    }

    @Override
    public String getNotNextTip() {
        return "不需要卖品";
    }

    @Override
    public HashMap<String, Object> checkGoods(List<GoodVo> list) {
        HashMap<String, Object> hashMap = new HashMap();
        // Only the KEY_CAN_GO_TO_NEXT entry is set, and no tip is added since progress is never
        // blocked.
        hashMap.put("canGoToNext", Boolean.valueOf(true));
        return hashMap;
    }
}
