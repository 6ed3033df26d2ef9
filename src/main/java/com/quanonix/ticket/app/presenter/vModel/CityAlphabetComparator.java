/*
 * Orders CityItem objects by their alphabet string, for sorting the city list.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.Comparator;

/**
 * 文件名称 : CityAlphabetComparator</br>
 * 代码说明 : 按字母排序</br>
 */

class CityAlphabetComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        CityItem i1 = (CityItem) lhs;
        CityItem i2 = (CityItem) rhs;

        return compareCities(i1, i2);
    }

    public int compareCities(CityItem i1, CityItem i2){
        // Plain String.compareTo, so the order is lexicographic and case-sensitive, and a null
        // alphabet throws.
        return i1.getAlphabet().compareTo(i2.getAlphabet());
    }
}
