/*
 * Binds one film list item to a FilmSimpleVo and a Skin: the poster, film name and show time come
 * from the film object, while the buy text's background and text color come from two skin
 * selectors. Setters and the film object's change callback set bits in mDirtyFlags, and
 * executeBindings takes a snapshot of those bits and updates only the views whose inputs changed.
 * Instances come from static inflate and bind factories, and bind checks the root view's tag
 * first.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

public class ItemToCommentFilmBinding extends ViewDataBinding  {

    /**
     * There are no included layouts and no views looked up by id; all five views are found through
     * their tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView buyButtonText;
    private final TextView filmNameText;
    private final ImageView posterImage;
    private final LinearLayout rootLayout;
    private final TextView showTimeText;
    // variables
    private FilmSimpleVo mFilmVo;
    private Skin mSkin;

    public ItemToCommentFilmBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, and the film object is registered under id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buyButtonText = (TextView) bindings[4];
        this.buyButtonText.setTag(null);
        this.filmNameText = (TextView) bindings[2];
        this.filmNameText.setTag(null);
        this.posterImage = (ImageView) bindings[1];
        this.posterImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.showTimeText = (TextView) bindings[3];
        this.showTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it is part of both masks, 0x9 and 0xa.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 95 :
                setFilmVo((FilmSimpleVo) variable);
                return true;
            case 96 :
                return true;
            case 208 :
                setSkin((Skin) variable);
                return true;
        }
        return false;
    }

    public void setInteger(Integer index) {
    }
    public Integer getInteger() {
        return null;
    }

    public void setSkin(Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }

    public void setFilmVo(FilmSimpleVo FilmVo) {
        // Registering the film object routes its change events to onChangeFilmVo through
        // onFieldChange.
        updateRegistration(0, FilmVo);
        this.mFilmVo = FilmVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public FilmSimpleVo getFilmVo() {
        return mFilmVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilmVo((FilmSimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilmVo(FilmSimpleVo FilmVo, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0x1; other property ids return false and
        // do not trigger a rebind.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filmVoFilmName = null;
        com.quanonix.ticket.common.skin.SkinButtonSelector skinBtnBuyColorSelectorModule = null;
        java.lang.String filmVoPosterUrl = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo filmVo = mFilmVo;
        String filmVoFormatedShowTime = null;
        com.quanonix.ticket.common.skin.SkinButtonSelector skinBtnDefaultSelectorModule = null;
        // 0xa is the skin bit 0x2 plus 0x8; with a null skin both selectors stay null and are
        // passed on as null.
        if ((dirtyFlags & 0xaL) != 0) {
        if (skin != null) {
            skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
            skinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
        }
        }
        // 0x9 is the film bit 0x1 plus 0x8; with a null film object the name, poster URL and show
        // time all stay null.
        if ((dirtyFlags & 0x9L) != 0) {
        if (filmVo != null) {
            filmVoFilmName = filmVo.getFilmName();
            filmVoPosterUrl = filmVo.getPoster();
            filmVoFormatedShowTime = filmVo.getFormatedShowTime();
        }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The same default drawable resource is passed for both drawable arguments of
            // loadImageWithPlaceholders.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.loadImageWithPlaceholders(this.posterImage, filmVoPosterUrl, getDrawableFromResource(posterImage, R.drawable.image_default2), getDrawableFromResource(posterImage, R.drawable.image_default2));
            TextViewBindingAdapter.setText(this.filmNameText, filmVoFilmName);
            TextViewBindingAdapter.setText(this.showTimeText, filmVoFormatedShowTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The buy text takes its background from the default selector and its text color from
            // the buy-color selector.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.buyButtonText, skinBtnDefaultSelectorModule);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinTextColor(this.buyButtonText, skinBtnBuyColorSelectorModule);
        }
    }

    public static ItemToCommentFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemToCommentFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemToCommentFilmBinding) DataBindingUtil.inflate(inflater, R.layout.item_to_comment_film, root, attachToRoot, bindingComponent);
    }
    public static ItemToCommentFilmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemToCommentFilmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_to_comment_film, null, false), bindingComponent);
    }
    public static ItemToCommentFilmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemToCommentFilmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged with this layout's marker is accepted; any other view throws
        // with the tag it actually had.
        if (!"layout/item_to_comment_film_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemToCommentFilmBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): filmVo
        flag 1 (0x2L): skin
        flag 3 (0x8L): null
    flag mapping end*/
}
