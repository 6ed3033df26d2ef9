/*
 * Describes one point rule. It does not extend BaseMo, so it has no code or msg fields.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class AccountPointRule  implements Serializable {

    public int pointGetAmount;
    public String pointRuleType;
    public String pointUnit;
    public int pointLimitEveryday;
    public int pointUnitAmount;
}
