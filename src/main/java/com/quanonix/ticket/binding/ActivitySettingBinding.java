/*
 * Binds the settings layout to four variables: a click listener, a Skin, a header title and a
 * CopyableItemViewModel presenter. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits under a lock and updates
 * only the views whose inputs changed, including the embedded header binding. The presenter and
 * its cardNumber and expanded fields are watched in registration slots 2, 0 and 1, so changes to
 * them reach onFieldChange and mark the matching bits. Clicks on three views come back through
 * _internalCallbackOnClick, which calls presenter methods by source id. The static inflate and
 * bind factories create instances, and bind first checks the root view's tag.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.CopyableItemViewModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

public class ActivitySettingBinding extends ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {
    
    /**
     * Nineteen slots match the array size passed to mapBindings; slot 0, the root, declares the
     * include_header_back layout at binding index 13.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
        new ViewDataBinding.IncludedLayouts(19);
    /**
     * Maps view ids to binding indexes for views that have no binding expression but are still
     * exposed as fields, so mapBindings finds them by id rather than by tag.
     */
    private static final android.util.SparseIntArray sViewIds;
    static {
        INCLUDES.setIncludes(0, new String[]{"include_header_back"},
            new int[]{13}, new int[]{R.layout.include_header_back});
        sViewIds = new android.util.SparseIntArray();
        // Indexes 14 to 18 follow the tagged views 0 to 12 and the include at 13, so each index
        // appears exactly once across both tables.
        sViewIds.put(R.id.as_clean_cache_layout, 14);
        sViewIds.put(R.id.as_update_layout, 15);
        sViewIds.put(R.id.as_problem_layout, 16);
        sViewIds.put(R.id.layout_modify_pass, 17);
        sViewIds.put(R.id.btn_seturl, 18);
    }
    // views
    public final android.widget.LinearLayout backLayout;
    public final android.widget.LinearLayout cleanCacheLayout;
    public final android.widget.LinearLayout secondaryLayout;
    public final android.widget.LinearLayout problemLayout;
    public final com.quanonix.ticket.common.widget.IconfontTextView toggleIcon;
    public final android.widget.LinearLayout updateLayout;
    public final android.widget.Button selectorButton;
    public final android.widget.Button seturlButton;
    public final android.widget.LinearLayout modifyPassLayout;
    private final IncludeHeaderBackBinding includeHeader;
    private final android.widget.LinearLayout mboundView0;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView1;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView3;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView5;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView6;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView8;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView9;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // variables
    private View.OnClickListener mClickListener;
    private Skin mSkin;
    private String mHeaderTitle;
    private CopyableItemViewModel mPresenter;
    /**
     * Bit set of pending work: 0x1 card number, 0x2 expanded, 0x4 presenter, 0x8 click listener,
     * 0x10 skin, 0x20 title and 0x40 full refresh. Higher bits only record which branch
     * executeBindings chose inside a single pass.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves three observable registration slots, matching ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Returns the views indexed as laid out in INCLUDES and sViewIds; the casts below depend
        // on those indexes staying in step with the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, INCLUDES, sViewIds);
        this.backLayout = (android.widget.LinearLayout) bindings[7];
        // Clearing the binding tag on views found by tag leaves view tags free for other use;
        // views found by id, such as cleanCacheLayout, need no clearing.
        this.backLayout.setTag(null);
        this.cleanCacheLayout = (android.widget.LinearLayout) bindings[14];
        this.secondaryLayout = (android.widget.LinearLayout) bindings[2];
        this.secondaryLayout.setTag(null);
        this.problemLayout = (android.widget.LinearLayout) bindings[16];
        this.toggleIcon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[4];
        this.toggleIcon.setTag(null);
        this.updateLayout = (android.widget.LinearLayout) bindings[15];
        this.selectorButton = (android.widget.Button) bindings[10];
        this.selectorButton.setTag(null);
        this.seturlButton = (android.widget.Button) bindings[18];
        this.modifyPassLayout = (android.widget.LinearLayout) bindings[17];
        // Index 13 holds the child binding for the included header, not a plain view, so header
        // values are passed on through its setters.
        this.includeHeader = (IncludeHeaderBackBinding) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every view-update mask tested at
                // the end of executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The included header is invalidated too, so a full refresh also rebinds the header's own
        // views.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while either this binding or the included header still has
        // work queued.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id not listed, which tells the caller that this layout
        // does not declare that variable.
        switch(variableId) {
            case 134 :
                setClickListener((View.OnClickListener) variable);
                return true;
            case 208 :
                setSkin((Skin) variable);
                return true;
            case 88 :
                setHeaderTitle((String) variable);
                return true;
            case 218 :
                setPresenter((CopyableItemViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * The other setters follow the same pattern: store the value, set the variable's own dirty bit
     * under the lock, notify, then request a rebind.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setHeaderTitle(String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getHeaderTitle() {
        return mHeaderTitle;
    }
    public void setPresenter(CopyableItemViewModel Presenter) {
        // Moving registration slot 2 to the new presenter stops watching the previous one, so only
        // the current presenter's changes set 0x4 through onChangePresenter.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public CopyableItemViewModel getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number, not the object, picks the handler: slot 0 is the card number field, 1
        // the expanded flag and 2 the presenter itself.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterCardNumber((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePresenterExpanded((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenter((CopyableItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks anything dirty; any other property id returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangePresenterCardNumber(ObservableField<String> PresenterCardNumber, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePresenterExpanded(ObservableBoolean PresenterExpanded, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePresenter(CopyableItemViewModel Presenter, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        Skin skin = mSkin;
        String headerTitle = mHeaderTitle;
        SkinButtonSelector skinBtNextSelectorModule = null;
        CopyableItemViewModel presenter = mPresenter;
        boolean skinNull;

        // Skin-dependent values are read when the skin changed (0x10) or on a full refresh (0x40).
        // Bit 0x80 or 0x100 records whether the skin was present, so the theme color is read only
        // when it exists.
        if ((dirtyFlags & 0x50L) != 0) {
            if (skin != null) {
                // read skin.skinBtNextSelectorModule
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }

            skinNull = (skin) == (null);
            if ((dirtyFlags & 0x1050L) != 0) {
                if (skinNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            skinBtNextSelectorModule = null;
            skinNull = false;
        }
        String presenterCardNumberGet;
        boolean presenterExpandedGet;
        String presenterExpandedIconText;
        int presenterCardNumberViewVISIBLEViewGONE;
        // 0x57 covers every input that feeds the presenter-based values. Card number work needs
        // 0x45, while the toggle work needs 0x56, which includes the skin bit because the toggle's
        // color depends on the theme.
        if ((dirtyFlags & 0x57L) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                ObservableField<String> presenterCardNumber;
                if (presenter != null) {
                    // read presenter.cardNumber
                    presenterCardNumber = presenter.cardNumber;
                }
                else {
                    presenterCardNumber = null;
                }
                // Re-pointing slot 0 at the current field, or clearing it when there is none,
                // makes a later set() on that field reach onFieldChange case 0.
                updateRegistration(0, presenterCardNumber);

                if (presenterCardNumber != null) {
                    // read presenter.cardNumber.get()
                    presenterCardNumberGet = presenterCardNumber.get();
                }
                else {
                    presenterCardNumberGet = null;
                }
                // For example, a card number of null hides mboundView11 (GONE) and clears
                // mboundView12's text; any non-null value, even an empty one, makes the row
                // VISIBLE.
                boolean presenterCardNumberNull = (presenterCardNumberGet) == (null);
                if ((dirtyFlags & 0x45L) != 0) {
                    if (presenterCardNumberNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // the title row is hidden while there is no title
                presenterCardNumberViewVISIBLEViewGONE = presenterCardNumberNull ? View.GONE : View.VISIBLE;
            }
            else {
                presenterCardNumberGet = null;
                presenterCardNumberViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x56L) != 0) {
                ObservableBoolean presenterExpanded;
                if (presenter != null) {
                    // read presenter.expanded
                    presenterExpanded = presenter.expanded;
                }
                else {
                    presenterExpanded = null;
                }
                // Slot 1 follows the current expanded flag the same way slot 0 follows the card
                // number; a missing presenter or field reads as collapsed (false).
                updateRegistration(1, presenterExpanded);

                if (presenterExpanded != null) {
                    // read presenter.expanded.get()
                    presenterExpandedGet = presenterExpanded.get();
                }
                else {
                    presenterExpandedGet = false;
                }
                // 0x1000 marks the expanded state, which later makes the toggle use the theme
                // color; 0x800 marks collapsed.
                if ((dirtyFlags & 0x56L) != 0) {
                    if (presenterExpandedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x46L) != 0) {
                    if (presenterExpandedGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // The toggle's glyph text comes from toggleIcon's own resources: iconf_open when
                // expanded, iconf_close otherwise.
                if ((dirtyFlags & 0x46L) != 0) {
                    presenterExpandedIconText = presenterExpandedGet ? toggleIcon.getResources().getString(R.string.iconf_open) : toggleIcon.getResources().getString(R.string.iconf_close);
                }
                else {
                    presenterExpandedIconText = null;
                }
            }
            else {
                presenterExpandedGet = false;
                presenterExpandedIconText = null;
            }
        }
        else {
            presenterCardNumberViewVISIBLEViewGONE = 0;
            presenterExpandedIconText = null;
            presenterExpandedGet = false;
            presenterCardNumberGet = null;
        }
        // When expanded, the toggle needs the theme color even if the skin did not change, so skin
        // presence is checked again here to set 0x80 or 0x100.
        if ((dirtyFlags & 0x1000L) != 0) {
            skinNull = (skin) == (null);
            if ((dirtyFlags & 0x1050L) != 0) {
                if (skinNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        boolean skinThemeColorMissing;
        Integer skinSkinThemeColor;
        // 0x80 is set only when a skin exists. A skin whose getSkinThemeColor returns null is
        // treated like having no skin.
        if ((dirtyFlags & 0x80L) != 0) {
            if (skin != null) {
                // read skin.skinThemeColor
                skinSkinThemeColor = skin.getSkinThemeColor();
            }
            else {
                skinSkinThemeColor = null;
            }
            skinThemeColorMissing = (skinSkinThemeColor) == (null);
        }
        else {
            skinThemeColorMissing = false;
            skinSkinThemeColor = null;
        }
        // Reached when the skin changed, on a full refresh, or when the toggle is expanded.
        if ((dirtyFlags & 0x1050L) != 0) {
            // without a skin the default theme color is used
            if (skinNull) {
                skinThemeColorMissing = true;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                if (skinThemeColorMissing) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x100000L | 0x400000L | 0x1000000L | 0x10000000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L | 0x80000L | 0x200000L | 0x800000L | 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (skinThemeColorMissing) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            skinThemeColorMissing = false;
        }
        if ((dirtyFlags & 0x8a8a200L) != 0 && skin != null) {
            skinSkinThemeColor = skin.getSkinThemeColor();
        }
        int mboundView3TextColor;
        int mboundView8TextColor;
        int mboundView9TextColor;
        int mboundView6TextColor;
        int mboundView5TextColor;
        int mboundView1TextColor;
        if ((dirtyFlags & 0x50L) != 0) {
            // For example, a skin whose theme color is 0xFF336699 gives that int to all six icons,
            // while no skin or a null color uses the skinThemeColor color resource instead.
            mboundView3TextColor = skinThemeColorMissing ? getColorFromResource(mboundView3, R.color.skinThemeColor) : skinSkinThemeColor.intValue();
            mboundView8TextColor = skinThemeColorMissing ? getColorFromResource(mboundView8, R.color.skinThemeColor) : skinSkinThemeColor.intValue();
            mboundView9TextColor = skinThemeColorMissing ? getColorFromResource(mboundView9, R.color.skinThemeColor) : skinSkinThemeColor.intValue();
            mboundView6TextColor = skinThemeColorMissing ? getColorFromResource(mboundView6, R.color.skinThemeColor) : skinSkinThemeColor.intValue();
            mboundView5TextColor = skinThemeColorMissing ? getColorFromResource(mboundView5, R.color.skinThemeColor) : skinSkinThemeColor.intValue();
            mboundView1TextColor = skinThemeColorMissing ? getColorFromResource(mboundView1, R.color.skinThemeColor) : skinSkinThemeColor.intValue();
        }
        else {
            mboundView1TextColor = 0;
            mboundView5TextColor = 0;
            mboundView6TextColor = 0;
            mboundView9TextColor = 0;
            mboundView8TextColor = 0;
            mboundView3TextColor = 0;
        }
        // The theme color applies only when the toggle is expanded (0x1000); the check below then
        // switches a collapsed toggle to fourth_text.
        int presenterExpandedIconColor = (dirtyFlags & 0x1000L) != 0
                ? skinThemeColorMissing ? getColorFromResource(toggleIcon, R.color.skinThemeColor)
                : skinSkinThemeColor.intValue() : 0;
        if ((dirtyFlags & 0x56L) != 0) {
            // a collapsed toggle is drawn in the muted text color
            if (!presenterExpandedGet) {
                presenterExpandedIconColor = getColorFromResource(toggleIcon, R.color.fourth_text);
            }
        }
        else {
            presenterExpandedIconColor = 0;
        }
        // The three click listeners are attached only on a full refresh. They read mPresenter when
        // clicked, so changing the presenter needs no re-attaching.
        if ((dirtyFlags & 0x40L) != 0) {
                this.backLayout.setOnClickListener(mCallback2);
                this.secondaryLayout.setOnClickListener(mCallback1);
                this.mboundView12.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x46L) != 0) {
                // The glyph text changes only with the expanded flag or the presenter, but its
                // color also follows the skin, so text and color use different masks.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.toggleIcon, presenterExpandedIconText);
        }
        if ((dirtyFlags & 0x56L) != 0) {
                this.toggleIcon.setTextColor(presenterExpandedIconColor);
        }
        // On a skin change or full refresh, the selector button's background comes from the skin's
        // module, which is null when there is no skin, and the header receives the same skin.
        if ((dirtyFlags & 0x50L) != 0) {
                BindingAdapters.bindSkinBg(this.selectorButton, skinBtNextSelectorModule);
                this.includeHeader.setSkin(skin);
                this.mboundView1.setTextColor(mboundView1TextColor);
                this.mboundView3.setTextColor(mboundView3TextColor);
                this.mboundView5.setTextColor(mboundView5TextColor);
                this.mboundView6.setTextColor(mboundView6TextColor);
                this.mboundView8.setTextColor(mboundView8TextColor);
                this.mboundView9.setTextColor(mboundView9TextColor);
        }
        // The title reaches the header only when it changed (0x20) or on a full refresh; the click
        // listener uses 0x8 the same way.
        if ((dirtyFlags & 0x60L) != 0) {
                this.includeHeader.setTitle(headerTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                this.includeHeader.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {
                this.mboundView11.setVisibility(presenterCardNumberViewVISIBLEViewGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, presenterCardNumberGet);
        }
        // Flushing the header here applies the skin, title and listener set above in the same pass
        // rather than waiting for the header's own rebind.
        this.includeHeader.executePendingBindings();
    }

    // click callbacks, dispatched by source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read at click time. When none is set, each case does nothing, so a
        // click before setPresenter is ignored.
        boolean androidDatabindingViewModelCallbackPresenterJavaLangObjectNull = false;
        com.quanonix.ticket.app.presenter.membercard.CopyableItemViewModel presenter = mPresenter;


        // Source 1 (secondaryLayout) toggles expansion, 2 (backLayout) copies the card number and
        // 3 (mboundView12) opens the detail.
        switch(sourceId) {
            case 3: {
                // presenter != null
                androidDatabindingViewModelCallbackPresenterJavaLangObjectNull = (presenter) != (null);
                if (androidDatabindingViewModelCallbackPresenterJavaLangObjectNull) {


                    presenter.openDetail();
                }
                break;
            }
            case 1: {
                // presenter != null
                androidDatabindingViewModelCallbackPresenterJavaLangObjectNull = (presenter) != (null);
                if (androidDatabindingViewModelCallbackPresenterJavaLangObjectNull) {


                    presenter.toggleExpanded();
                }
                break;
            }
            case 2: {
                // presenter != null
                androidDatabindingViewModelCallbackPresenterJavaLangObjectNull = (presenter) != (null);
                if (androidDatabindingViewModelCallbackPresenterJavaLangObjectNull) {


                    presenter.copyCardNumber();
                }
                break;
            }
        }
    }

    /**
     * Inflates with a parent and the default binding component; the result is typed through
     * DataBindingUtil rather than by checking tags directly.
     */
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then runs through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    public static ActivitySettingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view, or one with no tag, is
        // rejected with the tag it had before any view is cast.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
