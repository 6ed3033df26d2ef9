/*
 * Binds a toolbar header layout to a Skin and a click listener. The skin's bg_navi string is
 * pushed to the toolbar through BindingAdapters.bindSkinImage, and the icon view passes clicks on
 * to whichever listener is currently set. Each setter ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose bits are set. The static inflate and bind methods build instances, and bind
 * rejects a root view whose tag does not match this layout.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class HeaderDiscoveryBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    // bit 0: skin, bit 1: click listener, bit 2: initial binding
    private long mDirtyFlags = -1L;
    private Skin skin;
    public final Toolbar toolbar;
    private final IconfontTextView iconView;
    private OnClickListener clickListener;
    private final OnClickListener clickCallback;

    /**
     * mapBindings fills a two-slot array with the toolbar in slot 0 and the icon in slot 1, and
     * both tags are then cleared. The single click callback is created with id 1 before
     * invalidateAll queues the first full bind.
     */
    public HeaderDiscoveryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.iconView = (IconfontTextView) bindings[1];
        this.iconView.setTag(null);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with the initial-bind value 4 rather than ORing it in. Every mask tested
     * in executeBindings includes 4, so this still refreshes the toolbar image and rewires the
     * icon click.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a variable id to its setter: 208 goes to setSkin and 184 to setClickListener. Any
     * other id returns false so the caller knows this binding has no such variable. A value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 208: {
                setSkin((Skin) variable);
                return true;
            }
            case 184: {
                setClickListener((OnClickListener) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written before the lock is taken; only the flag update is synchronized. ORing
     * bit value 1 lets pending changes pile up until the next executeBindings.
     */
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    /**
     * Bit value 2 is in no mask tested by executeBindings, so the rebind this requests only clears
     * it. The new listener still takes effect because the click callback reads the field at click
     * time.
     */
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * The super constructor was given 0 observed fields, so no field change ever marks this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so setters running at the same time leave
     * fresh bits for the next pass. Example: after setSkin alone the flags are 1; 1 & 0x5 is
     * nonzero, so bg_navi is read and bound, while 1 & 0x4 is zero, so the click wiring is
     * skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = this.skin;
        OnClickListener clickListener = this.clickListener;
        String skinBgNavi = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null skin, skinBgNavi stays null and null is what bindSkinImage receives.
            if (skin != null) {
                skinBgNavi = skin.bg_navi;
            }
        }
        // Runs only on the initial or a full bind; the one callback stays valid across later
        // listener changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconView.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindSkinImage(this.toolbar, skinBgNavi);
        }
    }

    /**
     * sourceId is not checked because the only callback has id 1. If no listener is set, the click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View caller) {
        OnClickListener listener = clickListener;
        // listener != null
        boolean nonNull = (listener != null ? true : false);
        if (nonNull) {
            listener.onClick(caller);
        }
    }

    public static HeaderDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attach) {
        return inflate(inflater, group, attach, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attach, DataBindingComponent factory) {
        return (HeaderDiscoveryBinding) DataBindingUtil.inflate(inflater, R.layout.include_header_discovery, group, attach, factory);
    }

    public static HeaderDiscoveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attachment, then goes through bind so the root tag is checked.
     */
    public static HeaderDiscoveryBinding inflate(LayoutInflater inflater, DataBindingComponent factory) {
        return bind(inflater.inflate(R.layout.include_header_discovery, null, false), factory);
    }

    public static HeaderDiscoveryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException when the root's tag is not "layout/include_header_discovery_0", for
     * example for a view from another layout. Otherwise it builds the binding, whose constructor
     * clears that tag.
     */
    public static HeaderDiscoveryBinding bind(View view, DataBindingComponent factory) {
        if (!"layout/include_header_discovery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderDiscoveryBinding(factory, view);
    }
}
