/*
 * Binds one coupon row. The coupon's name, code and joined use-policy-and-warning text go into
 * three TextViews that are enabled only when the coupon can be used. A bind-card label shows the
 * card number, or is removed when there is none. The coupon is a plain value that is not observed,
 * so only setCoupon or invalidateAll schedule a rebind. executeBindings takes the dirty bits under
 * the lock and writes all views whenever bit 1 or 4 is set.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.common.util.AppUtils;

public class AdapterCouponBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private CouponVo coupon;
    // 1: coupon; 4: full rebind
    private long dirtyFlags = -1;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView0;
    public final TextView tvBindCard;
    public final View vAcLine;

    static {
        sIncludes = null;
        // ac_line has an id but no binding expression, so it is found by id and put in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ac_line, 5);
    }

    public AdapterCouponBinding(DataBindingComponent bindingComponent, View root) {
        // No observable local fields: changes inside a CouponVo are not watched and need another
        // setCoupon call to show.
        super(bindingComponent, root, 0);
        // Six slots: the root and three texts at 0 to 3, the bind-card text at 4 and the divider
        // at 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.tvBindCard = (TextView) bindings[4];
        this.tvBindCard.setTag(null);
        this.vAcLine = (View) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4; mask 5 in executeBindings covers it, so every view is rewritten.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Accepted and reported as consumed, but nothing is stored; setPosition and
            // getPosition likewise keep no value.
            case 47:
                return true;
            case 51:
                setCoupon((CouponVo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPosition(Integer position) {
    }

    public Integer getPosition() {
        return null;
    }

    public void setCoupon(CouponVo coupon) {
        // Bit 1 makes executeBindings recompute everything from the new coupon, which is read only
        // at that point.
        this.coupon = coupon;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public CouponVo getCoupon() {
        return this.coupon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String usePolicyAndWarning;
        String couponCode = null;
        boolean couponCanUse = false;
        String couponName = null;
        String couponUsePolicyDesc = null;
        String couponWarning = null;
        String bindCard;
        int bindCardVISIBLE;
        String couponBindCardNumber = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponVo coupon = this.coupon;
        // 5 is 4+1: a full rebind or a new coupon. With a null coupon every field stays null and
        // canUse stays false, so the three texts end up disabled.
        if ((dirtyFlags & 5) != 0) {
            if (coupon != null) {
                couponCode = coupon.getCouponCode();
                couponCanUse = coupon.canUse();
                couponName = coupon.getName();
                couponUsePolicyDesc = coupon.getUsePolicyDesc();
                couponBindCardNumber = coupon.getBindCardNumber();
                couponWarning = coupon.getWarning();
            }
            // The label is the bindcard string resource followed directly by the card number.
            bindCard = this.tvBindCard.getResources().getString(R.string.bindcard) + couponBindCardNumber;
            boolean ifcouponBindCardEmpty = AppUtils.getInstance().isEmpty3(couponBindCardNumber);
            // The two strings are joined with no separator; for example, "Weekdays only" and
            // "Expires soon" give "Weekdays onlyExpires soon".
            usePolicyAndWarning = couponUsePolicyDesc + couponWarning;
            int bindCardNotEmpty;
            if (!ifcouponBindCardEmpty) {
                bindCardNotEmpty = 1;
            } else {
                bindCardNotEmpty = 0;
            }
            // the bind card line is shown only when a card number is present
            if (bindCardNotEmpty != 0) {
                // 0 is View.VISIBLE and 8 is View.GONE, so an empty number removes the label from
                // the layout instead of leaving a blank gap.
                bindCardVISIBLE = 0;
            } else {
                bindCardVISIBLE = 8;
            }
            if ((dirtyFlags & 5) != 0) {
                if (bindCardNotEmpty != 0) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        } else {
            // These defaults never reach a view, because the setter block below runs under the
            // same mask 5.
            bindCardVISIBLE = 0;
            usePolicyAndWarning = null;
            bindCard = null;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.tvBindCard, bindCard);
            this.tvBindCard.setVisibility(bindCardVISIBLE);
            // Each text's enabled state follows canUse, so all three switch together.
            this.mboundView1.setEnabled(couponCanUse);
            TextViewBindingAdapter.setText(this.mboundView1, couponName);
            this.mboundView2.setEnabled(couponCanUse);
            TextViewBindingAdapter.setText(this.mboundView2, couponCode);
            this.mboundView3.setEnabled(couponCanUse);
            TextViewBindingAdapter.setText(this.mboundView3, usePolicyAndWarning);
        }
    }

    public static AdapterCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AdapterCouponBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_coupon, root, attachToRoot, bindingComponent);
    }

    public static AdapterCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_coupon, null, false), bindingComponent);
    }

    public static AdapterCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws unless the view carries this layout's tag, reporting the tag it found.
     */
    public static AdapterCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/adapter_coupon_0".equals(view.getTag())) {
            return new AdapterCouponBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
