/*
 * Binds a three-view layout, a container holding a title and a subtitle, to a title, a subtitle
 * and a click listener. Each setter stores its value, sets one bit in dirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock and pushes only the
 * values whose bit, or the full-rebind bit 0x8, is set. The title view gets one fixed click
 * callback on a full rebind, and that callback reads mClickListener on every tap, so swapping the
 * listener needs no view update. Instances come from the static inflate and bind factories, which
 * check the root view's layout tag first.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class ApplyOrBindLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout container;
    // variables
    private String mTitle;
    private View.OnClickListener mClickListener;
    private String mSubtitle;
    // listeners
    private final View.OnClickListener mClickCallback;

    /**
     * Bits: 0x1 title, 0x2 click listener, 0x4 subtitle, 0x8 full rebind. It starts at -1 (all
     * bits set), so hasPendingBindings is true even before the constructor's invalidateAll narrows
     * it to 0x8.
     */
    private long dirtyFlags = -1L;

    public ApplyOrBindLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the tagged views into an array indexed by binding index: 0 is the root
        // container, 1 the subtitle and 2 the title, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone; every mask in executeBindings includes
                // 0x8, so the next pass writes the title, the subtitle and the click callback.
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
        // An unknown id leaves every field untouched and returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        switch(variableId) {
            case 27 :
                setTitle((String) variable);
                break;
            case 133 :
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 31 :
                setSubtitle((String) variable);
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
            // Setting the title and then the subtitle before the rebind runs leaves 0x1 | 0x4 =
            // 0x5 pending, and both are applied in one pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so a new listener causes no view write;
            // _internalCallbackOnClick picks it up at tap time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public String getSubtitle() {
        return mSubtitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the super call passes 0 local fields), so there is no
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running during the rebind sets fresh
            // bits for the next pass instead of having them cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleValue = null;
        java.lang.String subtitleValue = null;
        android.view.View.OnClickListener clickListenerValue = null;

        titleValue = mTitle;
        clickListenerValue = mClickListener;
        subtitleValue = mSubtitle;

        // With 0x5 pending: 0x5 & 0x9 = 0x1 writes the title, 0x5 & 0x8 = 0 skips the listener,
        // and 0x5 & 0xc = 0x4 writes the subtitle.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleView.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Read at tap time, so the listener current when the user taps is the one called; a null
        // listener makes the tap do nothing.
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(callbackArg_0);
        }
    }
    public static ApplyOrBindLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ApplyOrBindLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ApplyOrBindLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.include_apply_or_bind_layout, root, attachToRoot, bindingComponent);
    }
    public static ApplyOrBindLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ApplyOrBindLayoutBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return bind(inflater.inflate(R.layout.include_apply_or_bind_layout, null, false), bindingComponent);
    }
    public static ApplyOrBindLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ApplyOrBindLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout before the constructor casts its
        // children.
        if (!"layout/include_apply_or_bind_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ApplyOrBindLayoutBinding(bindingComponent, view);
    }
}
