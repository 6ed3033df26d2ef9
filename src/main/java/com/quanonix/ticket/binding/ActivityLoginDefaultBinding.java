/*
 * Connects the default login layout's sixteen id'd views to a PhoneLoginPresenter and an optional
 * title string. Clicks and text edits flow from the views into the presenter through listeners
 * that the constructor installs once; each listener looks up the current presenter when it fires.
 * Setters and observed presenter fields set bits in dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes the title, texts
 * and visibilities back into the views, with the login mode string picking which inputs are shown.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.quanonix.ticket.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.PhoneLoginPresenter;

/**
 * Binding for activity_login_default: the default login page: SMS code, phone and password, or member card, chosen by the presenter's loginMode.
 */
public class ActivityLoginDefaultBinding extends android.databinding.ViewDataBinding {
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns; slot 0 is
     * the root, so the slots here run from 1 to 16.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.header_back, 1);
        VIEWS_WITH_IDS.put(R.id.header_title, 2);
        VIEWS_WITH_IDS.put(R.id.login_tab_captcha, 3);
        VIEWS_WITH_IDS.put(R.id.login_tab_mobile, 4);
        VIEWS_WITH_IDS.put(R.id.login_tab_card, 5);
        VIEWS_WITH_IDS.put(R.id.login_country_zone, 6);
        VIEWS_WITH_IDS.put(R.id.login_phone_edit, 7);
        VIEWS_WITH_IDS.put(R.id.login_card_edit, 8);
        VIEWS_WITH_IDS.put(R.id.login_cinema_text, 9);
        VIEWS_WITH_IDS.put(R.id.login_code_edit, 10);
        VIEWS_WITH_IDS.put(R.id.login_send_code, 11);
        VIEWS_WITH_IDS.put(R.id.login_password_edit, 12);
        VIEWS_WITH_IDS.put(R.id.login_submit, 13);
        VIEWS_WITH_IDS.put(R.id.login_register, 14);
        VIEWS_WITH_IDS.put(R.id.login_reset_password, 15);
        VIEWS_WITH_IDS.put(R.id.login_by_name, 16);
    }

    /**
     * Public so the activity can reach each view directly; the constructor fills every one from
     * the matching slot of the bindings array.
     */
    public final TextView backButton;
    public final TextView titleText;
    public final TextView captchaTab;
    public final TextView mobileTab;
    public final TextView cardTab;
    public final TextView countryZoneText;
    public final EditText phoneEdit;
    public final EditText cardNoEdit;
    public final TextView cinemaText;
    public final EditText codeEdit;
    public final TextView sendCodeButton;
    public final EditText passwordEdit;
    public final Button loginButton;
    public final TextView registerLink;
    public final TextView resetLink;
    public final TextView nameLoginLink;
    // One dirty bit per variable; 0x4 asks for a full rebind.
    private long dirtyFlags = -1L;
    /**
     * Written by setTitle, either directly or through setVariable with BR.title, and read only in
     * executeBindings.
     */
    private String title;
    /**
     * May be null; every listener and the binding pass check for that before touching it.
     */
    private PhoneLoginPresenter viewModel;

    public ActivityLoginDefaultBinding(DataBindingComponent bindingComponent, View view) {
        // The 7 is the number of local field ids this binding can observe, one for each
        // updateRegistration call in executeBindings with ids 0 to 6; a newly observed field needs
        // the next id and a larger count here.
        super(bindingComponent, view, 7);
        // 17 slots: the root at 0 and the sixteen views from VIEWS_WITH_IDS at 1 to 16. The casts
        // below must match the layout's view types, or the constructor fails with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, view, 17, null, VIEWS_WITH_IDS);
        this.backButton = (TextView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.captchaTab = (TextView) bindings[3];
        this.mobileTab = (TextView) bindings[4];
        this.cardTab = (TextView) bindings[5];
        this.countryZoneText = (TextView) bindings[6];
        this.phoneEdit = (EditText) bindings[7];
        this.cardNoEdit = (EditText) bindings[8];
        this.cinemaText = (TextView) bindings[9];
        this.codeEdit = (EditText) bindings[10];
        this.sendCodeButton = (TextView) bindings[11];
        this.passwordEdit = (EditText) bindings[12];
        this.loginButton = (Button) bindings[13];
        this.registerLink = (TextView) bindings[14];
        this.resetLink = (TextView) bindings[15];
        this.nameLoginLink = (TextView) bindings[16];
        // Each click listener reads the viewModel field when clicked rather than capturing it now.
        // A presenter set later with setViewModel is used without rewiring, and clicks before that
        // are ignored.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (viewModel != null) {
                    viewModel.onCancel();
                }
            }
        });
        this.captchaTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (viewModel != null) {
                    // executeBindings tests loginMode against the same literals "CAPTCHA" and
                    // "CARD", so the strings the tabs pass must stay in step with those checks.
                    viewModel.switchLoginMode("CAPTCHA");
                }
            }
        });
        this.mobileTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (viewModel != null) {
                    viewModel.switchLoginMode("MOBILE");
                }
            }
        });
        this.cardTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (viewModel != null) {
                    viewModel.switchLoginMode("CARD");
                }
            }
        });
        this.countryZoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (viewModel != null) {
                    viewModel.openCountryZonePicker();
                }
            }
        });
        this.cinemaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (viewModel != null) {
                    viewModel.openCinemaPicker();
                }
            }
        });
        this.sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (viewModel != null) {
                    viewModel.submitLogin();
                }
            }
        });
        this.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (viewModel != null) {
                    viewModel.onConfirmClick();
                }
            }
        });
        this.registerLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (viewModel != null) {
                    viewModel.openMoviePicker();
                }
            }
        });
        this.resetLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (viewModel != null) {
                    viewModel.openAccountVerify();
                }
            }
        });
        // Each watcher copies the whole text into the presenter field after every edit. For
        // password and verifyCode, which are observed, that change comes back through
        // onFieldChange and a rebind; show then finds the text already equal, so no setText loop
        // starts.
        this.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel != null) {
                    viewModel.phone.set(s.toString());
                }
            }
        });
        this.cardNoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel != null) {
                    viewModel.cardNo.set(s.toString());
                }
            }
        });
        this.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel != null) {
                    viewModel.verifyCode.set(s.toString());
                }
            }
        });
        this.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel != null) {
                    viewModel.password.set(s.toString());
                }
            }
        });

        // Lets DataBindingUtil find this binding from the root view; invalidateAll then schedules
        // the first full pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 and any pending bits with the single full-rebind bit, which
            // both masks in executeBindings include.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or observed field change.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.title is accepted by id. The presenter has to be passed with setViewModel, so
        // this returns false for it and for any other id.
        switch (variableId) {
            case BR.title:
                setTitle((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0x1 alone makes the next pass redo only the title: 0x1 & 0x5 = 0x1 runs the
            // title branch, while 0x1 & 0x6 = 0 skips the presenter branch.
            dirtyFlags |= 0x1;
        }
        // Tells observers of this binding that the title changed; setViewModel sends no such
        // notification.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    public void setViewModel(PhoneLoginPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 selects only the presenter branch: 0x2 & 0x6 = 0x2, while 0x2 & 0x5 = 0.
            dirtyFlags |= 0x2;
        }
        super.requestRebind();
    }

    public PhoneLoginPresenter getViewModel() {
        return viewModel;
    }

    /** A change of an observed field of the view model rebinds everything it feeds. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Sets the full-rebind bit whichever local field changed, and returning true tells the
            // framework to schedule a rebind.
            dirtyFlags |= 0x4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A setter that runs during this pass sets
        // fresh bits and gets its own later pass, instead of having them cleared here.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5) != 0) {
            String v = this.title;
            titleText.setText(v);
        }
        if ((dirtyFlags & 0x6) != 0) {
            PhoneLoginPresenter v = this.viewModel;
            // Passing null drops the observer for that id, so a cleared presenter stops feeding
            // rebinds. Registering the same fields again on each pass keeps them observed.
            updateRegistration(0, v == null ? null : v.loginMode);
            updateRegistration(1, v == null ? null : v.countryZone);
            updateRegistration(2, v == null ? null : v.verifyCodeButtonText);
            updateRegistration(3, v == null ? null : v.loginBtnText);
            updateRegistration(4, v == null ? null : v.cinemaName);
            updateRegistration(5, v == null ? null : v.password);
            updateRegistration(6, v == null ? null : v.verifyCode);
            // With no presenter the views keep whatever they last showed; only the registrations
            // above are cleared.
            if (v != null) {
                String mode = v.loginMode.get();
                // Any mode other than the two literals, null included, falls through to the phone
                // layout. For "CARD", captcha is false and card is true: country zone, phone, code
                // and send button are GONE, while card number, cinema and password are VISIBLE.
                // For null both are false: country zone, phone and password show, and code, send
                // button, card number and cinema are hidden.
                boolean captcha = "CAPTCHA".equals(mode);
                boolean card = "CARD".equals(mode);
                cardTab.setVisibility(v.showCardLogin.get() ? View.VISIBLE : View.GONE);
                captchaTab.setVisibility(v.protocolAgreed.get() ? View.VISIBLE : View.GONE);
                countryZoneText.setText(v.countryZone.get());
                countryZoneText.setVisibility(card ? View.GONE : View.VISIBLE);
                phoneEdit.setVisibility(card ? View.GONE : View.VISIBLE);
                cardNoEdit.setVisibility(card ? View.VISIBLE : View.GONE);
                cinemaText.setVisibility(card ? View.VISIBLE : View.GONE);
                cinemaText.setText(v.cinemaName.get());
                codeEdit.setVisibility(captcha ? View.VISIBLE : View.GONE);
                sendCodeButton.setVisibility(captcha ? View.VISIBLE : View.GONE);
                sendCodeButton.setText(v.verifyCodeButtonText.get());
                passwordEdit.setVisibility(captcha ? View.GONE : View.VISIBLE);
                loginButton.setText(v.loginBtnText.get());
                // Only password and verifyCode are written back into their inputs. Both go through
                // show, so the echo from the watchers above does not reset the text and cursor.
                show(passwordEdit, v.password.get());
                show(codeEdit, v.verifyCode.get());
            }
        }
    }

    /** Writes a field's value into its input only when it differs, so typing is not disturbed. */
    private static void show(EditText edit, String value) {
        // A null field counts as empty text: it clears an input that has text and leaves an empty
        // input alone.
        String text = value == null ? "" : value;
        if (!text.equals(edit.getText().toString())) {
            edit.setText(text);
        }
    }

    public static ActivityLoginDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the app's default DataBindingComponent; DataBindingUtil builds the binding
        // through the constructor above.
        return DataBindingUtil.inflate(inflater, R.layout.activity_login_default, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginDefaultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginDefaultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's own tag. A view from another layout fails
        // here with a RuntimeException naming the tag it found, rather than failing later with a
        // bad cast.
        if (!"layout/activity_login_default_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginDefaultBinding(bindingComponent, view);
    }
}
