/*
 * Binds the URL editing screen: a ListView of TaggedText rows, a save button, and a set of edit
 * fields and a check box that this binding only exposes. The adapter items, click listener and row
 * layout resource are set only through their setters, each of which sets a dirty bit and asks for
 * a rebind. executeBindings then pushes the row layout and items into the list and the listener
 * onto the save button, using masks to choose which of them to redo.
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
 * Binding for activity_modify_url: fifthUrlText, firstUrlText, fourthUrlText, hostEdit, nameEdit, pathEdit, portEdit, secondUrlText, selectCheckBox, thirdUrlText, urlEdit, urlList, adapter, clickListener, itemLayoutRes.
 */
public class ActivityModifyUrlBinding extends ViewDataBinding {
    /**
     * No included layouts and no id map: all thirteen child views are found by their binding tags
     * and placed in slots 1 to 13, with the root at 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final android.widget.EditText fifthUrlText;
    public final android.widget.EditText firstUrlText;
    public final android.widget.EditText fourthUrlText;
    public final android.widget.EditText hostEdit;
    public final android.widget.EditText nameEdit;
    public final android.widget.EditText pathEdit;
    public final android.widget.EditText portEdit;
    public final android.widget.EditText secondUrlText;
    public final android.widget.CheckBox selectCheckBox;
    public final android.widget.EditText thirdUrlText;
    public final android.widget.EditText urlEdit;
    public final android.widget.ListView urlList;
    public final android.widget.Button saveButton;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Package-private rather than private; each field is written by its setter and read only in
     * executeBindings.
     */
    com.quanonix.mvvm.adapter.items.AdapterItems<com.quanonix.ticket.app.presenter.vModel.TaggedText> adapter;
    android.view.View.OnClickListener clickListener;
    /**
     * Stays 0 until setItemLayoutRes is called, and a full rebind passes that 0 to
     * setLayoutResource.
     */
    int itemLayoutRes;
    // 0x1 adapter, 0x2 clickListener, 0x4 itemLayoutRes, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ActivityModifyUrlBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local field ids: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.fifthUrlText = (android.widget.EditText) bindings[1];
        // mapBindings found this view by its tag; setting the tag to null clears that marker once
        // the field holds the view.
        this.fifthUrlText.setTag(null);
        this.firstUrlText = (android.widget.EditText) bindings[2];
        this.firstUrlText.setTag(null);
        this.fourthUrlText = (android.widget.EditText) bindings[3];
        this.fourthUrlText.setTag(null);
        this.hostEdit = (android.widget.EditText) bindings[4];
        this.hostEdit.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[5];
        this.nameEdit.setTag(null);
        this.pathEdit = (android.widget.EditText) bindings[6];
        this.pathEdit.setTag(null);
        this.portEdit = (android.widget.EditText) bindings[7];
        this.portEdit.setTag(null);
        this.secondUrlText = (android.widget.EditText) bindings[8];
        this.secondUrlText.setTag(null);
        this.selectCheckBox = (android.widget.CheckBox) bindings[9];
        this.selectCheckBox.setTag(null);
        this.thirdUrlText = (android.widget.EditText) bindings[10];
        this.thirdUrlText.setTag(null);
        this.urlEdit = (android.widget.EditText) bindings[11];
        this.urlEdit.setTag(null);
        this.urlList = (android.widget.ListView) bindings[12];
        this.urlList.setTag(null);
        this.saveButton = (android.widget.Button) bindings[13];
        this.saveButton.setTag(null);
        // setRootTag links this binding to the root. invalidateAll then leaves only the
        // full-rebind bit, so the first pass applies the layout, the listener and the items.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the initial -1 as well as any bits already set.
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
        // No variable ids are accepted, so layout variables set by id are refused; callers use the
        // typed setters below.
        return false;
    }

    public void setAdapter(com.quanonix.mvvm.adapter.items.AdapterItems<com.quanonix.ticket.app.presenter.vModel.TaggedText> Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x1 & 0xd = 0x1 reruns only setItems; 0x1 & 0xc and 0x1 & 0xa are 0, so the row
            // layout and the listener stay as they are.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.items.AdapterItems<com.quanonix.ticket.app.presenter.vModel.TaggedText> getAdapter() {
        return adapter;
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x2 matches only the 0xa mask, so the next pass touches the save button alone.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setItemLayoutRes(int ItemLayoutRes) {
        this.itemLayoutRes = ItemLayoutRes;
        synchronized(this) {
            // 0x4 matches both 0xc and 0xd, so a new row layout is followed by setting the items
            // again in the same pass.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public int getItemLayoutRes() {
        return itemLayoutRes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the row layout first, so the list has its adapter when the items arrive
        if ((dirtyFlags & 0xcL) != 0) {
            // With no setItemLayoutRes call this passes 0, the field's default.
            com.quanonix.mvvm.adapter.AdapterBindingAdapter.setLayoutResource(this.urlList, this.itemLayoutRes);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener here removes the earlier one from the save button.
            this.saveButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.quanonix.mvvm.adapter.AdapterBindingAdapter.setItems(this.urlList, this.adapter);
        }
    }

    public static ActivityModifyUrlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyUrlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityModifyUrlBinding>inflate(inflater, R.layout.activity_modify_url, root, attachToRoot, bindingComponent);
    }
    public static ActivityModifyUrlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyUrlBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and runs through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_modify_url, null, false), bindingComponent);
    }
    public static ActivityModifyUrlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyUrlBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException showing the tag
        // found.
        if (!"layout/activity_modify_url_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyUrlBinding(bindingComponent, view);
    }
}
