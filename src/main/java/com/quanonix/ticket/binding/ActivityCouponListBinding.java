/*
 * Binds the coupon list activity layout, whose only bound values are a click listener, a Skin and
 * a title text, all handed to the included back-button header. Each setter sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings takes the bits, forwards only the changed
 * values to the header, then flushes it. Nothing is observed, so no observable change can start a
 * pass. The list and the swipe refresh view are only exposed as fields.
 */
package com.quanonix.ticket.binding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityCouponListBinding extends android.databinding.ViewDataBinding {

    /**
     * Four view slots: the root at 0, the include_header_back include at 1, and the swipe refresh
     * view and the list, found by id, at 2 and 3.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] { "include_header_back" }, new int[] { 1 }, new int[] { R.layout.include_header_back });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acl_swipe_refresh, 2);
        sViewsWithIds.put(R.id.acl_coupon_list, 3);
    }


    public final ListView couponList;

    public final SwipeRefreshLayout swipeRefresh;

    private final IncludeHeaderBackBinding includeHeader;

    private final android.widget.LinearLayout rootLayout;

    private View.OnClickListener listener;

    private Skin skin;

    private String text;

    private long mDirtyFlags = -1L;

    public ActivityCouponListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so no change is ever routed here and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.couponList = (ListView) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.includeHeader = (IncludeHeaderBackBinding) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; every mask in executeBindings includes it, so the
                // first pass hands all three values to the header.
                mDirtyFlags = 0x8L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            case 134 :
                setListener((View.OnClickListener) variable);
                return true;
            case 208 :
                setSkin((Skin) variable);
                return true;
            case 88 :
                setText((String) variable);
                return true;
        }
        return false;
    }

    /**
     * The setters mark listener as 0x1, skin as 0x2 and text as 0x4, then request a rebind.
     */
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public View.OnClickListener getListener() {
        return listener;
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
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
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
        // Takes and clears the bits under the lock, so a set that happens during the pass leads to
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String text = this.text;

        // Example: setText alone leaves only 0x4 set; only the 0xc mask matches it, so just
        // setTitle runs before the header flush.
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeHeader.setTitle(text);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.includeHeader.setClickListener(listener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.includeHeader.setSkin(skin);
        }
        // Flushes the header in this same pass so the values just passed to it take effect now.
        this.includeHeader.executePendingBindings();
    }
    public static ActivityCouponListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCouponListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_coupon_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityCouponListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_coupon_list, null, false), bindingComponent);
    }
    public static ActivityCouponListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other root tag, null included, throws RuntimeException naming the tag that was
        // found.
        if (!"layout/activity_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): skin
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
