/*
 * Binds activity_reset_password. Nine views are found by id and exposed as public fields, and two
 * values, a title string and a back-click listener, are pushed into them. Each setter stores its
 * value, ORs in that value's dirty bit and requests a rebind. executeBindings copies the bits and
 * clears them under the lock, then applies only the values whose own bit or the full-rebind bit is
 * set. Because the constructor ends with invalidateAll, the first rebind writes both values even
 * if neither setter was called, so the title and listener start as null.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.quanonix.ticket.BR;
import com.quanonix.ticket.R;

/**
 * Binding for activity_reset_password: phone, SMS code and the new password.
 */
public class ResetPasswordBinding extends android.databinding.ViewDataBinding {
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root, so
     * the ids fill slots 1 to 9.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.header_back, 1);
        VIEWS_WITH_IDS.put(R.id.header_title, 2);
        VIEWS_WITH_IDS.put(R.id.country_zone_text, 3);
        VIEWS_WITH_IDS.put(R.id.phone_edit, 4);
        VIEWS_WITH_IDS.put(R.id.verify_code_edit, 5);
        VIEWS_WITH_IDS.put(R.id.btn_obtain_verfication_code, 6);
        VIEWS_WITH_IDS.put(R.id.password_label, 7);
        VIEWS_WITH_IDS.put(R.id.password_edit, 8);
        VIEWS_WITH_IDS.put(R.id.btn_register, 9);
    }

    public final TextView backButton;
    public final TextView titleText;
    public final TextView countryZoneText;
    public final EditText phoneEdit;
    public final EditText verifyCodeEdit;
    public final TextView getCodeBtn;
    public final TextView passwordLabel;
    public final EditText passwordEdit;
    public final Button ensureBtn;
    // One dirty bit per variable; 0x4 asks for a full rebind.
    private long dirtyFlags = -1L;
    private String text;
    private View.OnClickListener backListener;

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Ten slots are the root plus the nine id-mapped views; no included layouts are passed.
        final Object[] bindings = mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS);
        // Each cast follows the slot order set in VIEWS_WITH_IDS; if the layout declares a view of
        // another type under one of these ids, the cast throws ClassCastException.
        this.backButton = (TextView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.countryZoneText = (TextView) bindings[3];
        this.phoneEdit = (EditText) bindings[4];
        this.verifyCodeEdit = (EditText) bindings[5];
        this.getCodeBtn = (TextView) bindings[6];
        this.passwordLabel = (TextView) bindings[7];
        this.passwordEdit = (EditText) bindings[8];
        this.ensureBtn = (Button) bindings[9];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, yet both masks in executeBindings (0x5 and 0x6) contain it, so both
            // views are rewritten.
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
        // No variable ids are handled here; the two values are set only through their setters.
        switch (variableId) {
            default:
                return false;
        }
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Bit 0x1 marks the text as dirty; it is ORed in, so a pending listener change is
            // kept.
            dirtyFlags |= 0x1;
        }
        super.requestRebind();
    }

    public String getText() {
        return text;
    }

    public void setBackListener(View.OnClickListener backListener) {
        this.backListener = backListener;
        synchronized (this) {
            // Bit 0x2 marks the listener as dirty.
            dirtyFlags |= 0x2;
        }
        super.requestRebind();
    }

    public View.OnClickListener getBackListener() {
        return backListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy is taken and cleared in one locked step, so a setter that runs during the
            // rebind sets a fresh bit and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x5 covers the text bit 0x1 and full rebind 0x4. For example, after only setBackListener
        // the flags are 0x2, 0x2 & 0x5 is 0, and the title is left alone.
        if ((dirtyFlags & 0x5) != 0) {
            String v = this.text;
            titleText.setText(v);
        }
        // 0x6 covers the listener bit 0x2 and full rebind 0x4; a null listener removes the back
        // button's click handling.
        if ((dirtyFlags & 0x6) != 0) {
            View.OnClickListener v = this.backListener;
            backButton.setOnClickListener(v);
        }
    }


    public static ResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The only inflate overload; it uses the default component.
        return DataBindingUtil.inflate(inflater, R.layout.activity_reset_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ResetPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResetPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/activity_reset_password_0"; anything else, null
        // included, throws.
        if (!"layout/activity_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ResetPasswordBinding(bindingComponent, view);
    }
}
