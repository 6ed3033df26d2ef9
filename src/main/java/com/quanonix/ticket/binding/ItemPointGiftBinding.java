/*
 * Binds one gift row: an object handed in through setItem is shown as a thumbnail, a name and a
 * points text. Each setter ORs a bit into mDirtyFlags and asks for a rebind, and executeBindings
 * later copies the flags, clears them and writes the views, so several changes in a row cost a
 * single pass. Instances come only from the static inflate and bind methods, and bind refuses a
 * root view whose tag names another layout.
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
 * Binding for item_point_gift: item (a GiftVo: image, name, points).
 */
public class ItemPointGiftBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout, kept from the mapped views; no binding step in this class writes to it.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView nameText;
    private final android.widget.TextView pointsText;
    Object item;
    // 0x1 item, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ItemPointGiftBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the layout's four tagged views into slots 0 to 3, the root first;
        // the casts below depend on that order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.imageView = (android.widget.ImageView) bindings[1];
        // The tag was only needed so mapBindings could find this view, so it is cleared once the
        // view is held in a field.
        this.imageView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.pointsText = (android.widget.TextView) bindings[3];
        this.pointsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier item bit is dropped; 0x2 on its own still passes
        // the 0x3 test in executeBindings, so the next pass redraws from whatever item is set.
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
        // Only id 95 is handled here; any other id returns false so the caller knows this layout
        // has no such variable.
        if (95 == variableId) {
            setItem(variable);
            return true;
        }
        return false;
    }

    /**
     * Takes any object without a type check; a value that is not a GiftVo, null included, is
     * stored here and skipped when bindings run.
     */
    public void setItem(Object Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public Object getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the same lock the setters use means a bit set while the
        // views are being written is kept for the next pass. Example: after invalidateAll and
        // setItem the flags are 0x3, this pass sees 0x3 and leaves 0, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row shows the gift's thumbnail, its name and its points.
        if ((dirtyFlags & 0x3L) != 0 && item instanceof com.quanonix.ticket.app.presenter.vModel.GiftVo) {
            com.quanonix.ticket.app.presenter.vModel.GiftVo gift = (com.quanonix.ticket.app.presenter.vModel.GiftVo) item;
            // The same gift_default drawable is given for both placeholder arguments of
            // loadImageWithPlaceholders.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.loadImageWithPlaceholders(this.imageView, gift.getThumbnailImg(), getDrawableFromResource(this.imageView, R.drawable.gift_default), getDrawableFromResource(this.imageView, R.drawable.gift_default));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, gift.getName());
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSpanned(this.pointsText, gift.getFormatedPoints());
        }
    }

    public static ItemPointGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPointGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPointGiftBinding>inflate(inflater, R.layout.item_point_gift, root, attachToRoot, bindingComponent);
    }
    public static ItemPointGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPointGiftBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_point_gift, null, false), bindingComponent);
    }
    public static ItemPointGiftBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPointGiftBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view from another layout, or one without a tag, throws a RuntimeException that
        // names the tag it found.
        if (!"layout/item_point_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPointGiftBinding(bindingComponent, view);
    }
}
