/*
 * Ties the item_show_date layout's root, date TextView and indicator view to three values: a click
 * listener, a skin and a text. Each setter stores its value, ORs one bit into mDirtyFlags under
 * the object's lock and asks for a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and updates only the views whose bits are set. Instances come from the static
 * inflate and bind methods, which end in the constructor. The constructor's invalidateAll marks a
 * full rebind, so the first pass sets both the root's listener and the date text.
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
 * Binding for item_show_date: dateTextView, selectedIndicator, clickListener, skin, text.
 */
public class ItemShowDateBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings captures views through their tags alone, with no included
     * layouts and no views taken by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView dateTextView;
    public final android.view.View selectedIndicator;
    private final android.widget.LinearLayout mboundView0;
    android.view.View.OnClickListener clickListener;
    com.quanonix.ticket.app.base.Skin skin;
    String text;
    // 0x1 clickListener, 0x2 skin, 0x4 text, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemShowDateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 3 is the number of captured views: the root LinearLayout at index 0, the date
        // TextView at 1 and the indicator at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.dateTextView = (android.widget.TextView) bindings[1];
        // Clears the view's tag once the view has been captured, which leaves the tag free for
        // other uses.
        this.dateTextView.setTag(null);
        this.selectedIndicator = (android.view.View) bindings[2];
        this.selectedIndicator.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pushes the current listener and
        // text even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing, because 0x8 already matches every mask in
                // executeBindings and earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row are served by a single pass.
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
        // Only the skin can be set by id; for any other id, including a listener or a text, this
        // returns false and the typed setters must be used.
        if (208 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
            return true;
        }
        return false;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with id 208, the same id that setVariable routes to this setter.
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public String getText() {
        return text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and resets under the lock, so a setter running at the same time
            // either lands in this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the listener bit 0x1 plus the full-rebind bit 0x8. For example, after
        // setClickListener alone the flags are 0x1, 0x1 & 0x9 is nonzero, and the listener is
        // reattached while the text is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        // 0xc is the text bit 0x4 plus 0x8. A skin-only change (0x2) matches neither mask, so that
        // pass touches no view.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, text);
        }
    }

    /**
     * Inflates with a parent, so the root's layout params resolve against root; attachToRoot
     * decides whether the root is also added to it.
     */
    public static ItemShowDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShowDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShowDateBinding>inflate(inflater, R.layout.item_show_date, root, attachToRoot, bindingComponent);
    }
    public static ItemShowDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShowDateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // binds the result.
        return bind(inflater.inflate(R.layout.item_show_date, null, false), bindingComponent);
    }
    public static ItemShowDateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShowDateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that lacks the item_show_date root tag, so a view from another layout
        // is never cast into these fields.
        if (!"layout/item_show_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShowDateBinding(bindingComponent, view);
    }
}
