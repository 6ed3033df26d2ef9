/*
 * Binds the listitem_screen_cinema2 row to a NameCountVo: its name goes into nameText and its
 * count, formatted as "(n)", into countText. setViewModel records bit 0x1 under the object lock
 * and requests a rebind. executeBindings takes and clears the bits. If bit 0x1 or the initial-pass
 * bit 0x2 is set, it reads name and count through their getters and writes both views. Instances
 * come from the static inflate and bind methods, which require this layout's root tag.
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
import com.quanonix.ticket.app.presenter.vModel.NameCountVo;

public class ListItemScreenCinema2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private NameCountVo viewModel;
    /**
     * Starts with all bits set, and invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final TextView countText;
    public final TextView nameText;

    public ListItemScreenCinema2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts show three tagged views: index 0 is the root, 1 is nameText and 2 is
        // countText.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending 0x1 bit, but 0x2 is inside the 0x3 mask, so both views are
            // still rewritten.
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
            // Any other id returns false and changes nothing.
            case 156:
                setViewModel((NameCountVo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The whole object is tracked as one bit. Changing name or count inside the same instance is
     * not seen until this setter or invalidateAll runs again.
     */
    public void setViewModel(NameCountVo viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public NameCountVo getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // These are the values used when viewModel is null: count 0 and name null. The row then
        // shows "(0)" and no name.
        int viewModelCount = 0;
        long dirtyFlags = 0;
        String viewModelName = null;
        String viewModelCountText = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NameCountVo viewModel = this.viewModel;
        // 0x3 is the viewModel bit plus the initial bit. Either one recomputes both strings,
        // because they come from the same object.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.count
                viewModelCount = viewModel.getCount();
                // read viewModel.name
                viewModelName = viewModel.getName();
            }


            // read "(" + viewModel.count
            viewModelCountText = "(" + String.valueOf(viewModelCount);
            // read "(" + viewModel.count + ")"
            viewModelCountText = viewModelCountText + ")";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one mask, so name and count are always written together.
            TextViewBindingAdapter.setText(this.countText, viewModelCountText);
            TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
    }

    public static ListItemScreenCinema2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemScreenCinema2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemScreenCinema2Binding) DataBindingUtil.inflate(inflater, R.layout.listitem_screen_cinema2, root, attachToRoot, bindingComponent);
    }

    public static ListItemScreenCinema2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemScreenCinema2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_screen_cinema2, null, false), bindingComponent);
    }

    public static ListItemScreenCinema2Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemScreenCinema2Binding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/listitem_screen_cinema2_0. Otherwise a RuntimeException
        // reports the tag that was found.
        if ("layout/listitem_screen_cinema2_0".equals(view.getTag())) {
            return new ListItemScreenCinema2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
