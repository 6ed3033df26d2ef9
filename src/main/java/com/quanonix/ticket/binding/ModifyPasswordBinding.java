/*
 * Binds the password-change screen to a ChangePasswordViewModel presenter in both directions.
 * executeBindings reads the presenter's passwordVisible, confirmPassword, newPassword and
 * oldPassword observables, plus its plain maxLength field, into three EditText views. The First,
 * Second and ThirdInputListener callbacks, attached as text watchers, write typed text back into
 * the same observables. Observed objects sit in five registration slots whose changes set
 * dirtyFlags bits through onFieldChange, while skin, title and clickListener go to the included
 * back-header binding. A click on the submit button is routed through _internalCallbackOnClick to
 * presenter.submit().
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import com.quanonix.ticket.app.presenter.membercard.ChangePasswordViewModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

public class ModifyPasswordBinding extends android.databinding.ViewDataBinding implements
        android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Ten views are mapped: the root at 0, the three inputs at 3, 2 and 1, the submit button at 4,
     * the included header at 5, and the id-only text views and container at 6 to 9.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new android.databinding.ViewDataBinding.IncludedLayouts(
                    10);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0, new String[]{"include_header_back"}, new int[]{5},
                new int[]{R.layout.include_header_back});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_old_password, 6);
        VIEWS_WITH_IDS.put(R.id.phone_num_container, 7);
        VIEWS_WITH_IDS.put(R.id.tv_new_password, 8);
        VIEWS_WITH_IDS.put(R.id.tv_ensure_new_password, 9);
    }

    /**
     * These listeners read binding.presenter when the text changes, so they always write to
     * whichever presenter is current at that moment.
     */
    private android.databinding.InverseBindingListener firstInputCallback =
            new FirstInputListener(this);
    private android.databinding.InverseBindingListener secondInputCallback =
            new SecondInputListener(this);
    private android.databinding.InverseBindingListener thirdInputCallback =
            new ThirdInputListener(this);
    // Bits 0x1-0x10 track the presenter and its observables, 0x20-0x80 the other
    // variables; 0x100 requests a full rebind.
    private long dirtyFlags = -1L;
    private Skin skin;
    private String title;
    ChangePasswordViewModel presenter;
    public final Button submitButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    private final IncludeHeaderBackBinding headerBinding;
    private final RelativeLayout root;
    private View.OnClickListener clickListener;
    public final LinearLayout container;
    public final TextView ensureNewPasswordText;
    public final TextView newPasswordText;
    private final View.OnClickListener backListener;
    public final TextView oldPasswordText;

    public ModifyPasswordBinding(DataBindingComponent bindingComponent, View view) {
        // 5 reserves the registration slots used by onFieldChange: 0 for passwordVisible, 1 for
        // confirmPassword, 2 for newPassword, 3 for oldPassword and 4 for the presenter itself.
        super(bindingComponent, view, 5);
        final Object[] bindings = mapBindings(bindingComponent, view, 10, INCLUDES,
                VIEWS_WITH_IDS);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        this.firstInput = (EditText) bindings[3];
        this.firstInput.setTag(null);
        this.secondInput = (EditText) bindings[2];
        this.secondInput.setTag(null);
        this.thirdInput = (EditText) bindings[1];
        this.thirdInput.setTag(null);
        this.headerBinding = (IncludeHeaderBackBinding) bindings[5];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.container = (LinearLayout) bindings[7];
        this.ensureNewPasswordText = (TextView) bindings[9];
        this.newPasswordText = (TextView) bindings[8];
        this.oldPasswordText = (TextView) bindings[6];
        setRootTag(view);
        // Callback id 1 is the only callback this class creates; it reaches submitButton only when
        // a full rebind attaches it in executeBindings.
        this.backListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, the full-rebind bit, and every mask in executeBindings contains it.
            // The next pass therefore rereads the presenter, re-registers its observables and
            // attaches the click listener and text watchers.
            dirtyFlags = 256;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. The presenter goes through setPresenter so that its observer
        // registration in slot 4 is updated.
        switch (variableId) {
            case 88:
                setTitle((String) variable);
                break;
            case 218:
                setPresenter((ChangePasswordViewModel) variable);
                break;
            case 208:
                setSkin((Skin) variable);
                break;
            case 134:
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The non-presenter variables use bits 0x20 for clickListener (here), 0x40 for skin
            // and 0x80 for title.
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    public void setPresenter(ChangePasswordViewModel presenter) {
        // Moves slot 4 onto the new presenter, dropping the observer on the old one, so only the
        // current presenter's change notices reach onChangePresenter.
        updateRegistration(4, presenter);
        this.presenter = presenter;
        synchronized (this) {
            // 0x10 is part of every presenter mask (0x110 to 0x118). A new presenter therefore
            // makes executeBindings reread and re-register all four observables and reread
            // maxLength.
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public ChangePasswordViewModel getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each change, by registration slot, to a handler that sets that slot's bit; a true
        // result means the change was recorded. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangePresenterFlags((ObservableInt) object, fieldId);
            case 1:
                return onChangePresenterFirstField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePresenterSecondField((ObservableField<String>) object, fieldId);
            case 3:
                return onChangePresenterThirdField((ObservableField<String>) object, fieldId);
            case 4:
                return onChangePresenter((ChangePasswordViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenterFlags(ObservableInt PresenterFlags, int fieldId) {
        // Only field id 0 sets the bit; a notice for any other field id returns false and is
        // ignored. The other handlers below follow the same rule.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangePresenterFirstField(ObservableField<String> PresenterFirstField,
                                                int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangePresenterSecondField(ObservableField<String> PresenterSecondField,
                                                 int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
        }
        return false;
    }

    private boolean onChangePresenterThirdField(ObservableField<String> PresenterThirdField,
                                                int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8;
                }
                return true;
        }
        return false;
    }

    private boolean onChangePresenter(ChangePasswordViewModel Presenter, int fieldId) {
        // A notice on the presenter object sets 0x10, which rereads every presenter value. That
        // includes maxLength, a plain field with no observer of its own.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a text-watcher write that lands during this
        // pass sets its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int presenterPasswordVisibleGet = 0;
        String presenterConfirmPasswordGet = null;
        int presenterMaxLength = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        Skin skin = this.skin;
        String title = this.title;
        com.quanonix.ticket.app.presenter.membercard.ChangePasswordViewModel presenter = this.presenter;
        SkinButtonSelector skinBtNextSelectorModule = null;
        String presenterNewPasswordGet = null;
        android.databinding.ObservableField<String> presenterConfirmPassword = null;
        String presenterOldPasswordGet = null;
        android.databinding.ObservableInt presenterPasswordVisible = null;
        android.databinding.ObservableField<String> presenterOldPassword = null;
        android.databinding.ObservableField<String> presenterNewPassword = null;
        // 0x140 is the skin bit or a full rebind. A null skin leaves the selector null, and
        // bindSkinBg receives it as is.
        if ((dirtyFlags & 0x140) != 0) {
            if (skin != null) {
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
        }
        // 0x11f covers any presenter bit or a full rebind; the inner masks then choose what to
        // reread.
        if ((dirtyFlags & 0x11f) != 0) {
            if ((dirtyFlags & 0x111) != 0) {
                if (presenter != null) {
                    presenterPasswordVisible = presenter.passwordVisible;
                }
                // Registering the current value, null included, keeps slot 0 pointed at this
                // presenter's field. With no presenter, presenterPasswordVisibleGet stays 0.
                updateRegistration(0, presenterPasswordVisible);
                if (presenterPasswordVisible != null) {
                    presenterPasswordVisibleGet = presenterPasswordVisible.get();
                }
            }
            // maxLength is not observed, so it is read only when the presenter bit or the
            // full-rebind bit is set.
            if ((dirtyFlags & 0x110) != 0) {
                if (presenter != null) {
                    presenterMaxLength = presenter.maxLength;
                }
            }
            // For example, typing in firstInput sets confirmPassword, and
            // onChangePresenterFirstField sets 0x2. Since 0x2 & 0x112 is nonzero, confirmPassword
            // is read here and later written to firstInput, while the other input checks are
            // skipped.
            if ((dirtyFlags & 0x112) != 0) {
                if (presenter != null) {
                    presenterConfirmPassword = presenter.confirmPassword;
                }
                updateRegistration(1, presenterConfirmPassword);
                if (presenterConfirmPassword != null) {
                    presenterConfirmPasswordGet = presenterConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0x114) != 0) {
                if (presenter != null) {
                    presenterNewPassword = presenter.newPassword;
                }
                updateRegistration(2, presenterNewPassword);
                if (presenterNewPassword != null) {
                    presenterNewPasswordGet = presenterNewPassword.get();
                }
            }
            if ((dirtyFlags & 0x118) != 0) {
                if (presenter != null) {
                    presenterOldPassword = presenter.oldPassword;
                }
                updateRegistration(3, presenterOldPassword);
                if (presenterOldPassword != null) {
                    presenterOldPasswordGet = presenterOldPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0x100) != 0) {
            // Runs only on a full rebind, not on ordinary variable changes, so the click listener
            // and the three text watchers are attached then.
            this.submitButton.setOnClickListener(this.backListener);
            // The last argument of each watcher is the inverse listener that pushes the edited
            // text into the presenter.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null,
                    null, this.firstInputCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null,
                    null, this.secondInputCallback);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null,
                    null, this.thirdInputCallback);
        }
        if ((dirtyFlags & 0x140) != 0) {
            BindingAdapters.bindSkinBg(this.submitButton, skinBtNextSelectorModule);
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x111) != 0) {
            // The input type is applied only when the build SDK level is 3 or higher, and all
            // three inputs get the same passwordVisible value.
            if (getBuildSdkInt() >= 3) {
                this.firstInput.setInputType(presenterPasswordVisibleGet);
                this.secondInput.setInputType(presenterPasswordVisibleGet);
                this.thirdInput.setInputType(presenterPasswordVisibleGet);
            }
        }
        if ((dirtyFlags & 0x110) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.firstInput, presenterMaxLength);
            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.secondInput, presenterMaxLength);
            android.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.thirdInput, presenterMaxLength);
        }
        // firstInput shows confirmPassword, secondInput newPassword and thirdInput oldPassword,
        // the same fields their listeners write back. Echoing the text just typed does not loop,
        // because TextViewBindingAdapter.setText leaves the view alone when its text is already
        // equal.
        if ((dirtyFlags & 0x112) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, presenterConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x114) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, presenterNewPasswordGet);
        }
        if ((dirtyFlags & 0x118) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, presenterOldPasswordGet);
        }
        // 0x180 is the title bit or a full rebind; the 0x120 check below is the clickListener bit
        // or a full rebind.
        if ((dirtyFlags & 0x180) != 0) {
            this.headerBinding.setTitle(title);
        }
        if ((dirtyFlags & 0x120) != 0) {
            this.headerBinding.setClickListener(clickListener);
        }
        // Runs the header's pending bindings now, so the skin, title and click listener reach its
        // views in this pass.
        headerBinding.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View view) {
        com.quanonix.ticket.app.presenter.membercard.ChangePasswordViewModel presenter =
                this.presenter;
        boolean presenterNotNull = (presenter != null ? true : false);
        if (presenterNotNull) {
            presenter.submit();
        }
    }

    public static ModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ModifyPasswordBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
    }

    public static ModifyPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyPasswordBinding inflate(LayoutInflater inflater,
                                                DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated directly and handed to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.activity_modify_password, null, false), bindingComponent);
    }

    public static ModifyPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including a null tag, is rejected with a
        // RuntimeException instead of being bound.
        if (!"layout/activity_modify_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyPasswordBinding(bindingComponent, view);
    }
}
