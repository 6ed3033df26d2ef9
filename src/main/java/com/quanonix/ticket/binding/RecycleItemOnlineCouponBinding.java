/*
 * Binds one online coupon row to its views from five inputs: a coupon, a list position, a skin,
 * and two click listeners. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, then recomputes
 * texts, visibilities and colors only for the groups whose bits are set. Changes reported by the
 * observed coupon re-mark its bit through onFieldChange. Clicks on the container and the icon
 * reach _internalCallbackOnClick, which reads the current position and listeners when the click
 * happens.
 */
package com.quanonix.ticket.binding;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

public class RecycleItemOnlineCouponBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit layout: 0x1 coupon, 0x2 position, 0x4 skin, 0x8 item listener, 0x10 selection listener,
     * 0x20 full rebind; higher bits appear only in the local copy inside executeBindings. The
     * initial -1 is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mCouponContainer;

    private final android.widget.LinearLayout mExpiredLayout;

    private final android.widget.RelativeLayout mCantUseLayout;

    private final android.widget.TextView mNameText;

    private final com.quanonix.ticket.common.widget.IconfontTextView mIconText;

    private final android.widget.TextView mExpireText;

    private final android.widget.TextView mStatusText;

    /**
     * Public, unlike the other views, but its visibility is rewritten on every coupon rebind, so
     * outside changes to it do not persist.
     */
    public final android.widget.LinearLayout mTagLayout;

    public final android.widget.TextView mDescriptionText;

    /**
     * Observed through slot 0 via updateRegistration, so its change notifications reach
     * onFieldChange.
     */
    private OnlineCouponVo mCoupon;
    private Integer mPosition;
    private Skin mSkin;
    private ItemClickListener mItemAdapter;
    private ItemClickListener mSelectionAdapter;


    /**
     * Ids 1 and 2 select the matching case in _internalCallbackOnClick: 1 is the container, which
     * goes to the selection listener; 2 is the icon, which goes to the item listener.
     */
    private final android.view.View.OnClickListener mClickListener1;
    private final android.view.View.OnClickListener mClickListener2;

    public RecycleItemOnlineCouponBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves a single observed-field slot, which the coupon uses at index 0.
        super(bindingComponent, root, 1);
        // Maps the nine views into an array by their layout index; the null tables mean no
        // included layouts and no id-only views are looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mCouponContainer = (android.widget.RelativeLayout) bindings[0];
        this.mCouponContainer.setTag(null);
        this.mExpiredLayout = (android.widget.LinearLayout) bindings[1];
        this.mExpiredLayout.setTag(null);
        this.mCantUseLayout = (android.widget.RelativeLayout) bindings[2];
        this.mCantUseLayout.setTag(null);
        this.mNameText = (android.widget.TextView) bindings[4];
        this.mNameText.setTag(null);
        this.mIconText = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[5];
        this.mIconText.setTag(null);
        this.mExpireText = (android.widget.TextView) bindings[7];
        this.mExpireText.setTag(null);
        this.mStatusText = (android.widget.TextView) bindings[8];
        this.mStatusText.setTag(null);
        this.mTagLayout = (android.widget.LinearLayout) bindings[3];
        this.mTagLayout.setTag(null);
        this.mDescriptionText = (android.widget.TextView) bindings[6];
        this.mDescriptionText.setTag(null);
        setRootTag(root);
        this.mClickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mClickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks the row fully dirty so the first pass fills every view and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x20 alone reaches every view group because each mask in
            // executeBindings contains it.
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 128 : {
                setSelectionAdapter((ItemClickListener) variable);
                break;
            }
            case 151 : {
                setCoupon((OnlineCouponVo) variable);
                break;
            }
            case 152 : {
                setItemAdapter((ItemClickListener) variable);
                break;
            }
            case 154 : {
                setPosition((Integer) variable);
                break;
            }
            case 208 : {
                setSkin((Skin) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setCoupon(OnlineCouponVo Coupon) {
        // Registering before storing moves observation from the previous coupon to this one; a
        // null coupon ends observation.
        updateRegistration(0, Coupon);
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    public OnlineCouponVo getCoupon() {
        return mCoupon;
    }
    /**
     * The position only affects click callbacks, which read it at click time, so its bit changes
     * no views.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    /**
     * Like the position, both listeners are read only at click time, so their bits trigger no view
     * updates.
     */
    public void setItemAdapter(ItemClickListener ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public ItemClickListener getItemAdapter() {
        return mItemAdapter;
    }
    public void setSelectionAdapter(ItemClickListener SelectionAdapter) {
        this.mSelectionAdapter = SelectionAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public ItemClickListener getSelectionAdapter() {
        return mSelectionAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onCouponChange((OnlineCouponVo) object, fieldId);
        }
        return false;
    }
    private boolean onCouponChange(OnlineCouponVo Coupon, int fieldId) {
        switch (fieldId) {
            // Only field id 0 re-marks the coupon dirty; any other property id returns false and
            // causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // Dirty flag 0x21 means the coupon changed or everything is rebound, 0x24 the same for the skin.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets setters called during this pass set
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean useDefaultThemeColor = false;
        OnlineCouponVo coupon = mCoupon;
        boolean skinThemeColorNull = false;
        java.lang.Integer position = mPosition;
        Skin skin = mSkin;
        java.lang.String couponName = null;
        ItemClickListener itemAdapter = mItemAdapter;
        java.lang.String couponDiscountDescribe = null;
        ItemClickListener selectionAdapter = mSelectionAdapter;
        int statusTextVisibility;
        int expiredLayoutVisibility;
        int expireTextVisibility;
        boolean couponSelected;
        int onlineCouponVisibility;
        int descriptionTextVisibility;
        java.lang.String couponExpireTime;

        if ((dirtyFlags & 0x21L) != 0) {
            boolean couponCantUseAnyMore;
            boolean couponNotUseOnlineCoupon;
            // A null coupon leaves the name and description null and treats both status flags as
            // false, so it renders like a usable, unselected coupon with empty texts.
            if (coupon != null) {
                couponName = coupon.getName();
                couponCantUseAnyMore = coupon.cantUseAnyMore;
                couponNotUseOnlineCoupon = coupon.notUseOnlineCoupon;
                couponDiscountDescribe = coupon.getDiscountDescribe();
                couponExpireTime = coupon.getExpireTime();
                couponSelected = coupon.selected;
            }
            else {
                couponSelected = false;
                couponExpireTime = null;
                couponNotUseOnlineCoupon = false;
                couponCantUseAnyMore = false;
            }

            // These extra bits go only into the local copy and record which branch each flag took;
            // mDirtyFlags is unaffected.
            if((dirtyFlags & 0x21L) != 0) {
                if(couponCantUseAnyMore) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(couponNotUseOnlineCoupon) {
                    dirtyFlags |= 0x200L | 0x80000L;
                }
                else {
                    dirtyFlags |= 0x100L | 0x40000L;
                }
            }

            // Example: notUseOnlineCoupon true and cantUseAnyMore false give an expired layout
            // VISIBLE, expire text INVISIBLE (space kept), cant-use and tag layouts GONE,
            // description INVISIBLE and status text GONE.
            statusTextVisibility = couponCantUseAnyMore ? android.view.View.VISIBLE : android.view.View.GONE;
            expiredLayoutVisibility = couponNotUseOnlineCoupon ? android.view.View.VISIBLE : android.view.View.GONE;
            boolean couponCanUseOnline = !couponNotUseOnlineCoupon;
            expireTextVisibility = couponNotUseOnlineCoupon ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            if((dirtyFlags & 0x21L) != 0) {
                if(couponCanUseOnline) {
                    dirtyFlags |= 0x800L | 0x8000L;
                }
                else {
                    dirtyFlags |= 0x400L | 0x4000L;
                }
            }
            onlineCouponVisibility = couponCanUseOnline ? android.view.View.VISIBLE : android.view.View.GONE;
            descriptionTextVisibility = couponCanUseOnline ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        else {
            // These placeholders are never applied, because the view updates below use the same
            // 0x21 guard.
            statusTextVisibility = 0;
            expiredLayoutVisibility = 0;
            couponDiscountDescribe = null;
            expireTextVisibility = 0;
            couponSelected = false;
            couponExpireTime = null;
            descriptionTextVisibility = 0;
            couponName = null;
            onlineCouponVisibility = 0;
        }

        boolean skinNull;
        SkinButtonSelector skinBgCircleCornerPrivilegeSelectorModule;
        // The skin group is recomputed when the skin changes or on a full rebind; a null skin
        // yields a null background module.
        if ((dirtyFlags & 0x24L) != 0) {
            if (skin != null) {
                skinBgCircleCornerPrivilegeSelectorModule = skin.getSkinBgCircleCornerPrivilegeSelectorModule();
            }
            else {
                skinBgCircleCornerPrivilegeSelectorModule = null;
            }
            skinNull = skin == null;
            if((dirtyFlags & 0x24L) != 0) {
                if(skinNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            skinNull = false;
            skinBgCircleCornerPrivilegeSelectorModule = null;
        }

        java.lang.Integer skinThemeColor;
        // Bit 0x40 is set in this pass only for a non-null skin, so the theme color is read just
        // when a skin exists.
        if ((dirtyFlags & 0x40L) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            else {
                skinThemeColor = null;
            }
            skinThemeColorNull = skinThemeColor == null;
        }
        else {
            skinThemeColor = null;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // The resource color is used when there is no skin or the skin has no theme color;
            // otherwise bit 0x10000 selects the skin's own color.
            useDefaultThemeColor = skinNull || skinThemeColorNull;
            if((dirtyFlags & 0x24L) != 0) {
                if(useDefaultThemeColor) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }

        // With 0x10000 set the theme color is read from the skin again; otherwise the earlier read
        // is reused.
        java.lang.Integer themeColor = (dirtyFlags & 0x10000L) != 0 && skin != null ? skin.getSkinThemeColor() : skinThemeColor;
        // Stays 0 when the skin group is not dirty; that value is unused, since the color is
        // applied only under the same mask.
        int iconTextColor = (dirtyFlags & 0x24L) != 0
                ? useDefaultThemeColor ? getColorFromResource(this.mIconText, com.quanonix.ticket.R.color.skinThemeColor)
                : themeColor.intValue() : 0;

        // Listeners are attached only on a full rebind; they look up the position and listeners at
        // click time, so later setter calls need no reattachment.
        if((dirtyFlags & 0x20L) != 0) {

            this.mCouponContainer.setOnClickListener(mClickListener1);

            this.mIconText.setOnClickListener(mClickListener2);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The selected state goes through a binding adapter as a boxed Boolean, so a null
            // coupon gives false.
            com.quanonix.mvvm.binding.BindingAdapters.setSelected(this.mCouponContainer, java.lang.Boolean.valueOf(couponSelected));
            this.mExpiredLayout.setVisibility(expiredLayoutVisibility);
            this.mCantUseLayout.setVisibility(onlineCouponVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, couponName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mExpireText, couponExpireTime);
            this.mExpireText.setVisibility(expireTextVisibility);
            this.mStatusText.setVisibility(statusTextVisibility);
            this.mTagLayout.setVisibility(onlineCouponVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDescriptionText, couponDiscountDescribe);
            this.mDescriptionText.setVisibility(descriptionTextVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Background and icon color are refreshed together, so a skin change always updates
            // both.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.mCouponContainer, skinBgCircleCornerPrivilegeSelectorModule);
            this.mIconText.setTextColor(iconTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1 : {
                // A position that was never set is passed on as null; a missing selection listener
                // makes the click do nothing.
                java.lang.Integer position = mPosition;
                ItemClickListener selectionAdapter = mSelectionAdapter;
                boolean selectionAdapterNotNull = selectionAdapter != null;
                if (selectionAdapterNotNull) {
                    selectionAdapter.onItemClick(position);
                }
                break;
            }
            case 2 : {
                // The same rule holds for the icon: no item listener means the click is ignored.
                java.lang.Integer position = mPosition;
                ItemClickListener itemAdapter = mItemAdapter;
                boolean itemAdapterNotNull = itemAdapter != null;
                if (itemAdapterNotNull) {
                    itemAdapter.onItemClick(position);
                }
                break;
            }
        }
    }
    public static RecycleItemOnlineCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then the four-argument form below.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemOnlineCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the row layout and find the matching binding class.
        return (RecycleItemOnlineCouponBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.recycle_item_online_coupon, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemOnlineCouponBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemOnlineCouponBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind before
        // creating the binding.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.recycle_item_online_coupon, null, false), bindingComponent);
    }
    public static RecycleItemOnlineCouponBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemOnlineCouponBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one without a tag,
        // raises a RuntimeException that names the tag it found.
        if (!"layout/recycle_item_online_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemOnlineCouponBinding(bindingComponent, view);
    }
}
