/*
 * Creates a GoNextRule by reflection from a class name. The constants name AlwaysGoNextRule and
 * GoodsGoNextRule for callers to pass in.
 */
package com.quanonix.ticket.app.presenter.logic.factory;

import com.quanonix.ticket.app.presenter.logic.GoNextRule;
import com.quanonix.ticket.app.presenter.login.callback.AlwaysGoNextRule;
import com.quanonix.ticket.app.presenter.login.callback.GoodsGoNextRule;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.ReflectUtil;

public class GoNextRuleFactory {

    public static final String ALWAYS_RULE_CLASS = AlwaysGoNextRule.class.getName();
    public static final String HOT_RULE_CLASS = GoodsGoNextRule.class.getName();

    public GoNextRule createGoNextRule(String ruleClassName) {
        // An empty name gives null, so callers must handle a missing rule. Any other name is
        // instantiated and cast to GoNextRule.
        return !AppUtils.getInstance().isEmpty3(ruleClassName) ? (GoNextRule) ReflectUtil.getInstance().createInstance(ruleClassName) : null;
    }
}
