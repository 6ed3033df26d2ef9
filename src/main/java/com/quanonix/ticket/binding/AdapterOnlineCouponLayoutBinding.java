/*
 * Binds one online coupon row: the name, the code, and a line joining the use policy with the
 * warning in brackets go into three TextViews. Unlike the plain coupon row, the OnlineCouponVo is
 * registered as an observable in slot 0. So a change notification from it, as well as setCoupon or
 * invalidateAll, sets dirty bits and requests a rebind. executeBindings then reads the coupon
 * again and rewrites all three texts.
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
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;

public class AdapterOnlineCouponLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private OnlineCouponVo coupon;
    // 1: coupon; 4: full rebind
    private long dirtyFlags = -1;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView0;
    public final View vAcLine;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ac_line has an id but no binding, so it is found by id and put in slot 4.
        sViewsWithIds.put(R.id.ac_line, 4);
    }

    public AdapterOnlineCouponLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field, slot 0, used for the coupon.
        super(bindingComponent, root, 1);
        // Five slots: the root and three texts at 0 to 3, and the divider at 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.vAcLine = (View) bindings[4];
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
            // Only bit 4 is set; mask 5 in executeBindings includes it.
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
            // Only 151 stores a value; 171 is accepted without effect, in line with setPosition
            // and getPosition, which keep no value.
            case 151:
                setCoupon((OnlineCouponVo) variable);
                return true;
            case 171:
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

    public void setCoupon(OnlineCouponVo coupon) {
        // Registering before storing moves the observer from the previous coupon to the new one,
        // so its notifications then reach onChangeCoupon.
        updateRegistration(0, coupon);
        this.coupon = coupon;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    public OnlineCouponVo getCoupon() {
        return this.coupon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCoupon((OnlineCouponVo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A notification with field id 0 sets bit 1, the same bit setCoupon sets, so the whole row is
     * re-read; any other field id is reported as not handled.
     */
    private boolean onChangeCoupon(OnlineCouponVo Coupon, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Reused: it first holds the use-policy text, then the bracketed line written to the third
        // view.
        String mboundView3 = null;
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a notification arriving during the pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnlineCouponVo coupon = this.coupon;
        String couponName;
        String couponCode;
        // 5 is 4+1: a full rebind or a coupon change. Example: after a notification dirtyFlags is
        // 1, and 1 & 5 is 1, so all four getters run again. With "Weekdays only" and "Expires
        // soon" the third text becomes "Weekdays only(Expires soon)".
        if ((dirtyFlags & 5) != 0) {
            String couponWarning;
            if (coupon != null) {
                couponName = coupon.getName();
                couponWarning = coupon.getWarning();
                couponCode = coupon.getCouponCode();
                mboundView3 = coupon.getUsePolicyDesc();
            } else {
                couponCode = null;
                couponWarning = null;
                couponName = null;
            }
            // usage policy followed by the warning in brackets
            mboundView3 = ((mboundView3 + "(") + couponWarning) + ")";
        } else {
            couponCode = null;
            couponName = null;
        }
        // Views are written only when the same mask matched, so the nulls from the else branch
        // never reach them.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, couponName);
            TextViewBindingAdapter.setText(this.mboundView2, couponCode);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3);
        }
    }

    public static AdapterOnlineCouponLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOnlineCouponLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AdapterOnlineCouponLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_online_coupon_layout, root, attachToRoot, bindingComponent);
    }

    public static AdapterOnlineCouponLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOnlineCouponLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_online_coupon_layout, null, false), bindingComponent);
    }

    public static AdapterOnlineCouponLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterOnlineCouponLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag is bound; any other view throws with the tag
        // it carries.
        if ("layout/adapter_online_coupon_layout_0".equals(view.getTag())) {
            return new AdapterOnlineCouponLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
