package com.quanonix.mvvm.adapter.listener;

/** Called by a bound panel when one of its actions (e.g. "show more") is taken. */
public interface ActionListener {
    /**
     * The panel defines what each action code means.
     */
    void onAction(int action);
}
