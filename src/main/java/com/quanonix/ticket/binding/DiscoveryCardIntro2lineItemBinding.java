/*
 * Binds a two-line card item: a title TextView filled from a String and an intro TextView filled
 * from a string resource id. setTitle and setTextRes store their value, set dirty bit 0x2 or 0x1
 * and request a rebind. executeBindings then writes only the views whose bits are set, and the
 * divider view is looked up by id and holds no bound data.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class DiscoveryCardIntro2lineItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider v_line has no binding expressions, so it is found by id and mapped to slot
        // 3.
        sViewsWithIds.put(R.id.v_line, 3);
    }
    // views
    public final TextView mIntroView;
    public final View mLine;
    private Integer mTextRes;
    private final LinearLayout mRoot;
    public final TextView mTitleView;
    private String mTitle;
    /**
     * Bits: 0x1 text resource, 0x2 title, 0x4 full invalidation; starting with all bits set means
     * work is pending before the first bind.
     */
    private long mDirtyFlags = -1L;

    public DiscoveryCardIntro2lineItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitleView = (TextView) bindings[2];
        this.mTitleView.setTag(null);
        this.mIntroView = (TextView) bindings[1];
        this.mIntroView.setTag(null);
        this.mLine = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x6 and 0x5, so a full rebind writes both texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only the text resource and title ids are accepted; any other id returns false and
            // stores nothing.
            case 186 :
                setTextRes((Integer) variable);
                break;
            case 182 :
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * textRes is a string resource id, not text; executeBindings passes it to
     * TextView.setText(int), which loads the resource.
     */
    public void setTextRes(Integer TextRes) {
        this.mTextRes = TextRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public Integer getTextRes() {
        return mTextRes;
    }
    /**
     * Bit 0x2 lands only in mask 0x6, so changing the title leaves the intro text alone.
     */
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during binding sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer textRes = mTextRes;
        String title = mTitle;

        // 0x6 means title changed or full rebind; changing only the resource (0x1) leaves the
        // title view untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, title);
        }
        // Example: after setTextRes alone the flags are 0x1, which hits 0x5, so only the intro
        // text is reloaded from its resource.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mIntroView.setText(textRes.intValue());
        }
    }
    public static DiscoveryCardIntro2lineItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryCardIntro2lineItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into root, attaching only if attachToRoot is true.
        return (DiscoveryCardIntro2lineItemBinding)DataBindingUtil.inflate(inflater, R.layout.discovery_card_intro_2line_item, root, attachToRoot, bindingComponent);
    }
    public static DiscoveryCardIntro2lineItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryCardIntro2lineItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.discovery_card_intro_2line_item, null, false), bindingComponent);
    }
    public static DiscoveryCardIntro2lineItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryCardIntro2lineItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, including one with no tag, is rejected with a
        // RuntimeException.
        if (!"layout/discovery_card_intro_2line_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoveryCardIntro2lineItemBinding(bindingComponent, view);
    }
}
