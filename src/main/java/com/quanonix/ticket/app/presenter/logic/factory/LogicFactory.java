/*
 * Static factory that instantiates a SimpleLogic implementation from its class name and rejects
 * empty names up front.
 */
package com.quanonix.ticket.app.presenter.logic.factory;

import com.quanonix.ticket.app.presenter.logic.SimpleLogic;
import com.quanonix.ticket.app.presenter.login.callback.SimpleLogicImpl;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.ReflectUtil;

public class LogicFactory {

    public static final String SIMPLE_LOGIC_CLASS = SimpleLogicImpl.class.getName();

    public static SimpleLogic createLogic(String logicClassName) {
        // Unlike ButtonStatusFactory and GoNextRuleFactory, an empty name throws
        // IllegalArgumentException instead of returning null.
        if (AppUtils.getInstance().isEmpty3(logicClassName)) {
            throw new IllegalArgumentException("逻辑类名不能为空！");
        }
        return (SimpleLogic) ReflectUtil.getInstance().createInstance(logicClassName);
    }
}
