/*
 * Binds a header layout with a back icon, a title and a text action to four values: a Skin, a
 * title string, an action text and an ActivityDelegate. Setters store a value, set one bit in
 * invalidFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock and refreshes only the affected views. The icon and the action text share one color: the
 * skin's theme color, or a color resource when there is none. A tap on the icon calls onBackClick
 * and a tap on the action text calls onEnsureClick, on the presenter as it is at click time.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class MvvmHeaderEnsureBackBinding extends android.databinding.ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * No view is looked up by id; the constructor reads all four by position in the mapped array.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final RelativeLayout container;
    private final IconfontTextView iconView;
    private final TextView titleView;
    private final TextView textView;
    // variables
    private Skin skin;
    private String text;
    private String title;
    private ActivityDelegate presenter;
    // listeners
    private final View.OnClickListener textClickListener;
    private final View.OnClickListener iconClickListener;

    // bit flags of the variables that still have to be bound
    private long invalidFlags = -1L;

    public MvvmHeaderEnsureBackBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (IconfontTextView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.textView = (TextView) bindings[3];
        this.textView.setTag(null);
        setRootTag(view);
        // listeners
        textClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        iconClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 passes every mask in executeBindings (0x10, 0x11, 0x12, 0x14), so the next pass
            // refreshes every view and listener.
            invalidFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (invalidFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Here id 88 routes to setTitle and 65 routes to setText. A value of the wrong type for a
        // known id throws ClassCastException.
        switch (variableId) {
            case 208 :
                setSkin((Skin) variable);
                return true;
            case 65 :
                setText((String) variable);
                return true;
            case 88 :
                setTitle((String) variable);
                return true;
            case 218 :
                setPresenter((ActivityDelegate) variable);
                return true;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            invalidFlags |= 1;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    /**
     * Bit 2 refreshes only textView, through mask 0x12.
     */
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            invalidFlags |= 2;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public String getText() {
        return text;
    }
    /**
     * Bit 4 refreshes only titleView, through mask 0x14.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            invalidFlags |= 4;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }
    /**
     * No mask tests bit 8. The presenter is read only when a tap arrives, so replacing it changes
     * no view.
     */
    public void setPresenter(ActivityDelegate presenter) {
        this.presenter = presenter;
        synchronized(this) {
            invalidFlags |= 8;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public ActivityDelegate getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(
            int localField,  Object obj ,  int fieldId ) {
        // The switch has no cases and super was given 0 observed fields, so every change report
        // returns false.
        switch (localField) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the same lock the setters use. A setter running
            // during this pass re-marks its bit for the following pass.
            dirtyFlags = invalidFlags;
            invalidFlags = 0;
        }
        Integer skinThemeColor = null;
        boolean useDefaultColor = false;
        Skin skin = this.skin;
        String text = this.text;
        String title = this.title;
        ActivityDelegate presenter = this.presenter;
        boolean skinIsNull = false;

        // Mask 0x11 means the skin changed or a full rebind was requested. Local bit 0x40 marks a
        // null skin and 0x20 a present one.
        if ((dirtyFlags & 0x11L) != 0) {
            skinIsNull = (skin == null);
            if((dirtyFlags & 0x11L) != 0) {
                    if(skinIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                if (skin != null) {
                    skinThemeColor = skin.getSkinThemeColor();
                }
                else {
                    skinThemeColor = null;
                }
            // A present skin whose theme color is null also takes the default.
            useDefaultColor = (skinThemeColor == null);
        }
        if((dirtyFlags & 0x11L) != 0) {
                if (skinIsNull) {
                    useDefaultColor = true;
                }
                if((dirtyFlags & 0x11L) != 0) {
                    // Both colors follow one choice: the default path sets 0x100 and 0x400, while
                    // the skin-color path sets 0x80 and 0x200.
                    if(useDefaultColor) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        else {
            useDefaultColor = false;
        }

        // Either skin-color bit refreshes skinThemeColor. On the default path it may stay null,
        // but it is then never unboxed.
        if ((dirtyFlags & 0x280L) != 0 && skin != null) {
            skinThemeColor = skin.getSkinThemeColor();
        }
        // falls back to the default theme color when no skin color is set
        int textColor;
        int iconColor;
        // Example: a skin with a non-null theme color gives 0x20, useDefaultColor false and
        // 0x80|0x200, so both views get that color's int. A skin with a null color gives
        // useDefaultColor true and the resource color for both. A null skin takes the same default
        // path through 0x40.
        if ((dirtyFlags & 0x11L) != 0) {
            textColor = useDefaultColor ? getColorFromResource(this.textView, R.color.skinThemeColor)
                    : skinThemeColor.intValue();
            iconColor = useDefaultColor ? getColorFromResource(this.iconView, R.color.skinThemeColor)
                    : skinThemeColor.intValue();
        }
        else {
            // These zeros are never applied, because the setTextColor calls below use the same
            // 0x11 mask.
            iconColor = 0;
            textColor = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.iconView.setOnClickListener(iconClickListener);
            this.textView.setOnClickListener(textClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.iconView.setTextColor(iconColor);
            this.textView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Unknown source ids are ignored, and with no presenter either tap does nothing.
        switch(sourceId) {
            case 1: {
                ActivityDelegate presenter = this.presenter;
                if (presenter != null) {
                    presenter.onBackClick();
                }
                break;
            }
            case 2: {
                ActivityDelegate presenter = this.presenter;
                if (presenter != null) {
                    presenter.onEnsureClick();
                }
                break;
            }
            default:
                break;
        }
    }

    public static MvvmHeaderEnsureBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderEnsureBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MvvmHeaderEnsureBackBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_ensure_back, root, attachToRoot, bindingComponent);
    }
    public static MvvmHeaderEnsureBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderEnsureBackBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.include_mvvm_header_ensure_back, null, false), bindingComponent);
    }
    public static MvvmHeaderEnsureBackBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderEnsureBackBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged exactly this way is accepted. A wrong tag, or no tag at all, throws
        // before any view is mapped.
        if (!"layout/include_mvvm_header_ensure_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MvvmHeaderEnsureBackBinding(bindingComponent, view);
    }
}
