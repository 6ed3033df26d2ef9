/*
 * Binds a back-button header layout to three values: a Skin, a title string and an
 * ActivityDelegate. Each setter stores its value, sets one bit in invalidFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. The icon is tinted with the skin's theme color, or with a color
 * resource when there is none; the title view shows the text, and a tap on the icon calls the
 * presenter's onBackClick. Instances come from the static inflate and bind methods, which check
 * the root view's tag first.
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

public class MvvmHeaderBackBinding extends android.databinding.ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps R.id.ihb_line to slot 3 of the array that mapBindings returns; the constructor reads
     * that slot as line.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ihb_line, 3);
    }

    // views
    public final IconfontTextView iconView;
    public final View line;
    public final TextView titleView;
    public final RelativeLayout container;
    // variables
    private Skin skin;
    private String text;
    private ActivityDelegate presenter;
    // listeners
    private final View.OnClickListener clickListener;

    // bit flags of the variables that still have to be bound
    private long invalidFlags = -1L;

    public MvvmHeaderBackBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.iconView = (IconfontTextView) bindings[1];
        this.iconView.setTag(null);
        this.line = (View) bindings[3];
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes every mask in executeBindings (0x8, 0x9, 0xa), so the next pass refreshes
            // every view.
            invalidFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example between a setter call and the next
            // executeBindings.
            if (invalidFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout. A value of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        switch (variableId) {
            case 208 :
                setSkin((Skin) variable);
                return true;
            case 88 :
                setText((String) variable);
                return true;
            case 218 :
                setPresenter((ActivityDelegate) variable);
                return true;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 1, which drives only the icon color. Observers hear of id 208 before the rebind is
     * requested.
     */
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
     * Bit 2 refreshes only the title view, through mask 0xa.
     */
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            invalidFlags |= 2;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getText() {
        return text;
    }
    /**
     * No mask in executeBindings tests bit 4. The presenter is read when a tap arrives, so a new
     * one takes effect without touching any view.
     */
    public void setPresenter(ActivityDelegate presenter) {
        this.presenter = presenter;
        synchronized(this) {
            invalidFlags |= 4;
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
        // Nothing observable is tracked, since super was given 0 fields, so every change report is
        // ignored.
        switch (localField) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing happen together under the lock. A setter that runs during this
            // pass sets its bit again and so schedules another pass instead of being lost.
            dirtyFlags = invalidFlags;
            invalidFlags = 0;
        }
        Integer skinThemeColor = null;
        boolean useDefaultColor = false;
        Skin skin = this.skin;
        String text = this.text;
        ActivityDelegate presenter = this.presenter;
        boolean skinIsNull = false;

        // Mask 0x9 means the skin changed or a full rebind was requested. Local bit 0x20 marks a
        // null skin and 0x10 a present one.
        if ((dirtyFlags & 0x9L) != 0) {
            skinIsNull = (skin == null);
            if((dirtyFlags & 0x9L) != 0) {
                    if(skinIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                if (skin != null) {
                    skinThemeColor = skin.getSkinThemeColor();
                }
                else {
                    skinThemeColor = null;
                }
            // A present skin whose theme color is null also takes the default.
            useDefaultColor = (skinThemeColor == null);
        }
        // Example: a skin with a non-null theme color sets 0x10, leaves useDefaultColor false,
        // then sets 0x40, so iconColor is that color's int. A null skin sets 0x20, then
        // useDefaultColor true, then 0x80, and the color resource is used.
        if((dirtyFlags & 0x9L) != 0) {
                if (skinIsNull) {
                    useDefaultColor = true;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(useDefaultColor) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        else {
            // When the skin is not dirty, iconColor comes out as 0 but is never applied, because
            // setTextColor is gated by the same 0x9 mask.
            useDefaultColor = false;
        }

        // With 0x40 the theme color is read from the skin again. Otherwise the earlier value is
        // kept, and it is only unboxed when useDefaultColor is false.
        Integer themeColor = ((dirtyFlags & 0x40L) != 0 && skin != null) ? skin.getSkinThemeColor()
                : skinThemeColor;
        // falls back to the default theme color when no skin color is set
        int iconColor = ((dirtyFlags & 0x9L) != 0)
                ? (useDefaultColor ? getColorFromResource(this.iconView, R.color.skinThemeColor)
                : themeColor.intValue()) : 0;
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.iconView.setTextColor(iconColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because this binding has one click source. With no presenter the
        // tap does nothing.
        ActivityDelegate presenter = this.presenter;
        if (presenter != null) {
            presenter.onBackClick();
        }
    }

    public static MvvmHeaderBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MvvmHeaderBackBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_back, root, attachToRoot, bindingComponent);
    }
    public static MvvmHeaderBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderBackBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.include_mvvm_header_back, null, false), bindingComponent);
    }
    public static MvvmHeaderBackBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderBackBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other view, including one with no tag, throws
        // before the constructor runs.
        if (!"layout/include_mvvm_header_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MvvmHeaderBackBinding(bindingComponent, view);
    }
}
