/*
 * Empty marker type that LogicFactory casts reflectively created objects to.
 */
package com.quanonix.ticket.app.presenter.logic;

public interface SimpleLogic {
}
