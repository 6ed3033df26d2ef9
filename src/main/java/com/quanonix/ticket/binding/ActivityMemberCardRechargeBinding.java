/*
 * Binds the member card recharge layout, whose root LinearLayout holds one included back header
 * and nothing bound directly. Binding work is passed on to the header binding: setVariable
 * forwards each variable, invalidateAll and executeBindings reach into it, and hasPendingBindings
 * counts its pending work as this binding's own.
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
 * Binding for activity_member_card_recharege: the root and the back header (title, back click, skin go to it).
 */
public class ActivityMemberCardRechargeBinding extends ViewDataBinding {
    /**
     * Two binding slots: the root at 0 and the included header at 1, as the static block sets up.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    public final IncludeHeaderBackBinding header;

    static {
        // Declares that the root, index 0, contains include_header_back, whose binding goes into
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{1}, new int[]{R.layout.include_header_back});
    }
    // 0x1 full rebind
    private long mDirtyFlags = -1L;

    public ActivityMemberCardRechargeBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local field ids, so this binding observes nothing of its own.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.header = (IncludeHeaderBackBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // The header keeps its own dirty bits, so a full rebind must invalidate it too.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own bits are clear; the header's state then decides the
        // answer.
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable, title and back click included, belongs to the header, so its answer is
        // returned as is.
        return header.setVariable(variableId, variable);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bits of its own to act on. Clearing them and running the header's
            // bindings now keeps the header in step within the same pass.
            mDirtyFlags = 0;
        }
        header.executePendingBindings();
    }

    public static ActivityMemberCardRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMemberCardRechargeBinding>inflate(inflater, R.layout.activity_member_card_recharege, root, attachToRoot, bindingComponent);
    }
    public static ActivityMemberCardRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardRechargeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies here as well.
        return bind(inflater.inflate(R.layout.activity_member_card_recharege, null, false), bindingComponent);
    }
    public static ActivityMemberCardRechargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMemberCardRechargeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_member_card_recharege_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberCardRechargeBinding(bindingComponent, view);
    }
}
