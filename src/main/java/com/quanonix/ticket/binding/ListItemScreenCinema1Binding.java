/*
 * Binds the listitem_screen_cinema1 row: one String label, shown in titleText. setLabel stores the
 * value, sets bit 0x1 under the object lock and requests a rebind. executeBindings takes and
 * clears the bits, then writes the label if bit 0x1 or the initial-pass bit 0x2 is set. Instances
 * come from the static inflate and bind methods, which accept only a root view tagged for this
 * layout.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class ListItemScreenCinema1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private String label;
    /**
     * All bits start set, and invalidateAll in the constructor narrows them to 0x2 so the first bind still
     * writes the label.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final TextView titleText;

    public ListItemScreenCinema1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are two tagged views: index 0 is the root LinearLayout and index 1 is the title
        // TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes titleText even when the label is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, which drops a label bit that is pending, but the 0x3 mask in
            // executeBindings still covers the label through bit 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false and leaves the label unchanged.
            case 155:
                setLabel((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to take and clear the
            // flags, so the change cannot be lost between passes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    public String getLabel() {
        return label;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen together, so bits that a setter sets after this point
            // start another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        // 0x3 covers the label bit and the initial bit. Example: after setLabel only, dirtyFlags
        // is 0x1 and 0x1 & 0x3 = 0x1, so the text is written; with 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, label);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    public static ListItemScreenCinema1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemScreenCinema1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemScreenCinema1Binding) DataBindingUtil.inflate(inflater, R.layout.listitem_screen_cinema1, root, attachToRoot, bindingComponent);
    }

    public static ListItemScreenCinema1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemScreenCinema1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_screen_cinema1, null, false), bindingComponent);
    }

    public static ListItemScreenCinema1Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemScreenCinema1Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/listitem_screen_cinema1_0. Otherwise a RuntimeException
        // reports the tag that was found.
        if ("layout/listitem_screen_cinema1_0".equals(view.getTag())) {
            return new ListItemScreenCinema1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
