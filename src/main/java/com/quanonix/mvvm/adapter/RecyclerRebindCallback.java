package com.quanonix.mvvm.adapter;

import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * Lets data-binding rebinds of a holder run only while its RecyclerView is laying out; any other
 * rebind is canceled and replaced by a payload change notification for the item.
 */
class RecyclerRebindCallback extends OnRebindCallback {
    final BaseRecycleViewAdapter adapter;
    final BaseRecycleViewAdapter.BindingHolder holder;
    RecyclerRebindCallback(BaseRecycleViewAdapter adapter, BaseRecycleViewAdapter.BindingHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    // Let the rebind run only while the RecyclerView is computing its layout.
    @Override
    public boolean onPreBind(ViewDataBinding viewDataBinding) {
        // Returning true lets the rebind proceed, which happens only during layout computation;
        // returning false cancels it.
        return adapter.recyclerView != null && adapter.recyclerView.isComputingLayout();
    }
    // A canceled rebind is replaced by a payload change notification for the item.
    @Override
    public void onCanceled(ViewDataBinding viewDataBinding) {
        // The item is notified only once layout is done and the holder still has an adapter
        // position.
        if (adapter.recyclerView != null && !adapter.recyclerView.isComputingLayout()) {
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                adapter.notifyItemChanged(index,adapter.REBIND_PAYLOAD);
            }
        }
    }
}
