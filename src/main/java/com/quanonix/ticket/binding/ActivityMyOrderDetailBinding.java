/*
 * Wraps the activity_my_order_detail layout for data binding. The layout has no variables and no
 * bound values, so a binding pass only clears the pending flag. Each inflate and bind path ends in
 * the constructor, which maps the root view, tags it with this binding and queues a first pass.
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
 * Binding for activity_my_order_detail: the root only.
 */
public class ActivityMyOrderDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    // 0x1 full rebind
    private long mDirtyFlags = -1L;

    public ActivityMyOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for a single slot, the root LinearLayout at index 0. No includes and no id map are
        // given, so no other view is looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and schedules
        // a pass. hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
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


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits under the lock is all a pass does here. Afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    public static ActivityMyOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyOrderDetailBinding>inflate(inflater, R.layout.activity_my_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and attachToRoot false, so the root's XML layout
        // parameters are not applied. The view is then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_my_order_detail, null, false), bindingComponent);
    }
    public static ActivityMyOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, and the message shows the tag that was found.
        // Only a root inflated from this layout gets past this check.
        if (!"layout/activity_my_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyOrderDetailBinding(bindingComponent, view);
    }
}
