/*
 * Binds a detail screen made of a root layout, an included back-header binding, a back button and
 * a scroll view. Three variables, a back listener, a Skin and a header title, each set their own
 * dirty bit and request a rebind. executeBindings forwards them to the header binding and colors
 * the back button from the skin. invalidateAll, hasPendingBindings and executeBindings each also
 * reach into the header binding, so both refresh in one pass. The back button forwards clicks to
 * whichever listener is stored when the click happens.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.InterceptedScrollView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class DiscoveryArticleDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bound slots; the include at the root (index 0) puts an include_header_back binding
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_header_back"}, new int[] {2}, new int[] {R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        // The scroll view has no binding expressions, so it is found by its id layout_content and
        // placed in slot 3.
        sViewsWithIds.put(R.id.layout_content, 3);
    }
    // views
    public final InterceptedScrollView mContentScrollView;
    public final IconfontTextView mBackButton;
    private final RelativeLayout mRoot;
    private final IncludeHeaderBackBinding mHeader;
    // listeners
    private final View.OnClickListener mBackClickListener;
    // variables
    private View.OnClickListener mBackListener;
    private Skin mSkin;
    private String mHeaderTitle;
    /**
     * Bits: 0x1 back listener, 0x2 skin, 0x4 header title, 0x8 full invalidation; 0x10 to 0x80 are
     * set only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DiscoveryArticleDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields: no variable is watched for its own changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mContentScrollView = (InterceptedScrollView) bindings[3];
        this.mBackButton = (IconfontTextView) bindings[1];
        this.mBackButton.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mHeader = (IncludeHeaderBackBinding) bindings[2];
        setRootTag(root);
        // listeners
        mBackClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Cascades the reset into the included header so its views rebind together with this one.
        mHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, even when this binding's own flags are clear.
        if (mHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 134 :
                setBackListener((View.OnClickListener) variable);
                break;
            case 208 :
                setSkin((Skin) variable);
                break;
            case 88 :
                setHeaderTitle((String) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x1 lands in mask 0x9, which hands the listener to the header; the back button needs no
     * rebind because it reads mBackListener when clicked.
     */
    public void setBackListener(View.OnClickListener BackListener) {
        mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public View.OnClickListener getBackListener() {
        return mBackListener;
    }
    /**
     * Bit 0x2 lands in mask 0xa, which recolors the back button and passes the skin on to the
     * header.
     */
    public void setSkin(Skin Skin) {
        mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    /**
     * Bit 0x4 lands in mask 0xc, so only the header title is rebound.
     */
    public void setHeaderTitle(String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getHeaderTitle() {
        return mHeaderTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer skinSkinThemeColor = null;
        boolean skinSkinThemeColorNull = false;
        View.OnClickListener backListener = mBackListener;
        Skin skin = mSkin;
        String headerTitle = mHeaderTitle;
        boolean skinNull = false;

        // 0xa means the skin changed or a full invalidation happened; skinNull then decides
        // whether the theme color can be read at all.
        if ((dirtyFlags & 0xaL) != 0) {
                // read skin == null
                skinNull = (skin) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(skinNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Bit 0x10 is set just above only for a non-null skin, so getSkinThemeColor is reached
        // only then.
        if ((dirtyFlags & 0x10L) != 0) {
                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }

                // read (skin.skinThemeColor) == (null)
                skinSkinThemeColorNull = (skinSkinThemeColor) == (null);
        }
        // Merges both null cases. Example: a Skin whose getSkinThemeColor returns null sets 0x10
        // and a true null flag, so R.color.skinThemeColor is applied; a null skin reaches the same
        // color through skinNull.
        if ((dirtyFlags & 0xaL) != 0) {
                // skin == null || skin.skinThemeColor == null
                if (skinNull) {
                    skinSkinThemeColorNull = true;
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(skinSkinThemeColorNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        } else {
            // Without a skin change the color is never applied, so the flag is only reset.
            skinSkinThemeColorNull = false;
        }
        // Bit 0x40 means a non-null color was found, and it is read from the skin again; otherwise
        // the value from the 0x10 step is kept.
        Integer skinThemeColor = (dirtyFlags & 0x40L) != 0 && skin != null ? skin.getSkinThemeColor() : skinSkinThemeColor;
        // falls back to @color/skinThemeColor when the skin has no theme color
        int backButtonTextColor = (dirtyFlags & 0xaL) != 0
                ? skinSkinThemeColorNull ? getColorFromResource(mBackButton, R.color.skinThemeColor)
                : skinThemeColor.intValue() : 0;
        // The back button color and the header skin change only under 0xa; a null skin is passed
        // to the header as is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mBackButton.setTextColor(backButtonTextColor);
            this.mHeader.setSkin(skin);
        }
        // The forwarding listener is attached once per full invalidation; a later setBackListener
        // needs no re-attach for the back button.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mBackButton.setOnClickListener(mBackClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mHeader.setTitle(headerTitle);
        }
        // The header gets the listener itself, not the forwarder, so a new listener reaches it
        // only through this step via bit 0x1.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mHeader.setClickListener(backListener);
        }
        // Runs the header's own pending bindings now, so its title, skin and listener are applied
        // in the same pass as this binding's views.
        mHeader.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // backListener
        View.OnClickListener backListener = mBackListener;
        // backListener != null
        boolean backListenerJavaLangObjectNull = false;

        // A null listener turns the click into a no-op.
        backListenerJavaLangObjectNull = (backListener) != (null);
        if (backListenerJavaLangObjectNull) {
            backListener.onClick(callbackArg_0);
        }
    }
    public static DiscoveryArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into root, attaching only if attachToRoot is true.
        return (DiscoveryArticleDetailBinding)DataBindingUtil.inflate(inflater, R.layout.discovery_article_detail, root, attachToRoot, bindingComponent);
    }
    public static DiscoveryArticleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryArticleDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.discovery_article_detail, null, false), bindingComponent);
    }
    public static DiscoveryArticleDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryArticleDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, including one with no tag, is rejected with a
        // RuntimeException.
        if (!"layout/discovery_article_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoveryArticleDetailBinding(bindingComponent, view);
    }
}
