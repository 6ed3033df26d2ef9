/*
 * Connects the quick-login layout to a PhoneLoginPresenter, a Skin and a zone-code string through
 * Android data binding. Setters and observed-field callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings then takes those bits, rereads only the affected presenter
 * fields and writes them into the views and the included header binding. Text watchers installed
 * on the first full pass call the four listener classes, which copy view text back into the
 * presenter's ObservableFields, and both click listeners reach the presenter through
 * _internalCallbackOnClick. The constructor maps the views first and ends with invalidateAll, so
 * the first pass binds everything.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

public class ActivityLoginQuickBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    public final RadioButton agreeRadio;
    public final Button submitButton;
    public final EditText phoneEdit;
    public final EditText passwordEdit;
    public final LinearLayout countryZoneLayout;
    public final MvvmHeaderBackBinding headerBar;
    public final LinearLayout phoneContainer;
    public final TextView titleText;
    /**
     * Package-private so the inverse listeners in this package can read the current presenter when
     * a view's text changes.
     */
    PhoneLoginPresenter viewModel;
    private Skin skin;
    private final View.OnClickListener loginClickListener;
    private final View.OnClickListener sendCodeClickListener;
    /**
     * Each of these is handed to a text watcher on one view and writes that view's text back into
     * the matching presenter field.
     */
    private InverseBindingListener radioButtonListener;
    private InverseBindingListener phoneListener;
    private InverseBindingListener passwordListener;
    private InverseBindingListener titleListener;
    private String zoneCode;
    // bit 8 requests a full rebind, the lower bits mark changed variables and observed fields
    private long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        // Nine slots in all; the arrays say root slot 0 includes include_mvvm_header_back, whose
        // binding object is placed at index 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{6},
                new int[]{R.layout.include_mvvm_header_back});
        // Views that carry ids but no bound expressions are found by id and stored at indexes 7
        // and 8.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.phone_num_container, 7);
        VIEW_ID_MAP.put(R.id.layout_select_country_zone, 8);
    }

    public ActivityLoginQuickBinding(DataBindingComponent bindingComponent, View root) {
        // Six observation slots, matching the local field ids 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6);
        this.radioButtonListener = new RadioButtonTextListener(this);
        this.phoneListener = new PhoneInputListener(this);
        this.passwordListener = new PasswordInputListener(this);
        this.titleListener = new TitleTextListener(this);
        this.dirtyFlags = -1;
        // Index order used below: 0 root, 1 title, 2 phone, 3 password, 4 radio button, 5 submit
        // button, 6 header binding, 7 and 8 plain layouts.
        Object[] bindings = mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the binding tags on bound views; the two unbound layouts at 7 and 8 and the
        // header binding are left as they are.
        this.rootLayout.setTag(null);
        this.agreeRadio = (RadioButton) bindings[4];
        this.agreeRadio.setTag(null);
        this.submitButton = (Button) bindings[5];
        this.submitButton.setTag(null);
        this.phoneEdit = (EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.passwordEdit = (EditText) bindings[3];
        this.passwordEdit.setTag(null);
        this.countryZoneLayout = (LinearLayout) bindings[8];
        this.headerBar = (MvvmHeaderBackBinding) bindings[6];
        this.phoneContainer = (LinearLayout) bindings[7];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // The int is the callback id that _internalCallbackOnClick switches on: 2 for the submit
        // button, 1 for the radio button.
        this.loginClickListener = new OnClickListener(this, 2);
        this.sendCodeClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 256 is part of every mask that
            // executeBindings tests.
            this.dirtyFlags = 256;
        }
        // The included header keeps its own flags, so it is invalidated separately.
        this.headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.headerBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes the three known variable ids to their setters; any other id returns false,
        // telling the caller this layout has no such variable.
        switch (variableId) {
            case 88:
                setZoneCode((String) variable);
                break;
            case 208:
                setSkin((Skin) variable);
                break;
            case 218:
                setViewModel((PhoneLoginPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        // Bit 64 later matches mask 320, which rebinds the submit button background and the header
        // skin.
        this.skin = skin;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public String getZoneCode() {
        return this.zoneCode;
    }

    public void setViewModel(PhoneLoginPresenter viewModel) {
        // Slot 5 watches the presenter itself, so a change it reports with field id 0 re-marks bit
        // 32 and all its fields are reread; passing a new presenter replaces the old registration
        // in that slot.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public PhoneLoginPresenter getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observation slot that fired to the bit it dirties; returning true asks the
        // framework to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onHeaderBarChanged((MvvmHeaderBackBinding) object, fieldId);
            case 1:
                return onPasswordChanged((ObservableField) object, fieldId);
            case 2:
                return onTitleChanged((ObservableField) object, fieldId);
            case 3:
                return onSendCodeTextChanged((ObservableField) object, fieldId);
            case 4:
                return onPhoneChanged((ObservableField) object, fieldId);
            case 5:
                return onViewModelChanged((PhoneLoginPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onHeaderBarChanged(MvvmHeaderBackBinding header,
                                       int fieldId) {
        // Only field id 0 dirties bit 1; other ids return false and cause no rebind. The handlers
        // below follow the same pattern with bits 2, 4, 8, 16 and 32.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onPasswordChanged(ObservableField<String> field,
                                      int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onTitleChanged(ObservableField<String> field,
                                   int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onSendCodeTextChanged(ObservableField<String> field,
                                          int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onPhoneChanged(ObservableField<String> field,
                                   int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(PhoneLoginPresenter presenter,
                                       int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String password = null;
        String title = null;
        String sendCodeText = null;
        String phone = null;
        SkinButtonSelector skinBtNextSelectorModule = null;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Skin skin = this.skin;
        String zoneCode = this.zoneCode;
        PhoneLoginPresenter viewModel = this.viewModel;
        // 320 is 256 plus 64: only a full rebind or a new skin recomputes the selector, and a null
        // skin leaves it null.
        if ((dirtyFlags & 320) != 0 && skin != null) {
            skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
        }
        // 318 is the union of the four field masks below, so the block is skipped when only the
        // skin, the zone code or the header changed.
        if ((dirtyFlags & 318) != 0) {
            ObservableField<String> passwordField = null;
            // Example: typing in the password box sets bit 2, so the flags are 2; 2 & 290 is
            // non-zero and the password is reread, while 2 & 292 is zero and the title is left
            // alone.
            if ((dirtyFlags & 290) != 0) {
                if (viewModel != null) {
                    passwordField = viewModel.password;
                }
                // Re-registering slot 1 moves observation to the current presenter's field, or
                // clears it when there is none, in which case the text binds as null.
                updateRegistration(1, passwordField);
                if (passwordField != null) {
                    password = passwordField.get();
                }
            }
            if ((dirtyFlags & 292) != 0) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.loginBtnText;
                }
                updateRegistration(2, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 296) != 0) {
                ObservableField<String> sendCodeTextField = null;
                if (viewModel != null) {
                    sendCodeTextField = viewModel.verifyCodeButtonText;
                }
                updateRegistration(3, sendCodeTextField);
                if (sendCodeTextField != null) {
                    sendCodeText = sendCodeTextField.get();
                }
            }
            if ((dirtyFlags & 304) != 0) {
                ObservableField<String> phoneField = null;
                if (viewModel != null) {
                    phoneField = viewModel.phone;
                }
                updateRegistration(4, phoneField);
                if (phoneField != null) {
                    phone = phoneField.get();
                }
            }
        }
        if ((dirtyFlags & 296) != 0) {
            TextViewBindingAdapter.setText(this.agreeRadio, sendCodeText);
        }
        // Listeners and text watchers are attached only on a full rebind, since they do not depend
        // on any variable.
        if ((dirtyFlags & 256) != 0) {
            this.agreeRadio.setOnClickListener(this.sendCodeClickListener);
            // Each watcher calls an inverse listener when the view's text changes, copying it back
            // to the presenter; the title and the radio button are watched as well as the two edit
            // boxes.
            TextViewBindingAdapter.setTextWatcher(this.agreeRadio, null, null, null, this.radioButtonListener);
            this.submitButton.setOnClickListener(this.loginClickListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, this.phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, this.passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, this.titleListener);
        }
        if ((dirtyFlags & 320) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.submitButton, skinBtNextSelectorModule);
            this.headerBar.setSkin(skin);
        }
        if ((dirtyFlags & 304) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, phone);
        }
        if ((dirtyFlags & 290) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, password);
        }
        // 384 is 256 plus 128; the zone code goes to the header binding, not to a view in this
        // layout.
        if ((dirtyFlags & 384) != 0) {
            this.headerBar.setText(zoneCode);
        }
        // 288 is 256 plus 32, so only a presenter change or a full rebind reaches the header's
        // presenter.
        if ((dirtyFlags & 288) != 0) {
            this.headerBar.setPresenter(viewModel);
        }
        if ((dirtyFlags & 292) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Runs the header binding's pending work now, so both layouts finish binding in the same
        // pass.
        this.headerBar.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        PhoneLoginPresenter presenter;
        // Id 1 comes from the radio button listener and calls submitLogin; id 2 comes from the
        // submit button and calls submitSmsLogin. With no presenter set, the click does nothing.
        switch (n) {
            case 1:
                presenter = this.viewModel;
                if (presenter != null) {
                    presenter.submitLogin();
                }
                break;
            case 2:
                presenter = this.viewModel;
                if (presenter != null) {
                    presenter.submitSmsLogin();
                }
                break;
        }
    }

    public static ActivityLoginQuickBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginQuickBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLoginQuickBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login_quick, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityLoginQuickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginQuickBinding inflate(LayoutInflater inflater,
                                                    DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.activity_login_quick, null, false), bindingComponent);
    }

    public static ActivityLoginQuickBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginQuickBinding bind(View view,
                                                 DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from another layout fails with a
        // RuntimeException that names the tag it found.
        if ("layout/activity_login_quick_0".equals(view.getTag())) {
            return new ActivityLoginQuickBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
