/*
 * Binds one option row from an OptionVo. setViewModel stores the object, marks bit 0x1 and
 * requests a rebind, and executeBindings copies its code, name, desc and selected fields into
 * three text views and the root's bottom divider. Nothing is observed, so edits to the OptionVo's
 * fields after it is set reach the views only when setViewModel or invalidateAll runs again. Each
 * text view is hidden when its value is null: the title becomes INVISIBLE and keeps its space,
 * while the subtitle and value become GONE and collapse.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OptionVo;
import com.quanonix.ticket.app.ui.widget.DividerLinearLayout;

public class ConfirmOrderDetailItemBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts and no id-only views, so every mapped slot is a bound view.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final DividerLinearLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView valueText;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.OptionVo viewModel;
    /**
     * Bit 0x1 means a new view model and 0x4 a full rebind; bits from 0x8 upward are only set on
     * the local copy in executeBindings. It starts at -1L so every bit is set until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ConfirmOrderDetailItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Four slots: the root layout and the title, subtitle and value texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        this.rootLayout = (DividerLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is picked up by the 0x5 mask, which is the only mask executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 165 is accepted and returns true, id 95 sets the view model, and any other id returns
        // false.
        if (165 == variableId) {
            // position is accepted but not used by this binding
        }
        else if (95 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.vModel.OptionVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(Integer Position) {
    }
    public Integer getPosition() {
        return null;
    }
    public void setViewModel(com.quanonix.ticket.app.presenter.vModel.OptionVo ViewModel) {
        // Stores first, then sets the bit under the lock, notifies, and requests a rebind.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public OptionVo getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, every field notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel call during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelDesc = null;
        com.quanonix.ticket.app.presenter.vModel.OptionVo viewModel = this.viewModel;
        boolean viewModelSelected = false;
        java.lang.String viewModelCode = null;
        int viewModelNameAndroidDatabindingViewVISIBLE = 0;
        int viewModelDescAndroidDatabindingViewGONE = 0;
        int viewModelCodeAndroidDatabindingViewINVISIBLE = 0;

        // 0x5 matches a new view model or a full rebind; otherwise nothing is read or written.
        if (((dirtyFlags & 0x5L) != 0)) {


                // A null view model leaves code, name and desc null and selected false, so title
                // is INVISIBLE, subtitle and value are GONE, and the bottom divider is set with
                // false.
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                    // read viewModel.desc
                    viewModelDesc = viewModel.desc;
                }
            // The higher bits record only which side of each null test was taken; the visibility
            // values below are computed from the strings themselves.
            if ((dirtyFlags & 0x5L) != 0) {
                if ((viewModelName) != (null)) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.name ? View.VISIBLE : View.GONE
                viewModelNameAndroidDatabindingViewVISIBLE = ((viewModelName) != (null)) ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x5L) != 0) {
                if ((viewModelDesc) != (null)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.desc ? View.VISIBLE : View.GONE
                viewModelDescAndroidDatabindingViewGONE = ((viewModelDesc) != (null)) ? View.VISIBLE : View.GONE;
            // Code falls back to INVISIBLE rather than GONE, so the title keeps its space in the
            // row when it is empty.
            if ((dirtyFlags & 0x5L) != 0) {
                if ((viewModelCode) != (null)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.code ? View.VISIBLE : View.INVISIBLE
                viewModelCodeAndroidDatabindingViewINVISIBLE = ((viewModelCode) != (null)) ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The selected flag drives only the root layout's bottom divider.
            this.rootLayout.setDividerBottom(viewModelSelected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCode);
            // Example: code "A", name null, desc "x" gives a visible title "A", a GONE subtitle
            // and a visible value "x".
            this.titleText.setVisibility(viewModelCodeAndroidDatabindingViewINVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelName);
            this.subtitleText.setVisibility(viewModelNameAndroidDatabindingViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelDesc);
            this.valueText.setVisibility(viewModelDescAndroidDatabindingViewGONE);
        }
    }
    public static ConfirmOrderDetailItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConfirmOrderDetailItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates listitem_confirm_order_detail and returns the binding that
        // belongs to that layout.
        return (ConfirmOrderDetailItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_confirm_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ConfirmOrderDetailItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConfirmOrderDetailItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then binds the root view.
        return bind(inflater.inflate(R.layout.listitem_confirm_order_detail, null, false), bindingComponent);
    }
    public static ConfirmOrderDetailItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConfirmOrderDetailItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/listitem_confirm_order_detail_0"; any other tag
        // throws before a binding is built.
        if (!"layout/listitem_confirm_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfirmOrderDetailItemBinding(bindingComponent, view);
    }
}
