/*
 * Binds a member-card title row. The row shows a title, plus a button and an icon that appear only
 * while the row is selected, and button clicks are forwarded to a listener the caller supplies.
 * Four variables (selected, title, clickListener, buttonText) each set their own dirtyFlags bit
 * and request a rebind. executeBindings then updates only the views whose bits are set. The
 * button's own listener is a fixed callback created once, which reads clickListener at click time,
 * so swapping the listener never requires rebinding the button.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class MemberCardIntroTitleItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No view is looked up by id alone. All four slots are located through layout tags, which the
     * constructor clears afterwards.
     */
    private static final SparseIntArray viewsWithIds = null;

    // views
    public final android.widget.TextView buttonView;
    public final IconfontTextView iconView;
    public final android.widget.TextView titleView;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private boolean selected;
    private String title;
    private android.view.View.OnClickListener clickListener;
    private String buttonText;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public MemberCardIntroTitleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, title 1, button 2, icon 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonView = (android.widget.TextView) bindings[2];
        this.buttonView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (IconfontTextView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after clickCallback exists, because the first binding pass attaches that callback
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is included in every mask that executeBindings tests. For example, 0x10 & 0x11 =
        // 0x10, so title, button text, visibility and the click callback are all applied on the
        // next pass.
        synchronized (this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 199 :
                    setSelected((boolean) variable);
                    break;
                case 215 :
                    setTitle((String) variable);
                    break;
                case 204 :
                    setClickListener((android.view.View.OnClickListener) variable);
                    break;
                case 121 :
                    setButtonText((String) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Bit 0x1 drives the visibility of both the button and the icon.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    public boolean isSelected() {
        return selected;
    }

    /**
     * Bit 0x2 causes the title view's text to be reset on the next pass.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }

    /**
     * Bit 0x4 feeds no view update. The stored listener is read only when the button is clicked.
     */
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Bit 0x8 causes the button's text to be reset on the next pass.
     */
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public String getButtonText() {
        return buttonText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter that fires during binding
        // schedules another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees the same values.
        boolean selected = this.selected;
        int selectedVisibility = 0;
        String titleInt0 = title;
        android.view.View.OnClickListener clickListenerInt0 = clickListener;
        java.lang.String buttonTextInt2 = buttonText;
        // Visibility is computed only when selected changed (0x1) or a full invalidation is
        // pending (0x10). Otherwise selectedVisibility stays 0 but is never applied, because the
        // setVisibility calls use the same mask.
        if ((dirtyFlags & 0x11L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // both the button and the icon are only shown while selected
            if (selected) {
                selectedVisibility = android.view.View.VISIBLE;
            } else {
                // GONE rather than INVISIBLE, so the hidden button and icon take no space in the
                // row.
                selectedVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The callback never changes, so it is attached only on a full invalidation.
            this.buttonView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs when buttonText changed (0x8) or on full invalidation (0x10): 0x8 | 0x10 =
            // 0x18.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buttonView, buttonTextInt2);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The button and the icon always share one visibility value.
            this.buttonView.setVisibility(selectedVisibility);
            this.iconView.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs when the title changed (0x2) or on full invalidation: 0x2 | 0x10 = 0x12.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleInt0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerJavaLangObjectNull = false;
        clickListenerJavaLangObjectNull = (clickListener) != (null);

        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }

    public static MemberCardIntroTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardIntroTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MemberCardIntroTitleItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.member_card_intro_title_item, root, attachToRoot, bindingComponent);
    }

    public static MemberCardIntroTitleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardIntroTitleItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.member_card_intro_title_item, null, false), bindingComponent);
    }

    public static MemberCardIntroTitleItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardIntroTitleItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root from member_card_intro_title_item carries this tag. Any other view gets a
        // RuntimeException that shows the actual tag.
        if (!"layout/member_card_intro_title_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardIntroTitleItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): title
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): buttonText
        flag 4 (0x10L): null
    flag mapping end*/
}
