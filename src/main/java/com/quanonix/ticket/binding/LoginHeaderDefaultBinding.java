/*
 * Binds a login header layout to a skin, a PhoneLoginPresenter and a button label, and forwards
 * clicks on its four clickable views back to that presenter. Setters and observable-field
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots those
 * bits and updates only the views whose inputs changed. Clicks arrive through one shared callback,
 * _internalCallbackOnClick, keyed by a small source id. The flag-mapping block at the end of the
 * class lists what each bit means.
 */
package com.quanonix.ticket.binding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.mvvm.binding.BindingAdapters;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Acts as its own click listener so that one method can route every view click, using the ids
 * given to the callbacks in the constructor.
 */
public class LoginHeaderDefaultBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings resolves only tagged views, with no included layouts and no
     * views found by id alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Only these three views are exposed to callers; the others are updated solely by
     * executeBindings.
     */
    public final RadioButton mobileRadio;
    public final RadioButton cardRadio;
    public final TextView tipText;
    private final RelativeLayout headerLayout;
    private final IconfontTextView closeIcon;
    private final RadioGroup loginTypeGroup;
    private final TextView actionText;
    // variables
    private Skin skin;
    /**
     * Bound inputs; each setter marks its own dirty bit, and executeBindings reads these fields
     * into locals before using them.
     */
    private PhoneLoginPresenter loginViewModel;
    private String buttonText;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener actionCallback;
    private final View.OnClickListener closeCallback;
    private final View.OnClickListener mobileCallback;
    private final View.OnClickListener cardCallback;

    public LoginHeaderDefaultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves three observable slots, matching the registration ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Finds the seven tagged views of the layout, indexed 0 to 6, and the casts below assume
        // that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mobileRadio = (RadioButton) bindings[4];
        // Each view's tag is cleared once it has been mapped, so it no longer carries the binding
        // marker.
        this.mobileRadio.setTag(null);
        this.cardRadio = (RadioButton) bindings[5];
        this.cardRadio.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.closeIcon = (IconfontTextView) bindings[1];
        this.closeIcon.setTag(null);
        this.loginTypeGroup = (RadioGroup) bindings[3];
        this.loginTypeGroup.setTag(null);
        this.actionText = (TextView) bindings[6];
        this.actionText.setTag(null);
        this.tipText = (TextView) bindings[2];
        this.tipText.setTag(null);
        setRootTag(root);
        // listeners
        actionCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        closeCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mobileCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        cardCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Forces the first executeBindings to attach listeners and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 rather than ORing it, replacing the -1 start value; every mask tested
            // in executeBindings includes 0x20, so all branches run.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a flag set only by invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for unknown ids so a caller can tell the variable does not belong to this
        // layout; a wrong value type for a known id fails with a ClassCastException.
        switch (variableId) {
            case 208:
                setSkin((Skin) variable);
                break;
            case 218:
                setLoginViewModel((PhoneLoginPresenter) variable);
                break;
            case 65:
                setButtonText((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(208);
        // Only marks state and schedules a rebind; views are not touched until executeBindings
        // runs.
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setLoginViewModel(PhoneLoginPresenter loginViewModel) {
        // Registers the presenter in slot 2 before storing it, so property changes on the new
        // presenter reach onChangeLoginViewModel.
        updateRegistration(2, loginViewModel);
        this.loginViewModel = loginViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public PhoneLoginPresenter getLoginViewModel() {
        return this.loginViewModel;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            // After setButtonText, only bit 0x10 is set, so in executeBindings only the 0x30 test
            // passes and only actionText's text is updated.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public String getButtonText() {
        return this.buttonText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot: 0 loginMode, 1 showCardLogin, 2 the presenter itself.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelType((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLoginViewModel((PhoneLoginPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelType(ObservableField<String> fieldField, int localFieldId) {
        // Only field id 0 marks a change; other ids return false, so no rebind is requested for
        // them.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelFlag(ObservableBoolean fieldFlag, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLoginViewModel(PhoneLoginPresenter LoginViewModel, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made while this method runs set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTypeGet = null;
        java.lang.Integer skinGetSkinThemeColor = null;
        int skinGetSkinThemeColorInt = 0;
        boolean viewModelTypeViewModelLoginModeMOBILE = false;
        android.databinding.ObservableField<java.lang.String> viewModelType = null;
        int skinThemeColor = 0;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String buttonText = this.buttonText;
        boolean viewModelTypeViewModelLoginModeCARD = false;
        boolean viewModelShowCardLoginGet = false;
        int viewModelShowCardLoginViewGONEViewVISIBLE = 0;
        com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter loginViewModel = this.loginViewModel;
        boolean skinNull = false;
        boolean skinGetSkinThemeColorNull = false;
        boolean useDefaultThemeColor = false;
        android.databinding.ObservableBoolean viewModelShowCardLogin = null;
        int viewModelShowCardLoginViewGONE = 0;

        // Either a new skin or a full invalidation decides whether the null branch (0x80) or the
        // non-null branch (0x40) of the colour expression is needed.
        if ((dirtyFlags & 0x28L) != 0) {
            skinNull = skin == null;
            if ((dirtyFlags & 0x28L) != 0) {
                if (skinNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // Covers any change to loginMode, showCardLogin, the presenter or a full invalidation.
        if ((dirtyFlags & 0x27L) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {

                // With no presenter, viewModelType stays null and both radio selections become
                // false.
                if (loginViewModel != null) {
                    // read loginViewModel.loginMode
                    viewModelType = loginViewModel.loginMode;
                }
                // Called even with null, so a previously observed loginMode field is released when
                // the presenter changes.
                updateRegistration(0, viewModelType);

                if (viewModelType != null) {
                    // read loginViewModel.loginMode.get()
                    viewModelTypeGet = viewModelType.get();
                }


                // read "CARD".equals(loginViewModel.loginMode.get())
                viewModelTypeViewModelLoginModeCARD = "CARD".equals(viewModelTypeGet);
                // read "MOBILE".equals(loginViewModel.loginMode.get())
                viewModelTypeViewModelLoginModeMOBILE = "MOBILE".equals(viewModelTypeGet);
            }


            // Re-reads showCardLogin when it changed, when the presenter was replaced, or on a
            // full invalidation.
            if ((dirtyFlags & 0x26L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.showCardLogin
                    viewModelShowCardLogin = loginViewModel.showCardLogin;
                }
                // Same as slot 0: registering null drops observation of the old presenter's field.
                updateRegistration(1, viewModelShowCardLogin);

                if (viewModelShowCardLogin != null) {
                    // read loginViewModel.showCardLogin.get()
                    viewModelShowCardLoginGet = viewModelShowCardLogin.get();
                }
                // Records which branch of the visibility conditionals was taken; a null presenter
                // or field counts as false.
                if ((dirtyFlags & 0x26L) != 0) {
                    if (viewModelShowCardLoginGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read loginViewModel.showCardLogin.get() ? View.GONE : View.VISIBLE
                viewModelShowCardLoginViewGONE = ((viewModelShowCardLoginGet) ? (android.view.View.GONE)
                        : (android.view.View.VISIBLE));
                // read loginViewModel.showCardLogin.get() ? View.VISIBLE : View.GONE
                viewModelShowCardLoginViewGONEViewVISIBLE = ((viewModelShowCardLoginGet) ? (android.view.View.VISIBLE)
                        : (android.view.View.GONE));
            }
        }


        // Reads the theme color only when the skin exists; a null result still falls back to the
        // resource color below.
        if ((dirtyFlags & 0x40L) != 0) {


            if (skin != null) {
                // read skin.getSkinThemeColor()
                skinGetSkinThemeColor = skin.getSkinThemeColor();
            }


            // read skin.getSkinThemeColor() == null
            skinGetSkinThemeColorNull = (skinGetSkinThemeColor == null);
        }

        // For example, a non-null skin whose getSkinThemeColor() returns null sets 0x40, reads
        // null, makes useDefaultThemeColor true, adds 0x200 and 0x2000, and both views get
        // R.color.skinThemeColor.
        if ((dirtyFlags & 0x28L) != 0) {

            // the default color is used when there is no skin or the skin has no theme color
            useDefaultThemeColor = skinNull ? true : skinGetSkinThemeColorNull;
            if ((dirtyFlags & 0x28L) != 0) {
                if (useDefaultThemeColor) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        // Bits 0x100 and 0x1000 mean the skin's own color is used, so the value is read again for
        // the ternary below.
        if ((dirtyFlags & 0x1100L) != 0) {

            if (skin != null) {
                // read skin.getSkinThemeColor()
                skinGetSkinThemeColor = skin.getSkinThemeColor();
            }
        }

        // When the skin's color is used it is an Integer, which is unboxed here; the default
        // branch resolves the resource color through each view.
        if ((dirtyFlags & 0x28L) != 0) {

            // read skin == null || skin.getSkinThemeColor() == null ? @color/skinThemeColor : skin.getSkinThemeColor()
            skinThemeColor = ((useDefaultThemeColor) ? (getColorFromResource(actionText, R.color.skinThemeColor)) : (skinGetSkinThemeColor));
            // read skin == null || skin.getSkinThemeColor() == null ? @color/skinThemeColor : skin.getSkinThemeColor()
            skinGetSkinThemeColorInt = ((useDefaultThemeColor) ? (getColorFromResource(closeIcon, R.color.skinThemeColor)) : (skinGetSkinThemeColor));
        }

        // Listeners are attached only when 0x20 is set, which happens on invalidateAll; later
        // partial rebinds leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mobileRadio.setOnClickListener(mobileCallback);
            this.cardRadio.setOnClickListener(cardCallback);
            this.closeIcon.setOnClickListener(closeCallback);
            this.actionText.setOnClickListener(actionCallback);
        }
        // Exactly one radio is selected when loginMode equals "MOBILE" or "CARD"; any other value,
        // including null, deselects both.
        if ((dirtyFlags & 0x25L) != 0) {

            BindingAdapters.setSelected(this.mobileRadio, viewModelTypeViewModelLoginModeMOBILE);
            BindingAdapters.setSelected(this.cardRadio, viewModelTypeViewModelLoginModeCARD);
        }
        // The close icon and the action text always receive the same color from the same
        // expression.
        if ((dirtyFlags & 0x28L) != 0) {

            this.closeIcon.setTextColor(skinGetSkinThemeColorInt);
            this.actionText.setTextColor(skinThemeColor);
        }
        // The two views alternate: when showCardLogin is true, loginTypeGroup is VISIBLE and
        // tipText is GONE, and when it is false the reverse holds.
        if ((dirtyFlags & 0x26L) != 0) {

            this.loginTypeGroup.setVisibility(viewModelShowCardLoginViewGONEViewVISIBLE);
            this.tipText.setVisibility(viewModelShowCardLoginViewGONE);
        }
        // Runs when buttonText changes or on a full invalidation; a null label is passed through
        // to the adapter as is.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, buttonText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Each of the three locals reads the same presenter field at click time, so a click made
        // before a presenter is set does nothing.
        final com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter loginViewModel = this.loginViewModel;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;
        // loginViewModel != null
        loginViewModelJavaLangObjectNull = (loginViewModel) != (null);




        final com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter loginViewModel1 = this.loginViewModel;
        // loginViewModel != null
        boolean loginViewModel1JavaLangObjectNull = false;
        // loginViewModel != null
        loginViewModel1JavaLangObjectNull = (loginViewModel1) != (null);




        final com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter loginViewModel2 = this.loginViewModel;
        // loginViewModel != null
        boolean loginViewModel2JavaLangObjectNull = false;
        // loginViewModel != null
        loginViewModel2JavaLangObjectNull = (loginViewModel2) != (null);


        // Source ids come from the constructor: close cancels, the radios switch the mode to
        // "MOBILE" or "CARD", and the action text opens the movie picker.
        switch (sourceId) {
            case 1: {
                // constraint loginViewModel != null
                if (loginViewModelJavaLangObjectNull) {

                    loginViewModel.onCancel();
                }
                break;
            }
            case 2: {
                // constraint loginViewModel != null
                if (loginViewModel1JavaLangObjectNull) {

                    loginViewModel1.switchLoginMode("MOBILE");
                }
                break;
            }
            case 3: {
                // constraint loginViewModel != null
                if (loginViewModel2JavaLangObjectNull) {

                    loginViewModel2.switchLoginMode("CARD");
                }
                break;
            }
            case 4: {
                // constraint loginViewModel != null
                if (loginViewModel2JavaLangObjectNull) {

                    loginViewModel2.openMoviePicker();
                }
                break;
            }
        }
    }


    /**
     * Uses the default binding component; inflation is delegated to DataBindingUtil with the
     * header layout resource.
     */
    public static LoginHeaderDefaultBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoginHeaderDefaultBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (LoginHeaderDefaultBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_login_header_default_mvvm, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root view carries no layout params from a container.
     */
    public static LoginHeaderDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoginHeaderDefaultBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_login_header_default_mvvm, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static LoginHeaderDefaultBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoginHeaderDefaultBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's marker, so a view inflated from
        // another layout fails here instead of in the view casts.
        if (!"layout/view_login_header_default_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginHeaderDefaultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loginViewModel.loginMode
        flag 1 (0x2L): loginViewModel.showCardLogin
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): skin
        flag 4 (0x10L): buttonText
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): skin != null
        flag 7 (0x80L): skin == null
    flag mapping end*/
}
