/*
 * Binds a cinema view-model, an optional skin and two click listeners onto a five-view layout: a
 * container holding a title, a subtitle, a tag cloud and an icon text view. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. The vo object is
 * observed in slot 1 and its nested special-offer ObservableField in slot 0, so a whole-object
 * change on either schedules the affected views again. Clicks on the container and the icon go
 * through numbered callbacks that look up the current left or right listener at click time.
 */
package com.quanonix.ticket.binding;

public class CinemaInfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit map: 0x1 offer field changed, 0x2 vo, 0x4 left listener, 0x8 skin, 0x10 right listener,
     * 0x20 full refresh. Bits from 0x40 up are set only on the local copy inside executeBindings,
     * to record which way a null check went. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    public final com.quanonix.ticket.common.widget.IconfontTextView iconfontTextView;
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    public final com.quanonix.ticket.app.ui.widget.TagCloudView tagCloudView;
    /**
     * Created once with ids 1 and 2 and attached to the views on a full refresh. They forward to
     * _internalCallbackOnClick rather than to the user listeners, so replacing onLeftClick or
     * onRightClick needs no view update.
     */
    private final android.view.View.OnClickListener containerClickListener;
    private final android.view.View.OnClickListener iconfontClickListener;
    // bindings
    private android.view.View.OnClickListener onLeftClick;
    private com.quanonix.ticket.app.presenter.vModel.CinemaVo vo;
    private com.quanonix.ticket.app.base.Skin skin;
    private android.view.View.OnClickListener onRightClick;

    public CinemaInfoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The trailing 2 is the number of observable slots this binding registers: slot 0 for the
        // offer field and slot 1 for vo.
        super(bindingComponent, root, 2);
        // mapBindings returns the five tagged views. The casts below assume index 0 is the
        // container, 1 and 2 are the two text views, 3 is the tag cloud and 4 is the icon view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iconfontTextView = ((com.quanonix.ticket.common.widget.IconfontTextView) bindings[4]);
        this.iconfontTextView.setTag(null);
        this.containerLayout = ((android.widget.LinearLayout) bindings[0]);
        this.containerLayout.setTag(null);
        this.titleText = ((android.widget.TextView) bindings[1]);
        this.titleText.setTag(null);
        this.subtitleText = ((android.widget.TextView) bindings[2]);
        this.subtitleText.setTag(null);
        this.tagCloudView = ((com.quanonix.ticket.app.ui.widget.TagCloudView) bindings[3]);
        this.tagCloudView.setTag(null);
        setRootTag(root);
        // listeners
        containerClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        iconfontClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must run after both click listeners exist, because the rebind it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x20, 0x22, 0x23, 0x28),
                // so a full invalidation refreshes the listeners, text, visibility, tags and icon
                // colour together.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including listener bits that executeBindings never turns
            // into a view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter. A value of the wrong type fails the
        // cast with ClassCastException, and an unknown id returns false.
        if (132 == variableId) {
            setOnLeftClick((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setVo((com.quanonix.ticket.app.presenter.vModel.CinemaVo) variable);
        }
        else if (208 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (147 == variableId) {
            setOnRightClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnLeftClick(android.view.View.OnClickListener OnLeftClick) {
        this.onLeftClick = OnLeftClick;
        synchronized(this) {
            // No view update tests this bit. The new listener takes effect because
            // _internalCallbackOnClick reads the field on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnLeftClick() {
        return onLeftClick;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // 0x8 joins 0x20 in mask 0x28, which recomputes only the icon text colour.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }

    public void setVo(com.quanonix.ticket.app.presenter.vModel.CinemaVo Vo) {
        // Registers the new vo in observed slot 1 so that its whole-object change reaches
        // onChangeVo through onFieldChange.
        updateRegistration(1, Vo);
        this.vo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.CinemaVo getVo() {
        return vo;
    }

    public void setOnRightClick(android.view.View.OnClickListener OnRightClick) {
        this.onRightClick = OnRightClick;
        synchronized(this) {
            // Like 0x4, this bit only keeps hasPendingBindings true; the right listener is read at
            // click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnRightClick() {
        return onRightClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSpecialOfferField((android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo>) object, fieldId);
            case 1 :
                return onChangeVo((com.quanonix.ticket.app.presenter.vModel.CinemaVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpecialOfferField(android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo> SpecialOfferField, int fieldId) {
        // Only field id 0, a change of the whole observed object, sets bit 0x1. Any other property
        // id returns false and schedules nothing.
        switch (fieldId) {
            // the whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVo(com.quanonix.ticket.app.presenter.vModel.CinemaVo Vo, int fieldId) {
        // Same rule for vo: only field id 0 sets 0x2, so a property change reported under its own
        // id leaves the views unchanged.
        switch (fieldId) {
            // the whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voAddress = null;
        java.lang.String voName = null;
        int voViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener onLeftClick = this.onLeftClick;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        com.quanonix.ticket.app.presenter.vModel.CinemaVo vo = this.vo;
        android.view.View.OnClickListener onRightClick = this.onRightClick;
        boolean skinNull = false;
        com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo specialOfferFieldGet = null;
        int specialOfferFieldGetViewVISIBLEViewGONE = 0;
        java.lang.Integer skinSkinThemeColor = null;
        boolean skinSkinThemeColorNull = false;
        int colorThemeColor = 0;

        // 0x28 means the skin changed or a full refresh. 0x40 marks a non-null skin and gates the
        // read of its theme colour below.
        if ((dirtyFlags & 0x28L) != 0) {
            // read skin == null
            skinNull = (skin) == (null);
            if ((dirtyFlags & 0x28L) != 0) {
                if(skinNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x23 covers the offer field, vo and a full refresh. The inner 0x22 test skips name,
        // address and container visibility when only the offer field fired.
        if ((dirtyFlags & 0x23L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (vo != null) {
                    // read vo.address
                    voAddress = vo.getAddress();
                    // read vo.name
                    voName = vo.getName();
                }
                // read vo == null
                boolean voNull = (vo) == (null);
                if ((dirtyFlags & 0x22L) != 0) {
                    if(voNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read vo == null ? View.GONE : View.VISIBLE
                voViewVISIBLEViewGONE = ((voNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The offer field is fetched from vo again on each pass through here, so a vo that now
            // holds a different ObservableField is picked up.
            android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CinemaSpecialOfferListVo> specialOfferField = null;
            if (vo != null) {
                // read vo.cinemaSpecialOfferListVo
                specialOfferField = vo.getCinemaSpecialOfferListVo();
            }
            // Moves slot 0 to the current offer field, so a later whole-object change of that
            // field sets 0x1 even when vo stays the same. With a null vo or field there is nothing
            // left to observe.
            updateRegistration(0, specialOfferField);

            if (specialOfferField != null) {
                // read vo.cinemaSpecialOfferListVo.get()
                specialOfferFieldGet = specialOfferField.get();
            }
            // read vo.cinemaSpecialOfferListVo.get() == null
            boolean specialOfferFieldGetNull = (specialOfferFieldGet) == (null);
            if ((dirtyFlags & 0x23L) != 0) {
                if(specialOfferFieldGetNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read vo.cinemaSpecialOfferListVo.get() == null ? View.GONE : View.VISIBLE
            specialOfferFieldGetViewVISIBLEViewGONE = ((specialOfferFieldGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reached only for a non-null skin; a null theme colour at this point still leads to the
        // resource colour.
        if ((dirtyFlags & 0x40L) != 0) {
            if (skin != null) {
                // read skin.getSkinThemeColor()
                skinSkinThemeColor = skin.getSkinThemeColor();
            }
            // read skin.getSkinThemeColor() == null
            skinSkinThemeColorNull = (skinSkinThemeColor) == (null);
        }
        // Example: with skin null, skinNull forces skinSkinThemeColorNull true and sets 0x800, so
        // colorThemeColor comes from the skinThemeColor resource. With a skin whose colour is
        // non-null, 0x400 is set instead and that colour's intValue is used.
        if ((dirtyFlags & 0x28L) != 0) {
            // without a skin the resource color is used as well
            if (skinNull) {
                skinSkinThemeColorNull = true;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if(skinSkinThemeColorNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            // Without a skin change or full refresh, no colour is applied, so this value goes
            // unused.
            skinSkinThemeColorNull = false;
        }
        java.lang.Integer themeColor = skinSkinThemeColor;
        // Re-reads the colour only on the branch where 0x400 recorded a non-null skin colour; this
        // is the value unboxed below.
        if ((dirtyFlags & 0x400L) != 0 && skin != null) {
            themeColor = skin.getSkinThemeColor();
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read skinSkinThemeColorNull ? @color/skinThemeColor : skin.getSkinThemeColor()
            colorThemeColor = ((skinSkinThemeColorNull) ? (getColorFromResource(iconfontTextView, com.quanonix.ticket.R.color.skinThemeColor)) : (themeColor.intValue()));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only when bit 0x20 is set, and the constructor's
            // invalidateAll sets that bit.
            this.iconfontTextView.setOnClickListener(iconfontClickListener);
            this.containerLayout.setOnClickListener(containerClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.iconfontTextView.setTextColor(colorThemeColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null vo hides the container with GONE and passes null text to both text views.
            this.containerLayout.setVisibility(voViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, voName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, voAddress);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The tag cloud is GONE when the offer field or its value is null, and bindCinemaTags
            // still receives that null value.
            this.tagCloudView.setVisibility(specialOfferFieldGetViewVISIBLEViewGONE);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindCinemaTags(this.tagCloudView, specialOfferFieldGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onLeftClick
        android.view.View.OnClickListener onLeftClick = this.onLeftClick;
        // onRightClick
        android.view.View.OnClickListener onRightClick = this.onRightClick;

        // Id 2 comes from the icon view's listener and calls onRightClick. Id 1 comes from the
        // container and calls onLeftClick. A null listener makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // onRightClick != null
                boolean onRightClickAndroidViewViewOnClickListenerNull = false;

                // onRightClick != null
                onRightClickAndroidViewViewOnClickListenerNull = (onRightClick) != (null);
                if (onRightClickAndroidViewViewOnClickListenerNull) {


                    onRightClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // onLeftClick != null
                boolean onLeftClickAndroidViewViewOnClickListenerNull = false;

                // onLeftClick != null
                onLeftClickAndroidViewViewOnClickListenerNull = (onLeftClick) != (null);
                if (onLeftClickAndroidViewViewOnClickListenerNull) {


                    onLeftClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static com.quanonix.ticket.binding.CinemaInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.binding.CinemaInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates include_mvvm_cinema_info and creates its binding; the cast
        // assumes that layout maps to this class.
        return (com.quanonix.ticket.binding.CinemaInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.include_mvvm_cinema_info, root, attachToRoot, bindingComponent);
    }
    public static com.quanonix.ticket.binding.CinemaInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.binding.CinemaInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag through bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_mvvm_cinema_info, null, false), bindingComponent);
    }
    public static com.quanonix.ticket.binding.CinemaInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.binding.CinemaInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the include_mvvm_cinema_info layout tag. Any other tag, or none,
        // makes this throw a RuntimeException that shows the tag found.
        if (!"layout/include_mvvm_cinema_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.quanonix.ticket.binding.CinemaInfoBinding(bindingComponent, view);
    }
}
