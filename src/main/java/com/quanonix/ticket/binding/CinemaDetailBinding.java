/*
 * Binds the cinema detail screen layout to five values: two click listeners, a skin, an address
 * string and a header title. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the changed values into the included header binding. The skin also sets the text color of
 * two icon views: the skin's own color when it supplies one, and a color resource otherwise. The
 * header binding is invalidated, queried and executed together with this one, so the two stay in
 * step.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.common.widget.ExpandableTextView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class CinemaDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-three slots, one per tracked view. Slot 0, the root, includes the header layout,
        // whose binding fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{5}, new int[]{R.layout.include_mvvm_header_width_right_text});
        // Maps view ids to slots 6 to 22. Slots 0 to 4 are not in this map and are set up by tag
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_cinema_info, 6);
        sViewsWithIds.put(R.id.tv_cinema_name, 7);
        sViewsWithIds.put(R.id.view_hall_type, 8);
        sViewsWithIds.put(R.id.layout_cinema_adderss, 9);
        sViewsWithIds.put(R.id.tv_cinema_address, 10);
        sViewsWithIds.put(R.id.ic_address_arrow_right, 11);
        sViewsWithIds.put(R.id.layout_cinema_phone, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
        sViewsWithIds.put(R.id.ic_phone_arrow_right, 14);
        sViewsWithIds.put(R.id.layout_announcement, 15);
        sViewsWithIds.put(R.id.tv_cinema_announcement_header_one, 16);
        sViewsWithIds.put(R.id.tv_cinema_announcement_header_two, 17);
        sViewsWithIds.put(R.id.tv_cinema_announcement, 18);
        sViewsWithIds.put(R.id.layout_special_offer, 19);
        sViewsWithIds.put(R.id.layout_special, 20);
        sViewsWithIds.put(R.id.layout_refund_rule, 21);
        sViewsWithIds.put(R.id.tv_refund_rule, 22);
    }

    public final TextView announcementHeaderOne;
    public final TextView announcementHeaderTwo;
    public final ExpandableTextView announcementText;
    public final LinearLayout announcementLayout;
    public final TextView cinemaAddressText;
    public final TextView cinemaNameText;
    public final HallTypeView hallTypeView;
    public final LinearLayout addressLayout;
    public final LinearLayout infoLayout;
    public final TextView phoneText;
    public final LinearLayout phoneLayout;
    public final LinearLayout specialLayout;
    public final LinearLayout specialOfferLayout;
    public final TextView refundRuleText;
    public final IconfontTextView iconAddressArrow;
    public final IconfontTextView iconFirst;
    public final IconfontTextView iconPhoneArrow;
    public final IconfontTextView iconSecond;
    public final LinearLayout refundRuleLayout;
    public final LinearLayout stopLayout;
    /**
     * Bits: 0x1 click listener, 0x2 skin, 0x4 address, 0x8 phone listener, 0x10 header title, 0x20
     * everything. The starting value -1 sets every bit, so bindings count as pending until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;
    private View.OnClickListener clickListener;
    private com.quanonix.ticket.app.base.Skin skin;
    private final com.quanonix.ticket.binding.HeaderWidthRightTextBinding headerBinding;
    private final RelativeLayout rootLayout;
    private final RelativeLayout innerLayout;
    private java.lang.String address;
    private android.view.View.OnClickListener phoneClickListener;
    private java.lang.String headerTitle;

    public CinemaDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills the slot array from the view tree. Each cast below depends on its slot index
        // matching the layout, so a layout change must update both static tables and these lines
        // together.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.announcementHeaderOne = (TextView) bindings[16];
        this.announcementHeaderTwo = (TextView) bindings[17];
        this.announcementText = (ExpandableTextView) bindings[18];
        this.announcementLayout = (LinearLayout) bindings[15];
        this.cinemaAddressText = (TextView) bindings[10];
        this.cinemaNameText = (TextView) bindings[7];
        this.hallTypeView = (HallTypeView) bindings[8];
        this.addressLayout = (LinearLayout) bindings[9];
        this.infoLayout = (LinearLayout) bindings[6];
        this.phoneText = (TextView) bindings[13];
        this.phoneLayout = (LinearLayout) bindings[12];
        this.specialLayout = (LinearLayout) bindings[20];
        this.specialOfferLayout = (LinearLayout) bindings[19];
        this.refundRuleText = (TextView) bindings[22];
        this.iconAddressArrow = (IconfontTextView) bindings[11];
        this.iconFirst = (IconfontTextView) bindings[2];
        // Clearing the tag after lookup leaves this view's tag free once the binding is built.
        this.iconFirst.setTag(null);
        this.iconPhoneArrow = (IconfontTextView) bindings[14];
        this.iconSecond = (IconfontTextView) bindings[3];
        this.iconSecond.setTag(null);
        this.refundRuleLayout = (LinearLayout) bindings[21];
        this.stopLayout = (LinearLayout) bindings[4];
        this.stopLayout.setTag(null);
        // Slot 5 holds a binding object rather than a view, because the header comes from an
        // included layout.
        this.headerBinding = (com.quanonix.ticket.binding.HeaderWidthRightTextBinding) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (RelativeLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        // Must run after every final field is set, because invalidateAll calls into headerBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x20 alone stands for every input, since each check in
            // executeBindings includes 0x20 in its mask.
            mDirtyFlags = 0x20L;
        }
        // Invalidates the header as well, so a full refresh reaches its views even when no value
        // passed to it has changed.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding or the included header has changes not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id routes to the setter that calls notifyPropertyChanged with that same id. An
        // unknown id returns false and changes nothing. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (134 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (208 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        } else if (88 == variableId) {
            setAddress((java.lang.String) variable);
        } else if (137 == variableId) {
            setPhoneClickListener((android.view.View.OnClickListener) variable);
        } else if (185 == variableId) {
            setHeaderTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings takes when it reads and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        // Bit 0x2 makes executeBindings recompute both icon colors as well as pass the skin on to
        // the header.
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }

    public void setAddress(java.lang.String address) {
        this.address = address;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public java.lang.String getAddress() {
        return address;
    }

    public void setPhoneClickListener(android.view.View.OnClickListener phoneClickListener) {
        this.phoneClickListener = phoneClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getPhoneClickListener() {
        return phoneClickListener;
    }

    public void setHeaderTitle(java.lang.String headerTitle) {
        this.headerTitle = headerTitle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public java.lang.String getHeaderTitle() {
        return headerTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer skinThemeColor = null;
        boolean skinThemeColorNull = false;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String address = this.address;
        android.view.View.OnClickListener phoneClickListener = this.phoneClickListener;
        java.lang.String headerTitle = this.headerTitle;
        boolean skinNull = false;

        // Mask 0x22 means the skin changed or everything was invalidated. Bits 0x40 (skin present)
        // and 0x80 (skin null) exist only in this local copy and choose the branch below.
        if ((dirtyFlags & 0x22L) != 0) {
            skinNull = (skin) == (null);
            if ((dirtyFlags & 0x22L) != 0) {
                if (skinNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // The color is read only when a skin exists. A skin whose color is null is treated the
        // same as a missing skin.
        if ((dirtyFlags & 0x40L) != 0) {
            if (skin != null) {
                // read skin.skinThemeColor
                skinThemeColor = skin.getSkinThemeColor();
            }
            skinThemeColorNull = (skinThemeColor) == (null);
        }
        // Records the outcome in local bits: 0x100 and 0x400 when a color is present, 0x200 and
        // 0x800 when the color must come from resources. Example: setSkin(null) sets 0x2, so
        // skinNull is true, 0x80 and then 0x200|0x800 are set, and both icons get
        // R.color.skinThemeColor.
        if ((dirtyFlags & 0x22L) != 0) {
            if (skinNull) {
                skinThemeColorNull = true;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (skinThemeColorNull) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            // When the skin has not changed, no color is computed and this flag is not used later.
            skinThemeColorNull = false;
        }

        // 0x500 is 0x100|0x400, which is set only when a color is present. The color is therefore
        // non-null when it is unboxed below.
        if ((dirtyFlags & 0x500L) != 0) {

            if (skin != null) {
                // read skin.skinThemeColor
                skinThemeColor = skin.getSkinThemeColor();
            }
        }
        int iconSecondColor = 0;
        int iconFirstColor = 0;
        // Example: a skin whose getSkinThemeColor returns 0xFF336699 sets 0x40, yields a non-null
        // color, then sets 0x100|0x400, and both icons receive 0xFF336699.
        if ((dirtyFlags & 0x22L) != 0) {
            // without a skin color, fall back to the default theme color resource
            iconSecondColor = skinThemeColorNull
                    ? getColorFromResource(iconSecond, R.color.skinThemeColor)
                    : skinThemeColor.intValue();
            iconFirstColor = skinThemeColorNull
                    ? getColorFromResource(iconFirst, R.color.skinThemeColor)
                    : skinThemeColor.intValue();
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.iconFirst.setTextColor(iconFirstColor);
            this.iconSecond.setTextColor(iconSecondColor);
            // The same mask sends the skin to the header, so icon colors and header skin always
            // update in the same pass.
            this.headerBinding.setSkin(skin);
        }
        // Each header setter runs only when its own bit or the all bit 0x20 is set. The address
        // becomes the header's subtitle, and the phone listener becomes its text listener.
        if ((dirtyFlags & 0x24L) != 0) {
            this.headerBinding.setSubtitle(address);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.headerBinding.setIconListener(clickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.headerBinding.setTextListener(phoneClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.headerBinding.setTitle(headerTitle);
        }
        // Applies the header's changes now, so its views match this binding by the time this pass
        // returns.
        headerBinding.executePendingBindings();
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static CinemaDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CinemaDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CinemaDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cinema_detail, root, attachToRoot, bindingComponent);
    }
    public static CinemaDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so the root tag is
     * checked.
     */
    public static CinemaDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cinema_detail, null, false), bindingComponent);
    }
    public static CinemaDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CinemaDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other tag, including none, throws a
        // RuntimeException whose message shows the tag that was found.
        if (!"layout/activity_cinema_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CinemaDetailBinding(bindingComponent, view);
    }
}
