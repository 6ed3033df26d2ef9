/*
 * Binds the fragment_film layout, whose root includes the include_header_film_cinema layout as a
 * child binding. The constructor takes each view from the array that mapBindings fills, then calls
 * invalidateAll. The only variable is the Skin. executeBindings hands it to the header binding
 * when the flags say it changed, then flushes the header's own pending work, so the header is
 * bound within this binding's pass. invalidateAll and hasPendingBindings also reach into the
 * header, which keeps the two in step.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.gallery.CoverGallery;

public class FragmentFilmBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots in total. Slot 0 holds the root, which hosts the
        // include_header_film_cinema layout in slot 2, and ids are mapped to slots 3–15.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"include_header_film_cinema"}, new int[]{2}, new int[]{R.layout.include_header_film_cinema});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listview_hot_film, 3);
        sViewsWithIds.put(R.id.listview_comming_film, 4);
        sViewsWithIds.put(R.id.layout_film_second_show_mode, 5);
        sViewsWithIds.put(R.id.layout_film_gallery, 6);
        sViewsWithIds.put(R.id.layout_film_num, 7);
        sViewsWithIds.put(R.id.tv_film_total_num, 8);
        sViewsWithIds.put(R.id.gallery_film_coming, 9);
        sViewsWithIds.put(R.id.gallery_film_hot, 10);
        sViewsWithIds.put(R.id.layout_film_grid, 11);
        sViewsWithIds.put(R.id.gridview_hot_film, 12);
        sViewsWithIds.put(R.id.gridview_coming_film, 13);
        sViewsWithIds.put(R.id.background_view, 14);
        sViewsWithIds.put(R.id.alt_background_view, 15);
    }

    public final View altBackgroundView;
    public final View backgroundView;
    public final CoverGallery galleryFilmComing;
    public final CoverGallery galleryFilmHot;
    public final GridView gridviewCommingFilm;
    public final GridView gridviewHotFilm;
    public final RelativeLayout layoutFilmGallery;
    public final RelativeLayout layoutFilmGrid;
    public final LinearLayout layoutFilmNum;
    public final RelativeLayout layoutFilmSecondShowMode;
    public final LinearLayout layoutHeaderContainer;
    public final ListView listviewCommingFilm;
    public final ListView listviewHotFilm;
    private final RelativeLayout layoutRoot;
    /**
     * Binding of the included header layout; skin changes reach the header only through this
     * object.
     */
    private final HeaderFilmCinemaBinding headerBinding;
    public final TextView tvFilmTotalNum;
    // bit 0: skin changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;
    private Skin mSkin;

    public FragmentFilmBinding(final DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        // Fills 16 slots, 0 to 15. Slot 1 is not id-mapped and is found through its binding tag,
        // which is why that tag is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, view, 16, FragmentFilmBinding.sIncludes, FragmentFilmBinding.sViewsWithIds);
        this.altBackgroundView = (View) bindings[15];
        this.backgroundView = (View) bindings[14];
        this.galleryFilmComing = (CoverGallery) bindings[9];
        this.galleryFilmHot = (CoverGallery) bindings[10];
        this.gridviewCommingFilm = (GridView) bindings[13];
        this.gridviewHotFilm = (GridView) bindings[12];
        this.layoutFilmGallery = (RelativeLayout) bindings[6];
        this.layoutFilmGrid = (RelativeLayout) bindings[11];
        this.layoutFilmNum = (LinearLayout) bindings[7];
        this.layoutFilmSecondShowMode = (RelativeLayout) bindings[5];
        this.layoutHeaderContainer = (LinearLayout) bindings[1];
        this.layoutHeaderContainer.setTag(null);
        this.listviewCommingFilm = (ListView) bindings[4];
        this.listviewHotFilm = (ListView) bindings[3];
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Created by mapBindings from sIncludes rather than looked up as a view, so this slot
        // holds a binding, not a View.
        this.headerBinding = (HeaderFilmCinemaBinding) bindings[2];
        this.tvFilmTotalNum = (TextView) bindings[8];
        this.setRootTag(view);
        // Marks this binding and the header dirty, so the first pass pushes the skin, even a null
        // one, to the header.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The header is invalidated too, so its views are fully rebound when this binding's pass
        // flushes it.
        this.headerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding's flags are set or, failing that, if the header
            // has pending work; the header is asked outside the lock.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (!this.headerBinding.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        // Accepts only variable id 208 and returns false for any other; a value that is not a Skin
        // fails the cast.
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
        // Zero observed fields were registered in the constructor, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        Skin skin;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a setSkin made during the pass sets a
            // bit for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        skin = this.mSkin;
        // Either bit triggers the hand-off: after setSkin the flags are 1, and 1 & 3 = 1, so the
        // header gets the new skin; with flags at 0 nothing is passed.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.headerBinding.setSkin(skin);
        }
        // Runs every time, so pending changes inside the header are applied in this pass even when
        // this binding had no dirty bits.
        this.headerBinding.executePendingBindings();
    }

    public static FragmentFilmBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFilmBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns this layout's binding; attachToParent
        // decides whether the root is added to viewGroup.
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_film, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentFilmBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFilmBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(layoutInflater.inflate(R.layout.fragment_film, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentFilmBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFilmBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view throws with the tag it
        // actually had.
        if ("layout/fragment_film_0".equals(view.getTag())) {
            return new FragmentFilmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
