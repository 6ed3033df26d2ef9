/*
 * Binds a header layout of an icon, a title, a subtitle and a divider line to a Skin, a title, a
 * subtitle and two click listeners, on the Android data binding ViewDataBinding base. Setters
 * store a value, set one bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock and updates only the views those bits cover. Icon and title take the
 * skin's theme color or the skinThemeColor resource, and a null title hides the title view. Clicks
 * on icon and title are forwarded to whichever listener is set at click time.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class HeaderWidthRightTextBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The views are public and fixed by the constructor, so callers can reach them directly.
     */
    public final IconfontTextView mIcon;
    public final TextView mSubtitleView;
    public final View mLine;
    public final TextView mTitleView;

    public final RelativeLayout mRootLayout;
    private Skin mSkin;
    private String mSubtitle;
    private View.OnClickListener mIconListener;
    private String mTitle;
    private View.OnClickListener mTextListener;

    // 0x1 iconListener, 0x2 skin, 0x4 subtitle, 0x8 textListener, 0x10 title, 0x20 full rebind
    private long mDirtyFlags = -1L;
    /**
     * The callbacks carry id 2 for the title and id 1 for the icon, which _internalCallbackOnClick
     * switches on.
     */
    private final View.OnClickListener mTextClick;

    private final View.OnClickListener mIconClick;

    static {
        // Maps the divider line's id to slot 4, so mapBindings finds it by id. It receives no
        // bound values, and its tag is left untouched.
        sViewsWithIds.put(R.id.ihwrt_line, 4);
    }

    public HeaderWidthRightTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 is the root, 1 the icon, 2 the subtitle, 3 the title and 4 the line;
        // mapBindings fills five.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mIcon = (IconfontTextView) bindings[1];
        this.mIcon.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLine = (View) bindings[4];
        this.mTitleView = (TextView) bindings[3];
        this.mTitleView.setTag(null);
        this.mSubtitleView = (TextView) bindings[2];
        this.mSubtitleView.setTag(null);
        setRootTag(root);
        mTextClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        mIconClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only 0x20 is kept, and every mask in executeBindings includes it, so the next pass updates
     * all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes ids 134, 208, 88, 137 and 185 to the icon listener, skin, subtitle, text listener and
     * title setters. Any other id returns false, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (134 == variableId) {
            setIconListener((View.OnClickListener) variable);
        }
        else if (208 == variableId) {
            setSkin((Skin) variable);
        }
        else if (88 == variableId) {
            setSubtitle((String) variable);
        }
        else if (137 == variableId) {
            setTextListener((View.OnClickListener) variable);
        }
        else if (185 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the listener schedules a rebind, but executeBindings never tests bit 0x1 on its own.
     * The icon callback reads mIconListener at the moment of the click.
     */
    public void setIconListener(View.OnClickListener IconListener) {
        this.mIconListener = IconListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public View.OnClickListener getIconListener() {
        return mIconListener;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getSubtitle() {
        return mSubtitle;
    }
    public void setTextListener(View.OnClickListener TextListener) {
        this.mTextListener = TextListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public View.OnClickListener getTextListener() {
        return mTextListener;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }

    /**
     * With no observed fields, no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together under the lock lets a setter called mid-pass
        // schedule another pass rather than be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean useDefaultColor = false;
        Skin skin = mSkin;
        String subtitle = mSubtitle;
        String title = mTitle;
        boolean skinIsNull = false;

        // bits above 0x20 only record which branch was taken
        if ((dirtyFlags & 0x22L) != 0) {
            // Bit 0x80 marks a null skin and 0x40 a present one; only the 0x40 path asks the skin
            // for its theme color.
            skinIsNull = skin == null;
            if ((dirtyFlags & 0x22L) != 0) {
                if (skinIsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        int titleVisibility;
        // Title is reread on bit 0x10 or a full rebind. Bit 0x2000 records a null title and 0x1000
        // a present one.
        if ((dirtyFlags & 0x30L) != 0) {
            boolean titleIsNull = title == null;
            if ((dirtyFlags & 0x30L) != 0) {
                if (titleIsNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // INVISIBLE rather than GONE keeps the title's space in the layout. Example:
            // setTitle(null) sets 0x10, titleIsNull is true, and the title view is hidden with
            // null text.
            titleVisibility = titleIsNull ? View.INVISIBLE : View.VISIBLE;
        } else {
            titleVisibility = 0;
        }
        Integer skinThemeColor;
        // This block runs only with a skin present. A null theme color from that skin also selects
        // the default color.
        if ((dirtyFlags & 0x40L) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            } else {
                skinThemeColor = null;
            }
            useDefaultColor = skinThemeColor == null;
        } else {
            skinThemeColor = null;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null skin forces the default color. Bits 0x200 and 0x800 mark the default-color
            // choice, and 0x100 and 0x400 mark the theme-color choice.
            if (skinIsNull) {
                useDefaultColor = true;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (useDefaultColor) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                }
            }
        } else {
            useDefaultColor = false;
        }
        // Rereads the theme color on the theme-color branch, where it was already found non-null.
        if ((dirtyFlags & 0x500L) != 0 && skin != null) {
            skinThemeColor = skin.getSkinThemeColor();
        }
        int iconColor;
        int titleColor;
        // Trace: with a skin giving a theme color, useDefaultColor is false and both icon and
        // title get that int. With no skin, each gets R.color.skinThemeColor from its own view's
        // resources.
        if ((dirtyFlags & 0x22L) != 0) {
            iconColor = useDefaultColor ? getColorFromResource(mIcon, R.color.skinThemeColor)
                    : skinThemeColor.intValue();
            titleColor = useDefaultColor ? getColorFromResource(mTitleView, R.color.skinThemeColor)
                    : skinThemeColor.intValue();
        } else {
            // These zeros are never applied, because the color step below is guarded by the same
            // mask.
            titleColor = 0;
            iconColor = 0;
        }

        // Callbacks attach once, on a full rebind. A listener change takes effect without
        // reattaching, because the callbacks read the fields when clicked.
        if ((0x20L & dirtyFlags) != 0) {
            this.mIcon.setOnClickListener(mIconClick);
            this.mTitleView.setOnClickListener(mTextClick);
        }
        if ((0x22L & dirtyFlags) != 0) {
            this.mIcon.setTextColor(iconColor);
            this.mTitleView.setTextColor(titleColor);
        }
        // Text and visibility are set together, so the title's shown state always matches the
        // bound title.
        if ((0x30L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, title);
            this.mTitleView.setVisibility(titleVisibility);
        }
        // The subtitle is set as stored, with no fallback.
        if ((0x24L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleView, subtitle);
        }
    }

    /**
     * Id 1 comes from the icon and id 2 from the title. Each passes the clicked view to its
     * listener, and a click with no listener set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                View.OnClickListener iconListener = mIconListener;
                if (iconListener != null) {
                    iconListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                View.OnClickListener textListener = mTextListener;
                if (textListener != null) {
                    textListener.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    public static HeaderWidthRightTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given component, and attaches to root only when
     * attachToRoot is true.
     */
    public static HeaderWidthRightTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HeaderWidthRightTextBinding)DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_width_right_text, root, attachToRoot, bindingComponent);
    }
    public static HeaderWidthRightTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the view is inflated unattached and bound directly.
     */
    public static HeaderWidthRightTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_mvvm_header_width_right_text, null, false), bindingComponent);
    }
    public static HeaderWidthRightTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Refuses any view not tagged as this layout's root, throwing RuntimeException with the tag it
     * found.
     */
    public static HeaderWidthRightTextBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_mvvm_header_width_right_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderWidthRightTextBinding(bindingComponent, view);
    }
}
