/*
 * Binds a header that has a title and two text buttons to six values: left and right text, title,
 * left and right click listeners, and a skin. Each setter sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears the bits, substitutes string resources for null
 * button texts, and picks one color for both buttons from the skin's theme color or a color
 * resource. Both buttons hold fixed callback objects with source ids 1 and 2 that forward to the
 * listener set when the click happens. No observable fields are registered, so only the setters
 * cause updates.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class IncludeHeaderTwoTextButtonBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression land at slots 4 and 5 of the mapped array.
     * Their tags are not cleared and nothing is bound to them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ihttb_head_line, 4);
        sViewsWithIds.put(R.id.ihttb_line, 5);
    }

    public final View headLine;
    public final RelativeLayout rootContainer;
    public final TextView leftText;
    public final View lineView;
    public final TextView rightText;
    public final TextView titleText;
    /**
     * Fixed callbacks with source ids 2 and 1, attached once on a full rebind.
     */
    private final View.OnClickListener mRightClickHandler;
    private final View.OnClickListener mLeftClickHandler;

    /**
     * Bits: 0x1 left text, 0x2 left listener, 0x4 skin, 0x8 title, 0x10 right listener, 0x20 right
     * text.
     */
    private String mLeftText;
    private View.OnClickListener mLeftClickListener;
    private Skin mSkin;
    private String mTitle;
    private View.OnClickListener mRightClickListener;
    private String mRightText;

    // One bit per bound variable, 0x40 for a full rebind; higher bits record branches taken in executeBindings.
    private long mDirtyFlags = -1L;

    public IncludeHeaderTwoTextButtonBinding(DataBindingComponent bindingComponent, View root) {
        // No variables are watched for property changes, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Six slots: 0 root, 1 left, 2 title and 3 right come from binding tags; 4 and 5 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headLine = (View) bindings[4];
        this.rootContainer = (RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.leftText = (TextView) bindings[1];
        this.leftText.setTag(null);
        this.lineView = (View) bindings[5];
        this.rightText = (TextView) bindings[3];
        this.rightText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        this.mRightClickHandler = new OnClickListener(this, 2);
        this.mLeftClickHandler = new OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in each variable mask (0x41, 0x44, 0x48, 0x60) and in the listener mask, so
            // a full rebind runs all of those blocks. The 0x80 and 0xa00 tests depend on branch
            // bits set during the pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 102, 208, 88, 134, 185 and 137. Unknown ids return false, and a value of the wrong
        // type throws ClassCastException from the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 102:
                setLeftText((String) variable);
                break;
            case 208:
                setSkin((Skin) variable);
                break;
            case 88:
                setTitle((String) variable);
                break;
            case 134:
                setLeftClickListener((View.OnClickListener) variable);
                break;
            case 185:
                setRightText((String) variable);
                break;
            case 137:
                setRightClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLeftText(String leftText) {
        this.mLeftText = leftText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public String getLeftText() {
        return mLeftText;
    }

    public void setLeftClickListener(View.OnClickListener leftClickListener) {
        this.mLeftClickListener = leftClickListener;
        synchronized (this) {
            // 0x2 appears in no mask in executeBindings. The left callback reads
            // mLeftClickListener at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public View.OnClickListener getLeftClickListener() {
        return mLeftClickListener;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            // 0x4 drives the null test, the theme-color choice and both button colors.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // 0x8 feeds only the title text, under mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.mRightClickListener = rightClickListener;
        synchronized (this) {
            // Like the left listener, 0x10 is tested nowhere; the right callback reads the field
            // at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    public View.OnClickListener getRightClickListener() {
        return mRightClickListener;
    }

    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public String getRightText() {
        return mRightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is a local copy, so the branch bits ORed into it below are never
            // written back to mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localLeftText = mLeftText;
        android.view.View.OnClickListener localLeftClickListener = mLeftClickListener;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener localRightClickListener = mRightClickListener;
        java.lang.String leftTextValue = null;
        java.lang.String rightTextValue = null;
        java.lang.String localRightText = mRightText;
        // Branch bits added to the copy: 0x4000 or 0x2000 for left text present or null, 0x10000
        // or 0x8000 for right text, 0x80 or 0x100 for skin present or null, 0x200|0x800 for the
        // theme color, and 0x400|0x1000 for the resource color.
        boolean rightTextNotNull = false;
        boolean leftTextNotNull = false;
        boolean skinNull = false;

        if ((dirtyFlags & 0x41L) != 0) {

            leftTextNotNull = (localLeftText) != (null);
            if ((dirtyFlags & 0x41L) != 0) {
                if (leftTextNotNull) {

                    dirtyFlags |= 0x4000L;
                } else {

                    dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            skinNull = (skin) == (null);
            if ((dirtyFlags & 0x44L) != 0) {
                if (skinNull) {

                    dirtyFlags |= 0x100L;
                } else {

                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            rightTextNotNull = (localRightText) != (null);
            if ((dirtyFlags & 0x60L) != 0) {
                if (rightTextNotNull) {

                    dirtyFlags |= 0x10000L;
                } else {

                    dirtyFlags |= 0x8000L;
                }
            }
        }
        boolean useDefaultColor;
        java.lang.Integer skinThemeColor;
        // Only a present skin (0x80) is asked for its theme color. Example: the skin is set and
        // getSkinThemeColor() returns null, so useDefaultColor becomes true.
        if ((dirtyFlags & 0x80L) != 0) {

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
        if ((dirtyFlags & 0x41L) != 0) {

            // A null left text falls back to R.string.close. Any non-null string, including an
            // empty one, is kept.
            leftTextValue = leftTextNotNull ? localLeftText : this.leftText.getResources().getString(R.string.close);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null right text falls back to R.string.ensure.
            rightTextValue = rightTextNotNull ? localRightText : this.rightText.getResources().getString(R.string.ensure);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // A null skin took the 0x100 branch, leaving useDefaultColor false from the else
            // above; this switches it to the resource color.
            if (skinNull) {
                useDefaultColor = true;
            }
            if ((dirtyFlags & 0x44L) != 0) {
                if (useDefaultColor) {

                    dirtyFlags |= 0x400L | 0x1000L;
                } else {

                    dirtyFlags |= 0x200L | 0x800L;
                }
            }
        } else {
            useDefaultColor = false;
        }
        // Runs only when the theme-color branch (0x200|0x800) was taken, refreshing skinThemeColor
        // from the skin.
        if ((dirtyFlags & 0xa00L) != 0) {

            if (skin != null) {

                skinThemeColor = skin.getSkinThemeColor();
            }
        }
        int rightTextColor;
        int leftTextColor;
        if ((dirtyFlags & 0x44L) != 0) {

            // The unboxing is reached only when useDefaultColor is false, which needs a non-null
            // skin whose first theme-color read was non-null. Both buttons get the same color.
            rightTextColor = useDefaultColor ? getColorFromResource(this.rightText, R.color.skinThemeColor) : skinThemeColor.intValue();
            leftTextColor = useDefaultColor ? getColorFromResource(this.leftText, R.color.skinThemeColor) : skinThemeColor.intValue();
        } else {
            // Zero colors are never applied, because the setTextColor block uses the same 0x44
            // test.
            leftTextColor = 0;
            rightTextColor = 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Both callbacks are attached only on a full rebind. Listener changes need no reattach
            // since the callbacks read the fields on each click.
            this.leftText.setOnClickListener(mLeftClickHandler);
            this.rightText.setOnClickListener(mRightClickHandler);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.leftText, leftTextValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.leftText.setTextColor(leftTextColor);
            this.rightText.setTextColor(rightTextColor);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.rightText, rightTextValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // A null title is passed straight to the adapter with no fallback.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 is the left callback and 2 the right, as set in the constructor. Each case
        // reads the current listener and skips the call when it is null.
        switch (sourceId) {
            case 1: {
                android.view.View.OnClickListener leftClickListener = mLeftClickListener;
                boolean booleanleftClickListener0 = false;


                booleanleftClickListener0 = (leftClickListener) != (null);
                if (booleanleftClickListener0) {
                    leftClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener rightClickListener = mRightClickListener;
                boolean booleanrightClickListener0 = false;


                booleanrightClickListener0 = (rightClickListener) != (null);
                if (booleanrightClickListener0) {
                    rightClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static IncludeHeaderTwoTextButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderTwoTextButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on this layout being bound to this class.
        return ((IncludeHeaderTwoTextButtonBinding) DataBindingUtil.inflate(inflater, R.layout.include_header_two_text_button, root, attachToRoot, bindingComponent));
    }

    public static IncludeHeaderTwoTextButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderTwoTextButtonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.include_header_two_text_button, null, false), bindingComponent);
    }

    public static IncludeHeaderTwoTextButtonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderTwoTextButtonBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, before
        // any view is mapped.
        if (!"layout/include_header_two_text_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderTwoTextButtonBinding(bindingComponent, view);
    }

}
