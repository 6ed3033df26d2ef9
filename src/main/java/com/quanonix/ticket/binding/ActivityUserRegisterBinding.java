/*
 * Exposes the registration screen's header, phone, verification-code and password views, and binds
 * two values into the header: a title string and a back-click listener. Both can be set through
 * their setters or through setVariable with a BR id. Each setter stores the value, marks its dirty
 * bit, notifies observers of the binding and schedules a pass. executeBindings then writes only
 * the values whose bits, or the full-rebind bit, are set. The input views carry no bound values.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.quanonix.ticket.BR;
import com.quanonix.ticket.R;

/**
 * Binding for activity_user_register: phone, SMS code and password of a new account.
 */
public class ActivityUserRegisterBinding extends android.databinding.ViewDataBinding {
    /**
     * Every view this class keeps is found by id. Slot 0, the root, is mapped but not stored in a
     * field.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.header_back, 1);
        VIEWS_WITH_IDS.put(R.id.header_title, 2);
        VIEWS_WITH_IDS.put(R.id.country_code_text, 3);
        VIEWS_WITH_IDS.put(R.id.phone_input, 4);
        VIEWS_WITH_IDS.put(R.id.verify_code_input, 5);
        VIEWS_WITH_IDS.put(R.id.btn_obtain_verfication_code, 6);
        VIEWS_WITH_IDS.put(R.id.password_input, 7);
    }

    public final TextView backButton;
    public final TextView titleText;
    public final TextView countryCodeText;
    public final EditText phoneInput;
    public final EditText verifyCodeInput;
    public final TextView canObtainCode;
    public final EditText passwordInput;
    // One dirty bit per variable; 0x4 asks for a full rebind.
    private long dirtyFlags = -1L;
    private String title;
    private View.OnClickListener clickListener;

    public ActivityUserRegisterBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Eight slots cover the root and the seven ids. Null means the layout has no included
        // layouts.
        final Object[] bindings = mapBindings(bindingComponent, view, 8, null, VIEWS_WITH_IDS);
        this.backButton = (TextView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.countryCodeText = (TextView) bindings[3];
        this.phoneInput = (EditText) bindings[4];
        this.verifyCodeInput = (EditText) bindings[5];
        this.canObtainCode = (TextView) bindings[6];
        this.passwordInput = (EditText) bindings[7];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any pending bits. That is enough, because both masks in
            // executeBindings include 0x4.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id that matches neither BR constant returns false, which tells the caller this
        // binding has no such variable.
        switch (variableId) {
            case BR.title:
                setTitle((String) variable);
                return true;
            case BR.onClickBack:
                setClickListener((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // The binding is itself observable, so listeners registered for BR.title hear of the new
        // value at once. The view is only refreshed by the pass requested next.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.onClickBack);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: setTitle alone leaves 0x1. Since 0x1 & 0x5 is non-zero the title text is
        // updated, and since 0x1 & 0x6 is zero the back button keeps its current listener.
        if ((dirtyFlags & 0x5) != 0) {
            String v = this.title;
            titleText.setText(v);
        }
        if ((dirtyFlags & 0x6) != 0) {
            View.OnClickListener v = this.clickListener;
            backButton.setOnClickListener(v);
        }
    }


    public static ActivityUserRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component directly. This class has no overload that takes only an
        // inflater.
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind throws when the tag is anything but this layout's marker, null included, and the
        // message reports the tag found.
        if (!"layout/activity_user_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserRegisterBinding(bindingComponent, view);
    }
}
