/*
 * Orders PeriodPriceVo items by their days string read as an integer, smallest first; the raw
 * compare casts both arguments.
 */
package com.quanonix.ticket.app.presenter.membercard;

import java.util.Comparator;

import com.quanonix.ticket.app.presenter.vModel.PeriodPriceVo;

class IndexComparator implements Comparator{
    final CardPurchaseViewModel presenter;

    IndexComparator(CardPurchaseViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareByIndex((PeriodPriceVo) o1, (PeriodPriceVo) o2);
    }

    public int compareByIndex(PeriodPriceVo list1, PeriodPriceVo list2) {
        // Example: days "30" and "90" give -60, so 30 sorts first; a non-numeric days string
        // throws NumberFormatException.
        return Integer.parseInt(list1.days) - Integer.parseInt(list2.days);
    }
}
