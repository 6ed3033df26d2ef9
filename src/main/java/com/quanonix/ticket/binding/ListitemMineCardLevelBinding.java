/*
 * Binds one row of a card level's rights list, showing a single rights name taken from the object
 * set through setRights. The setter marks bit 0x1 and requests a rebind; executeBindings copies
 * and clears the flags and, when the rights or a full rebind is pending, writes the name. The
 * static inflate and bind methods build instances and reject a root view without the
 * listitem_mine_card_level tag.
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
 * Binding for listitem_mine_card_level: rights.
 */
public class ListitemMineCardLevelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    Object rights;
    // 0x1 rights, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ListitemMineCardLevelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two tagged views are mapped: the root row at slot 0 and the name text at slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The lookup tag is cleared once the text view is held in its field.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Full rebind is bit 0x2, which falls inside the 0x3 test in executeBindings, so
                // the text is set on the first pass.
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
        if (188 == variableId) {
            setRights(variable);
            return true;
        }
        return false;
    }

    /**
     * Any object is accepted; only a CardLevelRightsInfoVo produces a name when bindings run.
     */
    public void setRights(Object Rights) {
        this.rights = Rights;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    public Object getRights() {
        return rights;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setRights during the text write
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts as null, so when the rights is not a CardLevelRightsInfoVo the view is given null
        // instead of keeping the old name.
        String rightsName = null;
        // Example: after setRights the flags are 0x1, 0x1 & 0x3 is non-zero and the name is read
        // and written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (rights instanceof com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo) {
                // read rights.rightsName
                rightsName = ((com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo) rights).getRightsName();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rightsName);
        }
    }

    public static ListitemMineCardLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMineCardLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListitemMineCardLevelBinding>inflate(inflater, R.layout.listitem_mine_card_level, root, attachToRoot, bindingComponent);
    }
    public static ListitemMineCardLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMineCardLevelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and no attaching, then passed through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.listitem_mine_card_level, null, false), bindingComponent);
    }
    public static ListitemMineCardLevelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemMineCardLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag other than the expected layout key, or none, throws a RuntimeException naming
        // the tag seen.
        if (!"layout/listitem_mine_card_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemMineCardLevelBinding(bindingComponent, view);
    }
}
