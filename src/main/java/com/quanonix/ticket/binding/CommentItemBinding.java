/*
 * Binds one film comment row to its views. A FilmCommentVo, a Skin, a list position and two
 * ItemClickListener instances come in through the setters or setVariable. Each setter ORs a bit
 * into mDirtyFlags and requests a rebind, and executeBindings later takes and clears those bits so
 * it updates only the views whose inputs changed. The comment is observed through registration
 * slot 0, so like-count and like-status changes reach onChangeComment without setComment being
 * called again. Clicks on the owner and sub-action containers route through two OnClickListener
 * callbacks to _internalCallbackOnClick, which reads the current listener and position at click
 * time.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class CommentItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Holds the views that have an id but no binding expression, keyed by id with their slot in
     * the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the member header is such a view, and slot 15 is where the constructor reads it
        // back from bindings.
        sViewsWithIds.put(R.id.layout_member_header, 15);
    }
    // views
    public final CircleImageView avatar;
    public final LinearLayout ownerContainer;
    public final LinearLayout subActionContainer;
    public final LinearLayout memberHeader;
    public final TextView subCommentCountText;
    public final TextView likeCountText;
    private final LinearLayout rootLayout;
    private final LinearLayout firstSubCommentContainer;
    private final android.view.View divider;
    public final RatingBar rating;
    public final TextView contentText;
    public final TextView timeText;
    public final IconfontTextView subCommentIcon;
    public final IconfontTextView replyIcon;
    public final IconfontTextView likeIcon;
    public final TextView nameText;
    // variables
    private com.quanonix.ticket.app.base.Skin skin;
    private com.quanonix.ticket.app.presenter.vModel.FilmCommentVo comment;
    private Integer position;
    private ItemClickListener replyListener;
    private ItemClickListener commentListener;
    /**
     * Bit map: 0x1 comment replaced, 0x2 skin, 0x4 position, 0x8 comment listener, 0x10 reply
     * listener, 0x20 like status field, 0x40 like count field, 0x80 full rebind. Bits from 0x100
     * upward are only set on the local copy inside executeBindings. The field starts at -1L so
     * every bit is set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public CommentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed field slots; slot 0 is used for the comment by
        // updateRegistration in setComment.
        super(bindingComponent, root, 1);
        // 16 slots: indices 0 to 14 hold bound views and 15 holds memberHeader, as set up in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[2];
        // Each bound view has its layout tag cleared after mapping; memberHeader is the one view
        // whose tag is left as is here.
        this.avatar.setTag(null);
        this.ownerContainer = (LinearLayout) bindings[7];
        this.ownerContainer.setTag(null);
        this.subActionContainer = (LinearLayout) bindings[9];
        this.subActionContainer.setTag(null);
        this.memberHeader = (LinearLayout) bindings[15];
        this.subCommentCountText = (TextView) bindings[13];
        this.subCommentCountText.setTag(null);
        this.likeCountText = (TextView) bindings[11];
        this.likeCountText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstSubCommentContainer = (LinearLayout) bindings[1];
        this.firstSubCommentContainer.setTag(null);
        this.divider = (android.view.View) bindings[14];
        this.divider.setTag(null);
        this.rating = (RatingBar) bindings[4];
        this.rating.setTag(null);
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.subCommentIcon = (IconfontTextView) bindings[12];
        this.subCommentIcon.setTag(null);
        this.replyIcon = (IconfontTextView) bindings[8];
        this.replyIcon.setTag(null);
        this.likeIcon = (IconfontTextView) bindings[10];
        this.likeIcon.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Source ids 2 and 1 are the values _internalCallbackOnClick switches on. The callbacks
        // must exist before invalidateAll, because the first binding pass (bit 0x80) attaches
        // them.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x80 alone triggers every block in executeBindings:
            // each mask tested there (0x82, 0xe1, 0xc1, 0x81, 0xa1, 0x80) includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the starting -1L, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps variable ids to setters: 208 skin, 96 position, 39 comment, 144 reply listener, 145
        // comment listener. An unknown id returns false and changes nothing, and a value of the
        // wrong type fails on the cast.
        if (208 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (96 == variableId) {
            setPosition((Integer) variable);
        }
        else if (39 == variableId) {
            setComment((com.quanonix.ticket.app.presenter.vModel.FilmCommentVo) variable);
        }
        else if (144 == variableId) {
            setReplyListener((ItemClickListener) variable);
        }
        else if (145 == variableId) {
            setCommentListener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        // Every setter follows the same order: store the value, set its dirty bit under the lock,
        // notify observers of this binding, then request a rebind.
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Position and the two listeners have no view updates of their own; their bits only
            // schedule a pass, and the click handler reads the fields directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }
    public void setCommentListener(ItemClickListener CommentListener) {
        this.commentListener = CommentListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    public ItemClickListener getCommentListener() {
        return commentListener;
    }
    public void setComment(com.quanonix.ticket.app.presenter.vModel.FilmCommentVo Comment) {
        // Moves observation from the previous comment to the new one before storing it, so later
        // field notifications from the new object arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Comment);
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public FilmCommentVo getComment() {
        return comment;
    }
    public void setReplyListener(ItemClickListener ReplyListener) {
        this.replyListener = ReplyListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    public ItemClickListener getReplyListener() {
        return replyListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((com.quanonix.ticket.app.presenter.vModel.FilmCommentVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(com.quanonix.ticket.app.presenter.vModel.FilmCommentVo Comment, int fieldId) {
        // Field id 0 means the whole object changed and is treated like a new comment (0x1). Id
        // 104 sets only 0x40 and id 105 only 0x20. Example: a notification with id 105 leaves
        // dirtyFlags at 0x20, so in executeBindings the masks 0xe1 and 0xa1 match while 0xc1 and
        // 0x81 do not, and only the like colours and icon text are refreshed. Any other field id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass marks bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        int dividerVisibility = 0;
        java.lang.String commentShowName = null;
        java.lang.String commentsubCommentCount = null;
        int subCommentVisibility = 0;
        int firstSubCommentVisibility = 0;
        com.quanonix.ticket.app.presenter.vModel.FilmCommentVo comment = this.comment;
        int rootBackgroundColor = 0;
        java.lang.String commentHeaderImageUrl = null;
        int ownerVisibility = 0;
        java.lang.String commentShowTime = null;
        SkinButtonSelector skinTvCommentSelector;
        // The selector is read only when the skin changed or on a full rebind; a null skin leaves
        // it null, and that null is still passed to bindSkinTextColor below.
        if ((dirtyFlags & 0x82L) != 0 && skin != null) {
            // read skin.skinTvCommentSelector
            skinTvCommentSelector = skin.getSkinTvCommentSelector();
        }
        else {
            skinTvCommentSelector = null;
        }
        java.lang.String commentLikeCount;
        java.lang.String commentLikeIconString;
        int likeIconColor;
        int commentRateIntValue;
        int likeCountColor;
        java.lang.String commentContent;

        // 0xe1 covers a new comment, like status, like count or a full rebind; without any of
        // these, no comment value is read.
        if ((dirtyFlags & 0xe1L) != 0) {
            // 0xc1: the like-count text depends only on a new comment, the like-count field, or a
            // full rebind.
            if ((dirtyFlags & 0xc1L) != 0 && comment != null) {
                // read comment.likeCount
                commentLikeCount = comment.getLikeCount();
            }
            else {
                commentLikeCount = null;
            }
            // 0x81: name, avatar, content, time, rating and the visibility flags are read only for
            // a new comment or a full rebind, so the field notifications 104 and 105 never reach
            // this block.
            if ((dirtyFlags & 0x81L) != 0) {
                boolean commentIsSubComment;
                boolean commentOwner;
                boolean commentIsFristSubComment;
                if (comment != null) {
                    commentOwner = comment.isOwner();
                    commentIsFristSubComment = comment.isFristSubComment();
                    commentShowName = comment.getShowName();
                    commentsubCommentCount = comment.getsubCommentCount();
                    commentHeaderImageUrl = comment.getHeaderImageUrl();
                    commentContent = comment.getContent();
                    commentIsSubComment = comment.isSubComment();
                    commentRateIntValue = comment.getRateIntValue();
                    commentShowTime = comment.getShowTime();
                }
                else {
                    // A null comment yields owner hidden, first-sub-comment container hidden,
                    // rating and sub-comment count shown, white background and divider hidden.
                    commentRateIntValue = 0;
                    commentHeaderImageUrl = null;
                    commentShowName = null;
                    commentIsFristSubComment = false;
                    commentShowTime = null;
                    commentsubCommentCount = null;
                    commentContent = null;
                    commentIsSubComment = false;
                    commentOwner = false;
                }
                // These higher bits only record which side of each condition was taken; the view
                // updates below test the low input bits.
                if ((dirtyFlags & 0x81L) != 0) {
                    if (commentOwner) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (commentIsFristSubComment) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (commentIsSubComment) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read comment.isOwner ? View.VISIBLE : View.GONE
                ownerVisibility = commentOwner ? View.VISIBLE : View.GONE;
                // read comment.isFristSubComment ? View.VISIBLE : View.GONE
                firstSubCommentVisibility = commentIsFristSubComment ? View.VISIBLE : View.GONE;
                // read comment.isSubComment ? View.GONE : View.VISIBLE
                subCommentVisibility = commentIsSubComment ? View.GONE : View.VISIBLE;
                // read comment.isSubComment ? @color/b1 : @color/white
                rootBackgroundColor = commentIsSubComment ? getColorFromResource(rootLayout, R.color.b1) : getColorFromResource(rootLayout, R.color.white);
                // Example: isSubComment true gives rating, count and sub-comment icon GONE,
                // divider VISIBLE and background b1; false gives the reverse with a white
                // background.
                boolean commentNotSubComment = !commentIsSubComment;
                if ((dirtyFlags & 0x81L) != 0) {
                    if (commentNotSubComment) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // the divider is only shown for sub comments
                dividerVisibility = commentNotSubComment ? View.GONE : View.VISIBLE;
            }
            else {
                // Reached when only 0x20 or 0x40 is set; these defaults are never applied, because
                // the 0x81 block that would write them is skipped.
                commentContent = null;
                commentRateIntValue = 0;
            }
            // 0xa1: like colours and icon text depend on a new comment, the like-status field, or
            // a full rebind.
            if ((dirtyFlags & 0xa1L) != 0) {
                boolean commentLikeStatus;
                if (comment != null) {
                    // read comment.likeStatus
                    commentLikeStatus = comment.getLikeStatus();
                }
                else {
                    // A null comment is shown with the not-liked colours and icon.
                    commentLikeStatus = false;
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (commentLikeStatus) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read commentLikeStatus ? @color/skinThemeColor : @color/t2
                likeCountColor = commentLikeStatus ? getColorFromResource(likeCountText, R.color.skinThemeColor) : getColorFromResource(likeCountText, R.color.t2);
                // read commentLikeStatus ? @color/skinThemeColor : @color/bt_next_enable
                likeIconColor = commentLikeStatus ? getColorFromResource(likeIcon, R.color.skinThemeColor) : getColorFromResource(likeIcon, R.color.bt_next_enable);
                // read commentLikeStatus ? @string/iconf_yizanhd : @string/iconf_zanhd
                commentLikeIconString = commentLikeStatus ? likeIcon.getResources().getString(R.string.iconf_yizanhd) : likeIcon.getResources().getString(R.string.iconf_zanhd);
            }
            else {
                commentLikeIconString = null;
                likeIconColor = 0;
                likeCountColor = 0;
            }
        }
        else {
            // No comment-related bit is set, so none of these values are written to a view in this
            // pass.
            commentRateIntValue = 0;
            commentLikeIconString = null;
            commentContent = null;
            likeIconColor = 0;
            commentLikeCount = null;
            likeCountColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            // Runs for a new comment or a full rebind; a null comment sends a null URL, null texts
            // and rating 0 to the views.
            BindingAdapters.loadImage(this.avatar, commentHeaderImageUrl);
            this.ownerContainer.setVisibility(ownerVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subCommentCountText, commentsubCommentCount);
            this.subCommentCountText.setVisibility(subCommentVisibility);
            // The chosen colour resource is turned into a drawable and set as the root background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, android.databinding.adapters.Converters.convertColorToDrawable(rootBackgroundColor));
            this.firstSubCommentContainer.setVisibility(firstSubCommentVisibility);
            this.divider.setVisibility(dividerVisibility);
            this.rating.setProgress(commentRateIntValue);
            // Rating, count and sub-comment icon share subCommentVisibility, so all three show
            // only for a comment that is not a sub comment.
            this.rating.setVisibility(subCommentVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, commentShowTime);
            this.subCommentIcon.setVisibility(subCommentVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentShowName);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full rebind; swapping the reply or comment listener
            // later needs no reattachment because the callbacks read the fields at click time.
            this.ownerContainer.setOnClickListener(mCallback1);
            this.subActionContainer.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, commentLikeCount);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.likeCountText.setTextColor(likeCountColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeIcon, commentLikeIconString);
            this.likeIcon.setTextColor(likeIconColor);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // This block runs after the 0xa1 block, so on a pass where both match,
            // bindSkinTextColor is applied to likeCountText and likeIcon after their like colours
            // are set.
            BindingAdapters.bindSkinTextColor(this.likeCountText, skinTvCommentSelector);
            BindingAdapters.bindSkinTextColor(this.replyIcon, skinTvCommentSelector);
            BindingAdapters.bindSkinTextColor(this.likeIcon, skinTvCommentSelector);
        }
    }
    /**
     * Assigned once in the constructor and attached to the two containers during the first full
     * binding pass.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                ItemClickListener replyListener = this.replyListener;
                Integer position = this.position;
                boolean replyListenerNotNull = (replyListener) != (null);

                // With no listener set, the click is ignored.
                if (replyListenerNotNull) {
                    replyListener.onItemClick(position);
                }
                break;
            }
            case 2: {
                Integer position = this.position;
                ItemClickListener commentListener = this.commentListener;
                boolean commentListenerNotNull = (commentListener) != (null);

                if (commentListenerNotNull) {
                    commentListener.onItemClick(position);
                }
                break;
            }
        }
    }
    /**
     * These overloads without a component use DataBindingUtil's default component.
     */
    public static CommentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates listitem_comment_mvvm and returns the binding that belongs to
        // that layout.
        return (CommentItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_comment_mvvm, root, attachToRoot, bindingComponent);
    }
    public static CommentItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommentItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.listitem_comment_mvvm, null, false), bindingComponent);
    }
    public static CommentItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CommentItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag "layout/listitem_comment_mvvm_0"; any other tag,
        // including null, throws before a binding is built.
        if (!"layout/listitem_comment_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentItemBinding(bindingComponent, view);
    }
}
