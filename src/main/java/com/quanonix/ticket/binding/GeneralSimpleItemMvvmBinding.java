/*
 * Binds one ParamInfoVo to a simple row of two texts and a divider. setItemVo stores the item,
 * sets dirty bit 0x1 and schedules a rebind; executeBindings then copies paramType into titleText
 * and paramName into subtitleText. The item is not registered as an observed field, so only a new
 * call to setItemVo, not a change inside the item, refreshes the texts. The inflate overloads and
 * bind create instances for the general_simple_item_mvvm layout.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ParamInfoVo;

public class GeneralSimpleItemMvvmBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The divider carries no binding expression, so it is found through R.id.v_line and placed at
     * index 3 of the mapped views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    sViewsWithIds.put(R.id.v_line, 3);
    }
    // views
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    private final LinearLayout rootLayout;
    // variables
    private ParamInfoVo itemVo;

    /**
     * Bit 0x1 marks a new itemVo and bit 0x4 a full invalidation; executeBindings tests the mask
     * 0x5, which covers both.
     */
    private long mDirtyFlags = -1L;
    public GeneralSimpleItemMvvmBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);

        // Four views are mapped: 0 is the root, 1 the subtitle, 2 the title and 3 the divider; the
        // divider gets no setTag(null) because it is reached through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.divider = (View) bindings[3];
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass, which writes null texts until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 206 takes a ParamInfoVo; id 207 returns true but stores nothing; any other id returns
        // false.
        switch (variableId) {
            case 206 :
                setItemVo((ParamInfoVo) variable);
                break;
            case 207 :
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }
    /**
     * setIndex discards its argument and getIndex returns null, matching id 207 being accepted
     * without effect.
     */
    public void setIndex(java.lang.Integer Index) {
    }
    public java.lang.Integer getIndex() {
        return null;
    }

    public void setItemVo(ParamInfoVo ItemVo) {
        this.itemVo = ItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        // Only this setter raises bit 0x1, since no observer is registered on the item.
        super.requestRebind();
    }
    public ParamInfoVo getItemVo() {
        return itemVo;
    }

    /**
     * Nothing is observed, so no field change can ever request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setItemVo call during the pass sets a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVoLeftTitle = null;
        java.lang.String itemVoRightTitle = null;
        ParamInfoVo itemVo = this.itemVo;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null itemVo leaves both strings null, which TextViewBindingAdapter passes on
                // and the TextViews show as empty.
                if (itemVo != null) {
                    // read itemVo.paramType
                    itemVoLeftTitle = itemVo.paramType;
                    // read itemVo.paramName
                    itemVoRightTitle = itemVo.paramName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.titleText, itemVoLeftTitle);
            // paramType fills titleText above and paramName fills this subtitle view.
            TextViewBindingAdapter.setText(this.subtitleText, itemVoRightTitle);
        }
    }

    public static GeneralSimpleItemMvvmBinding inflate(LayoutInflater inflater, 
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GeneralSimpleItemMvvmBinding inflate(LayoutInflater inflater, 
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GeneralSimpleItemMvvmBinding)DataBindingUtil.inflate(inflater, 
            R.layout.general_simple_item_mvvm, root, attachToRoot, bindingComponent);
    }
    public static GeneralSimpleItemMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GeneralSimpleItemMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the root tag through bind.
        return bind(inflater.inflate(R.layout.general_simple_item_mvvm, null, false), bindingComponent);
    }

    public static GeneralSimpleItemMvvmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GeneralSimpleItemMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag raises a RuntimeException that reports the
        // tag found.
        if (!"layout/general_simple_item_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GeneralSimpleItemMvvmBinding(bindingComponent, view);
    }
}
