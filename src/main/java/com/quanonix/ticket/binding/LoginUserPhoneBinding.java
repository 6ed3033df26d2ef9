/*
 * Binds the activity_login_user_phone layout to a PhoneLoginPresenter, to three plain values (a
 * Skin, a hint string and a tip string) and to an included header binding. Setters and observable
 * change handlers set bits in mDirtyFlags and request a rebind. executeBindings then takes those
 * bits, reads the presenter's countryZone, password and phone fields, derives text colors from the
 * skin, pushes the results into the views and the header, and finishes by running the header's own
 * pending bindings. Text flows back through three InverseBindingListener objects that write edited
 * text into the presenter fields, and four click callbacks forward taps to presenter methods.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

public class LoginUserPhoneBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Ten slots, matching the mapBindings size; the static block registers one include, the
     * header, at index 8.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;

    private String mHint;
    private Skin mSkin;
    private String mTip;
    /**
     * Package-private so the inverse listeners in this package can read the current presenter when
     * text changes.
     */
    PhoneLoginPresenter mViewModel;

    public final Button loginButton;
    public final EditText phoneNumEdit;
    private final View.OnClickListener mCallback4;
    public final EditText passwordEdit;
    private final View.OnClickListener mCallback3;
    public final TextView titleText;
    private final View.OnClickListener mCallback2;
    public final LinearLayout clickableLayout;
    private final View.OnClickListener mCallback1;
    /**
     * Starts with all bits set, until invalidateAll in the constructor replaces it with the
     * full-refresh bit 0x100.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    /**
     * Child binding for the included header layout; this binding forwards invalidation, pending
     * checks, values and execution to it.
     */
    public final MvvmHeaderEnsureBackBinding includedHeader;

    public final TextView skinText;

    public LoginUserPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // Five observation slots, dispatched in onFieldChange: 0 header, 1 countryZone, 2
        // password, 3 presenter, 4 phone.
        super(bindingComponent, root, 5);
        // Ten views map to indexes 0 to 9: index 8 is the header binding from INCLUDES and index 9
        // is the phone container from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10,
                INCLUDES, sViewsWithIds);
        this.loginButton = (Button) bindings[5];
        this.loginButton.setTag(null);
        this.phoneNumEdit = (EditText) bindings[4];
        this.phoneNumEdit.setTag(null);
        this.passwordEdit = (EditText) bindings[3];
        this.passwordEdit.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedHeader = (MvvmHeaderEnsureBackBinding) bindings[8];
        this.phoneContainer = (LinearLayout) bindings[9];
        this.skinText = (TextView) bindings[6];
        this.skinText.setTag(null);
        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);
        setRootTag(root);
        // Each callback carries the id that _internalCallbackOnClick switches on. executeBindings
        // attaches 1 to the clickable layout, 2 to the login button, 3 to the skin text and 4 to
        // the title text.
        this.mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, so the full rebind it schedules can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, since 0x100 alone passes every test on stored bits in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        // Cascades to the header so both bindings redo everything.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while the header has work, even when no bits are set
        // here.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 65, 88, 208 and 218 go to the hint, tip, skin and presenter setters, the same
            // ids each setter passes to notifyPropertyChanged; other ids return false. A value of
            // the wrong type throws ClassCastException at the cast.
            case 65 :
                setHint((String) variable);
                break;
            case 88 :
                setTip((String) variable);
                break;
            case 208 :
                setSkin((Skin) variable);
                break;
            case 218 :
                setViewModel((PhoneLoginPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        // Skin, hint and tip are not observed, so only calling their setters again refreshes them.
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setHint(String hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public String getHint() {
        return mHint;
    }
    public void setTip(String tip) {
        this.mTip = tip;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getTip() {
        return mTip;
    }
    public void setViewModel(PhoneLoginPresenter viewModel) {
        // Moves slot 3 to the new presenter first so that its notifications set 0x8; the
        // presenter's three fields are re-registered later, in executeBindings.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public PhoneLoginPresenter getViewModel() {
        return mViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number identifies which object changed; a true return asks the caller to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHeader((MvvmHeaderEnsureBackBinding) object, fieldId);
            case 1 :
                return onChangeCountryZone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePassword((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModel((PhoneLoginPresenter) object, fieldId);
            case 4 :
                return onChangePhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedHeader(MvvmHeaderEnsureBackBinding IncludedHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCountryZone(ObservableField<String> CountryZone, int fieldId) {
        switch (fieldId) {
            // As in the other handlers, only field id 0 marks the bit; other ids return false and
            // cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePassword(ObservableField<String> Password, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(PhoneLoginPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePhone(ObservableField<String> Phone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    // Dirty bits: 0x1 header, 0x2 country zone, 0x4 password, 0x8 view model, 0x10 phone,
    // 0x20 skin, 0x40 hint, 0x80 tip, 0x100 everything; higher bits are derived here.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = mSkin;
        String hint = mHint;
        String tip = mTip;
        SkinButtonSelector skinSkinBtNextSelectorModule = null;
        PhoneLoginPresenter viewModel = mViewModel;
        boolean skinEmpty;
        // 0x120 means skin or everything. Exactly one derived bit is then added, 0x400 for no skin
        // or 0x200 for a skin present, for the color steps below to test.
        if ((dirtyFlags & 0x120L) != 0) {
            if (skin != null) {
                skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
            skinEmpty = (skin == null);
            if ((dirtyFlags & 0x120L) != 0) {
                if (skinEmpty) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            // Without a skin change these values go unused, because every later use sits behind
            // the same 0x120 test.
            skinSkinBtNextSelectorModule = null;
            skinEmpty = false;
        }

        String viewModelCountryZoneGet;
        String viewModelPasswordGet;
        String viewModelPhoneGet;
        // 0x11e covers every bit a presenter field depends on: 0x2, 0x4, 0x8, 0x10 and 0x100.
        if ((dirtyFlags & 0x11eL) != 0) {
            // 0x10a means country zone, presenter or everything, so replacing the presenter
            // re-reads all three fields even if none of them changed.
            if ((dirtyFlags & 0x10aL) != 0) {
                ObservableField<String> viewModelCountryZone;
                if (viewModel != null) {
                    viewModelCountryZone = viewModel.countryZone;
                } else {
                    viewModelCountryZone = null;
                }
                // Re-points slot 1 at the current presenter's countryZone, so a replaced
                // presenter's field no longer marks this binding dirty.
                updateRegistration(1, viewModelCountryZone);
                if (viewModelCountryZone != null) {
                    viewModelCountryZoneGet = viewModelCountryZone.get();
                } else {
                    viewModelCountryZoneGet = null;
                }
            } else {
                viewModelCountryZoneGet = null;
            }
            // 0x10c means password, presenter or everything.
            if ((dirtyFlags & 0x10cL) != 0) {
                ObservableField<String> viewModelPassword;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                } else {
                    viewModelPassword = null;
                }
                updateRegistration(2, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                } else {
                    viewModelPasswordGet = null;
                }
            } else {
                viewModelPasswordGet = null;
            }
            // 0x118 means phone, presenter or everything.
            if ((dirtyFlags & 0x118L) != 0) {
                ObservableField<String> viewModelPhone;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                } else {
                    viewModelPhone = null;
                }
                updateRegistration(4, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                } else {
                    viewModelPhoneGet = null;
                }
            } else {
                viewModelPhoneGet = null;
            }
        } else {
            viewModelCountryZoneGet = null;
            viewModelPhoneGet = null;
            viewModelPasswordGet = null;
        }

        Integer skinThemeColor;
        boolean skinSkinThemeColorEmpty;
        // 0x200 is set above only when a skin is present, so skin is non-null here; a null theme
        // color counts as empty.
        if ((dirtyFlags & 0x200L) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            } else {
                skinThemeColor = null;
            }
            skinSkinThemeColorEmpty = (skinThemeColor == null);
        } else {
            skinSkinThemeColorEmpty = false;
            skinThemeColor = null;
        }
        // A missing skin also counts as no color. For example, a null skin gives 0x400, the read
        // above is skipped and leaves false, and the line below turns it true, which selects the
        // resource color.
        if ((dirtyFlags & 0x120L) != 0) {
            if (skinEmpty) {
                skinSkinThemeColorEmpty = true;
            }
            if ((dirtyFlags & 0x120L) != 0) {
                if (skinSkinThemeColorEmpty) {
                        // The derived bits record the chosen color source: 0x1000 and 0x4000 for
                        // the resource color, 0x800 and 0x2000 for the skin's color.
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                }
            }
        } else {
            skinSkinThemeColorEmpty = false;
        }
        // Re-reads the skin's color when that source was chosen. For example, a skin color of
        // 0xFF112233 sets 0x800 and 0x2000, and both texts get that int below.
        if ((dirtyFlags & 0x2800L) != 0 && skin != null) {
            skinThemeColor = skin.getSkinThemeColor();
        }
        // skin.skinThemeColor, or the skinThemeColor resource when there is no skin or no color
        int titleTextColor;
        int skinTextColor;
        if ((dirtyFlags & 0x120L) != 0) {
            skinTextColor = skinSkinThemeColorEmpty ? getColorFromResource(skinText, R.color.skinThemeColor)
                    : skinThemeColor.intValue();
            titleTextColor = skinSkinThemeColorEmpty ? getColorFromResource(titleText, R.color.skinThemeColor)
                    : skinThemeColor.intValue();
        } else {
            // Zeros are placeholders; the setTextColor calls below use these values only behind
            // the same 0x120 test.
            titleTextColor = 0;
            skinTextColor = 0;
        }

        // Click listeners and text watchers are attached only on a full refresh, which the
        // constructor's invalidateAll guarantees for the first pass.
        if ((dirtyFlags & 0x100L) != 0) {
            this.loginButton.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneNumEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordEdittextAttrChanged);
            this.titleText.setOnClickListener(mCallback4);
            this.clickableLayout.setOnClickListener(mCallback1);
            this.skinText.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.hintText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, hintTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // With no skin the selector is null, and the header receives the same skin reference,
            // null included.
            BindingAdapters.bindSkinBg(this.loginButton, skinSkinBtNextSelectorModule);
            this.titleText.setTextColor(titleTextColor);
            this.includedHeader.setSkin(skin);
            this.skinText.setTextColor(skinTextColor);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            // Passes the value read above, which is null when the presenter or its phone field is
            // missing.
            TextViewBindingAdapter.setText(this.phoneNumEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Hint and tip each depend only on their own bit or a full refresh; the header shows
            // them through setText and setTitle.
            this.includedHeader.setText(hint);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.includedHeader.setTitle(tip);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // 0x108 means the header receives the presenter whenever it is replaced or on a full
            // refresh.
            this.includedHeader.setPresenter(viewModel);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelCountryZoneGet);
        }
        // Runs the header's bindings now, so the values just pushed reach its views in this same
        // pass.
        this.includedHeader.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // The ids match the callbacks built in the constructor. mViewModel is read at click time,
        // and a click with no presenter does nothing.
        switch (id) {
            case 2: {
                PhoneLoginPresenter viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if(viewModelNotNull) {
                    viewModel.submitMobileLogin();
                }
                break;
            }
            case 4: {
                PhoneLoginPresenter viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if(viewModelNotNull) {
                    viewModel.openCountryZonePicker();
                }
                break;
            }
            case 3: {
                PhoneLoginPresenter viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if(viewModelNotNull) {
                    viewModel.openAccountVerify();
                }
                break;
            }
            case 1: {
                PhoneLoginPresenter viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if(viewModelNotNull) {
                    viewModel.openCityPicker();
                }
                break;
            }
        }
    }
    /**
     * Instance initializers run in textual order before the constructor body, so these listeners
     * exist before the first executeBindings attaches them.
     */
    private InverseBindingListener phoneNumEditandroidTextAttrChanged = new PhoneNumChangedListener(this);
    private InverseBindingListener passwordEdittextAttrChanged = new PasswordChangedListener(this);
    private InverseBindingListener hintTextandroidTextAttrChanged = new HintChangedListener(this);

    public static LoginUserPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LoginUserPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding from the inflated layout; the overloads that take
        // only an inflater inflate without a parent and then call bind.
        return (LoginUserPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login_user_phone, root, attachToRoot, bindingComponent);
    }
    public static LoginUserPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LoginUserPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login_user_phone, null, false), bindingComponent);
    }
    public static LoginUserPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginUserPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, or is null, throws before a binding is
        // built.
        if (!"layout/activity_login_user_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginUserPhoneBinding(bindingComponent, view);
    }

    static {
        // Includes are listed against the root at index 0, and the header layout lands at bindings
        // index 8.
        INCLUDES.setIncludes(0, new String[] {"include_mvvm_header_ensure_back"}, new int[] {8}, new int[] {R.layout.include_mvvm_header_ensure_back});
        sViewsWithIds = new SparseIntArray();
        // The phone container is found by resource id rather than by tag, and it lands at index 9.
        sViewsWithIds.put(R.id.phone_num_container, 9);
    }
    public final LinearLayout phoneContainer;
    public final TextView hintText;
}
