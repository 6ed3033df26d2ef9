/*
 * Binds one coupon list row: a coupon, a skin, a theme colour and two item click listeners become
 * text, visibility, selection state and colour on nine views mapped from the row layout. Each
 * setter stores its value, sets its own bit in a dirty mask and asks for a rebind. executeBindings
 * later takes and clears that mask under the object lock and refreshes only the views whose inputs
 * changed; bit 0x20 stands for a full refresh. The two click wrappers call back into
 * _internalCallbackOnClick, which reads the listeners and theme colour at click time, so changing
 * those needs no view update.
 */
package com.quanonix.ticket.binding;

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
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the callback Listener so the two OnClickListener wrappers built in the constructor
 * can call _internalCallbackOnClick with their ids.
 */
public class CouponItemBinding2 extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both this and sViewsWithIds are null, so mapBindings gets no included layouts and no extra
     * id lookups to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout selectLayout;
    private final LinearLayout usableLayout;
    private final RelativeLayout stateLayout;
    /**
     * discountLayout and discountText are public so callers can reach them; within this class
     * every view is changed only by executeBindings.
     */
    public final LinearLayout discountLayout;
    public final TextView discountText;
    private final TextView nameText;
    private final IconfontTextView checkIcon;
    private final TextView nearlyOutdateText;
    private final TextView cantUseText;

    // variables
    private CouponVo coupon;
    private Skin skin;
    private Integer themeColor;
    /**
     * Filled by setClickListener and fired for clicks on selectLayout, while useListener is fired
     * for clicks on checkIcon.
     */
    private ItemClickListener selectListener;
    private ItemClickListener useListener;

    // dirty flag
    private long mDirtyFlags = -1;

    // click listener
    private final android.view.View.OnClickListener onSelectClickListener;
    /**
     * The ids 1 and 2 given to these wrappers choose the branch taken in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener onCheckClickListener;

    public CouponItemBinding2(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);

        // mapBindings fills 9 slots from the view tree; each slot index fixes which cast and field
        // a view gets, so these indices must follow the layout.
        final Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);

        this.selectLayout = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped; only the root gets a tag back,
        // through setRootTag.
        this.selectLayout.setTag(null);
        this.usableLayout = (LinearLayout) bindings[1];
        this.usableLayout.setTag(null);
        this.stateLayout = (RelativeLayout) bindings[2];
        this.stateLayout.setTag(null);
        this.discountLayout = (LinearLayout) bindings[3];
        this.discountLayout.setTag(null);
        this.discountText = (TextView) bindings[6];
        this.discountText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.checkIcon = (IconfontTextView) bindings[5];
        this.checkIcon.setTag(null);
        this.nearlyOutdateText = (TextView) bindings[7];
        this.nearlyOutdateText.setTag(null);
        this.cantUseText = (TextView) bindings[8];
        this.cantUseText.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);

        // click listeners
        this.onSelectClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.onCheckClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);

        // Marks everything dirty so the first pass fills every view and attaches the click
        // listeners, which are set only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the full-refresh bit; every block in executeBindings that writes to a
            // view tests a mask containing it (0x21, 0x22 or 0x20).
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the theme colour and listener bits that
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Maps numeric variable ids to the typed setters; an unknown id returns false, and a value
        // of the wrong type for a known id fails its cast.
        switch (variableId) {

            case 45:

                setCoupon((CouponVo) variable);

                return true;

            case 208:

                setSkin((Skin) variable);

                return true;

            case 50:

                setThemeColor((Integer) variable);

                return true;

            case 139:

                setClickListener((ItemClickListener) variable);

                return true;

            case 48:

                setUseListener((ItemClickListener) variable);

                return true;

            default:

                return false;
        }
    }

    /**
     * Bit 0x1 pairs with 0x20 in the 0x21 test, so a new coupon recomputes the coupon-driven views
     * but not the skin colours; null is accepted and shows the state and discount views with null
     * texts while usableLayout is gone.
     */
    public void setCoupon(CouponVo Coupon) {

        this.coupon = Coupon;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public CouponVo getCoupon() {
        return this.coupon;
    }

    /**
     * Bit 0x2 pairs with 0x20 in the 0x22 test, which reapplies the row background and the check
     * icon colour.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    /**
     * Bit 0x4 is not tested in executeBindings; the theme colour is only read when a click is
     * dispatched.
     */
    public void setThemeColor(Integer themeColor) {
        this.themeColor = themeColor;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public Integer getThemeColor() {
        return themeColor;
    }

    /**
     * Bit 0x8 is not tested when binding either; the listener is read in _internalCallbackOnClick
     * when selectLayout is clicked.
     */
    public void setClickListener(ItemClickListener selectListener) {
        this.selectListener = selectListener;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public ItemClickListener getClickListener() {
        return selectListener;
    }

    /**
     * Bit 0x10 works the same way, for clicks on checkIcon.
     */
    public void setUseListener(ItemClickListener useListener) {
        this.useListener = useListener;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public ItemClickListener getUseListener() {
        return useListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter called while views are updating sets
            // its bit in the fresh mask and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CouponVo coupon = this.coupon;
        boolean couponNotUseCoupon = false;
        java.lang.String componentCouponName = null;
        boolean isNearlyCantUse = false;
        boolean isSelected = false;
        boolean isCantUseAnyMore = false;
        java.lang.String couponDiscountDescribe = null;

        // true for a real coupon, false for the "don't use a coupon" entry
        boolean checkNotUseCouponBooleanUsable = false;
        int usableLayoutVisibility = 0;
        int stateVisibility = 0;
        int cantUseTextVisibility = 0;
        int discountTextVisibility = 0;
        int nearlyOutdateVisibility = 0;
        java.lang.String checkNearlyCantUseBooleanNearlyText = null;
        boolean hideNearlyOutdate = false;

        Skin skin = this.skin;
        SkinButtonSelector skinBgCircleCornerPrivilegeSelectorModule = null;
        boolean skinIsNull = false;
        java.lang.Integer skinSkinThemeColor = null;
        boolean skinSkinThemeColorIsNull = false;
        boolean useDefaultColor = false;
        int colorSkinThemeColor = 0;
        Integer themeColor = this.themeColor;

        ItemClickListener clickListener = this.selectListener;
        ItemClickListener useListener = this.useListener;

        // 0x21 means coupon changed or full refresh; every coupon value starts at false or null,
        // so a null coupon produces the same views as one with all flags false and no texts.
        if ((dirtyFlags & 0x21) != 0) {

            if (coupon != null) {
                // read coupon.notUseCoupon
                couponNotUseCoupon = coupon.notUseCoupon;
                componentCouponName = coupon.getName();
                couponDiscountDescribe = coupon.getDiscountDescribe();
                isNearlyCantUse = coupon.isNearlyCantUse();
                isSelected = coupon.selected;
                isCantUseAnyMore = coupon.cantUseAnyMore;
            }

            // record the branch taken so the later dependent blocks run
            if ((dirtyFlags & 0x21) != 0) {
                if (couponNotUseCoupon) {
                    // 0x200 and 0x800000 mark the "don't use" side, 0x100 and 0x400000 a real
                    // coupon; these bits live only in this local copy, and of the four only 0x100
                    // is tested later, to derive hideNearlyOutdate.
                    dirtyFlags |= 0x200;
                    dirtyFlags |= 0x800000;
                } else {
                    dirtyFlags |= 0x100;
                    dirtyFlags |= 0x400000;
                }
            }

            if ((dirtyFlags & 0x21) != 0) {
                if (isNearlyCantUse) {
                    dirtyFlags |= 0x20000;
                } else {
                    dirtyFlags |= 0x10000;
                }
            }

            if ((dirtyFlags & 0x21) != 0) {
                if (isCantUseAnyMore) {
                    dirtyFlags |= 0x80000;
                } else {
                    dirtyFlags |= 0x40000;
                }
            }

            // This is the negation of couponNotUseCoupon, so the two layouts are exclusive: for
            // the "don't use" entry usableLayout is shown (0) and stateLayout gone (8), for a real
            // coupon the reverse.
            if (!couponNotUseCoupon) {
                checkNotUseCouponBooleanUsable = true;
            }

            if (couponNotUseCoupon) {
                usableLayoutVisibility = 0;
            } else {
                usableLayoutVisibility = 8;
            }

            if (isNearlyCantUse) {
                // read context.getString(R.string.nearly_outdate)
                checkNearlyCantUseBooleanNearlyText = nearlyOutdateText.getResources().getString(R.string.nearly_outdate);
            } else {
                // Empty text when the coupon is not near expiry; for a real coupon the view is
                // also made invisible through hideNearlyOutdate.
                checkNearlyCantUseBooleanNearlyText = "";
            }

            if (isCantUseAnyMore) {
                cantUseTextVisibility = 0;
            } else {
                cantUseTextVisibility = 8;
            }

            if ((dirtyFlags & 0x21) != 0) {
                if (checkNotUseCouponBooleanUsable) {
                    dirtyFlags |= 0x800;
                    dirtyFlags |= 0x8000;
                } else {
                    dirtyFlags |= 0x400;
                    dirtyFlags |= 0x4000;
                }
            }

            if (checkNotUseCouponBooleanUsable) {
                stateVisibility = 0;
            } else {
                stateVisibility = 8;
            }

            if (checkNotUseCouponBooleanUsable) {
                discountTextVisibility = 0;
            } else {
                // 4 (INVISIBLE) rather than 8 keeps the discount text's space for the "don't use"
                // entry, while discountLayout, which reuses stateVisibility, goes fully gone.
                discountTextVisibility = 4;
            }
        }
        if ((dirtyFlags & 0x22) != 0) {

            if (skin != null) {
                skinBgCircleCornerPrivilegeSelectorModule = skin.getSkinBgCircleCornerPrivilegeSelectorModule();
            }
            skinIsNull = skin == null;

            if ((dirtyFlags & 0x22) != 0) {
                if (skinIsNull) {
                    dirtyFlags |= 0x80;
                } else {
                    dirtyFlags |= 0x40;
                }
            }

        } else {

            // With no skin change the colour blocks below are skipped, so this false value never
            // reaches a view.
            skinIsNull = false;
        }

        // 0x40 is set only when the skin is non-null, so the null check below repeats that guard.
        if ((dirtyFlags & 0x40) != 0) {
            // read skin.skinThemeColor
            skinSkinThemeColor = skin != null ? skin.getSkinThemeColor() : null;
            skinSkinThemeColorIsNull = skinSkinThemeColor == null;
        } else {

            skinSkinThemeColorIsNull = false;
        }

        // 0x100 marks a real coupon in this pass; for example isNearlyCantUse true gives
        // hideNearlyOutdate false, and nearlyOutdateText becomes visible (0).
        if ((dirtyFlags & 0x100) != 0) {
            hideNearlyOutdate = !isNearlyCantUse;
        }

        if ((dirtyFlags & 0x22) != 0) {
            // fall back to the resource colour when no skin colour is available
            useDefaultColor = skinIsNull || skinSkinThemeColorIsNull;
            if ((dirtyFlags & 0x22) != 0) {
                if (useDefaultColor) {
                    dirtyFlags |= 0x200000;
                } else {
                    dirtyFlags |= 0x100000;
                }
            }
        }

        if ((dirtyFlags & 0x21) != 0) {
            if (couponNotUseCoupon) {
                // The "don't use" entry always hides the expiry notice, overriding the value
                // derived above; hidden means 4, so the notice keeps its space.
                hideNearlyOutdate = true;
            }
            if ((dirtyFlags & 0x21) != 0) {
                if (hideNearlyOutdate) {
                    dirtyFlags |= 0x2000;
                } else {
                    dirtyFlags |= 0x1000;
                }
            }

            if (hideNearlyOutdate) {
                nearlyOutdateVisibility = 4;
            } else {
                nearlyOutdateVisibility = 0;
            }
        }

        // 0x100000 means a skin exists and had a non-null colour, so the colour is read again here
        // and unboxed below without a null check.
        if ((dirtyFlags & 0x100000) != 0 && skin != null) {
            skinSkinThemeColor = skin.getSkinThemeColor();
        }

        if ((dirtyFlags & 0x22) != 0) {
            if (useDefaultColor) {
                // Falls back to the skinThemeColor colour resource, resolved through checkIcon's
                // context; this covers both a null skin and a skin with no colour.
                colorSkinThemeColor = getColorFromResource(checkIcon, R.color.skinThemeColor);
            } else {
                colorSkinThemeColor = skinSkinThemeColor.intValue();
            }
        }

        if ((dirtyFlags & 0x22) != 0) {

            // Both skin-driven updates are applied together: the selector for the row background,
            // which is null when there is no skin, and the icon colour chosen above.
            BindingAdapters.bindSkinBg(this.selectLayout, skinBgCircleCornerPrivilegeSelectorModule);
            checkIcon.setTextColor(colorSkinThemeColor);
        }
        // Listeners are attached only on a full refresh, which the constructor triggers; later
        // coupon or skin changes leave them in place.
        if ((dirtyFlags & 0x20) != 0) {

            checkIcon.setOnClickListener(onCheckClickListener);
            this.selectLayout.setOnClickListener(onSelectClickListener);
        }
        if ((dirtyFlags & 0x21) != 0) {

            // Applies every coupon-driven value in one place; discountLayout reuses
            // stateVisibility, so it shows and hides together with stateLayout.
            com.quanonix.mvvm.binding.BindingAdapters.setSelected(this.selectLayout, isSelected);
            this.usableLayout.setVisibility(usableLayoutVisibility);
            this.stateLayout.setVisibility(stateVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(nameText, componentCouponName);
            android.databinding.adapters.TextViewBindingAdapter.setText(nearlyOutdateText, checkNearlyCantUseBooleanNearlyText);
            nearlyOutdateText.setVisibility(nearlyOutdateVisibility);
            cantUseText.setVisibility(cantUseTextVisibility);
            discountLayout.setVisibility(stateVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(discountText, couponDiscountDescribe);
            discountText.setVisibility(discountTextVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        java.lang.Integer themeColor = this.themeColor;

        ItemClickListener clickListener = this.selectListener;
        ItemClickListener useListener = this.useListener;

        switch (id) {
            case 1:
                if (clickListener != null) {
                    clickListener.onItemClick(themeColor);
                }
                break;
            case 2:
                if (useListener != null) {
                    useListener.onItemClick(themeColor);
                }
                break;
            default:
                return;
        }
    }

    /**
     * With a parent, inflation goes through DataBindingUtil, which builds this binding from the
     * row layout; attachToRoot decides whether the row is added to root.
     */
    public static CouponItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CouponItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        return (CouponItemBinding2) android.databinding.DataBindingUtil.inflate(inflater, R.layout.recycle_item_coupon, root, attachToRoot, component);
    }

    public static CouponItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent the row is inflated detached, then checked and wrapped by bind.
     */
    public static CouponItemBinding2 inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.recycle_item_coupon, null, false), component);
    }

    public static CouponItemBinding2 bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CouponItemBinding2 bind(View view, android.databinding.DataBindingComponent component) {
        // The root must carry this layout's tag string; a view from any other layout fails here
        // with its actual tag in the message, before the constructor's casts run.
        if (!"layout/recycle_item_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponItemBinding2(component, view);
    }
}
