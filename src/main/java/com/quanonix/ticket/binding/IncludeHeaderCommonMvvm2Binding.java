/*
 * Binds a header layout of two icon-font icons, a title, a divider and a header row to a
 * presenter, a skin and two click listeners, and redraws only what changed. Setters and presenter
 * change events OR bits into mDirtyFlags and call requestRebind. executeBindings later takes and
 * clears those bits and updates only the views whose mask matches. The presenter supplies the icon
 * texts, the title text and the visibilities, and the skin supplies the icon text color. Clicks
 * pass through two fixed handlers that look up the current listener. bind checks the root tag, the
 * constructor maps the views, and invalidateAll forces the first full pass.
 */
package com.quanonix.ticket.binding;

import android.view.View;

public class IncludeHeaderCommonMvvm2Binding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings below finds all five views
     * through their binding tags alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    public final com.quanonix.ticket.common.widget.IconfontTextView iconLeft;
    public final com.quanonix.ticket.common.widget.IconfontTextView iconRight;
    public final android.view.View divider;
    public final android.widget.LinearLayout header;
    public final android.widget.TextView title;
    // variables
    private com.quanonix.ticket.app.base.Skin skin;
    /**
     * The two listener fields are read by _internalCallbackOnClick when a click arrives, not by
     * executeBindings, so replacing one takes effect on the next click even before a rebind runs.
     */
    private android.view.View.OnClickListener rightClick;
    /**
     * The presenter is observed as local field 0 through updateRegistration, so its property
     * events arrive in onFieldChange with localFieldId 0.
     */
    private com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel presenter;
    private android.view.View.OnClickListener leftClick;
    // listeners (callback id 1 = left icon, 2 = right icon)
    private final android.view.View.OnClickListener mIconRightClickHandler;
    private final android.view.View.OnClickListener mIconLeftClickHandler;
    // 0x400 marks a full rebind, the lower bits mark single changed values
    private long mDirtyFlags = -1L;

    public IncludeHeaderCommonMvvm2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Asks for 5 views; the indices used below give header 0, iconLeft 1, title 2, iconRight 3
        // and divider 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iconLeft = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.iconLeft.setTag(null);
        this.iconRight = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.iconRight.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.header = (android.widget.LinearLayout) bindings[0];
        this.header.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mIconRightClickHandler = new android.databinding.generated.callback.OnClickListener(this, 2);
        mIconLeftClickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass sees the full-rebind bit with both handlers already
        // built; that pass attaches them to the icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x400 is part of every mask in executeBindings, so any
            // partial bits add nothing once it is set.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the initial -1 before the constructor's invalidateAll
            // and bits like 0x4 or 0x8 that no view update uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its setter: 184 to the right listener, 218 to the presenter, 101
        // to the left listener and 208 to the skin. Any other id returns false and changes
        // nothing. A non-null value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 184:
                setRightClick((android.view.View.OnClickListener) variable);
                break;
            case 218:
                setPresenter((com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel) variable);
                break;
            case 101:
                setLeftClick((android.view.View.OnClickListener) variable);
                break;
            case 208:
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            // Bit 0x2 feeds only the skin mask 0x402, so a new skin recomputes the icon text color
            // and nothing else.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the skin variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }

    public void setRightClick(android.view.View.OnClickListener RightClick) {
        this.rightClick = RightClick;
        synchronized (this) {
            // Bit 0x4 appears in no mask of executeBindings; the listener is picked up at click
            // time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getRightClick() {
        return rightClick;
    }

    public void setPresenter(com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel Presenter) {
        // Moves the field-0 observation to the new presenter before the field is replaced.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x1 is in every presenter mask, so a new presenter refreshes all six
            // presenter-driven values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel getPresenter() {
        return presenter;
    }

    public void setLeftClick(android.view.View.OnClickListener LeftClick) {
        this.leftClick = LeftClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getLeftClick() {
        return leftClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is registered; any other id returns false, meaning
        // nothing here changed.
        switch (localFieldId) {
            case 0:
                return onPresenterChange((com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChange(com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel Presenter, int fieldId) {
        // Field id 0 sets the same bit 0x1 as setPresenter and refreshes every presenter value.
        // The other ids each set one bit: 21 divider visibility 0x200, 100 left icon text 0x20,
        // 103 left icon visibility 0x10, 183 right icon text 0x80, 187 right icon visibility
        // 0x100, and 215 title 0x40. Unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 21: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 100: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 103: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 183: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 187: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 215: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a setter that runs during this
        // pass sets fresh bits for another pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean skinIsNullOrThemeColorIsNull = false;
        java.lang.Integer skinSkinThemeColor = null;
        boolean skinThemeColorIsNull = false;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String presenterIconLeftText = null;
        java.lang.String presenterTitleText = null;
        int presenterDividerVisibility = 0;
        android.view.View.OnClickListener rightClick = this.rightClick;
        java.lang.String presenterIconRightText = null;
        int presenterIconRightVisibility = 0;
        android.view.View.OnClickListener leftClick = this.leftClick;
        com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel presenter = this.presenter;
        int presenterIconLeftVisibility = 0;
        boolean skinIsNull = false;

        // On the skin bit or a full rebind, records which skin branch applies: 0x1000 for a null
        // skin and 0x800 for a present one. These bits are added only to the local copy.
        if ((dirtyFlags & 0x402L) != 0) {


                // read skin == null
                skinIsNull = (skin) == (null);
                if((dirtyFlags & 0x402L) != 0) {
                    if(skinIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // 0x7f1 is the union of 0x400, 0x1 and the single-property bits 0x10 through 0x200. Each
        // read below needs its own bit and a non-null presenter. A null presenter leaves the texts
        // null and the visibilities 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x7f1L) != 0) {


                if ((dirtyFlags & 0x421L) != 0 && presenter != null) {
                    // read presenter.iconLeftText
                    presenterIconLeftText = presenter.getIconLeftText();
                }
                if ((dirtyFlags & 0x441L) != 0 && presenter != null) {
                    // read presenter.titleText
                    presenterTitleText = presenter.getTitleText();
                }
                if ((dirtyFlags & 0x601L) != 0 && presenter != null) {
                    // read presenter.dividerVisibility
                    presenterDividerVisibility = presenter.getDividerVisibility();
                }
                if ((dirtyFlags & 0x481L) != 0 && presenter != null) {
                    // read presenter.iconRightText
                    presenterIconRightText = presenter.getIconRightText();
                }
                if ((dirtyFlags & 0x501L) != 0 && presenter != null) {
                    // read presenter.iconRightVisibility
                    presenterIconRightVisibility = presenter.getIconRightVisibility();
                }
                if ((dirtyFlags & 0x411L) != 0 && presenter != null) {
                    // read presenter.iconLeftVisibility
                    presenterIconLeftVisibility = presenter.getIconLeftVisibility();
                }
        }
        // Reached only when the skin is present; reads its theme color, which may still be null.
        if ((dirtyFlags & 0x800L) != 0) {

                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }
                // read skin.skinThemeColor == null
                skinThemeColorIsNull = (skinSkinThemeColor) == (null);
        }
        // Example: a skin whose getSkinThemeColor returns null gives skinIsNull false, so 0x800 is
        // set and the read returns null. The combined flag is then true, and 0x4000 and 0x10000
        // select the resource color. A null skin reaches true straight from skinIsNull without
        // reading the color.
        if ((dirtyFlags & 0x402L) != 0) {

                // fall back to the resource color when no skin color is set
                skinIsNullOrThemeColorIsNull = ((skinIsNull) ? (true) : (skinThemeColorIsNull));
                if((dirtyFlags & 0x402L) != 0) {
                    if(skinIsNullOrThemeColorIsNull) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        // 0xa000 covers the two bits for a present color, so the theme color is read again only
        // when the skin's own color will be used.
        if ((dirtyFlags & 0xa000L) != 0) {

                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }
        }
        int iconRightTextColor = 0;
        int iconLeftTextColor = 0;
        if ((dirtyFlags & 0x402L) != 0) {

                // intValue runs only when the combined flag is false, which needs both a non-null
                // skin and a non-null color, so it never sees null here. Each icon resolves the
                // resource color through its own view.
                iconRightTextColor = ((skinIsNullOrThemeColorIsNull) ? (getColorFromResource(this.iconRight, com.quanonix.ticket.R.color.skinThemeColor)) : (skinSkinThemeColor.intValue()));
                iconLeftTextColor = ((skinIsNullOrThemeColorIsNull) ? (getColorFromResource(this.iconLeft, com.quanonix.ticket.R.color.skinThemeColor)) : (skinSkinThemeColor.intValue()));
        }

        if ((dirtyFlags & 0x402L) != 0) {

            this.iconLeft.setTextColor(iconLeftTextColor);
            this.iconRight.setTextColor(iconRightTextColor);
        }
        if ((dirtyFlags & 0x411L) != 0) {

                this.iconLeft.setVisibility(presenterIconLeftVisibility);
        }
        // Handlers are attached only on a full rebind; the handler objects never change, so
        // swapping a listener needs no rebind.
        if ((dirtyFlags & 0x400L) != 0) {

            this.iconLeft.setOnClickListener(mIconLeftClickHandler);
            this.iconRight.setOnClickListener(mIconRightClickHandler);
        }
        if ((dirtyFlags & 0x421L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.iconLeft, presenterIconLeftText);
        }
        if ((dirtyFlags & 0x481L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.iconRight, presenterIconRightText);
        }
        if ((dirtyFlags & 0x501L) != 0) {

                this.iconRight.setVisibility(presenterIconRightVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                this.divider.setVisibility(presenterDividerVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.title, presenterTitleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // rightClick
                android.view.View.OnClickListener rightClick = this.rightClick;
                // rightClick != null
                boolean rightClickJavaLangObjectNull = false;



                // A click with no listener set is ignored. The field is read fresh on each click,
                // so the listener in force at that moment handles it.
                rightClickJavaLangObjectNull = (rightClick) != (null);
                if (rightClickJavaLangObjectNull) {




                    rightClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // leftClick
                android.view.View.OnClickListener leftClick = this.leftClick;
                // leftClick != null
                boolean leftClickJavaLangObjectNull = false;



                leftClickJavaLangObjectNull = (leftClick) != (null);
                if (leftClickJavaLangObjectNull) {




                    leftClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Static Methods
    public static IncludeHeaderCommonMvvm2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Variants without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderCommonMvvm2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil producing a binding of this class for this layout.
        return (IncludeHeaderCommonMvvm2Binding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.include_header_common_mvvm2, root, attachToRoot, bindingComponent);
    }
    public static IncludeHeaderCommonMvvm2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderCommonMvvm2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_header_common_mvvm2, null, false), bindingComponent);
    }
    public static IncludeHeaderCommonMvvm2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderCommonMvvm2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException naming the tag found
        // is thrown.
        if (!"layout/include_header_common_mvvm2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderCommonMvvm2Binding(bindingComponent, view);
    }
}
