/*
 * Binds the refund ticket layout by passing a click listener, a skin and a text to a back-header
 * include, where the text becomes the header title. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings takes and clears the bits, forwards only the changed
 * values and then flushes the include. No observables are registered, so nothing but the setters
 * or invalidateAll starts a pass. contentText is mapped by id for callers and is not touched by
 * any binding here.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class RefundTicketBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 click listener, 0x2 skin, 0x4 text and 0x8 everything. The value -1 holds until
     * the constructor's invalidateAll sets 0x8.
     */
    private long dirtyFlags = -1;
    private View.OnClickListener clickListener;
    private Skin skin;
    private String text;
    private final IncludeHeaderBackBinding headerInclude;
    private final RelativeLayout rootLayout;
    public final TextView contentText;

    static {
        sIncludes.setIncludes(0,
                new String[]{"include_header_back"},
                new int[]{1},
                new int[]{R.layout.include_header_back});
        // tv_content has no binding expression of its own, so it is found by id and stored in slot
        // 2. The header include takes slot 1 under the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    public RefundTicketBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.headerInclude =
                (IncludeHeaderBackBinding) bindings[1];
        this.rootLayout =
                (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText =
                (TextView) bindings[2];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask executeBindings tests, so the next pass forwards all three
            // values, including null ones.
            dirtyFlags = 0x8L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 134, 208 and 88 map to the three setters. Any other id returns false, and a value of
        // the wrong type fails at its cast.
        boolean variableSet = true;
        switch (variableId) {
            case 134 :
                setClickListener((View.OnClickListener) variable);
                break;
            case 208 :
                setSkin((Skin) variable);
                break;
            case 88 :
                setText((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getText() {
        return text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock keeps any setter call made during the pass
        // pending for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        Skin skin = this.skin;
        String text = this.text;
        // Example: after setText alone the flags are 0x4. Since 0x4 & 0xc is nonzero, setTitle
        // runs. Since 0x4 & 0x9 and 0x4 & 0xa are both 0, the header keeps its current listener
        // and skin.
        if ((dirtyFlags & 0xcL) != 0) {
                    headerInclude.setTitle(text);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                    headerInclude.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    headerInclude.setSkin(skin);
        }
        
        // Flushing here makes the values just set reach the header's own views in this same pass.
        headerInclude.executePendingBindings();
    }

    public static RefundTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RefundTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RefundTicketBinding)DataBindingUtil.inflate(inflater, R.layout.activity_refund_ticket, root, attachToRoot, bindingComponent);
    }
    public static RefundTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RefundTicketBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_refund_ticket, null, false), bindingComponent);
    }
    public static RefundTicketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RefundTicketBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root view of activity_refund_ticket carries this tag. Any other view throws
        // before the constructor runs.
        if (!"layout/activity_refund_ticket_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RefundTicketBinding(bindingComponent, view);
    }
}
