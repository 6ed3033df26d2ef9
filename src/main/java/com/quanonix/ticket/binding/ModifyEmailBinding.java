/*
 * Binds the email-change screen by forwarding five variables into the included header binding and
 * exposing the edit_email view as editEmail. Each setter stores its value, sets one bit in
 * dirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock and pushes only the changed values to the header. The constructor ends in
 * invalidateAll, so the first pass sets all five header values. Instances come from the static
 * inflate and bind factories, which all end in the constructor.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ModifyEmailBinding extends android.databinding.ViewDataBinding {
    /**
     * Three views are mapped: the root at index 0, the included header at index 1 and the email
     * field at index 2.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new android.databinding.ViewDataBinding.IncludedLayouts(
                    3);
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0,
                new String[]{"include_mvvm_header_width_right_text"},
                new int[]{1},
                new int[]{R.layout.include_mvvm_header_width_right_text});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the email field is looked up by id, and its index 2 matches the cast in the
        // constructor.
        VIEWS_WITH_IDS.put(R.id.edit_email, 2);
    }

    // Bits 0x1-0x10 mark changed variables; 0x20 requests a full rebind.
    private long dirtyFlags = -1L;
    private Skin skin;
    private String title;
    private String subtitle;
    private View.OnClickListener clickListener;
    public final EditText editEmail;
    private final HeaderWidthRightTextBinding headerBinding;
    private final RelativeLayout root;
    private View.OnClickListener altClickListener;

    public ModifyEmailBinding(DataBindingComponent bindingComponent, View view) {
        // The last argument 0 means no observable fields are watched, which is why onFieldChange
        // never has a slot to handle.
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 3,
                INCLUDES, VIEWS_WITH_IDS);
        this.editEmail = (EditText) bindings[2];
        this.headerBinding = (HeaderWidthRightTextBinding) bindings[1];
        this.root = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, and setRootTag then links the root view to this
        // binding.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the full-rebind bit, and every mask in executeBindings contains it, so
            // all five header setters run on the next pass. The header is invalidated too so its
            // own views refresh.
            dirtyFlags = 32;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if any bit is still set here or if the included header has
            // pending bindings of its own.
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored. A value of the wrong type fails with a ClassCastException from the
        // cast.
        switch (variableId) {
            case 88:
                setTitle((String) variable);
                break;
            case 137:
                setAltClickListener((android.view.View.OnClickListener) variable);
                break;
            case 185:
                setSubtitle((String) variable);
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
            // Each setter marks one bit: 0x1 here, 0x2 for skin, 0x4 for title, 0x8 for
            // altClickListener and 0x10 for subtitle.
            dirtyFlags |= 0x1;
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
            dirtyFlags |= 0x2;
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
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    public void setAltClickListener(View.OnClickListener altClickListener) {
        this.altClickListener = altClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public View.OnClickListener getAltClickListener() {
        return altClickListener;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // sets its bit again, and the next pass picks it up instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        Skin skin = this.skin;
        String title = this.title;
        android.view.View.OnClickListener altClickListener = this.altClickListener;
        String subtitle = this.subtitle;
        // Each mask pairs one variable's bit with 0x20. For example, after only setTitle,
        // dirtyFlags is 0x4; 0x4 & 0x24 is nonzero, so the header subtitle is set from title,
        // while the other four checks give zero and are skipped. Here title feeds the header's
        // setSubtitle, and subtitle (0x30) feeds its setTitle.
        if ((dirtyFlags & 0x24) != 0) {
            this.headerBinding.setSubtitle(title);
        }
        if ((dirtyFlags & 0x21) != 0) {
            this.headerBinding.setIconListener(clickListener);
        }
        if ((dirtyFlags & 0x28) != 0) {
            this.headerBinding.setTextListener(altClickListener);
        }
        if ((dirtyFlags & 0x30) != 0) {
            this.headerBinding.setTitle(subtitle);
        }
        if ((dirtyFlags & 0x22) != 0) {
            this.headerBinding.setSkin(skin);
        }
        // Runs the header's bindings now, so its views update in the same pass as this binding.
        headerBinding.executePendingBindings();
    }

    public static ModifyEmailBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyEmailBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ModifyEmailBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_modify_email, root, attachToRoot, bindingComponent);
    }

    public static ModifyEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyEmailBinding inflate(LayoutInflater inflater,
                                            DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated directly and handed to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.activity_modify_email, null, false), bindingComponent);
    }

    public static ModifyEmailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModifyEmailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including a null tag, is rejected with a
        // RuntimeException instead of being bound.
        if (!"layout/activity_modify_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyEmailBinding(bindingComponent, view);
    }
}
