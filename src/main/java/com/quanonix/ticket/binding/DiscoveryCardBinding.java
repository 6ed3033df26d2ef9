/*
 * Binds one member card item of a list: it wraps the card layout, holds the card, its position and
 * two click handlers, and copies card values into the views. Each setter and each observed change
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. The card object and its
 * isLast flag are both observed, so changes made inside them also mark bits. Clicks on
 * cardBackground and on clickableText reach _internalCallbackOnClick, which calls the first or
 * second handler with the current position.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class DiscoveryCardBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the lmc_member_card_layout id to slot 12 of the bindings array. That is the one slot
     * found by id; slots 0 to 11 are filled from the views the constructor casts below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lmc_member_card_layout, 12);
    }
    // views
    private final android.widget.LinearLayout cardLayout;
    private final android.widget.LinearLayout cardBackground;
    private final android.view.View topDivider;
    private final android.widget.Space spacer;
    private final android.view.View accentView;
    private final android.widget.LinearLayout priceLayout;
    private final com.quanonix.ticket.common.widget.CircleImageView logoImage;
    private final android.widget.TextView gradeText;
    private final android.widget.TextView cinemaNameText;
    private final android.widget.TextView discountText;
    private final android.widget.TextView createAmtText;
    private final android.widget.TextView clickableText;
    private final android.view.View.OnClickListener mCardClickCallback;
    /**
     * Public for callers and located only by its id; executeBindings never writes to it.
     */
    public final android.widget.LinearLayout lmcMemberCardLayout;
    private final android.view.View.OnClickListener mTextClickCallback;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.MemberCardVo mMemberCard;
    private java.lang.Integer mPosition;
    private com.quanonix.mvvm.adapter.listener.ItemClickListener mFirstHandler;
    private com.quanonix.mvvm.adapter.listener.ItemClickListener mSecondHandler;
    /**
     * Bit 0x1 is memberCard, 0x2 its isLast flag, 0x4 position, 0x8 firstHandler, 0x10
     * secondHandler and 0x20 a full rebind. Starting at -1L sets every bit, so the first pass
     * binds everything.
     */
    private long mDirtyFlags = -1L;

    public DiscoveryCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed local fields: slot 0 holds the member card and slot 1 its
        // isLast flag.
        super(bindingComponent, root, 2);
        // There are 13 slots: 0 to 11 hold the views cast below and 12 the view listed in
        // sViewsWithIds. Each index must match the layout, or the casts that follow bind the wrong
        // view or fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.lmcMemberCardLayout = (android.widget.LinearLayout) bindings[12];
        this.cardLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find that view.
        this.cardLayout.setTag(null);
        this.cardBackground = (android.widget.LinearLayout) bindings[1];
        this.cardBackground.setTag(null);
        this.topDivider = (android.view.View) bindings[10];
        this.topDivider.setTag(null);
        this.spacer = (android.widget.Space) bindings[11];
        this.spacer.setTag(null);
        this.accentView = (android.view.View) bindings[2];
        this.accentView.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[3];
        this.priceLayout.setTag(null);
        this.logoImage = (com.quanonix.ticket.common.widget.CircleImageView) bindings[4];
        this.logoImage.setTag(null);
        this.gradeText = (android.widget.TextView) bindings[5];
        this.gradeText.setTag(null);
        this.cinemaNameText = (android.widget.TextView) bindings[6];
        this.cinemaNameText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[7];
        this.discountText.setTag(null);
        this.createAmtText = (android.widget.TextView) bindings[8];
        this.createAmtText.setTag(null);
        this.clickableText = (android.widget.TextView) bindings[9];
        this.clickableText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCardClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 given to these two listeners come back as the eventType values that
        // _internalCallbackOnClick switches on.
        mTextClickCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, because the rebind it schedules sets bit 0x20, which
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 requests a full rebind, including the click listeners
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the position and handler bits, which
            // change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing; a value of the wrong type for a known id fails the
        // cast.
        if (113 == variableId) {
            setMemberCard((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) variable);
        }
        else if (117 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (114 == variableId) {
            setFirstHandler((com.quanonix.mvvm.adapter.listener.ItemClickListener) variable);
        }
        else if (181 == variableId) {
            setSecondHandler((com.quanonix.mvvm.adapter.listener.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMemberCard(com.quanonix.ticket.app.presenter.vModel.MemberCardVo MemberCard) {
        // Moves observer slot 0 to the new card before storing it, so changes on a previously
        // bound card stop marking this binding dirty. A null card simply leaves the slot
        // unobserved.
        updateRegistration(0, MemberCard);
        this.mMemberCard = MemberCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.MemberCardVo getMemberCard() {
        return mMemberCard;
    }
    /**
     * Position and both handlers are read only when a click happens, so their bits update no view
     * and only mark the binding as pending.
     */
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public void setFirstHandler(com.quanonix.mvvm.adapter.listener.ItemClickListener FirstHandler) {
        this.mFirstHandler = FirstHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.ItemClickListener getFirstHandler() {
        return mFirstHandler;
    }
    public void setSecondHandler(com.quanonix.mvvm.adapter.listener.ItemClickListener SecondHandler) {
        this.mSecondHandler = SecondHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.ItemClickListener getSecondHandler() {
        return mSecondHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers are the ones passed to updateRegistration. Returning true tells
                // the base class that a rebind is needed.
                return onChangeMemberCard((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) object, fieldId);
            case 1 :
                return onChangeIsLast((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberCard(com.quanonix.ticket.app.presenter.vModel.MemberCardVo MemberCard, int fieldId) {
        // Only the catch-all change id 0 marks the card dirty. A change reported for one specific
        // property returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Fires when the isLast flag observed in slot 1 changes. Bit 0x2 alone later updates only the
     * spacer.
     */
    private boolean onChangeIsLast(android.databinding.ObservableBoolean IsLast, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step keeps a setter that runs during
            // this pass from being lost; its fresh bits wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCard = mMemberCard;
        java.lang.Integer position = mPosition;
        com.quanonix.mvvm.adapter.listener.ItemClickListener firstHandler = mFirstHandler;
        com.quanonix.mvvm.adapter.listener.ItemClickListener secondHandler = mSecondHandler;
        android.databinding.ObservableBoolean isLast = null;
        int memberCardShowGradeId = 0;
        int memberCardRoundPadding;
        java.lang.String memberCardCardCinemaName;
        java.lang.String memberCardCreateAmt;
        java.lang.String memberCardBgColor;
        int memberCardDiscoveryPadding;
        java.lang.String memberCardOptimalDiscountMessage;
        java.lang.String memberCardIconUrl;
        int spacerVisibility;

        // Mask 0x23 covers the card, its isLast flag and a full rebind, the only inputs the card
        // views and the spacer depend on.
        if ((dirtyFlags & 0x23L) != 0) {
            // Card values are read only when the card itself changed or everything did. A null
            // card gives null texts and zero paddings, and the grade id keeps its initial 0.
            if ((dirtyFlags & 0x21L) != 0 && memberCard != null) {
                memberCardIconUrl = memberCard.getCardCinemaLogo();
                memberCardOptimalDiscountMessage = memberCard.getOptimalDiscountMessage();
                memberCardDiscoveryPadding = memberCard.discoveryPadding;
                memberCardBgColor = memberCard.getCardColor();
                memberCardCreateAmt = memberCard.getCreateAmt();
                memberCardCardCinemaName = memberCard.getCardCinemaName();
                memberCardRoundPadding = memberCard.roundPadding;
                memberCardShowGradeId = memberCard.getShowGradeType();
            }
            else {
                // Example: dirty 0x2 (only isLast changed) lands here and sets every value to
                // null. The 0x21 block below is skipped, though, so the views keep their old
                // texts.
                memberCardRoundPadding = 0;
                memberCardCardCinemaName = null;
                memberCardCreateAmt = null;
                memberCardBgColor = null;
                memberCardDiscoveryPadding = 0;
                memberCardOptimalDiscountMessage = null;
                memberCardIconUrl = null;
            }
            if (memberCard != null) {
                // The registration that follows runs on every such pass, so the observer tracks
                // the current card's isLast. With no card, or no flag on it, slot 1 observes
                // nothing.
                isLast = memberCard.isLast;
            }
            // observe memberCard.isLast as local field 1
            updateRegistration(1, isLast);
            boolean isLastValue;
            if (isLast != null) {
                isLastValue = isLast.get();
            }
            else {
                isLastValue = false;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (isLastValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // An isLast of true hides the spacer with GONE. False, or no flag at all, shows it
            // with VISIBLE.
            spacerVisibility = isLastValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            memberCardShowGradeId = 0;
            spacerVisibility = 0;
            memberCardRoundPadding = 0;
            memberCardCardCinemaName = null;
            memberCardCreateAmt = null;
            memberCardBgColor = null;
            memberCardDiscoveryPadding = 0;
            memberCardOptimalDiscountMessage = null;
            memberCardIconUrl = null;
        }
        // Bit 0x20 comes only from the initial -1L and from invalidateAll, so listeners are
        // attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cardBackground.setOnClickListener(mCardClickCallback);
            this.clickableText.setOnClickListener(mTextClickCallback);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // All three views share the card color. topDivider gets roundPadding, while accentView
            // and priceLayout get discoveryPadding, each with its own suffix argument.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindCardBackgroundWithPadding(this.topDivider, memberCardBgColor, memberCardRoundPadding, "_3");
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindCardBackgroundWithPadding(this.accentView, memberCardBgColor, memberCardDiscoveryPadding, "_1");
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindCardBackgroundWithPadding(this.priceLayout, memberCardBgColor, memberCardDiscoveryPadding, "_2");
            // Both fallback drawable arguments are the same image_default2 resource.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.loadImageWithPlaceholders(this.logoImage, memberCardIconUrl,
                    getDrawableFromResource(this.logoImage, R.drawable.image_default2),
                    getDrawableFromResource(this.logoImage, R.drawable.image_default2));
            // The grade is a resource id. The fallback path also reaches this line, and a value of
            // 0 there means no grade, so the text is cleared instead.
            if (memberCardShowGradeId != 0) {
                this.gradeText.setText(memberCardShowGradeId);
            } else {
                this.gradeText.setText(null);
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cinemaNameText, memberCardCardCinemaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, memberCardOptimalDiscountMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createAmtText, memberCardCreateAmt);
            // The text color of clickableText comes from the same card color as the backgrounds
            // above.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindCardTextColorSelector(this.clickableText, memberCardBgColor);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // This also runs on an isLast-only change, unlike the card block above.
            this.spacer.setVisibility(spacerVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int eventType, android.view.View __view) {
        // eventType is the id set in the constructor: 1 comes from cardBackground and 2 from
        // clickableText.
        switch (eventType) {
            case 1: {
                // firstHandler != null
                boolean firstHandlerJavaLangObjectNull = false;
                com.quanonix.mvvm.adapter.listener.ItemClickListener firstHandler = mFirstHandler;
                java.lang.Integer position = mPosition;


                firstHandlerJavaLangObjectNull = (firstHandler) != (null);
                if (firstHandlerJavaLangObjectNull) {


                    // Passes the stored position, which is null if setPosition was never called.
                    // With no handler the click is ignored.
                    firstHandler.onItemClick(position);
                }
                break;
            }
            case 2: {
                java.lang.Integer position = mPosition;
                com.quanonix.mvvm.adapter.listener.ItemClickListener secondHandler = mSecondHandler;
                // secondHandler != null
                boolean secondHandlerJavaLangObjectNull = false;


                secondHandlerJavaLangObjectNull = (secondHandler) != (null);
                if (secondHandlerJavaLangObjectNull) {


                    // Works like case 1, but with secondHandler for clicks on clickableText.
                    secondHandler.onItemClick(position);
                }
                break;
            }
        }
    }
    /**
     * Inflates recycle_discovery_card_item through DataBindingUtil using the default component.
     */
    public static DiscoveryCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DiscoveryCardBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.recycle_discovery_card_item, root, attachToRoot, bindingComponent);
    }
    public static DiscoveryCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryCardBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the view through bind, which
        // checks the root tag.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.recycle_discovery_card_item, null, false), bindingComponent);
    }
    public static DiscoveryCardBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryCardBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted. Any other view, including one with
        // no tag, throws a RuntimeException.
        if (!"layout/recycle_discovery_card_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoveryCardBinding(bindingComponent, view);
    }

}
