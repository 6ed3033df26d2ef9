package com.quanonix.ticket.app.presenter.login.callback;

import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.Comparator;

/**
 * Orders goods by privilege price, highest first, because the second argument is compared first.
 */
public class GoodsPriceComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        return compareByPrivilegePrice((GoodVo) obj, (GoodVo) obj2);
    }

    public int compareByPrivilegePrice(GoodVo goodVo, GoodVo goodVo2) {
        return Long.compare(NumberFormatter.getInstance().parseLong(goodVo2.getGoodsPrivilegePrice()), NumberFormatter.getInstance().parseLong(goodVo.getGoodsPrivilegePrice()));
    }
}
