/*
 * Binds the film comment screen's layout. It maps the inflated views into fields and holds six
 * bindable values: skin, comment title, comment text and three click listeners. It pushes these
 * values into the included header binding when a rebind runs. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind; executeBindings then takes and clears the bits
 * under the object lock and applies only the values whose bits are set. invalidateAll sets bit
 * 0x40, which every check in executeBindings includes, so a full refresh rewrites every header
 * value and attaches the delete-icon click forwarder. Instances come from the static inflate and
 * bind methods, which need the root to be tagged for this layout.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class FilmCommentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included header layout, placed in slot 2 of the mapped view array under
     * the root in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to their slots 3 through 9 in the array that mapBindings returns; slots 0 to
     * 2 are found by tag or through the include instead.
     */
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout afcLlDeleteBar;
    public final LinearLayout layoutComment;
    public final LinearLayout layoutRatingInfo;
    private final HeaderWidthRightTextBinding mHeaderBinding;
    private final RelativeLayout mRootLayout;
    public final RatingBar rbFilmCommentRating;
    public final TextView tvEvaluate;
    public final EditText tvFilmComment;
    public final IconfontTextView tvFilmCommentDelete;
    public final TextView tvRating;
    private Skin mSkin;
    private String mCommentTitle;
    private String mCommentText;
    /**
     * One bit per variable: 0x1 comment click, 0x2 skin, 0x4 comment text, 0x8 delete click, 0x10
     * comment title, 0x20 edit click, and 0x40 for a full refresh. The constructor's call to
     * invalidateAll replaces the starting value of -1 with 0x40.
     */
    private long mDirtyFlags = -1L;
    private android.view.View.OnClickListener mOnDeleteClick;
    private android.view.View.OnClickListener mOnCommentClick;
    private android.view.View.OnClickListener mOnEditClick;
    // forwards clicks on the delete icon to mOnEditClick
    private final android.view.View.OnClickListener mDeleteClickCallback;

    public FilmCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 10 views, indexed as sIncludes and sViewsWithIds describe; each cast below
        // depends on those slot numbers matching the layout.
        Object[] views = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        afcLlDeleteBar = (LinearLayout) views[9];
        layoutComment = (LinearLayout) views[7];
        layoutRatingInfo = (LinearLayout) views[3];
        mHeaderBinding = (HeaderWidthRightTextBinding) views[2];
        mRootLayout = (RelativeLayout) views[0];
        // The root and the delete icon are located by their tags, so those tags are cleared once
        // the views are captured.
        mRootLayout.setTag(null);
        rbFilmCommentRating = (RatingBar) views[6];
        tvEvaluate = (TextView) views[5];
        tvFilmComment = (EditText) views[8];
        tvFilmCommentDelete = (IconfontTextView) views[1];
        tvFilmCommentDelete.setTag(null);
        tvRating = (TextView) views[4];
        setRootTag(root);
        // Source id 1 reaches _internalCallbackOnClick, which ignores it because this is the only
        // callback.
        mDeleteClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first rebind fills the header and wires the delete icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // The header is invalidated as well so that its own bindings are redone in the same pass
        // as this one.
        mHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is either an unapplied bit here or pending work in the included header.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its typed setter and reports whether the id belongs to this
        // layout. An unknown id returns false and changes nothing, and a value of the wrong type
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 134:
                setOnCommentClick((android.view.View.OnClickListener) variable);
                break;
            case 208:
                setSkin((Skin) variable);
                break;
            case 88:
                setCommentText((java.lang.String) variable);
                break;
            case 137:
                setOnDeleteClick((android.view.View.OnClickListener) variable);
                break;
            case 185:
                setCommentTitle((java.lang.String) variable);
                break;
            case 140:
                setOnEditClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnCommentClick(android.view.View.OnClickListener OnCommentClick) {
        // Every setter follows the same order: store the value, set its dirty bit under the lock,
        // notify listeners of this property id, then request a rebind. Here bit 0x1 makes
        // executeBindings update only the header's icon listener.
        this.mOnCommentClick = OnCommentClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnCommentClick() {
        return mOnCommentClick;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    public void setCommentText(java.lang.String CommentText) {
        this.mCommentText = CommentText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public java.lang.String getCommentText() {
        return mCommentText;
    }

    public void setOnDeleteClick(android.view.View.OnClickListener OnDeleteClick) {
        this.mOnDeleteClick = OnDeleteClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnDeleteClick() {
        return mOnDeleteClick;
    }

    public void setCommentTitle(java.lang.String CommentTitle) {
        this.mCommentTitle = CommentTitle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public java.lang.String getCommentTitle() {
        return mCommentTitle;
    }

    public void setOnEditClick(android.view.View.OnClickListener OnEditClick) {
        this.mOnEditClick = OnEditClick;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnEditClick() {
        return mOnEditClick;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // The constructor registers no observable fields, so no field change ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onCommentClick = mOnCommentClick;
        Skin skin = mSkin;
        String commentText = mCommentText;
        android.view.View.OnClickListener onDeleteClick = mOnDeleteClick;
        String commentTitle = mCommentTitle;
        android.view.View.OnClickListener onEditClick = mOnEditClick;

        // Each test pairs a variable's bit with 0x40. After only setCommentText the flags are 0x4,
        // so only this subtitle update runs; after invalidateAll the flags are 0x40 and every
        // block runs.
        if ((dirtyFlags & 0x44L) != 0) {
            mHeaderBinding.setSubtitle(commentText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            mHeaderBinding.setIconListener(onCommentClick);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The header's text listener receives the delete-click listener, while the delete icon
            // in this layout is wired separately below.
            mHeaderBinding.setTextListener(onDeleteClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            mHeaderBinding.setTitle(commentTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            mHeaderBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full refresh. The forwarder reads mOnEditClick at click time, so
            // later changes to the edit listener need no reattachment.
            tvFilmCommentDelete.setOnClickListener(mDeleteClickCallback);
        }
        // executes the included header's pending bindings
        mHeaderBinding.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // A null edit listener makes the click do nothing.
        android.view.View.OnClickListener onEditClick = mOnEditClick;
        boolean hasListener = onEditClick != null;
        if (hasListener) {
            onEditClick.onClick(view);
        }
    }

    public static FilmCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FilmCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_film_comment, null, false), bindingComponent);
    }

    public static FilmCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FilmCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        ViewGroup r = root;
        return (FilmCommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_film_comment, r, attachToRoot, bindingComponent);
    }

    public static FilmCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FilmCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        View view1 = view;
        // The root must carry this layout's tag. Any other view, including one with no tag, makes
        // bind throw a RuntimeException that names the tag it found.
        if ("layout/activity_film_comment_0".equals(view1.getTag())) {
            return new FilmCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{2}, new int[]{R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_rating_info, 3);
        sViewsWithIds.put(R.id.tv_rating, 4);
        sViewsWithIds.put(R.id.tv_evaluate, 5);
        sViewsWithIds.put(R.id.rb_film_comment_rating, 6);
        sViewsWithIds.put(R.id.layout_comment, 7);
        sViewsWithIds.put(R.id.tv_film_comment, 8);
        sViewsWithIds.put(R.id.afc_ll_delete_bar, 9);
    }
}
