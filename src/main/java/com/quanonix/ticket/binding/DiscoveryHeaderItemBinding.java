/*
 * Binds one discovery list header row: a header value supplies an icon text resource, a title
 * resource and two booleans that show or remove a divider and a line layout. setHeader stores the
 * header, sets dirty bit 0x1 and asks for a rebind. executeBindings takes and clears the mask
 * under the object lock and, when bit 0x1 or the full-refresh bit 0x2 is set, copies all four
 * values onto the views. The static inflate and bind methods create it from the row layout.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.DiscoveryHeaderVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class DiscoveryHeaderItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final View divider;
    private final IconfontTextView iconText;
    private final TextView titleText;
    private final LinearLayout lineLayout;

    // variables
    private DiscoveryHeaderVo header;


    // dirty flag
    private long mDirtyFlags = -1;


    public DiscoveryHeaderItemBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);

        // Five slots, mapped in order to the root, divider, icon, title and line layout; each
        // view's tag is cleared once it has been mapped.
        final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.iconText = (IconfontTextView) bindings[2];
        this.iconText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.lineLayout = (LinearLayout) bindings[4];
        this.lineLayout.setTag(null);

        setRootTag(view);

        // Marks everything dirty so the first pass fills all four updated views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit; executeBindings tests 0x3, so a full refresh and a header
            // change do the same work.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Only id 59 belongs to this layout; any other id returns false, and a value of the wrong
        // type for 59 fails its cast.
        switch (variableId) {

            case 59:

                setHeader((DiscoveryHeaderVo) variable);

                return true;

            default:

                return false;
        }
    }

    /**
     * Accepts null; executeBindings then keeps its defaults, leaving both the divider and the line
     * layout gone (8).
     */
    public void setHeader(DiscoveryHeaderVo header) {
        this.header = header;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public DiscoveryHeaderVo getHeader() {
        return this.header;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setHeader during the pass queues another
            // rebind instead of being lost.
            mDirtyFlags = 0;
        }

        int iconFontId = 0;
        int headerTitleTextId = 0;
        boolean headerShowMargin = false;
        boolean isShowLine = false;
        int headerShowMarginViewGone = 0;

        int headerShowLineViewGone = 0;

        DiscoveryHeaderVo header = this.header;
        // Values are read only when the header changed or a full refresh is due.
        if ((dirtyFlags & 0x3) != 0) {

            if (header != null) {
                // read header.iconFontTextId
                iconFontId = header.getIconFontTextId();
                // read header.titleTextId
                headerTitleTextId = header.getTitleTextId();
                // read header.showMargin
                headerShowMargin = header.isShowMargin();
                // read header.showLine
                isShowLine = header.isShowLine();
            }
            // Bits 0x4 to 0x20 record which side of each boolean was taken; they exist only in
            // this local copy and are never written back to mDirtyFlags.
            if ((dirtyFlags & 0x3) != 0) {
                if (headerShowMargin) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }

            if ((dirtyFlags & 0x3) != 0) {
                if (isShowLine) {
                    dirtyFlags |= 0x8;
                } else {
                    dirtyFlags |= 0x4;
                }
            }

            // showMargin drives the divider: true shows it (0), false removes it from the layout
            // (8).
            if (headerShowMargin) {
                headerShowMarginViewGone = 0;
            } else {
                headerShowMarginViewGone = 8;
            }

            // showLine drives lineLayout the same way, 0 when shown and 8 when gone.
            if (isShowLine) {
                headerShowLineViewGone = 0;
            } else {
                headerShowLineViewGone = 8;
            }
        }

        if ((dirtyFlags & 0x3) != 0) {

            this.divider.setVisibility(headerShowMarginViewGone);
            // Both texts use the int overload, so the header's values are taken as string resource
            // ids and looked up in the view's resources.
            this.iconText.setText(iconFontId);
            this.titleText.setText(headerTitleTextId);
            this.lineLayout.setVisibility(headerShowLineViewGone);
        }
    }

    public static DiscoveryHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DiscoveryHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        return (DiscoveryHeaderItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.recycle_item_discovery_header, root, attachToRoot, component);
    }

    public static DiscoveryHeaderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DiscoveryHeaderItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.recycle_item_discovery_header, null, false), component);
    }

    public static DiscoveryHeaderItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DiscoveryHeaderItemBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The root must carry this layout's tag string; a view from another layout fails here with
        // its actual tag in the message.
        if (!"layout/recycle_item_discovery_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoveryHeaderItemBinding(component, view);
    }
}
