/*
 * Binds tab_item to one observable item view model. The two text views show the item's skin path
 * and color count, and all three views take the item's applied state as their selected state.
 * setItem registers the item in observable slot 0, so changes to it arrive in onFieldChange, which
 * marks the item dirty and lets executeBindings rewrite the views from the current item. A click
 * on the root asks the item's view to apply the item's skin id, reading the item at click time.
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
 * Binding for tab_item: item.
 */
public class TabItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * The click listener reads this field when the click happens, so it always acts on the item
     * most recently set.
     */
    com.quanonix.ticket.app.presenter.membercard.ThemeItemViewModel item;
    // 0x1 item, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public TabItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setItem fills as slot 0.
        super(bindingComponent, root, 1);
        // Three slots: the root at index 0 and the two text views at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The listener is attached once, in the constructor, and survives later setItem calls
        // because it reads the field rather than a captured item.
        this.mboundView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the item and its view are checked, so a click before setItem, or on an item
                // with no view, does nothing.
                if (item != null && item.getView() != null) {
                    item.getView().setStatusColor(item.getSkinId());
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 asks for a full rebind; since executeBindings ignores the specific bit, it
                // behaves the same as 0x1.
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
        // 95 is the only variable id accepted, the same id setItem sends to notifyPropertyChanged;
        // the cast throws if the value is not a ThemeItemViewModel.
        if (95 == variableId) {
            setItem((com.quanonix.ticket.app.presenter.membercard.ThemeItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(com.quanonix.ticket.app.presenter.membercard.ThemeItemViewModel Item) {
        // The registration is updated before the field is assigned, so the previous item stops
        // reporting into this binding and the new one starts.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing this binding that the item, id 95, has changed.
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.membercard.ThemeItemViewModel getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of the item (selection, icon, skin) redraws the tab
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true for every field id means that any property change of the item schedules a
        // rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared at once, because the views are always rewritten as a whole
            // from the item.
            mDirtyFlags = 0;
        }
        // With a null item the views keep whatever text and selection they last had.
        if (item != null) {
            // selected/unselected icon glyph, the tab's title, and the selected state
            this.mboundView1.setText(item.getSkinPath());
            this.mboundView2.setText(item.getColorCount());
            // The single applied flag sets the selected state of the root and both text views, so
            // their state drawables change together.
            this.mboundView0.setSelected(item.isApplied());
            this.mboundView1.setSelected(item.isApplied());
            this.mboundView2.setSelected(item.isApplied());
        }
    }

    public static TabItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TabItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TabItemBinding>inflate(inflater, R.layout.tab_item, root, attachToRoot, bindingComponent);
    }
    public static TabItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TabItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tab_item, null, false), bindingComponent);
    }
    public static TabItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TabItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/tab_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabItemBinding(bindingComponent, view);
    }
}
