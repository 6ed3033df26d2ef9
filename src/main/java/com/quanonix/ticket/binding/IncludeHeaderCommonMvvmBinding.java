/*
 * Binds a header layout of two icon-font icons, a title, a divider and a header row to a
 * presenter, a skin and two click listeners, redrawing only what changed. Setters and presenter
 * change events OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits and touches only views whose mask matches. The presenter supplies the texts and
 * visibilities. The skin drives the header row through BindingAdapters.bindSkinImage with its
 * bg_navi value. The click handlers look up the current listener when a click arrives.
 */
package com.quanonix.ticket.binding;

import android.view.View;

public class IncludeHeaderCommonMvvmBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds all five views through
     * their binding tags alone.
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
     * The listener fields are read only by _internalCallbackOnClick, so a new listener applies on
     * the next click without waiting for a rebind.
     */
    private android.view.View.OnClickListener rightClick;
    private com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel presenter;
    private android.view.View.OnClickListener leftClick;
    // listeners (callback id 1 = left icon, 2 = right icon)
    private final android.view.View.OnClickListener mIconLeftClickHandler;
    private final android.view.View.OnClickListener mIconRightClickHandler;
    // 0x400 marks a full rebind, the lower bits mark single changed values
    private long mDirtyFlags = -1L;

    public IncludeHeaderCommonMvvmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Asks for 5 views; the indices below give header 0, iconLeft 1, title 2, iconRight 3 and
        // divider 4.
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
        mIconLeftClickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
        mIconRightClickHandler = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after both handlers exist, because the full pass it triggers attaches them under
        // bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x400 is in every mask of executeBindings, so partial bits
            // add nothing once it is set.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, even 0x4 and 0x8, which no view update reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes 184 to the right listener, 218 to the presenter, 101 to the left listener and 208
        // to the skin. Other ids return false and change nothing.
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
            // Bit 0x2 is only in mask 0x402, so a new skin redraws just the header row's skin
            // image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }

    public void setRightClick(android.view.View.OnClickListener RightClick) {
        this.rightClick = RightClick;
        synchronized (this) {
            // Bit 0x4 is in no executeBindings mask; the listener is used at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getRightClick() {
        return rightClick;
    }

    public void setPresenter(com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel Presenter) {
        // Moves the field-0 observation to the new presenter before the field is replaced, so
        // onFieldChange hears from the current one.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x1 is in all six presenter masks, so a new presenter refreshes every
            // presenter-driven view.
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
        // Only local field 0, the presenter, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onPresenterChange((com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChange(com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel Presenter, int fieldId) {
        // Field id 0 sets 0x1 like setPresenter and refreshes all presenter values. The others map
        // to one bit each: 21 divider visibility 0x200, 100 left icon text 0x10, 103 left icon
        // visibility 0x20, 183 right icon text 0x80, 187 right icon visibility 0x100, and 215
        // title 0x40. Unknown ids return false.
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
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 103: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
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
        // Copies and clears the pending bits under the lock, so changes made during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String presenterIconLeftText = null;
        java.lang.String presenterTitleText = null;
        int presenterDividerVisibility = 0;
        android.view.View.OnClickListener rightClick = this.rightClick;
        java.lang.String presenterIconRightText = null;
        int presenterIconRightVisibility = 0;
        android.view.View.OnClickListener leftClick = this.leftClick;
        com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel presenter = this.presenter;
        java.lang.String skinBgNavi = null;
        int presenterIconLeftVisibility = 0;



        // 0x7f1 joins 0x400, 0x1 and the bits 0x10 through 0x200. Each read needs its own bit and
        // a non-null presenter. With a null presenter, texts stay null and visibilities stay 0,
        // which is View.VISIBLE.
        if ((dirtyFlags & 0x7f1L) != 0) {


                if ((dirtyFlags & 0x411L) != 0 && presenter != null) {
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
                if ((dirtyFlags & 0x421L) != 0 && presenter != null) {
                    // read presenter.iconLeftVisibility
                    presenterIconLeftVisibility = presenter.getIconLeftVisibility();
                }
        }
        // A null skin leaves skinBgNavi null, and that null is still passed on to the header
        // below.
        if ((dirtyFlags & 0x402L) != 0) {

                if (skin != null) {
                    // read skin.bg_navi
                    skinBgNavi = skin.bg_navi;
                }
        }

        // The handler objects are fixed, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {

            this.iconLeft.setOnClickListener(mIconLeftClickHandler);
            this.iconRight.setOnClickListener(mIconRightClickHandler);
        }
        if ((dirtyFlags & 0x411L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.iconLeft, presenterIconLeftText);
        }
        if ((dirtyFlags & 0x421L) != 0) {

                this.iconLeft.setVisibility(presenterIconLeftVisibility);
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
        // Example: setSkin(s) sets 0x2, which matches 0x402 here. s.bg_navi is read and handed to
        // bindSkinImage for the header. No presenter mask contains 0x2, so no presenter value is
        // read on that pass.
        if ((dirtyFlags & 0x402L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinImage(this.header, skinBgNavi);
        }
        if ((dirtyFlags & 0x441L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.title, presenterTitleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // leftClick
                android.view.View.OnClickListener leftClick = this.leftClick;
                // leftClick != null
                boolean leftClickJavaLangObjectNull = false;

                // A click with no listener set is ignored; the field is read at click time, so the
                // latest listener handles it.
                leftClickJavaLangObjectNull = (leftClick) != (null);
                if (leftClickJavaLangObjectNull) {

                    leftClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // rightClick
                android.view.View.OnClickListener rightClick = this.rightClick;
                // rightClick != null
                boolean rightClickJavaLangObjectNull = false;

                rightClickJavaLangObjectNull = (rightClick) != (null);
                if (rightClickJavaLangObjectNull) {

                    rightClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Static Methods
    public static IncludeHeaderCommonMvvmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Variants without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderCommonMvvmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil producing a binding of this class for this layout.
        return (IncludeHeaderCommonMvvmBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.include_header_common_mvvm, root, attachToRoot, bindingComponent);
    }
    public static IncludeHeaderCommonMvvmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderCommonMvvmBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind so the tag check
        // applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_header_common_mvvm, null, false), bindingComponent);
    }
    public static IncludeHeaderCommonMvvmBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderCommonMvvmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException naming the tag found
        // is thrown.
        if (!"layout/include_header_common_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderCommonMvvmBinding(bindingComponent, view);
    }
}
