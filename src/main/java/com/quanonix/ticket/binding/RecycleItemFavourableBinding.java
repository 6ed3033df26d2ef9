/*
 * Binds one privilege row: an object set through setPrivilege supplies a name, a discount price
 * and a selected state, and two click callbacks report the row's position. A tap on the row goes
 * to onItemClick, and a tap on the name text goes to privilegeClick. Setters mark bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears them, then writes both texts
 * and the row's selected state. Listeners and position are read when a tap arrives, so they can
 * change at any time without a rebind.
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
 * Binding for recycle_item_favourable: privilege (its name, discount and whether it is chosen), privilegePosition, and the adapter's item clicks: a
 * tap on the row selects it (onItemClick, 143), a tap on the name opens the privilege's detail
 * (privilegeClick, 167), each with the row's position.
 */
public class RecycleItemFavourableBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * Any object may be stored; only a PrivilegeVo yields a name, a price and a selected state
     * when bindings run.
     */
    Object privilege;
    int privilegePosition;
    /**
     * Row tap listener, set through setVariable id 143 and read by the click callback with source
     * id 1.
     */
    com.quanonix.mvvm.adapter.listener.ItemClickListener onItemClick;
    /**
     * Name tap listener, set through setVariable id 167 and used for every source id other than 1.
     */
    com.quanonix.mvvm.adapter.listener.ItemClickListener privilegeClick;
    // 0x1 privilege, 0x2 privilegePosition, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public RecycleItemFavourableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three tagged views come back: the root row at slot 0, the name at 1 and the discount
        // price at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Each click callback carries its own source id, 1 for the row and 2 for the name, which
        // _internalCallbackOnClick uses to pick the listener; they are attached once here, not in
        // executeBindings.
        this.mboundView0.setOnClickListener(new android.databinding.generated.callback.OnClickListener(this, 1));
        this.mboundView1.setOnClickListener(new android.databinding.generated.callback.OnClickListener(this, 2));
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x4 is set; it passes the 0x5 test, so the first pass writes the texts and
                // the selected state.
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
        if (166 == variableId) {
            setPrivilege(variable);
            return true;
        }
        else if (169 == variableId) {
            // The value is unboxed to int, so it has to be a non-null Integer or the cast fails.
            setPrivilegePosition((Integer) variable);
            return true;
        }
        else if (143 == variableId) {
            // Stored without a dirty bit or rebind, as nothing drawn depends on the listener.
            this.onItemClick = (com.quanonix.mvvm.adapter.listener.ItemClickListener) variable;
            return true;
        }
        else if (167 == variableId) {
            this.privilegeClick = (com.quanonix.mvvm.adapter.listener.ItemClickListener) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Example: a tap on the row arrives with source id 1 and reaches onItemClick; a tap on the
        // name arrives with 2 and reaches privilegeClick. Both get the position current at tap
        // time, and a tap with no listener set is ignored.
        com.quanonix.mvvm.adapter.listener.ItemClickListener listener = sourceId == 1 ? onItemClick : privilegeClick;
        if (listener != null) {
            listener.onItemClick(privilegePosition);
        }
    }

    public void setPrivilege(Object Privilege) {
        this.privilege = Privilege;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    public Object getPrivilege() {
        return privilege;
    }
    /**
     * Bit 0x2 lies outside the 0x5 mask, so a new position redraws nothing and only changes what
     * later taps report.
     */
    public void setPrivilegePosition(int PrivilegePosition) {
        this.privilegePosition = PrivilegePosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public int getPrivilegePosition() {
        return privilegePosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, keeping any bit set during the view writes
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every read in this pass uses the same object
        // even if setPrivilege runs meanwhile.
        java.lang.Object privilege = this.privilege;
        java.lang.String privilegeName = null;
        java.lang.String privilegeDiscountPrice = null;
        // Defaults are used when the privilege is not a PrivilegeVo: both texts become null and
        // the row is not selected.
        boolean privilegeSelected = false;
        // Example: after setPrivilege the flags are 0x1, 0x1 & 0x5 is non-zero and all three views
        // are written; a change to position alone (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            if (privilege instanceof com.quanonix.ticket.app.presenter.vModel.PrivilegeVo) {
                privilegeSelected = ((com.quanonix.ticket.app.presenter.vModel.PrivilegeVo) privilege).selected;
                // read privilege.privilegeName
                privilegeName = ((com.quanonix.ticket.app.presenter.vModel.PrivilegeVo) privilege).privilegeName;
                // read privilege.discountPrice.get()
                android.databinding.ObservableField<String> discountPrice = ((com.quanonix.ticket.app.presenter.vModel.PrivilegeVo) privilege).discountPrice;
                // The price is read once from the ObservableField, null if the field is absent;
                // since onFieldChange always returns false, a later change to the field shows only
                // after setPrivilege or invalidateAll runs again.
                privilegeDiscountPrice = discountPrice == null ? null : discountPrice.get();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, privilegeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, privilegeDiscountPrice);
            // Selected state is set on the root row, not on either text view.
            this.mboundView0.setSelected(privilegeSelected);
        }
    }

    public static RecycleItemFavourableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemFavourableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecycleItemFavourableBinding>inflate(inflater, R.layout.recycle_item_favourable, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemFavourableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemFavourableBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycle_item_favourable, null, false), bindingComponent);
    }
    public static RecycleItemFavourableBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemFavourableBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view tagged for another layout, or untagged, throws a RuntimeException naming the
        // tag found.
        if (!"layout/recycle_item_favourable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemFavourableBinding(bindingComponent, view);
    }
}
