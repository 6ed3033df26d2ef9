/*
 * Binds one film comment to a row showing an avatar image, nickname, rating bar, time label and
 * content text. A FilmCommentVo comes in through setFilmComment or setVariable, which sets a dirty
 * bit and asks for a rebind. The data binding framework later calls executeBindings, which copies
 * the comment's getters into the views. mDirtyFlags is state shared across threads and guarded by
 * synchronized blocks: bit 1 marks a new or changed comment, and bit 4 marks a full invalidation.
 * The static inflate and bind methods are the ways to get an instance for the article_comment_item
 * layout.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ArticleCommentItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; only layout_member_header is looked up by id,
     * and it lands at slot 6.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView headerImage;
    public final LinearLayout layoutMemberHeader;
    private FilmCommentVo mFilmComment;
    /**
     * Starts at -1, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows it to 4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextView contentText;
    private final TextView mboundView2;
    private final RatingBar mboundView3;
    private final TextView mboundView5;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_member_header, 6);
    }

    public ArticleCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable listener slot, slot 0, which setFilmComment uses to watch
        // the comment.
        super(bindingComponent, root, 1);
        // mapBindings fills a 7-entry array, and the casts below depend on each slot index
        // matching the view at that position in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.headerImage = (ImageView) bindings[1];
        this.headerImage.setTag(null);
        this.layoutMemberHeader = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass writes every view even if no comment is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending bit 1, but bit 4 alone passes mask 5 in
            // executeBindings, so every view is still rewritten.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 95 is the only variable that stores state; an object of another type here throws
            // ClassCastException.
            case 95:
                setFilmComment((FilmCommentVo) variable);
                break;
            case 108:
                // the click handler variable is accepted but not bound
                break;
            // Returning false tells the caller this layout has no variable with that id.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickHandler(View.OnClickListener ClickHandler) {
    }

    public View.OnClickListener getClickHandler() {
        return null;
    }

    public void setFilmComment(FilmCommentVo FilmComment) {
        // Moves listener slot 0 to the new comment so its change notifications reach
        // onFieldChange; a null comment makes the next pass clear the views.
        updateRegistration(0, FilmComment);
        this.mFilmComment = FilmComment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public FilmCommentVo getFilmComment() {
        return this.mFilmComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFilmComment((FilmCommentVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFilmComment(FilmCommentVo FilmComment, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change reported for the object as a whole, marks the row dirty; a
            // notification for any single property returns false and causes no rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        float ratingFilmComment = 0.0f;
        String headerImageUrlFilmComment = null;
        String nicknameFilmComment = null;
        String contentent = null;
        String createTimeLabelFilmComment = null;
        synchronized (this) {
            // The flags are read and reset under the lock, so a change arriving during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilmCommentVo FilmComment = this.mFilmComment;
        // With a null comment the locals keep their defaults, so the views receive null text, a
        // rating of 0.0 and a null image URL.
        if ((dirtyFlags & 5) != 0 && FilmComment != null) {
            ratingFilmComment = FilmComment.getRating();
            contentent = FilmComment.getContent();
            nicknameFilmComment = FilmComment.getNickname();
            headerImageUrlFilmComment = FilmComment.getHeaderImageUrl();
            createTimeLabelFilmComment = FilmComment.getCreateTimeLabel();
        }
        // Mask 5 covers bits 1 and 4; after invalidateAll the flags are 4, 4 & 5 = 4, and all five
        // views are written.
        if ((dirtyFlags & 5) != 0) {
            // The same comment_touxiang drawable is passed for both placeholder arguments.
            BindingAdapters.loadImageWithPlaceholders(this.headerImage, headerImageUrlFilmComment, getDrawableFromResource(this.headerImage, R.drawable.comment_touxiang), getDrawableFromResource(this.headerImage, R.drawable.comment_touxiang));
            TextViewBindingAdapter.setText(this.mboundView2, nicknameFilmComment);
            RatingBarBindingAdapter.setRating(this.mboundView3, ratingFilmComment);
            TextViewBindingAdapter.setText(this.mboundView5, createTimeLabelFilmComment);
            TextViewBindingAdapter.setText(this.contentText, contentent);
        }
    }

    public static ArticleCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ArticleCommentItemBinding) DataBindingUtil.inflate(inflater, R.layout.article_comment_item, root, attachToRoot, bindingComponent);
    }

    public static ArticleCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleCommentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.article_comment_item, null, false), bindingComponent);
    }

    public static ArticleCommentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleCommentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one from another
        // layout, ends in a RuntimeException.
        if ("layout/article_comment_item_0".equals(view.getTag())) {
            return new ArticleCommentItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
