package com.quanonix.ticket.app.presenter.login.callback;

import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.Comparator;

/**
 * Orders goods by privilege price, highest first, because the second argument comes first in the
 * subtraction.
 */
public class GoodsPriceComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        return compareByPrivilegePrice((GoodVo) obj, (GoodVo) obj2);
    }

    public int compareByPrivilegePrice(GoodVo goodVo, GoodVo goodVo2) {
        // The long difference is cast to int, so a gap wider than the int range can flip the sign;
        // for 500 and 300 the result is -200.
        return (int) (NumberFormatter.getInstance().parseLong(goodVo2.getGoodsPrivilegePrice()) - NumberFormatter.getInstance().parseLong(goodVo.getGoodsPrivilegePrice()));
    }
}
