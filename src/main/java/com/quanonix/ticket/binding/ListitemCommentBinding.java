/*
 * Exposes nine child views of the listitem_comment layout as public final fields for callers to
 * fill directly: the content, name, time and reply-count texts, the header image, the rating bar,
 * and the like layout, icon and count. The binding holds one variable, a skin, set through setSkin
 * or through setVariable with id 208. Setting it marks bit 0x1, notifies observers and schedules a
 * pass. executeBindings only clears the dirty bits, so every view's content comes from code that
 * uses the public fields.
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
 * Binding for listitem_comment: contentText, headerImage, likeCountText, likeIcon, likeLayout, nameText, ratingBar, replyCountText, timeText, skin.
 */
public class ListitemCommentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView contentText;
    public final android.widget.ImageView headerImage;
    public final android.widget.TextView likeCountText;
    public final com.quanonix.ticket.common.widget.IconfontTextView likeIcon;
    public final android.widget.LinearLayout likeLayout;
    public final android.widget.TextView nameText;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.TextView replyCountText;
    public final android.widget.TextView timeText;
    private final android.widget.LinearLayout mboundView0;
    com.quanonix.ticket.app.base.Skin skin;
    // 0x1 skin, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ListitemCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten captured views: the root at index 0, then the nine public views at indexes 1 to 9 in
        // the order assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.contentText = (android.widget.TextView) bindings[1];
        // Each child's tag is cleared right after capture, which leaves the tag free for other
        // uses.
        this.contentText.setTag(null);
        this.headerImage = (android.widget.ImageView) bindings[2];
        this.headerImage.setTag(null);
        this.likeCountText = (android.widget.TextView) bindings[3];
        this.likeCountText.setTag(null);
        // The cast expects the project's IconfontTextView at index 4 and throws if the layout has
        // another view type there.
        this.likeIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[4];
        this.likeIcon.setTag(null);
        this.likeLayout = (android.widget.LinearLayout) bindings[5];
        this.likeLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[7];
        this.ratingBar.setTag(null);
        this.replyCountText = (android.widget.TextView) bindings[8];
        this.replyCountText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[9];
        this.timeText.setTag(null);
        setRootTag(root);
        // Marks a full rebind; because executeBindings writes nothing, this only keeps
        // hasPendingBindings true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-rebind bit, above the skin bit 0x1.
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
        // Only the skin id is accepted; every other id returns false.
        if (208 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
            return true;
        }
        return false;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id that setVariable routes here, so observers bound to that id see the
        // new skin.
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the 0 passed to super), so this never has a change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass reads no flag and clears all of them, including a skin bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static ListitemCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under root through DataBindingUtil; attachToRoot decides whether the view is
        // added to root.
        return DataBindingUtil.<ListitemCommentBinding>inflate(inflater, R.layout.listitem_comment, root, attachToRoot, bindingComponent);
    }
    public static ListitemCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no container layout params, and then binds.
        return bind(inflater.inflate(R.layout.listitem_comment, null, false), bindingComponent);
    }
    public static ListitemCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries the listitem_comment root tag, so the ten casts in the
        // constructor line up with this layout.
        if (!"layout/listitem_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemCommentBinding(bindingComponent, view);
    }
}
