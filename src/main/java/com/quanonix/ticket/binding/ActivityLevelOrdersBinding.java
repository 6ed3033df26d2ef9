/*
 * Data binding class for activity_level_orders, with an included header binding at index 3. The
 * constructor creates two callback listeners once; a full rebind attaches them to the list and to
 * the header's left click. They forward to _internalCallbackOnItemClick and
 * _internalCallbackOnClick, which act on whichever presenter is set at that moment. setPresenter
 * marks bit 0x1 and requests a rebind, and executeBindings hands the presenter's headerAction to
 * the header before flushing the header's own pending bindings.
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
 * Binding for activity_level_orders: the header (the presenter's header action; its back glyph calls the
 * presenter's onBackClick), emptyView, orderListView (a tap opens the order), presenter.
 */
public class ActivityLevelOrdersBinding extends ViewDataBinding implements android.databinding.generated.callback.OnItemClickListener.Listener,
        android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = null;
    public final android.view.View emptyView;
    public final android.widget.ListView orderListView;
    private final android.widget.LinearLayout mboundView0;
    public final IncludeHeaderCommonMvvm2Binding header;

    static {
        // The include lives in root slot 0, occupies binding index 3 and inflates
        // include_header_common_mvvm2.
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{3}, new int[]{R.layout.include_header_common_mvvm2});
    }
    com.quanonix.ticket.app.presenter.membercard.MyOrdersPresenter presenter;
    // 0x1 presenter, 0x2 full rebind
    private long mDirtyFlags = -1L;
    private final android.widget.AdapterView.OnItemClickListener itemClickListener;
    private final View.OnClickListener backClickListener;

    public ActivityLevelOrdersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, emptyView, orderListView and the header binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.header = (IncludeHeaderCommonMvvm2Binding) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.emptyView = (android.view.View) bindings[1];
        this.emptyView.setTag(null);
        this.orderListView = (android.widget.ListView) bindings[2];
        this.orderListView.setTag(null);
        // The ints are source ids handed back to the callbacks; each callback method here serves a
        // single listener, so neither checks its sourceId.
        this.itemClickListener = new android.databinding.generated.callback.OnItemClickListener(this, 1);
        this.backClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind reaches the included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone also counts as pending.
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setPresenter(com.quanonix.ticket.app.presenter.membercard.MyOrdersPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.membercard.MyOrdersPresenter getPresenter() {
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
        if ((dirtyFlags & 0x2L) != 0) {
            // The listeners never change, so they are attached only on a full rebind, which the
            // constructor's invalidateAll supplies for the first pass.
            this.orderListView.setOnItemClickListener(this.itemClickListener);
            header.setLeftClick(this.backClickListener);
        }
        // 0x3 means the presenter bit or a full rebind; with a null presenter the header keeps
        // whatever action it had.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            header.setPresenter(presenter.headerAction);
        }
        // Runs the header's bindings in the same pass, so its changes land together with this
        // layout's.
        header.executePendingBindings();
    }

    /** A tapped order opens its detail; ignored while no presenter is set. */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, android.widget.AdapterView view, View item, int position, long id) {
        // The field is read once into a local, so the null check and the call see the same
        // presenter.
        com.quanonix.ticket.app.presenter.membercard.MyOrdersPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.openOrderDetail(position);
        }
    }

    /** The header's back glyph; ignored while no presenter is set. */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The presenter is looked up at click time, so one set after the last rebind still
        // receives the click.
        if (presenter != null) {
            presenter.onBackClick();
        }
    }

    public static ActivityLevelOrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLevelOrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLevelOrdersBinding>inflate(inflater, R.layout.activity_level_orders, root, attachToRoot, bindingComponent);
    }
    public static ActivityLevelOrdersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLevelOrdersBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_level_orders, null, false), bindingComponent);
    }
    public static ActivityLevelOrdersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLevelOrdersBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged as this layout is rejected before the constructor casts its views.
        if (!"layout/activity_level_orders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLevelOrdersBinding(bindingComponent, view);
    }
}
