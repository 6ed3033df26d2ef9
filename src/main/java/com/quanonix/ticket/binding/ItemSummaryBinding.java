/*
 * Shows a title and a count in two TextViews of the selected_good_summary_item layout. The setters
 * for count, lastChild and title each store a value, set one dirty bit under the lock and request
 * a rebind; count and title also notify property observers. executeBindings takes a snapshot of
 * the bits, clears them and rewrites only the TextViews whose source changed. The constructor's
 * full-rebind bit makes the first pass write both. The views are private, so callers change the
 * display only through the setters or setVariable.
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
 * Binding for selected_good_summary_item: count, lastChild, title.
 */
public class ItemSummaryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    String count;
    boolean lastChild;
    String title;
    // 0x1 count, 0x2 lastChild, 0x4 title, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three captured views: the root at index 0, the title TextView at 1 and the count
        // TextView at 2, which is the order executeBindings relies on.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks a full rebind, so the first pass writes the title and the count even if both are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single full-rebind bit stands for every variable, so bits set earlier need not
                // be kept.
                mDirtyFlags = 0x8L;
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
        // Ids 43 and 215 go to setCount and setTitle. lastChild has no id here, and any other id
        // returns false to tell the caller that the variable was not taken.
        if (43 == variableId) {
            // A value that is not a String throws ClassCastException at this cast.
            setCount((String) variable);
            return true;
        }
        else if (215 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    public void setCount(String Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id that setVariable maps to this setter, so observers of that id see the
        // change.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public String getCount() {
        return count;
    }
    public void setLastChild(boolean LastChild) {
        this.lastChild = LastChild;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Sets only bit 0x2 and schedules a pass. Neither mask in executeBindings includes 0x2, so
        // that pass rewrites no TextView for this change.
        super.requestRebind();
    }
    public boolean isLastChild() {
        return lastChild;
    }
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a bit set by a setter during the
            // pass is kept for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xc is the title bit 0x4 plus the full-rebind bit 0x8. For example, setTitle followed by
        // setCount before the pass leaves 0x5, which matches this mask and the next one.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // 0x9 is the count bit 0x1 plus 0x8, so a title-only change (0x4) leaves the count text as
        // it is.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, count);
        }
    }

    public static ItemSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the layout id, which inflates under root and then
        // binds.
        return DataBindingUtil.<ItemSummaryBinding>inflate(inflater, R.layout.selected_good_summary_item, root, attachToRoot, bindingComponent);
    }
    public static ItemSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSummaryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no container layout params, and then checks
        // and binds the view.
        return bind(inflater.inflate(R.layout.selected_good_summary_item, null, false), bindingComponent);
    }
    public static ItemSummaryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSummaryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view carrying the root tag of selected_good_summary_item; any other tag,
        // or no tag, throws.
        if (!"layout/selected_good_summary_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSummaryBinding(bindingComponent, view);
    }
}
