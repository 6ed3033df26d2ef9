/*
 * Binds a screen of three editable text fields, a title, a submit button and an included header to
 * an IdentityVerifyPresenter and a Skin, keeping views and observable fields in sync both ways.
 * Setters and change handlers only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates just the views whose bits are set. Text typed into
 * the fields flows back through the three text callbacks, while clicks on the submit button and
 * the header's left control reach the presenter through _internalCallbackOnClick. The header
 * include is told to execute its pending bindings at the end of every pass.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.presenter.membercard.IdentityVerifyPresenter;

public class MemberCardSecurityInfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listeners for the three EditTexts, attached on a full rebind; each copies its
     * field's text back into the matching presenter field.
     */
    private android.databinding.InverseBindingListener primaryTextCallback;
    private android.databinding.InverseBindingListener secondaryTextCallback;
    private android.databinding.InverseBindingListener tertiaryTextCallback;
    public final EditText primaryEdit;
    public final EditText secondaryEdit;
    public final EditText tertiaryEdit;
    /**
     * Binding of the included header layout; this class pushes the skin, the presenter's title bar
     * and the left-click listener into it, and runs its pending bindings.
     */
    public final IncludeHeaderCommonMvvm2Binding headerInclude;
    
    private com.quanonix.ticket.app.base.Skin skin;
    
    private final LinearLayout container;
    private final TextView titleText;
    public final Button submitButton;
    
    /**
     * Both click listeners forward to _internalCallbackOnClick with their source id: 2 for the
     * submit button, 1 for the header's left click.
     */
    private final View.OnClickListener submitClickListener;
    
    private final View.OnClickListener headerClickListener;
    
    IdentityVerifyPresenter viewModel;
    
    /**
     * Bits of pending updates: 0x1 header, 0x2 title text, 0x4 primary text, 0x8 whole presenter,
     * 0x10 title bar, 0x20 secondary text, 0x40 tertiary text, 0x80 skin, 0x100 full rebind. It is
     * read and written under synchronized(this), and the constructor's invalidateAll replaces the
     * -1 start value.
     */
    private long dirtyFlags = -1;
    
    static {
        // Seven slots, one per binding index; index 0, the root LinearLayout, holds the header
        // layout, whose binding goes to index 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{6}, new int[]{R.layout.include_header_common_mvvm2});
        sViewsWithIds = null;
    }
    
    public MemberCardSecurityInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 given to the superclass is the number of local observable slots, matching the
        // localFieldIds 0 to 6 handled in onFieldChange.
        super(bindingComponent, root, 7);
        // The inverse callbacks exist before invalidateAll schedules the first bind, so
        // executeBindings can attach them on that first pass.
        this.primaryTextCallback = new PrimaryTextCallback(this);
        this.secondaryTextCallback = new SecondaryTextCallback(this);
        this.tertiaryTextCallback = new TertiaryTextCallback(this);
        // Views come back by binding index: 0 container, 1 title, 2 secondary field, 3 primary
        // field, 4 tertiary field, 5 submit button, 6 header binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.primaryEdit = ((EditText) bindings[3]);
        this.primaryEdit.setTag(null);
        this.secondaryEdit = ((EditText) bindings[2]);
        this.secondaryEdit.setTag(null);
        this.tertiaryEdit = ((EditText) bindings[4]);
        this.tertiaryEdit.setTag(null);
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.titleText = ((TextView) bindings[1]);
        this.titleText.setTag(null);
        this.submitButton = ((Button) bindings[5]);
        this.submitButton.setTag(null);
        // Entry 6 is a binding object rather than a view, so unlike the entries above its tag is
        // not cleared.
        this.headerInclude = ((IncludeHeaderCommonMvvm2Binding) bindings[6]);
        // Tags the root with this binding, so a later lookup of the root view's binding finds this
        // instance.
        setRootTag(root);
        // Source ids 2 and 1 choose the branch in _internalCallbackOnClick: the submit button runs
        // onRightAction, the header's left click runs the activity's back press.
        this.submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.headerClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty with 0x100 and schedules the first bind, which also installs the
        // text watchers and click listeners.
        invalidateAll();
    }
    
    /**
     * Replaces any pending bits with 0x100 rather than ORing them in. Every mask in
     * executeBindings includes 0x100, so the next pass refreshes all views. The header include is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x100L;
        }
        this.headerInclude.invalidateAll();
        requestRebind();
    }
    
    /**
     * Reports pending work if any dirty bit is set here or the header include still has bindings
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Routes a variable by numeric id: 208 to setSkin and 218 to setViewModel, the same ids those
     * setters report through notifyPropertyChanged. Any other id returns false, so the caller
     * knows it was not used.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 208 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 218 :
                setViewModel((com.quanonix.ticket.app.presenter.membercard.IdentityVerifyPresenter) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    /**
     * Stores the skin and sets bit 0x80. On the next pass the submit button's selector is read
     * from the skin and the skin is passed to the header; a null skin leaves the selector null.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    
    /**
     * Registers the presenter in slot 3, so its own change notifications set bit 0x8. Then it sets
     * 0x8 directly, which is included in every presenter-field mask (0x10a, 0x10c, 0x118, 0x128,
     * 0x148), so all of the presenter's fields are re-read and re-registered on the next pass.
     */
    public void setViewModel(IdentityVerifyPresenter viewModel) {
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    
    public IdentityVerifyPresenter getViewModel() {
        return viewModel;
    }
    
    /**
     * Called when an observable registered in a local slot reports a change; the slot number
     * selects the handler, and each handler sets its own dirty bit. Returning true makes the
     * framework request a rebind, while an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrimaryText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((IdentityVerifyPresenter) object, fieldId);
            case 4 :
                return onChangeViewModelMode((IconTextViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelSecondaryText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTertiaryText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the id for a change of the whole observed
     * object; any other property id is ignored and returns false.
     */
    private boolean onChangeHeader(IncludeHeaderCommonMvvm2Binding Header, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryText(android.databinding.ObservableField<java.lang.String> ViewModelPrimaryText, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModel(IdentityVerifyPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                            dirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelMode(IconTextViewModel ViewModelMode, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                            dirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryText(android.databinding.ObservableField<java.lang.String> ViewModelSecondaryText, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                            dirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelTertiaryText(android.databinding.ObservableField<java.lang.String> ViewModelTertiaryText, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                            dirtyFlags |= 0x40L;
                    }
                    return true;
                }
        }
        return false;
    }
    
    /**
     * Bits are copied and cleared under the lock, so a change that arrives during this pass sets
     * fresh bits for the next pass. Example: a new memberName sets 0x4; masks 0x17e and 0x10c then
     * match, so only memberName is re-read and re-registered and only primaryEdit gets new text,
     * while the other fields stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSecondaryTextGet = null;
        java.lang.String viewModelTertiaryTextGet = null;
        com.quanonix.ticket.common.skin.SkinButtonSelector skinBtNextSelectorModuleSkin = null;
        com.quanonix.ticket.app.presenter.membercard.IdentityVerifyPresenter viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelPrimaryTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPrimaryText = null;
        android.databinding.ObservableField<java.lang.String> viewModelSecondaryText = null;
        android.databinding.ObservableField<java.lang.String> viewModelTertiaryText = null;
        com.quanonix.ticket.app.presenter.membercard.IconTextViewModel viewModelMode = null;
        // 0x180 is the skin bit or a full rebind; a null skin leaves the selector null, and the
        // null selector is still applied below.
        if ((dirtyFlags & 0x180L) != 0) {
            if (skin != null) {
                skinBtNextSelectorModuleSkin = skin.getSkinBtNextSelectorModule();
            }
        }
        // 0x17e combines every presenter-related bit with the full-rebind bit, so presenter reads
        // are skipped entirely when only the skin or the header changed.
        if ((dirtyFlags & 0x17eL) != 0) {
            if ((dirtyFlags & 0x10aL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.verificationTips;
                }
                // Re-registering slot 1 ties future title changes to the field the current
                // presenter holds; those changes then arrive through onChangeViewModelTitle as bit
                // 0x2.
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x10cL) != 0) {
                if (viewModel != null) {
                    viewModelPrimaryText = viewModel.memberName;
                }
                updateRegistration(2, viewModelPrimaryText);
                if (viewModelPrimaryText != null) {
                    viewModelPrimaryTextGet = viewModelPrimaryText.get();
                }
            }
            if ((dirtyFlags & 0x118L) != 0) {
                if (viewModel != null) {
                    viewModelMode = viewModel.titleBar;
                }
                // The title bar is registered but its value is not read, because it is passed
                // whole to the header further down.
                updateRegistration(4, viewModelMode);
            }
            if ((dirtyFlags & 0x128L) != 0) {
                if (viewModel != null) {
                    viewModelSecondaryText = viewModel.idCardNumber;
                }
                updateRegistration(5, viewModelSecondaryText);
                if (viewModelSecondaryText != null) {
                    viewModelSecondaryTextGet = viewModelSecondaryText.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (viewModel != null) {
                    viewModelTertiaryText = viewModel.phoneNumber;
                }
                updateRegistration(6, viewModelTertiaryText);
                if (viewModelTertiaryText != null) {
                    viewModelTertiaryTextGet = viewModelTertiaryText.get();
                }
            }
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            // A null presenter or a null field leaves the text value null, and that null is passed
            // to setText unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.primaryEdit, viewModelPrimaryTextGet);
        }
        // Watchers and click listeners are attached only when 0x100 is set, as invalidateAll does,
        // and not on ordinary field changes.
        if ((dirtyFlags & 0x100L) != 0) {
            // Only the inverse callback is supplied; on each edit it runs that callback's
            // onChange, which writes the text back into the presenter.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.primaryEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, primaryTextCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondaryEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondaryTextCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tertiaryEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tertiaryTextCallback);
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.headerInclude.setLeftClick(this.headerClickListener);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryEdit, viewModelSecondaryTextGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryEdit, viewModelTertiaryTextGet);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Applies the skin's next-button selector to the submit button and forwards the skin
            // to the header.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.submitButton, skinBtNextSelectorModuleSkin);
            this.headerInclude.setSkin(skin);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            this.headerInclude.setPresenter(viewModelMode);
        }
        // Runs on every pass whatever the bits, so the header applies the skin, presenter and
        // click listener given above at once. Bit 0x1 updates no view of this binding and is
        // covered only by this call.
        this.headerInclude.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The presenter is read once into a local, and a null presenter makes the click do
        // nothing. Id 1 asks the presenter's activity to go back; id 2 calls onRightAction.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.membercard.IdentityVerifyPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.membercard.IdentityVerifyPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRightAction();
                }
                break;
            }
        }
    }
    public static MemberCardSecurityInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the activity_member_card_security_info layout and returns its
     * binding; the shorter overload passes the default component.
     */
    public static MemberCardSecurityInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MemberCardSecurityInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_member_card_security_info, root, attachToRoot, bindingComponent);
    }
    public static MemberCardSecurityInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardSecurityInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, so the root stays unattached.
        return bind(inflater.inflate(R.layout.activity_member_card_security_info, null, false), bindingComponent);
    }
    public static MemberCardSecurityInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws, quoting the tag it found, unless the view carries this layout's root tag, so only a
     * root of this layout can be bound.
     */
    public static MemberCardSecurityInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_member_card_security_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardSecurityInfoBinding(bindingComponent, view);
    }
}
