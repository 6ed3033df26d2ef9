/*
 * Declares a generic get and put by int key, plus int first and second properties.
 */
package com.quanonix.ticket.app.presenter.vModel.store;

public interface ValueStore {

	public <T> T get(int key);

	public <T> void put(int key, T val);

	public int getSecond();

	public void setSecond(int second);

	public int getFirst();

	public void setFirst(int first);

}
