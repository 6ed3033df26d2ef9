/*
 * Binds one coupon list row to an OnlineCouponVo and an optional Skin. Coupon texts and their
 * can-use colors go to the text views, and the icon's text color comes from the skin or a default
 * color resource. Each setter stores its value, sets its own bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings takes and clears the bits and reruns only the blocks
 * whose masks match, so coupon and skin changes are applied independently. Clicks on the icon
 * forward the position current at click time to the listener, if one is set.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class MyCouponItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps R.id.lmc_ll_state_about to slot 8 of the bindings array. The container is found by
        // id rather than by tag, so its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.lmc_ll_state_about, 8);
    }

    public final IconfontTextView iconView;
    public final LinearLayout container;
    public final TextView typeText;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView valueText;
    public final TextView expireText;
    public final TextView discountText;
    private final View.OnClickListener clickListener;
    private OnlineCouponVo coupon;
    /**
     * Bits are 0x1 coupon, 0x2 skin, 0x4 position, 0x8 listener and 0x10 full rebind. Higher bits
     * are set only on the local copy inside executeBindings. The field starts at -1 and is reduced
     * to 0x10 by the constructor's invalidateAll, and it is always accessed under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout topLayout;
    /**
     * Not registered for observation, so changes inside a Skin object take effect only when
     * setSkin is called again.
     */
    private Skin skin;
    private Integer position;
    private ItemClickListener listener;

    public MyCouponItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Nine slots: 0 to 7 located by binding tags and 8 by the id in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.iconView = (IconfontTextView) bindings[7];
        this.iconView.setTag(null);
        this.container = (LinearLayout) bindings[8];
        this.typeText = (TextView) bindings[2];
        this.typeText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.expireText = (TextView) bindings[3];
        this.expireText.setTag(null);
        this.discountText = (TextView) bindings[5];
        this.discountText.setTag(null);
        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        setRootTag(root);
        // Callback id 1 is handed back to _internalCallbackOnClick when the icon is clicked. This class has only one
        // callback, so the id is never checked there.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs the first full pass, so the coupon block and the skin block both fill in and the
        // icon gets its click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the 0x11, 0x12 and 0x10 masks, so assigning it makes every block
                // run on the next pass and replaces any separate bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, from a setter or coupon notification until
            // executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged. Unrecognized ids are left
        // alone and return false.
        if (51 == variableId) {
            setCoupon((OnlineCouponVo) variable);
        }
        else if (208 == variableId) {
            setSkin((Skin) variable);
        }
        else if (96 == variableId) {
            setPosition((Integer) variable);
        }
        else if (143 == variableId) {
            setListener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(OnlineCouponVo Coupon) {
        // Observes the coupon as local field 0, so its change notifications come back through
        // onFieldChange.
        updateRegistration(0, Coupon);
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public OnlineCouponVo getCoupon() {
        return coupon;
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // Bit 0x2 drives only the icon color. A skin change leaves every coupon text as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            // The position and listener bits match no mask in executeBindings. The click callback
            // reads both fields when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }

    public void setListener(ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public ItemClickListener getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the coupon is observed. Every other local field id returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onCouponChange((OnlineCouponVo) object, fieldId);
        }
        return false;
    }
    private boolean onCouponChange(OnlineCouponVo Coupon, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties notification. Any single-property id returns false
            // and marks nothing dirty.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a setter running during
        // this pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int CouponCanUseOneThirdPartyColorInt = 0;
        java.lang.String CouponState = null;
        int CouponCouponTypeNullableVisibility = 0;
        java.lang.String CouponDiscountValue = null;
        boolean TwoInteger = false;
        java.lang.String CouponName = null;
        java.lang.Integer skinSkinThemeColorShapeOneSolid = null;
        java.lang.String CouponWarning = null;
        java.lang.Integer skinSkinThemeColor = null;
        int CouponCanUseDiscountColorInt = 0;
        OnlineCouponVo Coupon = coupon;
        int CouponCanUseTwoThirdPartyColorInt = 0;
        boolean vModelsOnlineCouponVoCoupontypeNullable = false;
        int CouponCanUseMainOneThirdPartyColorInt = 0;
        boolean skinSkinThemeColorIntegerBoolean1 = false;
        boolean useDefaultThemeColor = false;
        java.lang.String CouponExpireTime = null;
        java.lang.String CouponCouponType = null;
        Skin Skin = skin;
        int iconTextColor = 0;
        Integer Position = position;
        ItemClickListener Listener = listener;


        // Coupon block, run when the coupon changed or a full rebind is pending.
        if ((dirtyFlags & 0x11L) != 0) {


                // A null coupon leaves every string null and canUse false. All four colored texts
                // then get thirdly_text, and typeText is GONE because the coupon type is null.
                if (Coupon != null) {
                    // read vModels.OnlineCoupon.warning
                    CouponWarning = Coupon.getWarning();
                    // read vModels.OnlineCoupon.discountValue
                    CouponDiscountValue = Coupon.getDiscountValue();
                    // read vModels.OnlineCoupon.canUse
                    vModelsOnlineCouponVoCoupontypeNullable = Coupon.canUse();
                    // read vModels.OnlineCoupon.state
                    CouponState = Coupon.getState();
                    // read vModels.OnlineCoupon.couponType
                    CouponCouponType = Coupon.getCouponType();
                    // read vModels.OnlineCoupon.expireTime
                    CouponExpireTime = Coupon.getExpireTime();
                    // read vModels.OnlineCoupon.name
                    CouponName = Coupon.getName();
                }


                // Example: canUse true colors expireText and valueText t2, titleText main_text and
                // discountText text_coupon_red, while canUse false colors all four thirdly_text.
                // statusText and typeText get no color here and keep their layout colors.
                if((dirtyFlags & 0x11L) != 0) {
                    if(vModelsOnlineCouponVoCoupontypeNullable) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read vModels.OnlineCoupon.canUse ? @color/t2 : @color/thirdly_text
                CouponCanUseTwoThirdPartyColorInt = vModelsOnlineCouponVoCoupontypeNullable ? getColorFromResource(expireText, R.color.t2) : getColorFromResource(expireText, R.color.thirdly_text);
                // read vModels.OnlineCoupon.canUse ? @color/main_text : @color/thirdly_text
                CouponCanUseMainOneThirdPartyColorInt = vModelsOnlineCouponVoCoupontypeNullable ? getColorFromResource(titleText, R.color.main_text) : getColorFromResource(titleText, R.color.thirdly_text);
                // read vModels.OnlineCoupon.canUse ? @color/t2 : @color/thirdly_text
                CouponCanUseOneThirdPartyColorInt = vModelsOnlineCouponVoCoupontypeNullable ? getColorFromResource(valueText, R.color.t2) : getColorFromResource(valueText, R.color.thirdly_text);
                // read vModels.OnlineCoupon.canUse ? @color/text_coupon_red : @color/thirdly_text
                CouponCanUseDiscountColorInt = vModelsOnlineCouponVoCoupontypeNullable ? getColorFromResource(discountText, R.color.text_coupon_red) : getColorFromResource(discountText, R.color.thirdly_text);

                 // is vModels.OnlineCoupon.couponType == null
                 vModelsOnlineCouponVoCoupontypeNullable = (CouponCouponType) == (null);
                // From the reassignment above, the flag holds couponType == null instead of
                // canUse, so every canUse-based color must already be computed before it. A null
                // type hides typeText with GONE, freeing its space in the row.
                if((dirtyFlags & 0x11L) != 0) {
                    if(vModelsOnlineCouponVoCoupontypeNullable) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read vModels.OnlineCoupon.couponType == null ? View.GONE : View.VISIBLE
                CouponCouponTypeNullableVisibility = vModelsOnlineCouponVoCoupontypeNullable ? View.GONE : View.VISIBLE;
        }

        // Skin block, run when the skin changed or a full rebind is pending. A coupon change alone
        // leaves the icon color untouched.
        if ((dirtyFlags & 0x12L) != 0) {


            // is skin == null
            TwoInteger = Skin == null;
            if((dirtyFlags & 0x12L) != 0) {
                if(TwoInteger) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Runs only when this pass found a non-null skin, which set 0x20 on the local flags. The
        // theme color is read from that skin and tested for null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (Skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = Skin.getSkinThemeColor();
                }

            // is skin.skinThemeColor == null
            skinSkinThemeColorIntegerBoolean1 = (skinSkinThemeColor) == (null);
        }

        if ((dirtyFlags & 0x12L) != 0) {

            // the default theme color is used when there is no skin or the skin has no theme color
            useDefaultThemeColor = TwoInteger || skinSkinThemeColorIntegerBoolean1;
            if((dirtyFlags & 0x12L) != 0) {
                if(useDefaultThemeColor) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x200 is set only when a skin with a non-null theme color is present, and the color is
        // then read again from the skin. Otherwise the earlier value is kept, and it is not used
        // below because the default color applies.
        skinSkinThemeColorShapeOneSolid = (dirtyFlags & 0x200L) != 0 && Skin != null ? Skin.getSkinThemeColor() : skinSkinThemeColor;

        // Example: a skin whose theme color is 0xFF3366 passes that int to setTextColor. No skin,
        // or a null theme color, takes the skinThemeColor resource instead.
        if ((dirtyFlags & 0x12L) != 0) {

                // read default theme color ? @color/skinThemeColor : skin.skinThemeColor
                iconTextColor = useDefaultThemeColor ? getColorFromResource(iconView, R.color.skinThemeColor) : skinSkinThemeColorShapeOneSolid.intValue();
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind. The listener object never changes, and later
            // listener changes are seen through the field at click time.
            this.iconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.iconView.setTextColor(iconTextColor);
        }
        // Applies the coupon values. statusText receives the state text but no color, unlike the
        // other four texts.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, CouponCouponType);
            this.typeText.setVisibility(CouponCouponTypeNullableVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, CouponName);
            this.titleText.setTextColor(CouponCanUseMainOneThirdPartyColorInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, CouponState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, CouponWarning);
            this.valueText.setTextColor(CouponCanUseOneThirdPartyColorInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, CouponExpireTime);
            this.expireText.setTextColor(CouponCanUseTwoThirdPartyColorInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, CouponDiscountValue);
            this.discountText.setTextColor(CouponCanUseDiscountColorInt);
        }
    }
    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View callbackArg_0) {

            // Reads the current fields, so the latest setPosition and setListener apply even
            // though neither triggers a view update.
            Integer Position = position;
            ItemClickListener Listener = listener;

            // A null listener makes the click do nothing. Position may be null if setPosition was
            // never called.
            boolean listener1 = Listener != null;


            if (listener1) {

                Listener.onItemClick(Position);

            }
    }


    /**
     * Inflates listitem_my_coupons with the default component, optionally into a parent.
     */
    public static MyCouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
            }
    public static MyCouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
                return (MyCouponItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_my_coupons, root, attachToRoot, bindingComponent);
            }
    public static MyCouponItemBinding inflate(LayoutInflater inflater) {
                return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
            }
    public static MyCouponItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
                // Inflates with no parent and no attachment, then goes through bind and its tag
                // check.
                return bind(inflater.inflate(R.layout.listitem_my_coupons, null, false), bindingComponent);
            }
    public static MyCouponItemBinding bind(View view) {
                return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
            }
    public static MyCouponItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
                // Rejects with a RuntimeException any view whose tag is not this layout's binding
                // tag, before the constructor casts the views.
                if (!"layout/listitem_my_coupons_0".equals(view.getTag())) {
                    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
                }
                return new MyCouponItemBinding(bindingComponent, view);
            }
}
