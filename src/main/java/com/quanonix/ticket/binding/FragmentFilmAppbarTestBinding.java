/*
 * Binds the fragment_film_appbar_test layout: it finds its views once, keeps a Skin and a word of
 * dirty bits, and restyles the two skin-styled buttons when the skin changes. setSkin and
 * invalidateAll only set bits and request a rebind. The rebind later runs executeBindings, which
 * takes and clears the bits under the object lock and calls BindingAdapters.bindSkinBg. The static
 * inflate and bind helpers create instances.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.ScrollListView;
import com.quanonix.ticket.app.ui.widget.gallery.CoverGallery;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

public class FragmentFilmAppbarTestBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no child
     * bindings.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to array slots 4 to 17; slots 0 to 3 are not listed here and are found
        // through their binding tags instead.
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.toolbar, 4);
        sparseIntArray.put(R.id.layout_location, 5);
        sparseIntArray.put(R.id.btn_location, 6);
        sparseIntArray.put(R.id.layout_film_second_show_mode, 7);
        sparseIntArray.put(R.id.layout_film_gallery, 8);
        sparseIntArray.put(R.id.gallery_film_hot, 9);
        sparseIntArray.put(R.id.gallery_film_coming, 10);
        sparseIntArray.put(R.id.layout_film_num, 11);
        sparseIntArray.put(R.id.tv_film_total_num, 12);
        sparseIntArray.put(R.id.layout_film_grid, 13);
        sparseIntArray.put(R.id.gridview_hot_film, 14);
        sparseIntArray.put(R.id.gridview_coming_film, 15);
        sparseIntArray.put(R.id.listview_hot_film, 16);
        sparseIntArray.put(R.id.listview_comming_film, 17);
        sViewsWithIds = sparseIntArray;
    }

    public final Button btnLocation;
    public final Button btnHeaderAction;
    public final TextView tvLocationName;
    public final CoverGallery galleryFilmComing;
    public final CoverGallery galleryFilmHot;
    public final GridView gridviewFilmComing;
    public final GridView gridviewFilmHot;
    public final RelativeLayout layoutFilmGallery;
    public final RelativeLayout layoutFilmGrid;
    public final LinearLayout layoutFilmNum;
    public final RelativeLayout layoutFilmSecondShowMode;
    public final LinearLayout layoutContainer;
    public final LinearLayout layoutLocation;
    public final ScrollListView listviewCommingFilm;
    public final ScrollListView listviewHotFilm;
    private final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    public final TextView tvFilmTotalNum;
    // bit 0: skin changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;
    private Skin mSkin;

    public FragmentFilmAppbarTestBinding(final DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        // Fills an 18-slot array, indexes 0 to 17; each cast below relies on its slot holding the
        // view type named there.
        final Object[] bindings = mapBindings(bindingComponent, view, 18, FragmentFilmAppbarTestBinding.sIncludes, FragmentFilmAppbarTestBinding.sViewsWithIds);
        this.btnLocation = (Button) bindings[2];
        // Views in slots 0 to 3 were located by their binding tags, so each tag is cleared once it
        // has been read.
        this.btnLocation.setTag(null);
        this.btnHeaderAction = (Button) bindings[1];
        this.btnHeaderAction.setTag(null);
        this.tvLocationName = (TextView) bindings[6];
        this.galleryFilmComing = (CoverGallery) bindings[10];
        this.galleryFilmHot = (CoverGallery) bindings[9];
        this.gridviewFilmComing = (GridView) bindings[15];
        this.gridviewFilmHot = (GridView) bindings[14];
        this.layoutFilmGallery = (RelativeLayout) bindings[8];
        this.layoutFilmGrid = (RelativeLayout) bindings[13];
        this.layoutFilmNum = (LinearLayout) bindings[11];
        this.layoutFilmSecondShowMode = (RelativeLayout) bindings[7];
        this.layoutContainer = (LinearLayout) bindings[3];
        this.layoutContainer.setTag(null);
        this.layoutLocation = (LinearLayout) bindings[5];
        this.listviewCommingFilm = (ScrollListView) bindings[17];
        this.listviewHotFilm = (ScrollListView) bindings[16];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.tvFilmTotalNum = (TextView) bindings[12];
        this.setRootTag(view);
        // Marks everything dirty so the first executeBindings styles the buttons even if setSkin
        // is never called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 1 alone already makes the 0x3 mask in executeBindings
            // match, so a pending skin bit adds nothing.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1 and only executeBindings resets them to 0, so a new binding
            // reports pending work until its first pass.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Returns true only for variable id 208, so callers can tell whether this layout takes the
        // variable; a value that is not a Skin fails the cast.
        switch (variableId) {
            // binding variable id of the skin
            case 208: {
                this.setSkin((Skin) value);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public void setSkin(final Skin mSkin) {
        // The field is written before the dirty bit is set and the rebind requested, so the pass
        // that the request triggers reads the new skin.
        this.mSkin = mSkin;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor registered zero observed fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        Skin skin;
        SkinButtonSelector skinModule = null;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setSkin that arrives during this
            // pass sets a fresh bit and causes another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        skin = this.mSkin;
        // 0x3 matches the skin bit or the invalidate-all bit. After the constructor the flags are
        // 2, and 2 & 3 = 2, so both buttons are bound. With a null skin, skinModule stays null and
        // bindSkinBg still receives null.
        if ((mDirtyFlags & 0x3L) != 0x0L && skin != null) {
            skinModule = skin.getSkinFilmTypeSelectorModule();
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.bindSkinBg(this.btnLocation, skinModule);
            BindingAdapters.bindSkinBg(this.btnHeaderAction, skinModule);
        }
    }

    public static FragmentFilmAppbarTestBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFilmAppbarTestBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns this layout's binding; attachToParent
        // decides whether the root is added to viewGroup.
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_film_appbar_test, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentFilmAppbarTestBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFilmAppbarTestBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.fragment_film_appbar_test, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentFilmAppbarTestBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFilmAppbarTestBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted; any other view, including one
        // from a different layout, throws with the tag it actually had.
        if ("layout/fragment_film_appbar_test_0".equals(view.getTag())) {
            return new FragmentFilmAppbarTestBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
