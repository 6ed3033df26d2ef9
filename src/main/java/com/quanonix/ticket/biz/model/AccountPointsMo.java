/*
 * Pairs a point balance, held as a string, with its detail records and rules. Both lists start
 * empty rather than null unless reassigned.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountPointsMo extends BaseMo implements Serializable {

    public String point = "";
    public List<AccountPointDetail> accountPointOrders = new ArrayList<AccountPointDetail>();
    public List<AccountPointRule> accountPointRules = new ArrayList<AccountPointRule>();
}
