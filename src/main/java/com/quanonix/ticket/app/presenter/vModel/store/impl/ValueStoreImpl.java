/*
 * Implements ValueStore with two package-visible int fields, first and second, each starting at 0
 * and changed only through its setter; the KEY constants give the int keys 0 to 3 as named values.
 */
package com.quanonix.ticket.app.presenter.vModel.store.impl;

import com.quanonix.ticket.app.presenter.vModel.store.ValueStore;

public class ValueStoreImpl implements ValueStore {

    public static final int KEY_ZERO = 0;
    public static final int KEY_ONE = 1;
    public static final int KEY_TWO = 2;
    public static final int KEY_THREE = 3;

    int first;
    int second;

    @Override
    public <T> T get(int key) {
        return null;
    }

    @Override
    public <T> void put(int key, T val) {

    }

    @Override
    public int getFirst() {
        return first;
    }

    @Override
    public void setFirst(int first) {
        this.first = first;
    }

    @Override
    public void setSecond(int second) {
        this.second = second;
    }

    @Override
    public int getSecond() {
        return second;
    }
}
