/*
 * Binds a message list row to a FilmCommentVo: avatar image, sender name, message text, an
 * optional content line, a like icon and a time. setVo observes the new comment through slot 0 and
 * sets bit 0x1, so both a new comment and a change event from the current comment lead to
 * executeBindings. That pass takes a snapshot of the dirty bits and clears them. When bit 0x1 or
 * the invalidate bit 0x8 is set, it reads every field and writes all the views together. The like
 * icon is shown and selected only for like messages, and the content line is shown only for
 * sub-comment messages.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;

public class MessageBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameText;
    private final android.widget.TextView showTimeText;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.FilmCommentVo mVo;
    // views
    public final com.quanonix.ticket.common.widget.CircleImageView avatarImage;
    private final android.widget.TextView messageText;
    private final android.widget.TextView contentText;
    private final com.quanonix.ticket.common.widget.IconfontTextView zanIcon;

    public MessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, index 0, holds the current comment so that its change events reach
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Seven slots: root 0, avatar 1, name 2, message 3, content 4, like icon 5, time 6. Each
        // cast must match the view type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatarImage = (com.quanonix.ticket.common.widget.CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.messageText = (android.widget.TextView) bindings[3];
        this.messageText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        this.zanIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[5];
        this.zanIcon.setTag(null);
        this.showTimeText = (android.widget.TextView) bindings[6];
        this.showTimeText.setTag(null);
        setRootTag(root);
        // Invalidate bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside the 0x9 mask of executeBindings, so a full invalidation
                // rewrites every view.
                mDirtyFlags = 0x8L;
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
            // Ids 38 and 208 are accepted and report success without storing anything, 39 sets the
            // comment, and any other id returns false.
            case 38 :
            case 208 :
                break;
            case 39 :
                setVo((com.quanonix.ticket.app.presenter.vModel.FilmCommentVo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts and discards the skin; getSkin returns null in every case.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return null;
    }
    /**
     * Accepts and discards the count; getCount returns null in every case.
     */
    public void setCount(Integer Count) {
    }
    public Integer getCount() {
        return null;
    }
    public void setVo(com.quanonix.ticket.app.presenter.vModel.FilmCommentVo Vo) {
        // Moves observation from the previous comment to this one; passing null just unregisters.
        updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized(this) {
            // Apart from 0x8, bit 0x1 is the only bit that the 0x9 mask in executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.FilmCommentVo getVo() {
        return mVo;
    }

    public static MessageBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates listitem_message and returns its binding, attaching it to root
        // only when attachToRoot is true.
        return (MessageBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.listitem_message, root, attachToRoot, bindingComponent);
    }
    public static MessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.listitem_message, null, false), bindingComponent);
    }
    public static MessageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, causes
        // a RuntimeException.
        if (!"layout/listitem_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVo((com.quanonix.ticket.app.presenter.vModel.FilmCommentVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVo(com.quanonix.ticket.app.presenter.vModel.FilmCommentVo vo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the row dirty; changes reported under other property ids
            // return false, so no rebind follows.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String headerImageUrl = null;
        java.lang.String showTime = null;
        com.quanonix.ticket.app.presenter.vModel.FilmCommentVo vo = null;
        java.lang.String showName = null;
        boolean voZanMessage = false;
        int contentVisibility = 0;
        boolean voSubCommentMessage = false;
        java.lang.String message = null;
        int zanVisibility = 0;
        java.lang.String content = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset share one lock, so a setVo call made during this pass
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }

        vo = mVo;

        // A null comment leaves every string null and both booleans false, so the content line and
        // the like icon become GONE and the icon is unselected.
        if ((dirtyFlags & 0x9L) != 0) {

                if(vo != null) {
                    // read vo.headerImageUrl
                    headerImageUrl = vo.getHeaderImageUrl();
                }
                if(vo != null) {
                    // read vo.showTime
                    showTime = vo.getShowTime();
                }
                if(vo != null) {
                    // read vo.message
                    message = vo.getMessage();
                }
                if(vo != null) {
                    // read vo.content
                    content = vo.getContent();
                }
                if(vo != null) {
                    // read vo.showName
                    showName = vo.getShowName();
                }
                if(vo != null) {
                    // read vo.isZanMessage
                    voZanMessage = vo.isZanMessage();
                }
                if(vo != null) {
                    // read vo.isSubCommentMessage
                    voSubCommentMessage = vo.isSubCommentMessage();
                }


                if((dirtyFlags & 0x9L) != 0) {
                    if(voZanMessage) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(voSubCommentMessage) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read vo.isZanMessage ? View.VISIBLE : View.GONE
                zanVisibility = ((voZanMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vo.isSubCommentMessage ? View.VISIBLE : View.GONE
                contentVisibility = ((voSubCommentMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a like message with isSubCommentMessage false gives zanVisibility VISIBLE with
        // the icon selected, and contentVisibility GONE, which hides the content text.
        if ((dirtyFlags & 0x9L) != 0) {

            // The avatar is loaded from the header image URL, which is null when there is no
            // comment.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.loadUserHeadImage(this.avatarImage, headerImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, showName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, message);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
                this.contentText.setVisibility(contentVisibility);
            // The like icon's selection and its visibility both follow isZanMessage, so whenever
            // the icon is visible it is also selected.
            com.quanonix.mvvm.binding.BindingAdapters.setSelected(this.zanIcon, voZanMessage);
                this.zanIcon.setVisibility(zanVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showTimeText, showTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
