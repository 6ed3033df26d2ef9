/*
 * Binds one coupon list row. setCoupon, setSelectedId and setHandler store their values, set bits
 * in dirtyFlags and request a rebind. executeBindings later reads the coupon and pushes its texts,
 * drawables, price label and canUse-driven colors into the eight views. The coupon is also
 * registered for change notices, so a change reported through onFieldChange marks it dirty again.
 * The selected id and handler never reach a view: the row's click listener reads them only when
 * the row is tapped and passes the id to the handler.
 */
package com.quanonix.ticket.binding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

/**
 * Implements the callback listener interface so that clickListener, created with source id 1,
 * routes each row click back into _internalCallbackOnClick.
 */
public class CouponItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit set of pending updates: 0x1 coupon, 0x4 selected id, 0x8 handler, 0x10 full rebind. It
     * starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 0x10.
     * Every later read and write takes this object's lock.
     */
    private long dirtyFlags = -1;
    private OnlineCouponVo coupon;
    private Integer selectedId;
    private ItemClickListener handler;
    private final LinearLayout rootLayout;
    private final LinearLayout iconLayout;
    private final TextView nameText;
    private final TextView stateText;
    private final TextView expireText;
    private final TextView warningText;
    private final ImageView middleIcon;
    private final TextView priceText;
    /**
     * Created once in the constructor and attached to rootLayout only on a full rebind (bit 0x10),
     * so coupon changes leave it in place.
     */
    private final android.view.View.OnClickListener clickListener;

    public CouponItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, which setCoupon fills as slot 0
        // through updateRegistration.
        super(bindingComponent, root, 1);
        // Collects the 8 tagged views of the row layout into an array in layout order; the casts
        // below depend on that order.
        final Object[] views = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) views[0];
        // Each view's lookup tag is cleared once the view has been found.
        this.rootLayout.setTag(null);
        this.iconLayout = (LinearLayout) views[1];
        this.iconLayout.setTag(null);
        this.nameText = (TextView) views[2];
        this.nameText.setTag(null);
        this.stateText = (TextView) views[3];
        this.stateText.setTag(null);
        this.expireText = (TextView) views[4];
        this.expireText.setTag(null);
        this.warningText = (TextView) views[5];
        this.warningText.setTag(null);
        this.middleIcon = (ImageView) views[6];
        this.middleIcon.setTag(null);
        this.priceText = (TextView) views[7];
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full rebind sets only 0x10. executeBindings treats
                // 0x10 as covering every coupon-derived view (mask 0x11) plus the click listener.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including 0x4 or 0x8 from setSelectedId or setHandler, even
        // though those bits drive no view update.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 51, 96 and 143 go to the coupon, selected id and handler setters. Id 208 is reported
        // as set but stores nothing, and any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 51 :
                setCoupon((OnlineCouponVo) variable);
                break;
            case 96 :
                setSelectedId((Integer) variable);
                break;
            case 143 :
                setHandler((ItemClickListener) variable);
                break;
            case 208 :
                // accepted without binding anything
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Discards the skin, so getSkin returns null whatever was passed.
     */
    public void setSkin(Skin skin) {
    }

    public Skin getSkin() {
        return null;
    }

    public void setCoupon(OnlineCouponVo coupon) {
        // Moves observation slot 0 to the new coupon, replacing what was observed there before.
        // The setter then marks 0x1 and schedules a rebind. A null coupon is accepted and blanks
        // the row on the next pass.
        updateRegistration(0, coupon);
        this.coupon = coupon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public OnlineCouponVo getCoupon() {
        return coupon;
    }

    public void setSelectedId(Integer selectedId) {
        // Only marks 0x4, because no view shows the id. _internalCallbackOnClick reads the field
        // at click time, so a new id applies from the next tap without waiting for a rebind.
        this.selectedId = selectedId;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    public Integer getSelectedId() {
        return selectedId;
    }

    public void setHandler(ItemClickListener handler) {
        // Like the selected id, the handler is read only at click time; the 0x8 bit affects
        // nothing beyond hasPendingBindings.
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    public ItemClickListener getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the coupon, so only that slot is handled; any other slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onCouponChange((OnlineCouponVo) object, fieldId);
        }
        return false;
    }
    private boolean onCouponChange(OnlineCouponVo Coupon, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true; changes under any other field id are ignored
        // and the row keeps its last bound values.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock before binding, so a setter that runs during
        // this pass sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable com_quanonix_ticket_app_presenter_vModel_rightDrawable_priceText = null;
        String com_quanonix_ticket_app_presenter_vModel_warningDrawable_warningText = null;
        Drawable com_quanonix_ticket_app_presenter_vModel_middleDrawable_middleIcon = null;
        Spanned coupon_getFormatedPriceLabel = null;
        int rootLayoutAndroidColorWhiteRootLayoutAndroidColorBlack = 0;
        Drawable com_quanonix_ticket_app_presenter_vModel_leftDrawable_iconLayout = null;
        String com_quanonix_ticket_app_presenter_vModel_stateDrawable_stateText = null;
        String com_quanonix_ticket_app_presenter_vModel_expireTime = null;
        com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo coupon = this.coupon;
        java.lang.Integer selectedId = this.selectedId;
        int expireTextAndroidColorBlack = 0;
        int nameTextAndroidColorGray = 0;
        ItemClickListener handler = this.handler;
        int warningTextAndroidColorBeigeWarningTextAndroidColorBlack = 0;
        String coupon_name = null;
        boolean com_quanonix_ticket_app_presenter_vModel_OnlineCoupon_canUse = false;
        boolean _canUse = com_quanonix_ticket_app_presenter_vModel_OnlineCoupon_canUse;

        // A coupon change (0x1) or a full rebind (0x10) recomputes every coupon-derived value.
        // With a null coupon all reads are skipped, so texts and drawables bind as null and canUse
        // stays false.
        if ((dirtyFlags & 0x11L) != 0) {



                if (coupon != null) {
                    // read coupon.rightDrawable
                    com_quanonix_ticket_app_presenter_vModel_rightDrawable_priceText = coupon.rightDrawable();
                    // read coupon.warning
                    com_quanonix_ticket_app_presenter_vModel_warningDrawable_warningText = coupon.getWarning();
                    // read coupon.middleDrawable
                    com_quanonix_ticket_app_presenter_vModel_middleDrawable_middleIcon = coupon.middleDrawable();
                    // read coupon.formatedPriceLabel
                    coupon_getFormatedPriceLabel = coupon.getFormatedPriceLabel();
                    // read coupon.canUse
                    com_quanonix_ticket_app_presenter_vModel_OnlineCoupon_canUse = coupon.canUse();
                    // read coupon.leftDrawable
                    com_quanonix_ticket_app_presenter_vModel_leftDrawable_iconLayout = coupon.leftDrawable();
                    // read coupon.state
                    com_quanonix_ticket_app_presenter_vModel_stateDrawable_stateText = coupon.getState();
                    // read coupon.expireTime
                    com_quanonix_ticket_app_presenter_vModel_expireTime = coupon.getExpireTime();
                    // read coupon.name
                    coupon_name = coupon.getName();
                }
            _canUse = com_quanonix_ticket_app_presenter_vModel_OnlineCoupon_canUse;
            if((dirtyFlags & 0x11L) != 0) {
                if(com_quanonix_ticket_app_presenter_vModel_OnlineCoupon_canUse) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // canUse picks each text color. When true, the name uses main_text and the state,
                // expiry and warning texts use t2. When false, all four use thirdly_text; a null
                // coupon therefore shows all four in thirdly_text.
                warningTextAndroidColorBeigeWarningTextAndroidColorBlack = _canUse ? getColorFromResource(warningText, R.color.t2) 
                    : getColorFromResource(warningText, R.color.thirdly_text);
                nameTextAndroidColorGray = _canUse ? getColorFromResource(nameText, R.color.main_text) 
                    : getColorFromResource(nameText, R.color.thirdly_text);
                expireTextAndroidColorBlack = _canUse ? getColorFromResource(expireText, R.color.t2) 
                    : getColorFromResource(expireText, R.color.thirdly_text);
                rootLayoutAndroidColorWhiteRootLayoutAndroidColorBlack = _canUse ? getColorFromResource(stateText, R.color.t2) 
                    : getColorFromResource(stateText, R.color.thirdly_text);
        }
        // Only a full rebind attaches the click listener, since the listener object never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Uses the same 0x11 mask as the reads above, so views are written only when their values
        // were just recomputed.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.iconLayout, com_quanonix_ticket_app_presenter_vModel_leftDrawable_iconLayout);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, coupon_name);
            this.nameText.setTextColor(nameTextAndroidColorGray);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, com_quanonix_ticket_app_presenter_vModel_stateDrawable_stateText);
            this.stateText.setTextColor(rootLayoutAndroidColorWhiteRootLayoutAndroidColorBlack);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, com_quanonix_ticket_app_presenter_vModel_expireTime);
            this.expireText.setTextColor(expireTextAndroidColorBlack);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.warningText, com_quanonix_ticket_app_presenter_vModel_warningDrawable_warningText);
            this.warningText.setTextColor(warningTextAndroidColorBeigeWarningTextAndroidColorBlack);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.middleIcon, com_quanonix_ticket_app_presenter_vModel_middleDrawable_middleIcon);
            // The price text takes the right drawable as its background, and its content is set as
            // a Spanned through the app's bindSpanned adapter.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.priceText, com_quanonix_ticket_app_presenter_vModel_rightDrawable_priceText);
            BindingAdapters.bindSpanned(this.priceText, coupon_getFormatedPriceLabel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Reads both fields at click time, so the latest setter values apply without a rebind.
        // sourceId is not checked because clickListener, with id 1, is the only listener here.
        // With no handler the click does nothing; a null selected id is passed on as is.
        final java.lang.Integer selectedId = this.selectedId;
        final ItemClickListener handler = this.handler;

        final boolean callbackArg_0_Boolean = (handler != null);
        if (callbackArg_0_Boolean) {

            handler.onItemClick(selectedId);
        }
    }
    /**
     * Inflates the row layout through DataBindingUtil using the default component, attaching it to
     * root when attachToRoot is true.
     */
    public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CouponItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_my_coupons_new, root, attachToRoot, bindingComponent);
    }
    public static CouponItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CouponItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then checks and
        // binds the result.
        return bind(inflater.inflate(R.layout.listitem_my_coupons_new, null, false), bindingComponent);
    }
    public static CouponItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CouponItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws, reporting the tag it found, unless the view carries the row layout's root tag;
        // this rejects views inflated from any other layout.
        if (!"layout/listitem_my_coupons_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponItemBinding(bindingComponent, view);}
}
