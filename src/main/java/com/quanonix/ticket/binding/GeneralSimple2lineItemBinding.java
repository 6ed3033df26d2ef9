/*
 * Holds two string variables, address and name, for an inflated general_simple_2line_item layout
 * with a root LinearLayout and one child exposed as rootLayout. Each setter stores its value,
 * raises its dirty bit and requests a rebind, and setName also notifies property 125.
 * executeBindings only clears the flags.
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
 * Binding for general_simple_2line_item: rootLayout, address, name.
 */
public class GeneralSimple2lineItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final android.view.View rootLayout;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Package-private and written only through setAddress, which raises bit 0x1.
     */
    String address;
    String name;
    // 0x1 address, 0x2 name, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public GeneralSimple2lineItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and rootLayout at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout = (android.view.View) bindings[1];
        // Clears the tag mapBindings used to find this child; the root's tag is handled by
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-rebind bit, above the two variable bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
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
        // Only id 125 is routed here, to setName; any other id returns false so the caller knows
        // the value was not applied.
        if (125 == variableId) {
            setName((String) variable);
            return true;
        }
        return false;
    }

    public void setAddress(String Address) {
        this.address = Address;
        synchronized(this) {
            // Bit 0x1 marks address; unlike setName, no property change is notified.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getAddress() {
        return address;
    }
    public void setName(String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about id 125 before scheduling the rebind.
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public String getName() {
        return name;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all three bits at once, so hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }

    public static GeneralSimple2lineItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GeneralSimple2lineItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GeneralSimple2lineItemBinding>inflate(inflater, R.layout.general_simple_2line_item, root, attachToRoot, bindingComponent);
    }
    public static GeneralSimple2lineItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GeneralSimple2lineItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attach false before checking the tag in bind.
        return bind(inflater.inflate(R.layout.general_simple_2line_item, null, false), bindingComponent);
    }
    public static GeneralSimple2lineItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GeneralSimple2lineItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root tag of a general_simple_2line_item inflation matches; any other tag, or
        // none, throws.
        if (!"layout/general_simple_2line_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GeneralSimple2lineItemBinding(bindingComponent, view);
    }
}
