/*
 * Data binding class for activity_binding_phone: six views with ids become public fields, and two
 * variables, the header title and the back click listener, are pushed into them. Setters record a
 * dirty bit (0x1 for the title, 0x2 for the listener) and request a rebind. executeBindings copies
 * and clears the bits under the lock, then updates only the views whose own bit or the full-rebind
 * bit 0x4 is set.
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
 * Binding for activity_binding_phone: the phone to bind and its SMS code.
 */
public class ActivityBindingPhoneBinding extends android.databinding.ViewDataBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The values are indexes into the mapBindings array; index 0 is the root and is not kept.
        VIEWS_WITH_IDS.put(R.id.header_back, 1);
        VIEWS_WITH_IDS.put(R.id.header_title, 2);
        VIEWS_WITH_IDS.put(R.id.country_zone_text, 3);
        VIEWS_WITH_IDS.put(R.id.phone_text, 4);
        VIEWS_WITH_IDS.put(R.id.verify_code_text, 5);
        VIEWS_WITH_IDS.put(R.id.btn_obtain_verfication_code, 6);
    }

    public final TextView backButton;
    public final TextView titleText;
    public final TextView countryZoneText;
    public final EditText phoneText;
    public final EditText verifyCodeText;
    public final TextView btnGetCode;
    // One dirty bit per variable; 0x4 asks for a full rebind.
    private long dirtyFlags = -1L;
    private String title;
    private View.OnClickListener clickListener;

    public ActivityBindingPhoneBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Seven slots: the root plus the six ids above.
        final Object[] bindings = mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS);
        this.backButton = (TextView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.countryZoneText = (TextView) bindings[3];
        this.phoneText = (EditText) bindings[4];
        this.verifyCodeText = (EditText) bindings[5];
        this.btnGetCode = (TextView) bindings[6];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, which both masks in executeBindings include.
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
        switch (variableId) {
            case BR.title:
                // A value of the wrong type fails the cast with ClassCastException; an unknown id
                // returns false, so callers learn the variable is not in this layout.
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
        // Observers of the title property are notified before the rebind is scheduled.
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
            // Copying and then clearing inside the lock means a setter called during binding sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x5 means the title bit or a full rebind. After only setTitle the flags are 0x1, so the
        // title is written and the 0x6 check below skips the listener.
        if ((dirtyFlags & 0x5) != 0) {
            String v = this.title;
            titleText.setText(v);
        }
        // 0x6 means the listener bit or a full rebind; a null listener is passed through too.
        if ((dirtyFlags & 0x6) != 0) {
            View.OnClickListener v = this.clickListener;
            backButton.setOnClickListener(v);
        }
    }


    public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_binding_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindingPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindingPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged as this layout is rejected before any view is cast.
        if (!"layout/activity_binding_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindingPhoneBinding(bindingComponent, view);
    }
}
