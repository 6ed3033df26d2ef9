/*
 * Binds a toolbar header to a Skin and a WebPageViewModel presenter. The toolbar background comes
 * from the skin's bg_navi, the title text from the presenter's title field, and the presenter's
 * loading flag picks whether the icon or the container is shown. The presenter and its loading and
 * title observables take observer slots 0, 1 and 2, so their changes arrive through onFieldChange,
 * set a dirty bit and cause a rebind. executeBindings takes the bits under the lock, re-reads and
 * re-registers only the affected observables, and updates the matching views. Taps on the icon and
 * the container go through one callback method that calls the presenter current at tap time.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.WebPageViewModel;
import com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeHeaderActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the tv_header_name id to binding index 4 so mapBindings can find that view by id; the
     * static block at the end fills it.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    public final IconfontTextView iconView;
    public final MarqueeTextViewEx titleView;
    public final LinearLayout container;
    public final Toolbar toolbar;
    /**
     * Found by id and never written by executeBindings, so its tag is not cleared in the
     * constructor.
     */
    public final TextView headerName;
    // variables
    private Skin mSkin;
    private WebPageViewModel mPresenter;
    // listeners
    private final View.OnClickListener mContainerClickCallback;
    private final View.OnClickListener mIconClickCallback;

    /**
     * Bits: 0x1 presenter, 0x2 loading, 0x4 title, 0x8 skin, 0x10 full rebind. Higher bits are set
     * only on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    public IncludeHeaderActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves observer slots: 0 for the presenter, 1 for presenter.loading and 2 for
        // presenter.title.
        super(bindingComponent, root, 3);
        // Indices: 0 toolbar, 1 icon, 2 container, 3 title, 4 header name.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iconView = (IconfontTextView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (MarqueeTextViewEx) bindings[3];
        this.titleView.setTag(null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.headerName = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        mContainerClickCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mIconClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in each of 0x18, 0x17, 0x15 and 0x13, so a full rebind reads skin,
                // title and loading again and attaches both click callbacks, which only this bit
                // does.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Ids are matched as numbers; any other id returns false without touching state.
            case 208 :
                setSkin((Skin) variable);
                break;
            case 218 :
                setPresenter((WebPageViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setPresenter(WebPageViewModel presenter) {
        // Registered before the field is stored, replacing whatever object held slot 0 before.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x1 is in masks 0x15 and 0x13, so the next pass reads title and loading from the
            // new presenter and moves slots 2 and 1 onto its observables.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public WebPageViewModel getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; each handler sets the matching
        // dirty bit, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((WebPageViewModel) object, fieldId);
            case 1 :
                return onChangePresenterVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(WebPageViewModel Presenter, int fieldId) {
        // Only fieldId 0, a change of the whole object, is handled; a notice for a single property
        // returns false and changes nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterVisible(ObservableBoolean PresenterVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: loading.set(true) lands here and leaves 0x2; in executeBindings
                        // 0x2 & 0x18 and 0x2 & 0x15 are 0, so skin and title are skipped, while
                        // 0x2 & 0x13 reads true, hiding the icon and showing the container.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterTitle(ObservableField<String> PresenterTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set by observers during this pass survive
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleValue = null;
        java.lang.String skinBgNavi = null;
        // Both fields are read once into locals, so every view in this pass sees the same skin and
        // presenter.
        com.quanonix.ticket.app.base.Skin skinValue = mSkin;
        android.databinding.ObservableField<java.lang.String> presenterTitle = null;
        java.lang.String presenterTitleGet = null;
        android.databinding.ObservableBoolean presenterVisible = null;
        boolean presenterVisibleGet = false;
        com.quanonix.ticket.app.presenter.membercard.WebPageViewModel presenter = mPresenter;

        if ((dirtyFlags & 0x18L) != 0) {




                // A null skin leaves skinBgNavi null, and that null is still passed to
                // bindSkinImage below.
                if (skinValue != null) {
                    // read skin.bg_navi
                    skinBgNavi = skinValue.bg_navi;
                }
        }
        // 0x17 is the union of the title mask 0x15 and the loading mask 0x13; the skin bit 0x8
        // alone skips both reads.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {
                    if (presenter != null) {
                        // read presenter.title
                        presenterTitle = presenter.title;
                    }
                    // Runs before the null check, so slot 2 always follows the current presenter's
                    // title field, null included.
                    updateRegistration(2, presenterTitle);


                    // With no presenter or no title field, titleValue stays null and the title is
                    // set from null.
                    if (presenterTitle != null) {
                        // read presenter.title.get()
                        presenterTitleGet = presenterTitle.get();
                    }


                    // read presenter.title.get()
                    titleValue = presenterTitleGet;
                }


                if ((dirtyFlags & 0x13L) != 0) {
                    if (presenter != null) {
                        // read presenter.loading
                        presenterVisible = presenter.loading;
                    }
                    updateRegistration(1, presenterVisible);


                    if (presenterVisible != null) {
                        // read presenter.loading.get()
                        presenterVisibleGet = presenterVisible.get();
                    }
                    if(presenterVisibleGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
        }

        int presenterVisibleViewGONEViewVISIBLE = 0;
        int presenterVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x13L) != 0) {

                // The two values are always opposite: loading true gives GONE for the icon and
                // VISIBLE for the container; false, including a null presenter or loading field,
                // gives the reverse.
                presenterVisibleViewGONEViewVISIBLE = presenterVisibleGet ? View.GONE : View.VISIBLE;
                presenterVisibleViewVISIBLEViewGONE = presenterVisibleGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind; the callbacks read mPresenter at tap time, so
            // setPresenter needs no re-attach.
            this.iconView.setOnClickListener(mIconClickCallback);
            this.container.setOnClickListener(mContainerClickCallback);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.iconView.setVisibility(presenterVisibleViewGONEViewVISIBLE);
            this.container.setVisibility(presenterVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs for a skin change or a full rebind, passing bg_navi as read, null included.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinImage(this.toolbar, skinBgNavi);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Icon tap: with no presenter the tap is ignored, otherwise openCinemaSelection
                // runs on the presenter current now.
                com.quanonix.ticket.app.presenter.membercard.WebPageViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.openCinemaSelection();
                }
                break;
            }
            case 2: {
                // Container tap, possible only while loading makes it visible: calls onBackPressed
                // on the current presenter, or does nothing when it is null.
                com.quanonix.ticket.app.presenter.membercard.WebPageViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onBackPressed();
                }
                break;
            }
        }
    }
    public static IncludeHeaderActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeHeaderActivityBinding)DataBindingUtil.inflate(inflater, R.layout.include_header_activity, root, attachToRoot, bindingComponent);
    }
    public static IncludeHeaderActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderActivityBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_header_activity, null, false), bindingComponent);
    }
    public static IncludeHeaderActivityBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderActivityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout before the constructor casts its
        // children.
        if (!"layout/include_header_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderActivityBinding(bindingComponent, view);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 4 matches the cast of bindings[4] in the constructor, and the size 5 given to
        // mapBindings leaves room for it.
        sViewsWithIds.put(R.id.tv_header_name, 4);
    }
}
