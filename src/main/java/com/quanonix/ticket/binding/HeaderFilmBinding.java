/*
 * Binds a film header layout to a Skin. The skin's bg_navi string becomes the root layout's image,
 * and its film-type SkinButtonSelector sets the text color of both buttons. setSkin marks bit
 * value 1 and requests a rebind; executeBindings takes and clears the flags under the lock. When
 * the skin bit or the initial-bind bit is set, it reapplies all three skin bindings together.
 * Three further views are found by resource id and exposed with no bindings. Static inflate and
 * bind overloads create instances, and bind checks the root's tag first.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class HeaderFilmBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    // bit 0: skin, bit 1: initial binding
    private long mDirtyFlags = -1L;
    public final Button primaryButton;
    public final Button secondaryButton;
    private Skin skin;
    public final IconfontTextView filmModeIcon;
    public final MarqueeTextViewEx locationText;
    public final LinearLayout locationLayout;
    public final LinearLayout rootLayout;

    static {
        // Views located by resource id land in slots 3 to 5 of the bindings array, while slots 0
        // to 2 hold the root layout and the two buttons.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_location, 3);
        viewsWithIds.put(R.id.btn_location, 4);
        viewsWithIds.put(R.id.btn_film_mode, 5);
    }

    /**
     * mapBindings walks the root into six slots. Only slots 0 to 2 have their tags cleared here;
     * the id-found views are just cast and stored. invalidateAll then queues the first bind.
     */
    public HeaderFilmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.primaryButton = (Button) bindings[2];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[1];
        this.secondaryButton.setTag(null);
        this.filmModeIcon = (IconfontTextView) bindings[5];
        this.locationText = (MarqueeTextViewEx) bindings[4];
        this.locationLayout = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with value 2. Mask 0x3 in executeBindings covers it, so a full rebind
     * reapplies every skin binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 208 is recognised and it goes to setSkin. Other ids return false, and a non-Skin
     * value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 208: {
                setSkin((Skin) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * Only the flag update is under the lock. Bit value 1 is ORed so a second setSkin before the
     * rebind still leaves a single pending pass.
     */
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: right after construction the flags are 2, and 2 & 0x3 is nonzero, so both buttons
     * and the root are bound even with no skin set. In that case the skin is null, so a null
     * selector and a null image string reach the adapters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = this.skin;
        String skinBgNavi = null;
        SkinButtonSelector skinFilmTypeSelectorModule = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Both skin values are read only inside this null check.
            if (skin != null) {
                skinBgNavi = skin.bg_navi;
                skinFilmTypeSelectorModule = skin.getSkinFilmTypeSelectorModule();
            }
        }
        // Uses the same 0x3 mask as the read above, so the button colors and root image always
        // change together.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindSkinTextColor(this.primaryButton, skinFilmTypeSelectorModule);
            BindingAdapters.bindSkinTextColor(this.secondaryButton, skinFilmTypeSelectorModule);
            BindingAdapters.bindSkinImage(this.rootLayout, skinBgNavi);
        }
    }

    public static HeaderFilmBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attach) {
        return inflate(inflater, group, attach, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFilmBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attach, DataBindingComponent factory) {
        return (HeaderFilmBinding) DataBindingUtil.inflate(inflater, R.layout.include_header_film, group, attach,
                factory);
    }

    public static HeaderFilmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then routes through bind so the tag check applies.
     */
    public static HeaderFilmBinding inflate(LayoutInflater inflater, DataBindingComponent factory) {
        return bind(inflater.inflate(R.layout.include_header_film, null, false), factory);
    }

    public static HeaderFilmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A root whose tag differs from "layout/include_header_film_0" raises RuntimeException, and
     * the message shows the tag it found.
     */
    public static HeaderFilmBinding bind(View view, DataBindingComponent factory) {
        if (!"layout/include_header_film_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderFilmBinding(factory, view);
    }
}
