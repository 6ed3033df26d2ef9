/*
 * Wraps the optional_goods_group_item layout, keeping only its root LinearLayout and exposing no
 * variables. setVariable always returns false, and executeBindings does nothing but clear the
 * single full-rebind bit. No view content is set through this class. The static inflate and bind
 * methods confirm the root tag and then construct the instance.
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
 * Binding for optional_goods_group_item: the root only.
 */
public class OptionalGoodsGroupItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    // 0x1 full rebind
    private long mDirtyFlags = -1L;

    public OptionalGoodsGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only the root is captured, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        setRootTag(root);
        // Leaves bit 0x1 pending until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is this class's only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true only while the full-rebind bit from invalidateAll is still set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 handed to super registers no observable fields, so no change reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes no view; resetting the flag is what lets hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }

    public static OptionalGoodsGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under root through DataBindingUtil, which binds the new view.
        return DataBindingUtil.<OptionalGoodsGroupItemBinding>inflate(inflater, R.layout.optional_goods_group_item, root, attachToRoot, bindingComponent);
    }
    public static OptionalGoodsGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsGroupItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, before the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.optional_goods_group_item, null, false), bindingComponent);
    }
    public static OptionalGoodsGroupItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OptionalGoodsGroupItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view is tagged as the optional_goods_group_item root, including when
        // the tag is null.
        if (!"layout/optional_goods_group_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OptionalGoodsGroupItemBinding(bindingComponent, view);
    }
}
