/*
 * Binds one coupon list row to an OnlineCouponVo, copying its texts, background drawable and
 * discount visibility into the row's views and coloring the texts by whether the coupon can be
 * used. Each setter stores its value, sets a bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits were set. Change notifications from the registered coupon come back through
 * onFieldChange into the same coupon bit. A click on the container reads the current position and
 * listener and forwards the position to the listener.
 */
package com.quanonix.ticket.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the click-callback listener interface so the single OnClickListener built in the
 * constructor routes clicks back into _internalCallbackOnClick.
 */
public class MyCouponExItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.xiangxiajiantou to slot 9 of the bindings array. mapBindings finds that view by id
     * rather than by binding tag, which is why iconView is the only view whose tag is not cleared
     * in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.xiangxiajiantou, 9);
    }

    private OnlineCouponVo coupon;
    /**
     * Bits are 0x1 coupon, 0x4 position, 0x8 listener and 0x10 full rebind. The field starts at
     * -1, with all bits set, until the constructor's invalidateAll narrows it to 0x10. It is read
     * and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout backgroundLayout;
    private final LinearLayout discountLayout;
    private final TextView unitText;
    public final IconfontTextView iconView;
    private final TextView discountText;
    private final TextView nameText;
    private final TextView expireText;
    private final TextView policyText;
    private final LinearLayout container;
    private final android.view.View.OnClickListener clickListener;
    /**
     * Position and listener are shown in no view and only feed the click callback, so their bits,
     * 0x4 and 0x8, are never tested in executeBindings.
     */
    private Integer position;
    private ItemClickListener listener;

    public MyCouponExItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects the layout's 10 views: slots 0 to 8 by their binding tags and slot 9 by the id
        // registered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.backgroundLayout = (LinearLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.discountLayout = (LinearLayout) bindings[2];
        this.discountLayout.setTag(null);
        this.unitText = (TextView) bindings[3];
        this.unitText.setTag(null);
        this.iconView = (IconfontTextView) bindings[9];
        this.discountText = (TextView) bindings[4];
        this.discountText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.expireText = (TextView) bindings[6];
        this.expireText.setTag(null);
        this.policyText = (TextView) bindings[7];
        this.policyText.setTag(null);
        this.container = (LinearLayout) bindings[8];
        this.container.setTag(null);
        setRootTag(root);
        // Request code 1 identifies this listener when it calls back into
        // _internalCallbackOnClick. The code is not examined there because this is the only
        // callback.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Without it the views would keep their layout defaults
        // until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask executeBindings tests, so
                // any separately set bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment any setter or change notification sets a bit until
            // executeBindings takes the flags and resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Each id is the one the matching setter passes to notifyPropertyChanged. An unknown
            // id is left alone and reported as false.
            if (51 == variableId) {
                setCoupon((OnlineCouponVo) variable);
            }
            else if (208 == variableId) {
                // the skin variable is accepted but not used by this layout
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

    /**
     * Stores nothing, and getSkin always returns null whatever was passed here.
     */
    public void setSkin(Skin Skin) {
    }
    public Skin getSkin() {
        return null;
    }

    public void setCoupon(OnlineCouponVo Coupon) {
        // Registers the coupon as observed local field 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Coupon);
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        // requestRebind only schedules executeBindings, so several setters called in a row are
        // applied together in one pass.
        super.requestRebind();
    }
    public OnlineCouponVo getCoupon() {
        return coupon;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x4 is not tested by executeBindings, so this rebind changes no view. The new
            // position is read when the row is next clicked.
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
        // Only local field 0, the coupon registered in setCoupon, is observed. Any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onCouponChange((OnlineCouponVo) object, fieldId);
        }
        return false;
    }
    private boolean onCouponChange(OnlineCouponVo Coupon, int fieldId) {
        // Field id 0 is the whole-object notification and marks the coupon dirty. A notification
        // for a single property id falls through and returns false, leaving the row unchanged.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A setter that runs during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String CouponDiscountValueUnit = null;
        java.lang.String CouponName = null;
        java.lang.String CouponDiscountValue = null;
        java.lang.String CouponUsePolicyDesc = null;
        Drawable CouponCouponBgDrawable = null;
        java.lang.String CouponExpireTime = null;
        boolean vModelsOnlineCouponVoShowDiscountValue = false;
        // Fields are copied into locals once, so every view in this pass is filled from the same
        // coupon, position and listener.
        OnlineCouponVo Coupon = coupon;
        int CouponCanUseThreeThreeColorInt = 0;
        boolean vModelsOnlineCouponVoCanUse = false;
        Integer position = this.position;
        int CouponCanUseTwoTwoColorInt = 0;
        ItemClickListener listener = this.listener;
        int CouponCanUseMainMain = 0;
        int CouponCanUseFourFourColorInt = 0;
        int CouponCanUseFiveFiveColorInt = 0;
        int TextViewCouponShowDiscountValueVisibleInvisible = 0;


        // Mask 0x11 means the coupon changed or a full rebind is pending.
        if ((dirtyFlags & 0x11L) != 0) {


                // With no coupon, every string stays null and both flags stay false. The discount
                // block becomes INVISIBLE, every text gets color t3 and the background drawable is
                // null.
                if (Coupon != null) {
                    // read vModels.OnlineCoupon.usePolicyDesc
                    CouponUsePolicyDesc = Coupon.getUsePolicyDesc();
                    // read vModels.OnlineCoupon.couponBgDrawable
                    CouponCouponBgDrawable = Coupon.getCouponBgDrawable();
                    // read vModels.OnlineCoupon.discountValueUnit
                    CouponDiscountValueUnit = Coupon.getDiscountValueUnit();
                    // read vModels.OnlineCoupon.discountValue
                    CouponDiscountValue = Coupon.getDiscountValue();
                    // read vModels.OnlineCoupon.showDiscountValue
                    vModelsOnlineCouponVoShowDiscountValue = Coupon.showDiscountValue();
                    // read vModels.OnlineCoupon.canUse
                    vModelsOnlineCouponVoCanUse = Coupon.canUse();
                    // read vModels.OnlineCoupon.expireTime
                    CouponExpireTime = Coupon.getExpireTime();
                    // read vModels.OnlineCoupon.name
                    CouponName = Coupon.getName();
                }


                if((dirtyFlags & 0x11L) != 0) {
                    if(vModelsOnlineCouponVoShowDiscountValue) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(vModelsOnlineCouponVoCanUse) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read vModels.OnlineCoupon.showDiscountValue ? View.VISIBLE : View.INVISIBLE
                TextViewCouponShowDiscountValueVisibleInvisible = vModelsOnlineCouponVoShowDiscountValue ? View.VISIBLE : View.INVISIBLE;
                // read vModels.OnlineCoupon.canUse ? @color/c3 : @color/t3
                CouponCanUseThreeThreeColorInt = vModelsOnlineCouponVoCanUse ? getColorFromResource(unitText, R.color.c3) : getColorFromResource(unitText, R.color.t3);
                // read vModels.OnlineCoupon.canUse ? @color/c3 : @color/t3
                CouponCanUseMainMain = vModelsOnlineCouponVoCanUse ? getColorFromResource(discountText, R.color.c3) : getColorFromResource(discountText, R.color.t3);
                // read vModels.OnlineCoupon.canUse ? @color/t2 : @color/t3
                CouponCanUseFourFourColorInt = vModelsOnlineCouponVoCanUse ? getColorFromResource(policyText, R.color.t2) : getColorFromResource(policyText, R.color.t3);
                // read vModels.OnlineCoupon.canUse ? @color/t1 : @color/t3
                CouponCanUseFiveFiveColorInt = vModelsOnlineCouponVoCanUse ? getColorFromResource(nameText, R.color.t1) : getColorFromResource(nameText, R.color.t3);
                // read vModels.OnlineCoupon.canUse ? @color/t2 : @color/t3
                CouponCanUseTwoTwoColorInt = vModelsOnlineCouponVoCanUse ? getColorFromResource(expireText, R.color.t2) : getColorFromResource(expireText, R.color.t3);
        }
        // Example: canUse true gives unitText and discountText color c3, policyText and expireText
        // t2, and nameText t1, while canUse false gives all five t3. showDiscountValue false hides
        // discountLayout with INVISIBLE, so it still takes up its space in the row.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, CouponCouponBgDrawable);
            this.discountLayout.setVisibility(TextViewCouponShowDiscountValueVisibleInvisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, CouponDiscountValueUnit);
            this.unitText.setTextColor(CouponCanUseThreeThreeColorInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, CouponDiscountValue);
            this.discountText.setTextColor(CouponCanUseMainMain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, CouponName);
            this.nameText.setTextColor(CouponCanUseFiveFiveColorInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, CouponExpireTime);
            this.expireText.setTextColor(CouponCanUseTwoTwoColorInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.policyText, CouponUsePolicyDesc);
            this.policyText.setTextColor(CouponCanUseFourFourColorInt);
        }
        // The click listener is attached only on a full rebind, which the constructor triggers.
        // Later coupon, position or listener changes leave it in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
    }
    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View callbackArg_0) {

            // Reads the fields at click time rather than the values of the last bind, so a
            // position or listener set since then is used.
            Integer Position = position;
            ItemClickListener Listener = listener;

            // With no listener the click is ignored. The position is passed as held, which is null
            // if setPosition was never called.
            boolean listener1 = Listener != null;


            if (listener1) {

                Listener.onItemClick(Position);

            }
    }


    /**
     * Inflates listitem_my_coupons_ex through DataBindingUtil with the default component. The
     * overloads below let the caller pick a component or inflate without a parent.
     */
    public static MyCouponExItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
            }
    public static MyCouponExItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
                return (MyCouponExItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_my_coupons_ex, root, attachToRoot, bindingComponent);
            }
    public static MyCouponExItemBinding inflate(LayoutInflater inflater) {
                return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
            }
    public static MyCouponExItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
                // Inflates with no parent and no attachment, then binds the root through bind and
                // its tag check.
                return bind(inflater.inflate(R.layout.listitem_my_coupons_ex, null, false), bindingComponent);
            }
    public static MyCouponExItemBinding bind(View view) {
                return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
            }
    public static MyCouponExItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
                // The root must carry this layout's binding tag. A view from another layout fails
                // here with a RuntimeException, before the constructor casts any views.
                if (!"layout/listitem_my_coupons_ex_0".equals(view.getTag())) {
                    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
                }
                return new MyCouponExItemBinding(bindingComponent, view);
            }
}
