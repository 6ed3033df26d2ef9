/*
 * Binds the detail screen's layout, keeping three bound values (a click listener, a Skin and a
 * title string) in step with the views. The constructor maps the inflated tree into view fields
 * and an included header binding, then schedules a full rebind. Each setter stores its value, sets
 * a dirty bit under the lock and requests a rebind. executeBindings later takes and clears those
 * bits and pushes only the changed values to the header and the confirm button.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityDetailBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: slot 0 (the top layout) hosts the header include at index 3, and the
        // root layout's id maps to index 4, matching the count passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[]{"include_header_back"}, new int[]{3}, new int[]{R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_apply_bind_card, 4);
    }
    // views
    public final Button confirmButton;
    private final IncludeHeaderBackBinding includeHeader;
    private final RelativeLayout layoutBottom;
    private final RelativeLayout layoutTop;
    public final RelativeLayout rootLayout;
    // variables
    private View.OnClickListener clickListener;
    private Skin skin;
    private String driveCar;
    // dirty bits: 0x1 clickListener, 0x2 skin, 0x4 driveCar, 0x8 everything
    private long mDirtyFlags = -1L;

    public ActivityDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[4];
        this.includeHeader = (com.quanonix.ticket.binding.IncludeHeaderBackBinding) bindings[3];
        this.layoutTop = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that inflation placed on each mapped view so it is not read as a binding
        // marker again.
        this.layoutTop.setTag(null);
        this.layoutBottom = (android.widget.RelativeLayout) bindings[1];
        this.layoutBottom.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[2];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough for a full pass because every mask in executeBindings includes
            // 0x8.
            mDirtyFlags = 0x8L;
        }
        // The included header keeps its own dirty state, so a full invalidation must reach it too.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding or the included header still has work
        // queued.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell this binding did not take the variable.
        switch (variableId) {
            case 134 :
                setClickListener((View.OnClickListener) variable);
                break;
            case 208 :
                setSkin((Skin) variable);
                break;
            case 88 :
                setDriveCar((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        // Several setter calls before the next frame only OR in more bits, so one later pass
        // applies them all.
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setDriveCar(String driveCar) {
        this.driveCar = driveCar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getDriveCar() {
        return driveCar;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running during this pass sets fresh bits for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String driveCar = this.driveCar;
        com.quanonix.ticket.common.skin.SkinButtonSelector skinBtNextSelectorModule = null;

        // Each mask pairs one variable bit with 0x8: 0xa is skin, 0xc is driveCar, 0x9 is
        // clickListener. For example, after only setSkin, dirtyFlags is 0x2, so the skin blocks
        // run while the header title and listener are left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null skin leaves the selector null, and that null is still passed to
                // bindSkinBg below.
                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeHeader.setTitle(driveCar);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.includeHeader.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeHeader.setSkin(skin);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.confirmButton, skinBtNextSelectorModule);
        }
        // Runs the header's queued bindings now, so values pushed to it above take effect in the
        // same pass.
        includeHeader.executePendingBindings();
    }
    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDetailBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_activity_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_activity_detail, null, false), bindingComponent);
    }
    public static ActivityDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // here before a binding is built.
        if (!"layout/activity_activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailBinding(bindingComponent, view);
    }
}
