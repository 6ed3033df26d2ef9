/*
 * Empty SelectLogic implementation, named by SelectLogicFactory.SELECT_LOGIC_CLASS for reflective
 * creation.
 */
package com.quanonix.ticket.app.presenter.login.callback;

import com.quanonix.ticket.app.presenter.logic.SelectLogic;

public class SelectLogicImpl implements SelectLogic {
}
