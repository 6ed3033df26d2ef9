/*
 * Binds one CinemaFilmVo to a gallery film item made of a circular poster, a rating text and an
 * activity icon. setVo, or a property change on the observed item, sets bits in mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears those bits, reads the item once and
 * pushes the values into the views. The item is registered as observed field 0, so its own changes
 * reach the views through onFieldChange and onChangeVo. Instances come from the inflate overloads
 * or bind, which require the root tag of the gallery_item_film_show layout.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaFilmVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class GalleryItemFilmShowBinding extends ViewDataBinding  {

    /**
     * With no included layouts and no id lookups, every bound view is found through its binding
     * tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final CircleImageView filmPoster;
    public final IconfontTextView ratingText;
    private final RelativeLayout rootLayout;
    private final ImageView activityIcon;

    private CinemaFilmVo filmVo;

    /**
     * Bit 0x1 marks the view model as changed and bit 0x2 a full invalidation; starting at -1
     * keeps every bit set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public GalleryItemFilmShowBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 reserves the single observed-field slot that setVo fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);

        // mapBindings collects the four tagged views: index 0 is the root, 1 the poster, 2 the
        // activity icon and 3 the rating text; each setTag(null) below removes the binding tag
        // once the view is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.filmPoster = (CircleImageView) bindings[1];
        this.filmPoster.setTag(null);
        this.ratingText = (IconfontTextView) bindings[3];
        this.ratingText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.activityIcon = (ImageView) bindings[2];
        this.activityIcon.setTag(null);
        // Attaching this binding to the root lets DataBindingUtil find it again from the view.
        setRootTag(root);
        // Forces a first full pass, so the views get their null-item state even before setVo is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing still falls inside the 0x3 mask tested in
                // executeBindings, so a full pass follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 70 is accepted and its value must be a CinemaFilmVo or the cast throws;
        // any other id returns false so the caller knows nothing was set.
        switch (variableId) {
            case 70 :
                setVo((CinemaFilmVo) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    public void setVo(CinemaFilmVo Vo) {
        // Registering before storing moves the observer from the old item to the new one, so later
        // changes on this item arrive in onFieldChange as local field 0.
        updateRegistration(0, Vo);
        this.filmVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public CinemaFilmVo getVo() {
        return filmVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot; any other id returns false and leaves the
        // flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeVo((CinemaFilmVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVo(CinemaFilmVo Vo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the item dirty; returning true tells the base class a rebind
            // is needed, while other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands while views are written
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int voFilmCensorRatingTextColor = 0;
        java.lang.String voPoster = null;
        boolean voHasActivity = false;
        java.lang.String voFilmCensorRating = null;
        int voFilmCensorRatingText = 0;
        int androidUndefined = 0;
        int androidUndefined2 = 0;
        boolean voFilmCensorRatingNull = false;
        // Reading the field once into a local keeps the whole pass on one item even if setVo runs
        // meanwhile.
        CinemaFilmVo vo = filmVo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With vo null the values keep their defaults, so the poster string is null and
                // both the rating text and the activity icon end up GONE.
                if (vo != null) {
                    // read vo.filmCensorRatingTextColor
                    voFilmCensorRatingTextColor = vo.getFilmCensorRatingTextColor();
                    // read vo.filmCensorRatingText
                    voFilmCensorRatingText = vo.getFilmCensorRatingText();
                    // read vo.hasActivity
                    voHasActivity = vo.isHasActivity();
                    // read vo.poster
                    voPoster = vo.getPoster();
                    // read vo.filmCensorRating
                    voFilmCensorRating = vo.getFilmCensorRating();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(voHasActivity) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read vo.hasActivity ? View.VISIBLE : View.GONE
                androidUndefined = voHasActivity ? View.VISIBLE : View.GONE;


                // read (vo.filmCensorRating) == (null)
                voFilmCensorRatingNull = (voFilmCensorRating) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(voFilmCensorRatingNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (vo.filmCensorRating) == (null) ? View.GONE : View.VISIBLE
                androidUndefined2 = (voFilmCensorRatingNull) ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.filmPoster.setTag(voPoster);
            // The same image_default2 drawable is passed for both drawable arguments of
            // BindingAdapters.loadImageWithPlaceholders, after the poster string has been stored
            // in the view tag.
            BindingAdapters.loadImageWithPlaceholders(this.filmPoster, voPoster, getDrawableFromResource(this.filmPoster, R.drawable.image_default2), getDrawableFromResource(this.filmPoster, R.drawable.image_default2));
            // Example: filmCensorRating null gives GONE here, yet the text and color lines below
            // still apply filmCensorRatingText and filmCensorRatingTextColor.
            this.ratingText.setVisibility(androidUndefined2);
            this.ratingText.setText(voFilmCensorRatingText);
            this.ratingText.setTextColor(voFilmCensorRatingTextColor);
            // hasActivity true shows the icon; false, or a null vo, makes it GONE.
            this.activityIcon.setVisibility(androidUndefined);
        }
    }

    public static GalleryItemFilmShowBinding inflate(LayoutInflater inflater, 
            ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GalleryItemFilmShowBinding inflate(LayoutInflater inflater, 
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GalleryItemFilmShowBinding)DataBindingUtil.inflate(inflater, 
            R.layout.gallery_item_film_show, root, attachToRoot, bindingComponent);
    }
    public static GalleryItemFilmShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GalleryItemFilmShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.gallery_item_film_show, null, false), bindingComponent);
    }

    public static GalleryItemFilmShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GalleryItemFilmShowBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here with a RuntimeException that reports
        // the tag it found.
        if (!"layout/gallery_item_film_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GalleryItemFilmShowBinding(bindingComponent, view);
    }
}
