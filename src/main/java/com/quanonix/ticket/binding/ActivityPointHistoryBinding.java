/*
 * Binds the activity_point_history layout to a GiftHistoryPresenter. The presenter's orders fill
 * the ListView through BindingCollectionAdapters, and a tapped row is passed back to the
 * presenter. setPresenter marks bit 0x1 and schedules a pass. executeBindings then reads the
 * presenter once and, if it is set, installs an adapter built from its itemBinding and orders. The
 * item-click listener is attached only on a full rebind, and it looks up the presenter when a
 * click happens, so swapping presenters later needs no reattachment.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

/**
 * Binding for activity_point_history: emptyView, orderList (the presenter's orders; a tap opens one), presenter.
 */
public class ActivityPointHistoryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnItemClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final android.view.View emptyView;
    public final android.widget.ListView orderList;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Written by setPresenter outside the lock. executeBindings and the click callback each copy
     * it to a local first, so the null check and the use that follows see the same reference.
     */
    com.quanonix.ticket.app.presenter.membercard.GiftHistoryPresenter presenter;
    // 0x1 presenter, 0x2 full rebind
    private long mDirtyFlags = -1L;
    private final android.widget.AdapterView.OnItemClickListener itemClickListener;

    public ActivityPointHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, emptyView at 1 and orderList at 2. The tags of the two child
        // views are cleared once they are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.emptyView = (android.view.View) bindings[1];
        this.emptyView.setTag(null);
        this.orderList = (android.widget.ListView) bindings[2];
        this.orderList.setTag(null);
        // Source id 1 comes back as sourceId in _internalCallbackOnItemClick. The callback ignores
        // it, because this is the only item-click callback the binding creates.
        this.itemClickListener = new android.databinding.generated.callback.OnItemClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2 rather than OR-ing it, so a pending 0x1 is dropped. That loses
                // nothing, because both checks in executeBindings include 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setPresenter(com.quanonix.ticket.app.presenter.membercard.GiftHistoryPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.membercard.GiftHistoryPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.membercard.GiftHistoryPresenter presenter = this.presenter;
        // The orders list is bound once per presenter; the list itself tells the adapter of new rows.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            // The factory, ItemView, ItemIds and ItemIsEnabled arguments are passed as null, so no
            // custom versions are supplied. Example: after setPresenter the flags are 0x1. Since
            // 0x1 & 0x3 is non-zero the adapter is rebuilt, while 0x1 & 0x2 is zero so the click
            // listener is left alone. With a null presenter this call is skipped, and whatever
            // adapter the list already has stays in place.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.orderList, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(presenter.itemBinding), presenter.orders, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full rebind reaches this: the first pass after construction, or a pass after
            // invalidateAll.
            this.orderList.setOnItemClickListener(this.itemClickListener);
        }
    }

    /** A tapped order opens its detail; ignored while no presenter is set. */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, android.widget.AdapterView view, View item, int position, long id) {
        com.quanonix.ticket.app.presenter.membercard.GiftHistoryPresenter presenter = this.presenter;
        if (presenter != null) {
            // The tapped row's position is passed unchanged. The clicked view and the row id are
            // not used.
            presenter.openOrderDetail(position);
        }
    }

    public static ActivityPointHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPointHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPointHistoryBinding>inflate(inflater, R.layout.activity_point_history, root, attachToRoot, bindingComponent);
    }
    public static ActivityPointHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPointHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_point_history, null, false), bindingComponent);
    }
    public static ActivityPointHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPointHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_point_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPointHistoryBinding(bindingComponent, view);
    }
}
