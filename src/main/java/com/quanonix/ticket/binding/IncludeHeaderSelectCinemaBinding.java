/*
 * Connects a five-view header layout to three bound values: a skin, a click listener and a
 * presenter. Setters and presenter change notifications only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the presenter
 * and skin values the bits call for, and pushes them into the views. Clicks on the container go
 * through one fixed callback object that forwards to whichever listener is set when the click
 * happens. The static inflate and bind methods are how an instance is created.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.StyleContract;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class IncludeHeaderSelectCinemaBinding extends ViewDataBinding
        implements OnClickListener.Listener {

    /**
     * Both null: this layout has no included layouts and no views mapped by id alone, so every
     * mapped view carries a binding tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView titleText;
    public final RelativeLayout clickableContainer;
    private final View dividerView;
    public final LinearLayout headerLayout;
    public final TextView subtitleText;
    /**
     * Single callback with source id 1. It is attached to the container on a full rebind and
     * dispatches to _internalCallbackOnClick.
     */
    private final View.OnClickListener containerClickListener;

    /**
     * Bits used below: 0x1 presenter object, 0x2 skin, 0x4 click listener, 0x8, 0x10 and 0x20
     * presenter properties 100, 215 and 21, and 0x40 everything.
     */
    private Skin mSkin;
    private View.OnClickListener mClickListener;
    private StyleContract.StyleViewModel mPresenter;

    // One bit per bound value; 0x40 requests a full rebind.
    private long mDirtyFlags = -1L;

    public IncludeHeaderSelectCinemaBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed fields; slot 0 is taken by the presenter through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Fills a 5-slot array: 0 root LinearLayout, 1 container, 2 title, 3 subtitle, 4 divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.clickableContainer = (RelativeLayout) bindings[1];
        this.clickableContainer.setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        // Each child tag is cleared after mapping, and setRootTag leaves only the root tagged.
        setRootTag(root);
        this.containerClickListener = new OnClickListener(this, 1);

        // Starts a full rebind so the first executeBindings writes every view and attaches the
        // click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs. 0x40 is part of every mask tested in executeBindings, so
            // this bit alone makes each block run.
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
        // Ids 208, 101 and 218 select skin, listener and presenter. Any other id returns false,
        // and a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 208:
                setSkin((Skin) variable);
                break;
            case 101:
                setClickListener((View.OnClickListener) variable);
                break;
            case 218:
                setPresenter((StyleContract.StyleViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            // 0x2 is read only by the background block (mask 0x42).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // No mask in executeBindings tests 0x4. The new listener still takes effect because the
        // click callback reads mClickListener at click time.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public void setPresenter(StyleContract.StyleViewModel Presenter) {
        // Moves observation slot 0 onto the new presenter, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x1 is in the 0x49, 0x51 and 0x61 masks, so a new presenter refreshes the title,
            // subtitle and divider together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public StyleContract.StyleViewModel getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local id is ignored.
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((StyleContract.StyleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChanged(StyleContract.StyleViewModel Presenter, int fieldId) {
        // fieldId 0 means all properties changed and is treated like a new presenter. 215, 100 and
        // 21 each mark only the bit of the one view that reads that property. Returning true tells
        // the base class a rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 215: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 100: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 21: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during the write-out sets fresh
        // bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String titleTextFont = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String headerLayoutSkinBgNavi = null;
        // With a null presenter, the texts become null and the visibility stays 0, which is
        // View.VISIBLE.
        int dividerViewVisibility = 0;
        com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel presenter = mPresenter;
        java.lang.String presenterTitleText = null;

        if ((dirtyFlags & 0x42L) != 0) {


            if (skin != null) {
                headerLayoutSkinBgNavi = skin.bg_navi;
            }
        }
        // 0x79 is the union of the three presenter masks, grouping the reads that need the
        // presenter.
        if ((dirtyFlags & 0x79L) != 0) {

            if ((dirtyFlags & 0x49L) != 0) {

                if (presenter != null) {

                    // Example: property 100 sets 0x8, which matches only 0x49, so only this read
                    // and the title update run. The subtitle and divider are left as they are.
                    titleTextFont = presenter.getIconLeftText();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (presenter != null) {

                    presenterTitleText = presenter.getTitleText();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (presenter != null) {

                    dividerViewVisibility = presenter.getDividerVisibility();
                }
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The title view shows the presenter's icon-left text, while the subtitle view shows
            // its title text.
            TextViewBindingAdapter.setText(this.titleText, titleTextFont);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind. The callback object never changes, so listener swaps
            // need no reattach.
            this.clickableContainer.setOnClickListener(containerClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.dividerView.setVisibility(dividerViewVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // A null skin passes null to the adapter.
            BindingAdapters.bindSkinImage(this.headerLayout, headerLayoutSkinBgNavi);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, presenterTitleText);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNotUsed, android.view.View view) {
        // Read at click time, so a click while no listener is set does nothing.
        android.view.View.OnClickListener ClickListener = mClickListener;
        boolean booleanclickListener0 = false;


        booleanclickListener0 = (ClickListener) != (null);
        if (booleanclickListener0) {
            ClickListener.onClick(view);
        }
    }

    public static IncludeHeaderSelectCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderSelectCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on this layout being bound to this class.
        return ((IncludeHeaderSelectCinemaBinding) DataBindingUtil.inflate(inflater, R.layout.include_header_select_cinema, root, attachToRoot, bindingComponent));
    }

    public static IncludeHeaderSelectCinemaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderSelectCinemaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.include_header_select_cinema, null, false), bindingComponent);
    }

    public static IncludeHeaderSelectCinemaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderSelectCinemaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, before
        // the constructor maps it.
        if (!"layout/include_header_select_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderSelectCinemaBinding(bindingComponent, view);
    }

}
