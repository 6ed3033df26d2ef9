/*
 * Shows a group's name and price label from a GoodSummaryAdapter.GroupItem in the two TextViews of
 * an inflated selected_good_summary_group layout. setGroup and setPresenter each raise their own
 * dirty bit and request a rebind, and setGroup also notifies property 81. setVariable routes only
 * id 81. executeBindings copies and clears the flags under the lock, then rewrites both texts when
 * the group or full-rebind bit is set.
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
 * Binding for selected_good_summary_group: group, presenter.
 */
public class GroupSummaryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter.GroupItem group;
    com.quanonix.ticket.app.presenter.booking.GoodsPresenter presenter;
    // 0x1 group, 0x2 presenter, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public GroupSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 and the two texts at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-rebind bit, which executeBindings treats like a group change.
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
        // Id 81 goes to setGroup; the cast throws ClassCastException for a value of another type,
        // and any other id returns false.
        if (81 == variableId) {
            setGroup((com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter.GroupItem) variable);
            return true;
        }
        return false;
    }

    public void setGroup(com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter.GroupItem Group) {
        this.group = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers about id 81 before the rebind is scheduled.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter.GroupItem getGroup() {
        return group;
    }
    public void setPresenter(com.quanonix.ticket.app.presenter.booking.GoodsPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.booking.GoodsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so bits a setter raises after
            // this point lead to a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both texts come from the same group object even if setGroup
        // runs mid-pass.
        com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter.GroupItem group = this.group;
        java.lang.String groupName = null;
        java.lang.String groupPriceLabel = null;
        // 0x5 is the group bit 0x1 plus the full-rebind bit 0x4; a presenter-only change (0x2)
        // leaves the texts as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null group, both strings stay null and both TextViews are set with null.
            if (group != null) {
                // read group.name, group.priceLabel
                groupName = group.name;
                groupPriceLabel = group.priceLabel;
            }
            // The adapter compares the new text with the current one and skips an unchanged write.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupPriceLabel);
        }
    }

    public static GroupSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GroupSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GroupSummaryBinding>inflate(inflater, R.layout.selected_good_summary_group, root, attachToRoot, bindingComponent);
    }
    public static GroupSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GroupSummaryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attach false, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.selected_good_summary_group, null, false), bindingComponent);
    }
    public static GroupSummaryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupSummaryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root tag of a selected_good_summary_group inflation matches; other views throw
        // before construction.
        if (!"layout/selected_good_summary_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupSummaryBinding(bindingComponent, view);
    }
}
