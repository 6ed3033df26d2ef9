/*
 * Binds the listitem_sub_good row, which holds two strings, mainText and subText, and two
 * TextViews. Each setter stores its string, sets its own dirty bit under the object lock (0x1 for
 * mainText, 0x2 for subText) and requests a rebind. executeBindings takes and clears the bits. It
 * updates each view only if the bit of the string it displays, or the initial-pass bit 0x4, is
 * set, so changing one string leaves the other view untouched. Instances come from the static
 * inflate and bind methods, which require this layout's root tag.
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

public class ListItemSubGoodBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private String subText;
    private String mainText;
    /**
     * Starts with all bits set, and invalidateAll in the constructor replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView mainTextView;
    private final TextView subTextView;

    public ListItemSubGoodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts show three tagged views: index 0 is the root, 1 is mainTextView and 2 is
        // subTextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainTextView = (TextView) bindings[1];
        this.mainTextView.setTag(null);
        this.subTextView = (TextView) bindings[2];
        this.subTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside both the 0x6 and the 0x5 masks, so the first pass writes both views
            // even if neither string was set.
            mDirtyFlags = 0x4L;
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
            // Any other id returns false and changes nothing.
            case 43:
                setMainText((String) variable);
                break;
            case 125:
                setSubText((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public String getMainText() {
        return mainText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    public String getSubText() {
        return subText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen under one lock, so a setter running during the bind sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mainText = this.mainText;
        String subText = this.subText;
        // 0x6 is the subText bit 0x2 plus the initial bit 0x4. Example: after setSubText only,
        // dirtyFlags is 0x2; it passes this test (0x2 & 0x6 = 0x2) but fails the 0x5 test below.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mainTextView, subText);
        }
        // 0x5 is the mainText bit 0x1 plus the initial bit 0x4. Example: dirtyFlags 0x1 passes
        // here and fails the 0x6 test above.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.subTextView, mainText);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    public static ListItemSubGoodBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSubGoodBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemSubGoodBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_sub_good, root, attachToRoot, bindingComponent);
    }

    public static ListItemSubGoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSubGoodBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_sub_good, null, false), bindingComponent);
    }

    public static ListItemSubGoodBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSubGoodBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/listitem_sub_good_0. Otherwise a RuntimeException
        // reports the tag that was found.
        if ("layout/listitem_sub_good_0".equals(view.getTag())) {
            return new ListItemSubGoodBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): mainText
        flag 1 (0x2L): subText
        flag 2 (0x4L): null
    flag mapping end*/
}
