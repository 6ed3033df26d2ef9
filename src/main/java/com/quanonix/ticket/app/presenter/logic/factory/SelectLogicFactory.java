/*
 * Static factory that instantiates a SelectLogic implementation from its class name and rejects
 * empty names up front.
 */
package com.quanonix.ticket.app.presenter.logic.factory;

import com.quanonix.ticket.app.presenter.logic.SelectLogic;
import com.quanonix.ticket.app.presenter.login.callback.SelectLogicImpl;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.ReflectUtil;

public class SelectLogicFactory {

    public static final String SELECT_LOGIC_CLASS = SelectLogicImpl.class.getName();

    public static SelectLogic createSelectLogic(String logicClassName) {
        // An empty name throws IllegalArgumentException, the same way LogicFactory does.
        if (AppUtils.getInstance().isEmpty3(logicClassName)) {
            throw new IllegalArgumentException("逻辑类名不能为空！");
        }
        return (SelectLogic) ReflectUtil.getInstance().createInstance(logicClassName);
    }
}
