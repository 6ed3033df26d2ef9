/*
 * Binds a header layout of three text views inside a relative layout to a left text, a middle
 * text, a right text, a Skin and an ActivityDelegate presenter, on the Android data binding
 * ViewDataBinding base. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, and it updates
 * only the views whose inputs changed. A null left or right text falls back to the close or ensure
 * string resource. Left and right text colors come from the skin's theme color or the
 * skinThemeColor resource, and clicks reach the presenter through two numbered callbacks.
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

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class HeaderTwoTextBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Both are null, so the layout has no included layouts and no views looked up by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mLeftView;
    private final TextView mMiddleView;
    private String mLeftText;

    private final RelativeLayout mRootLayout;
    private final TextView mRightView;
    private Skin mSkin;
    private String mMiddleText;
    private String mRightText;

    private ActivityDelegate mPresenter;
    // 0x1 leftText, 0x2 skin, 0x4 middleText, 0x8 rightText, 0x10 presenter, 0x20 full rebind
    private long mDirtyFlags = -1L;

    private final View.OnClickListener mRightCallback;
    private final View.OnClickListener mLeftCallback;

    public HeaderTwoTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout, and slots 1 to 3 are the left, middle and right text views;
        // mapBindings fills 4 slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Each mapped view's tag is set to null once it has been looked up, so the view no longer
        // carries the layout's binding tag.
        this.mRootLayout.setTag(null);
        this.mLeftView = (TextView) bindings[1];
        this.mLeftView.setTag(null);
        this.mMiddleView = (TextView) bindings[2];
        this.mMiddleView.setTag(null);
        this.mRightView = (TextView) bindings[3];
        this.mRightView.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 are what _internalCallbackOnClick switches on to tell a right-view click
        // from a left-view click.
        mRightCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mLeftCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Requests the first full bind through flag 0x20, which is also the only pass that
        // attaches the click callbacks.
        invalidateAll();
    }

    /**
     * The flags are replaced rather than ORed, because 0x20 alone already makes every branch in
     * executeBindings run: each of its test masks includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the initial -1, so bindings stay pending until a
     * pass clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes ids 102, 208, 88, 185 and 218 to the left text, skin, middle text, right text and
     * presenter setters. Any other id returns false. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (102 == variableId) {
            setLeftText((String) variable);
        }
        else if (208 == variableId) {
            setSkin((Skin) variable);
        }
        else if (88 == variableId) {
            setMiddleText((String) variable);
        }
        else if (185 == variableId) {
            setRightText((String) variable);
        }
        else if (218 == variableId) {
            setPresenter((ActivityDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is marked, then listeners are notified under id 102 and a
     * rebind is scheduled. The other setters follow the same order, each with its own bit and id.
     */
    public void setLeftText(String LeftText) {
        this.mLeftText = LeftText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public String getLeftText() {
        return mLeftText;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setMiddleText(String MiddleText) {
        this.mMiddleText = MiddleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getMiddleText() {
        return mMiddleText;
    }
    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public String getRightText() {
        return mRightText;
    }
    public void setPresenter(ActivityDelegate Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public ActivityDelegate getPresenter() {
        return mPresenter;
    }

    /**
     * No observable fields are tracked, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String leftText = mLeftText;
        Skin skin = mSkin;
        String middleText = mMiddleText;
        String leftTextOrClose = null;
        String rightText = mRightText;
        String rightTextOrEnsure = null;
        boolean hasRightText = false;
        boolean hasLeftText = false;
        boolean skinIsNull = false;

        // bits above 0x20 only record which branch was taken
        if ((dirtyFlags & 0x21L) != 0) {
            // Left text is reread when its own bit 0x1 or the full-rebind bit 0x20 is set; 0x800
            // records a present text and 0x400 a null one.
            hasLeftText = leftText != null;
            if ((dirtyFlags & 0x21L) != 0) {
                if (hasLeftText) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Bit 0x80 records a null skin and 0x40 a present one; only the 0x40 path reads the
            // theme color below.
            skinIsNull = skin == null;
            if ((dirtyFlags & 0x22L) != 0) {
                if (skinIsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            hasRightText = rightText != null;
            if ((dirtyFlags & 0x28L) != 0) {
                if (hasRightText) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        boolean useDefaultColor;
        Integer skinThemeColor;
        // This block runs only when a skin is present. A skin whose getSkinThemeColor returns null
        // also falls back to the default color.
        if ((dirtyFlags & 0x40L) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            } else {
                skinThemeColor = null;
            }
            useDefaultColor = skinThemeColor == null;
        } else {
            useDefaultColor = false;
            skinThemeColor = null;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Example: setLeftText(null) sets bit 0x1, so hasLeftText is false and the left view
            // shows the close string resource. Any non-null text, even an empty one, is shown as
            // it is.
            leftTextOrClose = hasLeftText ? leftText : mLeftView.getResources().getString(R.string.close);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            rightTextOrEnsure = hasRightText ? rightText : mRightView.getResources().getString(R.string.ensure);
        }
        // A null skin forces the default color. Bits 0x200 and 0x8000 mark the default-color
        // choice, and 0x100 and 0x4000 mark the theme-color choice.
        if ((dirtyFlags & 0x22L) != 0) {
            if (skinIsNull) {
                useDefaultColor = true;
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if (useDefaultColor) {
                    dirtyFlags = 0x200L | dirtyFlags | 0x8000L;
                }
                else {
                    dirtyFlags = 0x100L | dirtyFlags | 0x4000L;
                }
            }
        } else {
            useDefaultColor = false;
        }
        // Rereads the theme color on the theme-color branch, where the earlier read already found
        // it non-null.
        if ((dirtyFlags & 0x4100L) != 0 && skin != null) {
            skinThemeColor = skin.getSkinThemeColor();
        }
        int rightTextColor;
        int leftTextColor;
        // Trace: a skin with a theme color sets 0x40 and leaves useDefaultColor false, so both
        // views get that int. A null skin sets 0x80, so both views get R.color.skinThemeColor.
        // intValue is reached only when a non-null theme color was found.
        if ((dirtyFlags & 0x22L) != 0) {
            rightTextColor = useDefaultColor ? getColorFromResource(mRightView, R.color.skinThemeColor)
                    : skinThemeColor.intValue();
            leftTextColor = useDefaultColor ? getColorFromResource(mLeftView, R.color.skinThemeColor)
                    : skinThemeColor.intValue();
        } else {
            leftTextColor = 0;
            rightTextColor = 0;
        }

        // Listeners are attached only on a full rebind. A later presenter change needs no
        // reattachment, because the callbacks read mPresenter at click time.
        if ((0x20L & dirtyFlags) != 0) {
            this.mLeftView.setOnClickListener(mLeftCallback);
            this.mRightView.setOnClickListener(mRightCallback);
        }
        if ((0x21L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mLeftView, leftTextOrClose);
        }
        if ((0x22L & dirtyFlags) != 0) {
            this.mLeftView.setTextColor(leftTextColor);
            this.mRightView.setTextColor(rightTextColor);
        }
        // Middle text has no fallback and is passed exactly as stored.
        if ((0x24L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mMiddleView, middleText);
        }
        if ((0x28L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRightView, rightTextOrEnsure);
        }
    }

    /**
     * Dispatches on the id given to each callback: 1 comes from the left view and calls
     * onLeftClick, 2 comes from the right view and calls onRightClick. With no presenter set, the
     * click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ActivityDelegate presenter = mPresenter;
                if (presenter != null) {
                    presenter.onLeftClick();
                }
                break;
            }
            case 2: {
                ActivityDelegate presenter = mPresenter;
                if (presenter != null) {
                    presenter.onRightClick();
                }
                break;
            }
            default:
                break;
        }
    }

    public static HeaderTwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given component, and attaches to root only when
     * attachToRoot is true.
     */
    public static HeaderTwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HeaderTwoTextBinding)DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_two_text, root, attachToRoot, bindingComponent);
    }
    public static HeaderTwoTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds directly, so the returned binding's root is not attached
     * to any view group.
     */
    public static HeaderTwoTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_mvvm_header_two_text, null, false), bindingComponent);
    }
    public static HeaderTwoTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Refuses a view whose tag differs from this layout's root tag, throwing RuntimeException that
     * reports the tag it found, so a view from another layout cannot be bound here.
     */
    public static HeaderTwoTextBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/include_mvvm_header_two_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderTwoTextBinding(bindingComponent, view);
    }
}
