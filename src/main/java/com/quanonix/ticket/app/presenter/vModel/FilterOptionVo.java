/*
 * Plain holder for one filter: position, key, value list and raw pairs.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.List;

public class FilterOptionVo {
    public int position;
    public String    key;
    public List<String>    values;
    public List<String[]>    rawPairs;
}
