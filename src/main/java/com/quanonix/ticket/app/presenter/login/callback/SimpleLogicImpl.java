/*
 * Empty SimpleLogic implementation, named by LogicFactory.SIMPLE_LOGIC_CLASS for reflective
 * creation.
 */
package com.quanonix.ticket.app.presenter.login.callback;

import com.quanonix.ticket.app.presenter.logic.SimpleLogic;

public class SimpleLogicImpl implements SimpleLogic {
}
