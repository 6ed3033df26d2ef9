/*
 * Wraps the listitem_card_level_privilege layout, whose root LinearLayout is the only captured
 * view and which has no variables. setVariable takes nothing, and executeBindings only clears the
 * single full-rebind bit, so a binding pass changes no view. The static inflate and bind methods
 * check the root tag and construct the instance.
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
 * Binding for listitem_card_level_privilege: the root only.
 */
public class ListitemCardLevelPrivilegeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    // 0x1 full rebind
    private long mDirtyFlags = -1L;

    public ListitemCardLevelPrivilegeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One captured view: the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id returns false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super tracks no observable fields, so no change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; it makes hasPendingBindings report false again.
            mDirtyFlags = 0;
        }
    }

    public static ListitemCardLevelPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCardLevelPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under root through DataBindingUtil, which binds the result.
        return DataBindingUtil.<ListitemCardLevelPrivilegeBinding>inflate(inflater, R.layout.listitem_card_level_privilege, root, attachToRoot, bindingComponent);
    }
    public static ListitemCardLevelPrivilegeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCardLevelPrivilegeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root keeps no container layout params, and then
        // checks the tag.
        return bind(inflater.inflate(R.layout.listitem_card_level_privilege, null, false), bindingComponent);
    }
    public static ListitemCardLevelPrivilegeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCardLevelPrivilegeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view without this layout's root tag, including a view with no tag at all.
        if (!"layout/listitem_card_level_privilege_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemCardLevelPrivilegeBinding(bindingComponent, view);
    }
}
