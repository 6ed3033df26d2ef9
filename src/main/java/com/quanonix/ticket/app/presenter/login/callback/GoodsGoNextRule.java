/*
 * GoNextRule that requires at least one good before moving on. It does not advance automatically,
 * reports next as hidden and does not skip the sale step. checkGoods blocks an empty selection and
 * adds a localized tip.
 */
package com.quanonix.ticket.app.presenter.login.callback;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.logic.GoNextRule;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.HashMap;
import java.util.List;

public class GoodsGoNextRule implements GoNextRule {
    @Override
    public boolean isAutoNext() {
        return false;
    }

    @Override
    public boolean isNextHidden() {
        return true;
    }

    @Override
    public boolean isSkipSale() {
        return false;
    }

    @Override
    public boolean isSaleShown() {
        return false;
    }

    @Override
    public boolean isNextForced() {
        return false;
    }

    @Override
    public int getSaleCode() {
        // Equals GoNextRule.CODE_SALE_SHOWN.
        return 302;
    }

    @Override
    public int getNextCode() {
        // Equals GoNextRule.CODE_NEXT_BLOCKED.
        return 201;
    }

    @Override
    public String getConfirmText() {
        return TicketBaseApplication.getResString(R.string.ensure);
    }

    @Override
    public String getNotNextTip() {
        // Reads the same string resource as getConfirmText.
        return TicketBaseApplication.getResString(R.string.ensure);
    }

    @Override
    public HashMap<String, Object> checkGoods(List<GoodVo> list) {
        HashMap<String, Object> hashMap = new HashMap();
        // Lists that isEmpty3 reports as empty block progress. For example, an empty list gives
        // canGoToNext false plus the please_choose_to_good tip, while a one-item list gives only
        // canGoToNext true.
        if (AppUtils.getInstance().isEmpty3(list)) {
            hashMap.put("canGoToNext", Boolean.valueOf(false));
            hashMap.put("canNotGoToNextTip", TicketBaseApplication.getResString(R.string.please_choose_to_good));
        } else {
            hashMap.put("canGoToNext", Boolean.valueOf(true));
        }
        return hashMap;
    }
}
