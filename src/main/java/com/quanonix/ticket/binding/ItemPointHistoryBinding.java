/*
 * Binds one row of the points history: an object set through setItem supplies a name, a points
 * text and a creation time, each written as plain text. Setters mark bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits, then fills the three text views
 * in one pass. The static inflate and bind methods create instances and insist on the
 * item_point_history root tag.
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
 * Binding for item_point_history: item (a GiftOrderVo: name, points, date).
 */
public class ItemPointHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView nameText;
    private final android.widget.TextView pointsText;
    private final android.widget.TextView dateText;
    Object item;
    // 0x1 item, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ItemPointHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four tagged views come back in layout order, root at slot 0, so each cast below expects
        // the view type at that position.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.nameText = (android.widget.TextView) bindings[1];
        // Once mapBindings has located the view by its tag, the tag is cleared.
        this.nameText.setTag(null);
        this.pointsText = (android.widget.TextView) bindings[2];
        this.pointsText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A full rebind sets only 0x2; because executeBindings tests 0x3, that alone is enough to
        // redraw the row.
        synchronized (this) {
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
        if (95 == variableId) {
            setItem(variable);
            return true;
        }
        return false;
    }

    /**
     * No type check happens here; a non-GiftOrderVo or null item is kept and later leaves the
     * three views as they were.
     */
    public void setItem(Object Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change under id 95, the same id setVariable
        // accepts.
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public Object getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed together under the lock, so a setter running during the
        // view writes queues a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row shows the gift's name, its points and the exchange's date.
        if ((dirtyFlags & 0x3L) != 0 && item instanceof com.quanonix.ticket.app.presenter.vModel.GiftOrderVo) {
            com.quanonix.ticket.app.presenter.vModel.GiftOrderVo order = (com.quanonix.ticket.app.presenter.vModel.GiftOrderVo) item;
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, order.getName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, order.getFormatedPoints());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, order.getCreateTime());
        }
    }

    public static ItemPointHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPointHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPointHistoryBinding>inflate(inflater, R.layout.item_point_history, root, attachToRoot, bindingComponent);
    }
    public static ItemPointHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPointHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then handed to bind, which checks the root tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.item_point_history, null, false), bindingComponent);
    }
    public static ItemPointHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPointHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root tag other than the expected layout key, or no tag at all, ends in a
        // RuntimeException carrying the tag found.
        if (!"layout/item_point_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPointHistoryBinding(bindingComponent, view);
    }
}
