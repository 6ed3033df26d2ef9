/*
 * Binds the cinema map screen layout to a click listener, a skin and an address, all of which are
 * forwarded to an included back-button header. Each setter sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and passes on
 * only the changed values before running the header's own pending bindings. The map view, position
 * row and position texts are exposed as fields, and nothing in this binding writes to them.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.MarqueeTextView;

public class CinemaMapBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the included header binding at 1, and four views with ids at 2
        // to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{1}, new int[]{R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapview_cinema, 2);
        sViewsWithIds.put(R.id.layout_postion, 3);
        sViewsWithIds.put(R.id.tv_position_tag, 4);
        sViewsWithIds.put(R.id.tv_cinema_position, 5);
    }

    public final MarqueeTextView cinemaPositionText;
    public final MapView mapView;
    public final RelativeLayout positionLayout;
    public final TextView positionTagText;
    /**
     * Bits: 0x1 click listener, 0x2 skin, 0x4 address, 0x8 everything. The starting value -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;
    private View.OnClickListener clickListener;
    private com.quanonix.ticket.app.base.Skin skin;
    private final com.quanonix.ticket.binding.IncludeHeaderBackBinding headerBinding;
    private final RelativeLayout rootLayout;
    private java.lang.String address;

    public CinemaMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on slot indexes matching the two static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cinemaPositionText = (MarqueeTextView) bindings[5];
        this.headerBinding = (com.quanonix.ticket.binding.IncludeHeaderBackBinding) bindings[1];
        this.mapView = (MapView) bindings[2];
        this.positionLayout = (RelativeLayout) bindings[3];
        this.positionTagText = (TextView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because it calls into headerBinding, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings includes 0x8, so this one bit
            // refreshes all three values.
            mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and leave every field unchanged. A value of the wrong type
        // fails at the cast.
        if (134 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (208 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        } else if (88 == variableId) {
            setAddress((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }

    public void setAddress(java.lang.String address) {
        this.address = address;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public java.lang.String getAddress() {
        return address;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together means a setter that runs during this pass
            // marks bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String address = this.address;

        // 0xc is 0x4|0x8, meaning the address changed or a full refresh is due. The address is
        // shown as the header's title. Example: after setAddress alone the flags are 0x4, so only
        // this call runs and the listener and skin are not sent again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerBinding.setTitle(address);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.headerBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerBinding.setSkin(skin);
        }
        // Runs even when no bit was set, so the header also applies any changes it has pending on
        // its own.
        headerBinding.executePendingBindings();
    }

    public static CinemaMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CinemaMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CinemaMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cinema_map, root, attachToRoot, bindingComponent);
    }
    public static CinemaMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CinemaMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_cinema_map, null, false), bindingComponent);
    }
    public static CinemaMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CinemaMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root tag other than this exact string, including a null tag, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_cinema_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CinemaMapBinding(bindingComponent, view);
    }
}
