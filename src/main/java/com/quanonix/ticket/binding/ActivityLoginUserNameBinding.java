/*
 * Binds a login screen's user-name field, password field, login button and an included header to a
 * PhoneLoginPresenter, a Skin and two plain strings. Setters and observable-change callbacks OR
 * bits into mDirtyFlags and request a rebind, and executeBindings later snapshots and clears those
 * bits under the lock, then applies only the view updates their masks select. Text flows both
 * ways: the presenter's username and password fields are written into the EditTexts, and
 * UserNameAttrListener and PasswordAttrListener copy edits back. A login click reaches
 * _internalCallbackOnClick through the generated click listener.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

/**
 * Implements the generated click-callback listener so the single login listener can route back
 * into this binding with source id 1.
 */
public class ActivityLoginUserNameBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Declares one included layout, the header, stored at bindings index 4 inside the root at
     * index 0.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_INT_ARRAY;
    public final Button btnLogin;
    public final EditText etPassword;
    public final EditText etUserName;
    public final MvvmHeaderEnsureBackBinding includedHeader;
    private String userName;
    private String hint;
    /**
     * Bits: 1 header, 2 view model object, 4 username field, 8 password field, 16 skin, 32
     * userName, 64 hint, 128 view-model field 110, 256 full rebind.
     */
    private long mDirtyFlags;
    private InverseBindingListener passwordAttrChanged;
    /**
     * Created once in the constructor and attached to the button only during a full rebind (bit
     * 256).
     */
    private final View.OnClickListener loginClickListener;
    private final RelativeLayout rootLayout;
    private Skin skin;
    private InverseBindingListener userNameAttrChanged;
    /**
     * Package-private so the two attr listeners can read the current presenter when pushing text
     * back.
     */
    PhoneLoginPresenter viewModel;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"include_mvvm_header_ensure_back"}, new int[]{4},
                new int[]{R.layout.include_mvvm_header_ensure_back});
        SPARSE_INT_ARRAY = null;
    }

    public ActivityLoginUserNameBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 reserves local observable ids 0 to 3, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 4);
        this.userNameAttrChanged = new UserNameAttrListener(this);
        this.passwordAttrChanged = new PasswordAttrListener(this);
        this.mDirtyFlags = -1;
        // Index 0 is the root layout, 1 the password field, 2 the user-name field, 3 the button
        // and 4 the included header binding.
        Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_INT_ARRAY);
        this.btnLogin = (Button) bindings[3];
        this.btnLogin.setTag(null);
        this.etUserName = (EditText) bindings[2];
        this.etUserName.setTag(null);
        this.etPassword = (EditText) bindings[1];
        this.etPassword.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedHeader = (MvvmHeaderEnsureBackBinding) bindings[4];
        setRootTag(root);
        this.loginClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 256 so the first executeBindings wires the listeners and pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the single full-rebind
            // bit, whose value is part of every mask in executeBindings.
            this.mDirtyFlags = 256;
        }
        // The header binding keeps its own dirty state, so it must be invalidated separately.
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, since executeBindings finishes by
        // flushing it.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows this layout has no such variable.
        switch (variableId) {
            case 65 :
                setUserName((String) variable);
                return true;
            case 88 :
                setHint((String) variable);
                return true;
            case 208 :
                setSkin((Skin) variable);
                return true;
            case 218 :
                setViewModel((PhoneLoginPresenter)variable);
                return true;
            default :
                return false;
        }
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        synchronized(this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public String getUserName() {
        return this.userName;
    }

    public void setHint(String hint) {
        this.hint = hint;
        synchronized(this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public String getHint() {
        return this.hint;
    }

    public void setViewModel(PhoneLoginPresenter viewModel) {
        // Observes the new presenter as local id 1, so its notifications reach onChangeViewModel.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public PhoneLoginPresenter getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 1 in setViewModel, 2 and 3 in executeBindings;
        // returning true marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHeader((MvvmHeaderEnsureBackBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((PhoneLoginPresenter) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((ObservableField) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeIncludedHeader(MvvmHeaderEnsureBackBinding IncludedHeader, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default :
                return false;
        }
    }

    private boolean onChangeViewModel(PhoneLoginPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            // A presenter notification with field id 110 only sets bit 128, which re-evaluates
            // canSubmit without re-reading the text fields.
            case 110 :
                synchronized(this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default :
                return false;
        }
    }

    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default :
                return false;
        }
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default :
                return false;
        }
    }

    // Each mask selects the dirty bits whose change requires the view update below it.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change made during this pass sets fresh bits
        // and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Skin Skin = this.skin;
        String userName = this.userName;
        String hint = this.hint;
        PhoneLoginPresenter ViewModel = this.viewModel;
        String userNameBgetvalue = null;
        String passwordCbool = null;
        SkinButtonSelector SkinBtNextSelectorModule = null;
        boolean viewModelCanSubmit = false;
        // 398 is 256+128+8+4+2, the union of every bit that needs presenter data.
        if ((398 & dirtyFlags) != 0) {
            // canSubmit is only computed for masks 386 (256+128+2); with a null presenter it stays
            // false, which disables the button below.
            if (!((386 & dirtyFlags) == 0 || ViewModel == null)) {
                viewModelCanSubmit = ViewModel.canSubmit();
            }
            if ((262 & dirtyFlags) != 0) {
                ObservableField<String> ViewModelUserName = null;
                if (ViewModel != null) {
                    ViewModelUserName = ViewModel.username;
                }
                // Re-registers whichever username field the current presenter holds, so a replaced
                // presenter's field is the one that sets bit 4.
                updateRegistration(2, ViewModelUserName);
                if (ViewModelUserName != null) {
                    userNameBgetvalue = ViewModelUserName.get();
                }
            }
            if ((266 & dirtyFlags) != 0) {
                ObservableField<String> ViewModelPassword = null;
                if (ViewModel != null) {
                    ViewModelPassword = ViewModel.password;
                }
                updateRegistration(3, ViewModelPassword);
                if (ViewModelPassword != null) {
                    passwordCbool = ViewModelPassword.get();
                }
            }
        }
        // 272 is 256+16: a skin change or full rebind; a null skin leaves the selector null.
        if ((272 & dirtyFlags) != 0 && Skin != null) {
            SkinBtNextSelectorModule = Skin.getSkinBtNextSelectorModule();
        }
        if ((386 & dirtyFlags) != 0) {
            this.btnLogin.setEnabled(viewModelCanSubmit);
        }
        // Text watchers and the click listener are attached only on a full rebind, since they
        // never change afterwards.
        if ((256 & dirtyFlags) != 0) {
            this.btnLogin.setOnClickListener(this.loginClickListener);
            TextViewBindingAdapter.setTextWatcher(this.etUserName, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.userNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.passwordAttrChanged);
        }
        // The header receives the same skin whenever the button background is refreshed.
        if ((272 & dirtyFlags) != 0) {
            BindingAdapters.bindSkinBg(this.btnLogin, SkinBtNextSelectorModule);
            this.includedHeader.setSkin(Skin);
        }
        if ((262 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etUserName, userNameBgetvalue);
        }
        if ((266 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, passwordCbool);
        }
        // 288 is 256+32 and 320 is 256+64, so the header's text and title follow setUserName and
        // setHint.
        if ((288 & dirtyFlags) != 0) {
            this.includedHeader.setText(userName);
        }
        if ((320 & dirtyFlags) != 0) {
            this.includedHeader.setTitle(hint);
        }
        if ((258 & dirtyFlags) != 0) {
            this.includedHeader.setPresenter(ViewModel);
        }
        // Flushes the header now so its update lands in the same pass as this layout's.
        this.includedHeader.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        PhoneLoginPresenter viewModel = this.viewModel;
        // True when a presenter is set; the click is ignored otherwise.
        boolean viewModelNull = viewModel != null;
        if (viewModelNull) {
            viewModel.submitCardLogin();
        }
    }

    public static ActivityLoginUserNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overloads taking a parent inflate through DataBindingUtil, which checks the layout and
     * creates this binding.
     */
    public static ActivityLoginUserNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLoginUserNameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login_user_name, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginUserNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginUserNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and binds the result directly.
        return bind(inflater.inflate(R.layout.activity_login_user_name, null, false), bindingComponent);
    }

    public static ActivityLoginUserNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginUserNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag can be bound; any other view throws, with
        // its tag in the message.
        if ("layout/activity_login_user_name_0".equals(view.getTag())) {
            return new ActivityLoginUserNameBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
