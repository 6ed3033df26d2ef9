/*
 * Shows an order good's name and count label in the two TextViews of the listitem_good layout. The
 * single variable, item, is set through setItem or through setVariable with id 95. The setter
 * marks bit 0x1, notifies observers and requests a rebind. executeBindings reads the item's name
 * field and getCountLabel() and writes both texts together, passing null to both when there is no
 * item. The static inflate and bind methods check the root tag and construct the instance.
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
 * Binding for listitem_good: item.
 */
public class ListitemGoodBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    com.quanonix.ticket.app.presenter.vModel.OrderGoodVO item;
    // 0x1 item, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ListitemGoodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three captured views: the root at index 0, the name TextView at 1 and the count-label
        // TextView at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks a full rebind, so the first pass writes both texts, or nulls them if no item has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-rebind bit; it is assigned so that any earlier item bit is
                // absorbed.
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
        // Only id 95 is taken; a value that is not an OrderGoodVO throws ClassCastException at the
        // cast below.
        if (95 == variableId) {
            setItem((com.quanonix.ticket.app.presenter.vModel.OrderGoodVO) variable);
            return true;
        }
        return false;
    }

    public void setItem(com.quanonix.ticket.app.presenter.vModel.OrderGoodVO Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id that setVariable maps here.
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.OrderGoodVO getItem() {
        return item;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so an item set during this pass leaves bit 0x1
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so both texts come from the same item even if setItem
        // runs on another thread during the pass.
        com.quanonix.ticket.app.presenter.vModel.OrderGoodVO item = this.item;
        java.lang.String itemName = null;
        java.lang.String itemCountLabel = null;
        // 0x3 is the item bit 0x1 plus the full-rebind bit 0x2. After invalidateAll the flags are
        // 0x2, so the first pass enters this block.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, both locals stay null and both texts are set to null, which clears
            // whatever they showed before.
            if (item != null) {
                // read item.name, item.countLabel
                itemName = item.name;
                // The name comes straight from a field and the count label from a getter, and the
                // getter runs on every pass that matches the mask.
                itemCountLabel = item.getCountLabel();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCountLabel);
        }
    }

    public static ListitemGoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemGoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under root through DataBindingUtil, which binds the view it inflates.
        return DataBindingUtil.<ListitemGoodBinding>inflate(inflater, R.layout.listitem_good, root, attachToRoot, bindingComponent);
    }
    public static ListitemGoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemGoodBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, and then checks and binds.
        return bind(inflater.inflate(R.layout.listitem_good, null, false), bindingComponent);
    }
    public static ListitemGoodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemGoodBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view not tagged as the listitem_good root, which keeps the constructor's
        // casts valid.
        if (!"layout/listitem_good_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemGoodBinding(bindingComponent, view);
    }
}
