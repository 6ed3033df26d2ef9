/*
 * Wraps a list of ActivitySimpleMo with BaseMo's code and msg; data starts null.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class ActivitySimpleListMo extends BaseMo implements Serializable {

    public List<ActivitySimpleMo> data;
}
