/*
 * Binds the point-home screen layout to a GiftListPresenter and a Skin. The constructor maps the
 * inflated views and two included bindings. Setters and observable callbacks record each change as
 * a bit in one dirty mask, and executeBindings turns that mask into view updates. The mask is read
 * and cleared under the object's lock, while the view work runs outside it. Observable parts of
 * the presenter (toolbar, loading, cinema) are re-registered on each rebind, so their later
 * changes come back through onFieldChange. Clicks on the header, the retry button and list items
 * reach the presenter through numbered callbacks.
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.GiftListPresenter;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.List;

/**
 * Implements both generated callback interfaces, so the four listener objects built in the
 * constructor can forward their events here tagged with their ids.
 */
public class PointHomeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnItemClickListener.Listener {

    /**
     * Declares the two included layouts, bound at indexes 8 and 9 of the root's ten-slot binding
     * array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Null because no view is located by id alone; every view comes from the tagged positions in
     * the binding array.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    public final BannerView banner;
    private final LinearLayout container;
    private final IconfontTextView titleIcon;
    private final TextView nameText;
    private final IconfontTextView arrowIcon;
    private final TextView subtitleText;
    private final View divider;
    private final ListView listView;
    private final FailRefreshMvvmBinding includeRefresh;
    private final IncludeHeaderCommonMvvm2Binding includeHeader;
    // variables
    private GiftListPresenter viewModel;
    private Skin skin;
    // listeners
    private final AdapterView.OnItemClickListener itemClickListener;
    private final View.OnClickListener headerCallback;
    private final View.OnClickListener cityPickerClickListener;
    private final View.OnClickListener refreshListener;
    /**
     * Pending-update bits. It starts with every bit set and is then overwritten by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(10);
        // The header include lands in slot 8 and the fail-refresh include in slot 9, and the
        // constructor casts those slots to the matching binding types.
        sIncludes.setIncludes(0, new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[] {8, 9}, new int[] {R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }

    public PointHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable registration slots used with updateRegistration: 0 for
        // the presenter, 1 for the toolbar, 2 for loading and 3 for the cinema.
        super(bindingComponent, root, 4);
        // Slots 0 to 7 hold plain views in layout order, and slots 8 and 9 hold the included
        // bindings described by sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.banner = (BannerView) bindings[5];
        // The binding tags that located each view during mapping are cleared once the field holds
        // the reference.
        this.banner.setTag(null);
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[8];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.includeRefresh = (FailRefreshMvvmBinding) bindings[9];
        this.titleIcon = (IconfontTextView) bindings[1];
        this.titleIcon.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.arrowIcon = (IconfontTextView) bindings[3];
        this.arrowIcon.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.listView = (ListView) bindings[7];
        this.listView.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new android.databinding.generated.callback.OnItemClickListener(this, 4);
        this.refreshListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.cityPickerClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.headerCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x200 belongs to every group mask in
                // executeBindings, so this one bit already forces every update.
                mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty masks, so they must be invalidated
        // separately.
        includeHeader.invalidateAll();
        includeRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock because setters and field callbacks update it
        // from other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding also counts, because executeBindings runs
        // their pending bindings at the end.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than the two this layout declares return false, which tells the caller the
        // variable was not taken.
        switch (variableId) {
            case 218 :
                setViewModel((GiftListPresenter) variable);
                return true;
            case 208 :
                setSkin((Skin) variable);
                return true;
        }
        return false;
    }

    /**
     * Skin is not registered as an observable, so only a new setSkin call marks bit 0x10. That bit
     * drives the header skin and both icon colours.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setViewModel(GiftListPresenter viewModel) {
        // Registers in slot 0, so the presenter's property notifications arrive as onFieldChange
        // with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public GiftListPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration. A true return makes
        // the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GiftListPresenter) object, fieldId);
            case 1 :
                return onChangeViewModelToolbar((IconTextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ViewStateModel) object, fieldId);
            case 3 :
                return onChangeCinema((CinemaVo) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole presenter changed. Field 11 sets 0x40 and field 18 sets 0x80,
     * and both refresh the banner ads through mask 0x2c1. Field 85 sets 0x100, which refreshes
     * banner visibility through 0x301. Field 124 sets 0x20, which refreshes cityName. Any other
     * field returns false and causes no rebind.
     */
    private boolean onChangeViewModel(GiftListPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            case 11 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
            case 18 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
            case 85 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
            case 124 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * The toolbar, the loading state and the cinema react only to whole-object notifications
     * (fieldId 0); each sets its own bit.
     */
    private boolean onChangeViewModelToolbar(IconTextViewModel ViewModelToolbar, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ViewStateModel ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeCinema(CinemaVo Cinema, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = this.skin;
        int bannerVisibility = 0;
        GiftListPresenter viewModel = this.viewModel;
        ViewStateModel viewModelLoading = null;
        boolean skinIsNull = false;
        // Chooses the branch bit 0x800 when there is no skin and 0x400 when there is one. The
        // colour block further down reads only 0x400.
        if ((dirtyFlags & 0x210L) != 0) {
                skinIsNull = skin == null;
                if((dirtyFlags & 0x210L) != 0) {
                    if(skinIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        List giftsList;
        IconTextViewModel viewModelToolbar;
        int dividerVisibility;
        BannerView.BannerListener bannerListener;
        me.tatarka.bindingcollectionadapter.ItemView giftItem;
        String cinemaName;
        List<AdVo> adsList;
        String cityName;
        // 0x3ef is the union of every view-model bit (0x1, 0x2, 0x4, 0x8, 0x20, 0x40, 0x80, 0x100)
        // plus 0x200. For example, a change to field 124 alone sets 0x20, which falls inside
        // 0x221, so only cityName is re-read.
        if ((dirtyFlags & 0x3efL) != 0) {
                // Runs when the presenter was replaced (0x1) or on a full refresh (0x200). A null
                // presenter leaves the list with null items.
                if ((dirtyFlags & 0x201L) != 0 && viewModel != null) {
                    // read viewModel.giftItemBinding
                    giftItem = viewModel.giftItemBinding;
                    // read viewModel.gifts
                    giftsList = viewModel.gifts;
                } else {
                    giftItem = null;
                    giftsList = null;
                }
                // For example, a field-11 notification sets 0x40, which matches 0x2c1, so the
                // banner is rebound without touching the list or the texts.
                if ((dirtyFlags & 0x2c1L) != 0 && viewModel != null) {
                    // read viewModel.bannerListener
                    bannerListener = viewModel.bannerListener;
                    // read viewModel.ads
                    adsList = viewModel.ads;
                } else {
                    bannerListener = null;
                    adsList = null;
                }
                // A null presenter counts as having no ads, which leaves the banner GONE and the
                // divider VISIBLE. The two views always take opposite visibilities.
                if ((dirtyFlags & 0x301L) != 0) {
                    boolean viewModelShowBanner;
                    if(viewModel != null) {
                        // read viewModel.hasAds
                        viewModelShowBanner = viewModel.hasAds;
                    } else {
                        viewModelShowBanner = false;
                    }
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewModelShowBanner) {
                                dirtyFlags |= 0x8000L | 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L | 0x40000L;
                        }
                    }
                    // read showBanner ? VISIBLE : GONE
                    bannerVisibility = (viewModelShowBanner) ? (View.VISIBLE) : (View.GONE);
                    // read showBanner ? GONE : VISIBLE
                    dividerVisibility = (viewModelShowBanner) ? (View.GONE) : (View.VISIBLE);
                } else {
                    dividerVisibility = 0;
                }
                // Runs when the presenter was replaced (0x1) or the toolbar itself notified (0x2).
                if ((dirtyFlags & 0x203L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.toolbar
                        viewModelToolbar = viewModel.toolbar;
                    } else {
                        viewModelToolbar = null;
                    }
                    // Re-registering on every pass moves the listener from the old expertModel to
                    // the current one, or removes it when the value is null. Slot 1 feeds
                    // onChangeViewModelToolbar and bit 0x2.
                    updateRegistration(1, viewModelToolbar);
                } else {
                    viewModelToolbar = null;
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    } else {
                        viewModelLoading = null;
                    }
                    // Tracking the current loading object in slot 2 means its own change sets 0x4
                    // and refreshes only the retry include's presenter.
                    updateRegistration(2, viewModelLoading);
                }
                if ((dirtyFlags & 0x221L) != 0 && viewModel != null) {
                    // read viewModel.cityName
                    cityName = viewModel.getCityName();
                } else {
                    cityName = null;
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    CinemaVo Cinema;
                    if(viewModel != null) {
                        // read viewModel.cinema
                        Cinema = viewModel.cinema;
                    } else {
                        Cinema = null;
                    }
                    // In slot 3, a change on the current CinemaVo sets 0x8, and the rebind then
                    // re-reads its name into nameText.
                    updateRegistration(3, Cinema);
                    if(Cinema != null) {
                        // read viewModel.cinema.name
                        cinemaName = Cinema.getName();
                    } else {
                        cinemaName = null;
                    }
                } else {
                    cinemaName = null;
                }
        } else {
            cinemaName = null;
            bannerVisibility = 0;
            viewModelLoading = null;
            adsList = null;
            giftsList = null;
            dividerVisibility = 0;
            bannerListener = null;
            giftItem = null;
            viewModelToolbar = null;
            cityName = null;
        }
        // the skin's theme colour is used unless the skin or its colour is missing
        Integer themeColor;
        boolean useDefaultColor;
        // For example, a present skin whose getSkinThemeColor returns null gives useDefaultColor
        // true, and both icons take R.color.skinThemeColor.
        if ((dirtyFlags & 0x400L) != 0) {
                if(skin != null) {
                    // read skin.skinThemeColor
                    themeColor = skin.getSkinThemeColor();
                } else {
                    themeColor = null;
                }
                // A null colour falls back to the resource colour instead of being unboxed below.
                useDefaultColor = themeColor == null;
        } else {
            useDefaultColor = false;
            themeColor = null;
        }
        if ((dirtyFlags & 0x210L) != 0) {
                // A missing skin forces the default colour, because the 0x400 block above did not
                // run for it.
                if (skinIsNull) {
                    useDefaultColor = true;
                }
                if((dirtyFlags & 0x210L) != 0) {
                    if(useDefaultColor) {
                            dirtyFlags |= 0x2000L | 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L | 0x10000L;
                    }
                }
        } else {
            useDefaultColor = false;
        }
        // Re-reads the colour on the non-default branch, so themeColor is filled whenever it will
        // be unboxed.
        if ((dirtyFlags & 0x11000L) != 0 && skin != null) {
            themeColor = skin.getSkinThemeColor();
        }
        int arrowIconColor;
        int titleIconColor;
        if ((dirtyFlags & 0x210L) != 0) {
            // intValue is reached only when useDefaultColor is false, which requires a present
            // skin with a non-null colour.
            arrowIconColor = useDefaultColor ? getColorFromResource(this.arrowIcon, R.color.skinThemeColor) : themeColor.intValue();
            titleIconColor = useDefaultColor ? getColorFromResource(this.titleIcon, R.color.skinThemeColor) : themeColor.intValue();
        } else {
            titleIconColor = 0;
            arrowIconColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {
                // Values computed above are applied only for the groups whose bits are set, so
                // untouched views keep their current state.
                this.banner.setVisibility(bannerVisibility);
                this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x2c1L) != 0) {
                BindingAdapters.bindBanners(this.banner, adsList, bannerListener);
        }
        if ((dirtyFlags & 0x203L) != 0) {
                includeHeader.setPresenter(viewModelToolbar);
        }
        // The listeners are final fields that never change, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x200L) != 0) {
                includeHeader.setLeftClick(this.headerCallback);
                includeHeader.setRightClick(this.cityPickerClickListener);
                includeRefresh.setOnRetryClick(this.refreshListener);
                this.listView.setOnItemClickListener(this.itemClickListener);
        }
        // A new skin goes to the header include and also recolours the two icons.
        if ((dirtyFlags & 0x210L) != 0) {
            this.includeHeader.setSkin(skin);
            this.titleIcon.setTextColor(titleIconColor);
            this.arrowIcon.setTextColor(arrowIconColor);
        }
        if ((dirtyFlags & 0x205L) != 0) {
                includeRefresh.setPresenter(viewModelLoading);
        }
        if ((dirtyFlags & 0x209L) != 0) {
                TextViewBindingAdapter.setText(this.nameText, cinemaName);
        }
        if ((dirtyFlags & 0x221L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, cityName);
        }
        if ((dirtyFlags & 0x201L) != 0) {
                // Builds the list adapter from the presenter's item binding and gift list. The
                // other adapter arguments are null.
                me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.listView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(giftItem), giftsList, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        // The included bindings run after this binding has pushed presenter, skin and listener
        // values into them, so they render those values in the same pass.
        includeHeader.executePendingBindings();
        includeRefresh.executePendingBindings();
    }
    /**
     * The clicked position is forwarded to openGiftDetail. Without a presenter the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnItemClick(int _internalCallbackNumClass, android.widget.AdapterView _internalCallbackNumObj0, View _internalCallbackNumView1, int _internalCallbackNumInt2, long _internalCallbackNumLong3) {
        // localize variables for thread safety
        // viewModel
        GiftListPresenter viewModel = this.viewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openGiftDetail(_internalCallbackNumInt2);
        }
    }
    /**
     * Each case re-checks the locally held presenter, so a click before setViewModel or after it
     * is set to null is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumClass, View _internalCallbackNumObj0) {
        // localize variables for thread safety
        // viewModel
        GiftListPresenter viewModel = this.viewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Ids 1 to 3 match the listeners built in the constructor: the header left click reloads,
        // the header right click opens the city picker, and retry reloads too.
        switch(_internalCallbackNumClass) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {

                    viewModel.reloadAll();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {

                    viewModel.openCityPicker();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {

                    viewModel.reloadAll();
                }
                break;
            }
        }
    }
    /**
     * The overloads without a component use DataBindingUtil's default component, and the ViewGroup
     * overloads let DataBindingUtil attach to the parent.
     */
    public static PointHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PointHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PointHomeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_point_home, root, attachToRoot, bindingComponent);
    }
    public static PointHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PointHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the result through bind.
        return bind(inflater.inflate(R.layout.activity_point_home, null, false), bindingComponent);
    }
    public static PointHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PointHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag shows the view was inflated from activity_point_home. Any other view is
        // rejected before its tagged children are cast.
        if (!"layout/activity_point_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointHomeBinding(bindingComponent, view);
    }
}
