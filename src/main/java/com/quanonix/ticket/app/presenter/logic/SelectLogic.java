/*
 * Empty marker type that SelectLogicFactory casts reflectively created objects to.
 */
package com.quanonix.ticket.app.presenter.logic;

public interface SelectLogic {
}
