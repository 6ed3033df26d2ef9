package com.quanonix.mvvm.adapter.listener;

/** Called by a bound row with the position of the clicked item. */
public interface ItemClickListener {
    /**
     * Position is the row's index in the bound list.
     */
    void onItemClick(int position);
}
