/*
 * Binds a member-card list row to a MemberCardVo, an index count and an ItemClickListener: it
 * copies the card's logo, colour, paddings, name, message, amount and grade into the row's views,
 * and it routes clicks on the button back to the listener. Each setter stores its value, sets a
 * bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and updates only the views whose inputs changed. The card
 * object and its isFirst ObservableBoolean are observed, so their change events come back in
 * through onFieldChange and set the same bits. Count and listener drive no view; they are looked
 * up when a click arrives.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class MemberCardCreateBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of the card layout view to slot 11 of the array that mapBindings fills, which is
     * how memberCardLayout is found; the other slots come from tagged views, whose tags the
     * constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lmc_member_card_layout, 11);
    }
    // views
    public final android.widget.LinearLayout memberCardLayout;
    public final android.widget.TextView gradeText;
    private final android.widget.LinearLayout cardContainer;
    private final android.widget.Space spacer;
    private final android.view.View topDivider;
    private final android.view.View cardBackground;
    private final android.widget.LinearLayout cardCoverLayout;
    private final com.quanonix.ticket.common.widget.CircleImageView logoImage;
    private final android.widget.TextView cinemaNameText;
    private final android.widget.TextView messageText;
    private final android.widget.TextView createTimeText;
    private final android.widget.TextView clickButton;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.MemberCardVo mVo;
    private Integer mCount;
    private ItemClickListener mListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public MemberCardCreateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves two observable slots: 0 for the card object and 1 for its isFirst flag,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 12 views of the layout into an array indexed by binding slot; each cast
        // below must match the view type at its slot, or the constructor throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.memberCardLayout = (android.widget.LinearLayout) bindings[11];
        this.gradeText = (android.widget.TextView) bindings[8];
        this.gradeText.setTag(null);
        this.cardContainer = (android.widget.LinearLayout) bindings[0];
        this.cardContainer.setTag(null);
        this.spacer = (android.widget.Space) bindings[1];
        this.spacer.setTag(null);
        this.topDivider = (android.view.View) bindings[10];
        this.topDivider.setTag(null);
        this.cardBackground = (android.view.View) bindings[2];
        this.cardBackground.setTag(null);
        this.cardCoverLayout = (android.widget.LinearLayout) bindings[3];
        this.cardCoverLayout.setTag(null);
        this.logoImage = (com.quanonix.ticket.common.widget.CircleImageView) bindings[4];
        this.logoImage.setTag(null);
        this.cinemaNameText = (android.widget.TextView) bindings[5];
        this.cinemaNameText.setTag(null);
        this.messageText = (android.widget.TextView) bindings[6];
        this.messageText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[7];
        this.createTimeText.setTag(null);
        this.clickButton = (android.widget.TextView) bindings[9];
        this.clickButton.setTag(null);
        // Stores this binding on the root view, so later lookups for the same view return this
        // instance.
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Invalidate bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10 rather than OR-ing it in. 0x10 lies inside both the 0x11 and
                // 0x13 masks of executeBindings, so the next pass rewrites every view, and it also
                // attaches the click listener, which no other bit does.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including a count or listener bit that moves no
            // view.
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
            case 113 :
                setVo((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) variable);
                break;
            case 117 :
                setCount((Integer) variable);
                break;
            case 181 :
                setListener((ItemClickListener) variable);
                break;
            // Unknown variable ids fall through to here and return false, telling the caller that
            // this layout has no such variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVo(com.quanonix.ticket.app.presenter.vModel.MemberCardVo Vo) {
        // Moves observable slot 0 from the old card to this one, so change events from the new
        // card reach onFieldChange and events from the previous card stop; passing null just
        // unregisters.
        updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 selects the card block of executeBindings and, through the 0x13 mask, the
            // spacer recomputation as well.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        // The views are updated later in executeBindings; several setters called in a row merge
        // into one pass because their bits accumulate.
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.MemberCardVo getVo() {
        return mVo;
    }
    public void setCount(Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x4 is tested by no mask in executeBindings, so a new count changes no view; the
            // count is read when the button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public Integer getCount() {
        return mCount;
    }
    public void setListener(ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 likewise moves no view; the listener is fetched at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    public ItemClickListener getListener() {
        return mListener;
    }

    public static MemberCardCreateBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardCreateBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates listitem_member_card_create and returns its binding, attaching
        // it to root only when attachToRoot is true.
        return (MemberCardCreateBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.listitem_member_card_create, root, attachToRoot, bindingComponent);
    }
    public static MemberCardCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardCreateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the resulting view directly.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.listitem_member_card_create, null, false), bindingComponent);
    }
    public static MemberCardCreateBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardCreateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; binding any other view fails at once with a
        // RuntimeException that shows the tag found, even when that tag is null.
        if (!"layout/listitem_member_card_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardCreateBinding(bindingComponent, view);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the card object and slot 1 its isFirst flag, as registered in setVo and
        // executeBindings; the return value tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVo((com.quanonix.ticket.app.presenter.vModel.MemberCardVo) object, fieldId);
            case 1 :
                return onChangeIsFirst((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVo(com.quanonix.ticket.app.presenter.vModel.MemberCardVo vo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the card dirty; any other property id returns false, so no
            // rebind follows.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIsFirst(android.databinding.ObservableBoolean isFirst, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 0x2 falls only inside the 0x13 mask, so a flip of isFirst recomputes the
                    // spacer without re-reading or redrawing the card fields.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setter that runs
            // during this pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo vo = mVo;
        java.lang.Integer count = mCount;
        java.lang.String voCardCinemaLogo = null;
        java.lang.String voOptimalDiscountMessage = null;
        int voDiscoveryPadding = 0;
        java.lang.String voCardColor = null;
        java.lang.String voCreateAmt = null;
        java.lang.String voCardCinemaName = null;
        int voRoundPadding = 0;
        int voShowGradeType = 0;
        android.databinding.ObservableBoolean voIsFirst = null;
        boolean voIsFirstGet = false;
        int spacerVisibility = 0;

        // Example: after setVo the flags are 0x1, and 0x1 & 0x13 is non-zero, so this block runs;
        // 0x1 & 0x11 is also non-zero, so the card fields are read. After only an isFirst change
        // the flags are 0x2, so this block runs but the card reads are skipped.
        if ((dirtyFlags & 0x13L) != 0) {

            // With a null card every value keeps its default: the strings stay null, and the
            // paddings and grade stay 0.
            if ((dirtyFlags & 0x11L) != 0 && vo != null) {
                // read vo.cardCinemaLogo
                voCardCinemaLogo = vo.getCardCinemaLogo();
                // read vo.optimalDiscountMessage
                voOptimalDiscountMessage = vo.getOptimalDiscountMessage();
                // read vo.discoveryPadding
                voDiscoveryPadding = vo.discoveryPadding;
                // read vo.cardColor
                voCardColor = vo.getCardColor();
                // read vo.createAmt
                voCreateAmt = vo.getCreateAmt();
                // read vo.cardCinemaName
                voCardCinemaName = vo.getCardCinemaName();
                // read vo.roundPadding
                voRoundPadding = vo.roundPadding;
                // read vo.showGradeType
                voShowGradeType = vo.getShowGradeType();
            }
            if (vo != null) {
                // read vo.isFirst
                voIsFirst = vo.isFirst;
            }
            // Re-registers slot 1 on the current isFirst, so replacing the card or its isFirst
            // object moves observation to the new instance; a null card unregisters it.
            updateRegistration(1, voIsFirst);

            if (voIsFirst != null) {
                // read vo.isFirst.get()
                voIsFirstGet = voIsFirst.get();
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(voIsFirstGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read vo.isFirst.get() ? View.VISIBLE : View.GONE
            spacerVisibility = (voIsFirstGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // voShowGradeType goes to TextView.setText(int), which treats the number as a string
            // resource id, not as text.
            this.gradeText.setText(voShowGradeType);
            // All three background calls share the card colour. The divider and the background
            // take discoveryPadding, the cover layout takes roundPadding, and the trailing string
            // differs for each view.
            BindingAdapters.bindCardBackgroundWithPadding(this.topDivider, voCardColor, voDiscoveryPadding, "_3");
            BindingAdapters.bindCardBackgroundWithPadding(this.cardBackground, voCardColor, voDiscoveryPadding, "_1");
            BindingAdapters.bindCardBackgroundWithPadding(this.cardCoverLayout, voCardColor, voRoundPadding, "_2");
            // The same default drawable is given for both fallback arguments.
            BindingAdapters.loadImageWithPlaceholders(this.logoImage, voCardCinemaLogo,
                    getDrawableFromResource(this.logoImage, R.drawable.default_good),
                    getDrawableFromResource(this.logoImage, R.drawable.default_good));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cinemaNameText, voCardCinemaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, voOptimalDiscountMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, voCreateAmt);
            // The button's text colour follows the card colour.
            BindingAdapters.bindCardTextColor(this.clickButton, voCardColor);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The spacer is shown only when isFirst is true; a null card or a null isFirst leaves
            // voIsFirstGet false and hides the spacer with GONE.
            this.spacer.setVisibility(spacerVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation,
            // such as the first bind, and not on each data change.
            this.clickButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer count = mCount;
        ItemClickListener listener = mListener;
        boolean listenerNotNull = (listener) != (null);
        // A click with no listener set does nothing; otherwise the listener receives the current
        // count, which is null until setCount is called.
        if (listenerNotNull) {
            listener.onItemClick(count);
        }
    }
}
