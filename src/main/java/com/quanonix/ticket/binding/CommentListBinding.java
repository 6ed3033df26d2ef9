/*
 * Binds the comment list screen layout to two click listeners, a skin and two strings, and
 * forwards every one of them to the included header with right-hand text. Each setter sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and calls only the header setters whose bit, or the all bit, is set. The value set through
 * setTitle reaches the header's setSubtitle, and the value set through setSubtitle reaches its
 * setTitle. The scroll view and comment list are exposed as fields, and this binding writes
 * nothing to them.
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
import android.widget.ScrollView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public class CommentListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the included header binding at 1, and the scroll view and
        // list at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{1}, new int[]{R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amod_scroll_view, 2);
        sViewsWithIds.put(R.id.listview_comment, 3);
    }

    public final CommentListView commentList;
    public final ScrollView scrollView;
    /**
     * Bits: 0x1 click listener, 0x2 skin, 0x4 title, 0x8 header click listener, 0x10 subtitle,
     * 0x20 everything. The starting value -1 sets every bit until invalidateAll replaces it with
     * 0x20.
     */
    private long mDirtyFlags = -1;
    private View.OnClickListener clickListener;
    private com.quanonix.ticket.app.base.Skin skin;
    private final com.quanonix.ticket.binding.HeaderWidthRightTextBinding headerBinding;
    private final RelativeLayout rootLayout;
    private java.lang.String title;
    private android.view.View.OnClickListener headerClickListener;
    private java.lang.String subtitle;

    public CommentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on slot indexes matching the two static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commentList = (CommentListView) bindings[3];
        this.headerBinding = (com.quanonix.ticket.binding.HeaderWidthRightTextBinding) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        setRootTag(root);
        // Runs after headerBinding is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the all bit remains. Every mask below includes
            // 0x20.
            mDirtyFlags = 0x20L;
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
        // These are the same ids CinemaDetailBinding uses, so id 88 sets the title here and the
        // address there. Unknown ids return false and change nothing.
        if (134 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (208 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        } else if (88 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (137 == variableId) {
            setHeaderClickListener((android.view.View.OnClickListener) variable);
        } else if (185 == variableId) {
            setSubtitle((java.lang.String) variable);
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

    /**
     * Sets bit 0x4. executeBindings passes this value to the header's setSubtitle.
     */
    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public java.lang.String getTitle() {
        return title;
    }

    /**
     * Sets bit 0x8. executeBindings passes this listener to the header's setTextListener.
     */
    public void setHeaderClickListener(android.view.View.OnClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getHeaderClickListener() {
        return headerClickListener;
    }

    /**
     * Sets bit 0x10. executeBindings passes this value to the header's setTitle.
     */
    public void setSubtitle(java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public java.lang.String getSubtitle() {
        return subtitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps a setter that runs mid-pass from
        // losing its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String title = this.title;
        android.view.View.OnClickListener headerClickListener = this.headerClickListener;
        java.lang.String subtitle = this.subtitle;

        // Example: setTitle followed by setSkin leaves 0x6, so only the subtitle and skin calls
        // run, and the listeners and header title are not sent again.
        if ((dirtyFlags & 0x24L) != 0) {
            this.headerBinding.setSubtitle(title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.headerBinding.setIconListener(clickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.headerBinding.setTextListener(headerClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.headerBinding.setTitle(subtitle);
        }
        // The skin goes only to the header. Unlike the detail screen, no icon color is derived
        // from it here.
        if ((dirtyFlags & 0x22L) != 0) {
            this.headerBinding.setSkin(skin);
        }
        // Applies the header's changes now, including changes it had pending before this pass.
        headerBinding.executePendingBindings();
    }

    public static CommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommentListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comment_list, root, attachToRoot, bindingComponent);
    }
    public static CommentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_comment_list, null, false), bindingComponent);
    }
    public static CommentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without exactly this tag, including a null tag, makes bind throw a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_comment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentListBinding(bindingComponent, view);
    }
}
