/*
 * Applies a Skin to a film-and-cinema header. Its two buttons take text colors from the skin's
 * film-type selector, and the root RelativeLayout takes the bg_navi image. Calling setSkin records
 * a dirty bit and asks for a rebind. executeBindings clears the flags under the lock and, when
 * either the skin or the initial-bind bit is present, pushes all three values through
 * BindingAdapters. The film layout, location layout and location text are found by id and exposed
 * without bindings. The inflate and bind factories create instances after a tag check.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

public class HeaderFilmCinemaBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    // bit 0: skin, bit 1: initial binding
    private long mDirtyFlags = -1L;
    public final Button primaryButton;
    public final Button secondaryButton;
    private Skin skin;
    public final TextView locationText;
    public final LinearLayout filmLayout;
    public final RelativeLayout locationLayout;
    public final RelativeLayout rootLayout;

    static {
        // Maps resource ids to binding slots 3, 4 and 5; the root and both buttons take slots 0 to
        // 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ihfc_film_layout, 3);
        viewsWithIds.put(R.id.layout_location, 4);
        viewsWithIds.put(R.id.btn_location, 5);
    }

    /**
     * Six slots are filled by mapBindings; the root and button tags are cleared, while views found
     * by id are only cast. invalidateAll ends construction by queuing the first bind.
     */
    public HeaderFilmCinemaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.primaryButton = (Button) bindings[2];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[1];
        this.secondaryButton.setTag(null);
        this.locationText = (TextView) bindings[5];
        this.filmLayout = (LinearLayout) bindings[3];
        this.locationLayout = (RelativeLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 2 instead of ORing. Because executeBindings tests 0x3, every
     * skin-driven view is refreshed.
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
     * Recognises only variable id 208, which is passed to setSkin; any other id yields false. A
     * value that is not a Skin throws ClassCastException.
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
     * The field assignment happens outside the lock and the flag update inside it. Repeated calls
     * before a rebind still lead to one executeBindings pass.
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
     * Example: setSkin alone leaves the flags at 1, and 1 & 0x3 is nonzero, so the skin's values
     * are read and applied. If that skin is null, both derived values stay null and null is handed
     * to the adapters.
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
            if (skin != null) {
                skinBgNavi = skin.bg_navi;
                skinFilmTypeSelectorModule = skin.getSkinFilmTypeSelectorModule();
            }
        }
        // The same 0x3 test as above, so the button colors and the background image are never
        // refreshed separately.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindSkinTextColor(this.primaryButton, skinFilmTypeSelectorModule);
            BindingAdapters.bindSkinTextColor(this.secondaryButton, skinFilmTypeSelectorModule);
            BindingAdapters.bindSkinImage(this.rootLayout, skinBgNavi);
        }
    }

    public static HeaderFilmCinemaBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attach) {
        return inflate(inflater, group, attach, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderFilmCinemaBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attach, DataBindingComponent factory) {
        return (HeaderFilmCinemaBinding) DataBindingUtil.inflate(inflater, R.layout.include_header_film_cinema, group, attach,
                factory);
    }

    public static HeaderFilmCinemaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the inflated view is passed to bind, which enforces the tag check.
     */
    public static HeaderFilmCinemaBinding inflate(LayoutInflater inflater, DataBindingComponent factory) {
        return bind(inflater.inflate(R.layout.include_header_film_cinema, null, false), factory);
    }

    public static HeaderFilmCinemaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fails with RuntimeException unless the root's tag equals
     * "layout/include_header_film_cinema_0"; the binding's constructor clears that tag afterwards.
     */
    public static HeaderFilmCinemaBinding bind(View view, DataBindingComponent factory) {
        if (!"layout/include_header_film_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderFilmCinemaBinding(factory, view);
    }
}
