/*
 * Binds a three-view layout (a root container, an icon image and a title) to a title string, an
 * icon drawable and an icon resource id. Setters record dirty bits (0x1 icon, 0x2 iconRes, 0x4
 * title, 0x8 full rebind) and request a rebind. executeBindings takes and clears those bits under
 * the lock and updates only the views whose inputs changed. The resource id sets no image: it goes
 * to a visibility adapter for the container, while the drawable goes to the image view. The static
 * factories check the root layout tag before building the binding.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class IncludeEmptyDiscoveryItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final ImageView iconView;
    private final TextView titleView;
    // variables
    private String mTitle;
    private Drawable mIcon;
    private Integer mIconRes;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8;
     * either way hasPendingBindings reports true until the first pass.
     */
    private long dirtyFlags = -1L;

    public IncludeEmptyDiscoveryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Binding index 0 is the root container, 1 the icon and 2 the title, matching the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks of executeBindings (0xa, 0x9, 0xc), so a full rebind
                // reapplies every value.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each known id forwards to its typed setter, so a value of the wrong type fails in the
        // cast with ClassCastException; an unknown id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 214 :
                setTitle((String) variable);
                break;
            case 61 :
                setIcon((Drawable) variable);
                break;
            case 199 :
                setIconRes((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            // Only the icon bit is set, so a new drawable does not touch the container.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public Drawable getIcon() {
        return mIcon;
    }
    public void setIconRes(Integer iconRes) {
        this.mIconRes = iconRes;
        synchronized(this) {
            // Example: setIconRes(5) alone leaves 0x2; 0x2 & 0xa passes, so the container gets 5,
            // while 0x2 & 0x9 and 0x2 & 0xc are 0, so the icon and title are not rewritten.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    public Integer getIconRes() {
        return mIconRes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the super call passes 0 local fields), so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set by a setter during this pass survive
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleValue = null;
        android.graphics.drawable.Drawable iconValue = null;
        java.lang.Integer iconResValue = null;

        titleValue = mTitle;
        iconValue = mIcon;
        iconResValue = mIconRes;

        // 0xa means iconRes changed or full rebind. A null iconRes leaves the container's
        // visibility as it is.
        if ((dirtyFlags & 0xaL) != 0 && iconResValue != null) {

            // The unboxing relies on the null check above; without it a null iconRes would throw
            // NullPointerException.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindVisibility(this.container, iconResValue.intValue());
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs on an icon change or a full rebind and passes the drawable as stored, null
            // included.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindImageDrawable(this.iconView, iconValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
    }
    public static IncludeEmptyDiscoveryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeEmptyDiscoveryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeEmptyDiscoveryItemBinding)DataBindingUtil.inflate(inflater, R.layout.include_empty_discovery_item, root, attachToRoot, bindingComponent);
    }
    public static IncludeEmptyDiscoveryItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeEmptyDiscoveryItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_empty_discovery_item, null, false), bindingComponent);
    }
    public static IncludeEmptyDiscoveryItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeEmptyDiscoveryItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout before the constructor casts its
        // children.
        if (!"layout/include_empty_discovery_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeEmptyDiscoveryItemBinding(bindingComponent, view);
    }
}
