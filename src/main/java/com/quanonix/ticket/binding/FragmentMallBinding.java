/*
 * Binds the mall fragment layout to a MallPresenter, a Skin and a data map. The layout is a root
 * LinearLayout holding a SwipeRefreshLayout with a RecyclerView, plus an included header and an
 * included fail/retry panel. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads the presenter's
 * observables, registers them so later changes return through onFieldChange, and pushes only the
 * values whose bits are set into the views and included bindings. Header and retry clicks come
 * back through _internalCallbackOnClick to the presenter.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quanonix.mvvm.adapter.AdapterBindingAdapter;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel;
import com.quanonix.ticket.app.presenter.membercard.MallPresenter;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

import java.util.HashMap;

/**
 * Doubles as the click target for both included layouts: each OnClickListener built in the
 * constructor carries a source id that _internalCallbackOnClick switches on.
 */
public class FragmentMallBinding
        extends ViewDataBinding
        implements OnClickListener.Listener {
    /**
     * Declares two included layouts on the root view (index 0), mapped into the bindings array at
     * slots 3 and 4 with their layout resources.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final IncludeHeaderSelectCinemaBinding includeHeader;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Raw map handed to the RecyclerView adapter binding; its contents are not inspected here.
     */
    private HashMap dataMap;
    // Pending-change bits; 0x2000 marks a full rebind.
    private long mDirtyFlags = -1;
    /**
     * Private because only this class sets its presenter and retry listener; the header binding is
     * public.
     */
    private final FailRefreshMvvmBinding includeFailRefresh;
    /**
     * Source id 2, so a click reloads data through the presenter.
     */
    private final View.OnClickListener retryListener;
    private final LinearLayout rootLayout;
    private Skin skin;
    /**
     * Source id 1, so a click opens the cinema selection.
     */
    private final View.OnClickListener headerListener;
    /**
     * Also registered as observable slot 7, so its own property changes with field id 0 mark bit
     * 0x80 and re-read every presenter field.
     */
    private MallPresenter viewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);

        sIncludes.setIncludes(0, new String[]{"include_header_select_cinema", "include_mvvm_faill_refresh"}, new int[]{3, 4}, new int[]{R.layout.include_header_select_cinema, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }

    public FragmentMallBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 10 matches the observable slots 0 to 9 that onFieldChange dispatches on.
        super(bindingComponent, view, 10);
        // Five views are mapped: 0 root, 1 swipe layout, 2 list, and 3 and 4 the included
        // bindings.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.includeHeader = ((IncludeHeaderSelectCinemaBinding) bindings[3]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Layout tags are cleared once the views are mapped, so only the root keeps the tag that
        // bind checks.
        this.rootLayout.setTag(null);
        this.includeFailRefresh = ((FailRefreshMvvmBinding) bindings[4]);
        this.recyclerView = ((RecyclerView) bindings[2]);
        this.recyclerView.setTag(null);
        this.swipeRefresh = ((SwipeRefreshLayout) bindings[1]);
        this.swipeRefresh.setTag(null);
        setRootTag(view);
        this.retryListener = new OnClickListener(this, 2);
        this.headerListener = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pushes every value, including the
        // click listeners.
        invalidateAll();
    }

    public static FragmentMallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMallBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mall, null, false), bindingComponent);
    }

    public static FragmentMallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (FragmentMallBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mall, parent, attachToParent, bindingComponent);
    }

    public static FragmentMallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMallBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view, including one with a null
        // tag, is rejected with a RuntimeException.
        if (!"layout/fragment_mall_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMallBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, dropping any partial bits, since the full-rebind bit
            // already selects every branch in executeBindings.
            this.mDirtyFlags = 8192L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        this.includeHeader.invalidateAll();
        this.includeFailRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.includeHeader.hasPendingBindings() || this.includeFailRefresh.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean bool = true;
        switch (variableId) {
            case 99:
                setDataMap((HashMap) value);
                break;
            case 208:
                setSkin((Skin) value);
                break;
            case 218:
                setViewModel((MallPresenter) value);
                break;
            default:
                bool = false;
                break;
        }
        return bool;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized (this) {
            this.mDirtyFlags |= 0x400;
        }
        // Observers of this binding are notified before the rebind is queued; the view itself
        // updates only when executeBindings runs.
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setDataMap(HashMap dataMap) {
        this.dataMap = dataMap;
        synchronized (this) {
            // Bit 0x800 only drives bindDataMap; no presenter field is re-read for it.
            this.mDirtyFlags |= 0x800;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    public HashMap getDataMap() {
        return dataMap;
    }

    public MallPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIncludeHeader((IncludeHeaderSelectCinemaBinding) object, fieldId);
            case 2:
                return onChangeListState((ViewStateModel) object, fieldId);
            case 3:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelText((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelAdapter((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModel((MallPresenter) object, fieldId);
            case 8:
                return onChangeCallback((StyleViewModel) object, fieldId);
            case 9:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIncludeHeader(IncludeHeaderSelectCinemaBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 0x2 is not part of any mask tested in executeBindings.
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeListState(ViewStateModel listState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            // Field 180 of the load state sets 0x1000, which is in the 0x3084 mask but not 0x2084,
            // so it re-evaluates list visibility without re-setting the fail panel's presenter.
            case 180:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelRefreshing(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelText(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x20;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelAdapter(ObservableField<AdapterItems<Object>> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x40;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(MallPresenter presenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x80;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeCallback(StyleViewModel styleViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks the title-bar model; with 0x80 and 0x2000 it forms mask 0x2180, which
                    // resends it to the header.
                    this.mDirtyFlags |= 256L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCount(ObservableInt observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then clear under the lock: a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean loading = null;
        // Fields are read once into locals so a setter running mid-pass cannot mix old and new
        // values.
        Skin localSkin = this.skin;
        ObservableField<String> title = null;
        HashMap localHashMap = this.dataMap;
        boolean listStateMissing = false;
        boolean loadingValue = false;
        MallPresenter localMallPresenter = this.viewModel;
        StyleViewModel titleBar = null;
        String textValue;
        AdapterItems adapterItems;
        int countValue;
        boolean refreshingValue;
        ViewStateModel listState;
        String titleValue;
        // 0x33fd covers every presenter-derived bit (all of 0x1 to 0x200 except 0x2, plus 0x1000
        // and 0x2000); skin and data map changes alone skip this block.
        if ((0x33fdL & dirtyFlags) != 0L) {
            // Loading and title are read together because the loading dialog needs both; mask
            // 0x2089 is full rebind, presenter, title or loading.
            if ((0x2089L & dirtyFlags) != 0L) {
                if (localMallPresenter != null) {
                    loading = localMallPresenter.loading;
                    title = localMallPresenter.title;
                }
                // Registering a null observable detaches whatever was registered in that slot, so
                // a removed presenter stops delivering callbacks.
                updateRegistration(0, loading);
                updateRegistration(3, title);
                if (loading != null) {
                    loadingValue = loading.get();
                }
                if (title != null) {
                    titleValue = title.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // Example: a loading-view field 180 change sets 0x1000; 0x1000 & 0x3084 is non-zero,
            // so the state is re-read here even though the presenter is unchanged.
            if ((0x3084L & dirtyFlags) != 0L) {
                if (localMallPresenter != null) {
                    listState = localMallPresenter.loadingView;
                } else {
                    listState = null;
                }
                updateRegistration(2, listState);
                listStateMissing = listState == null;
                if ((0x3084L & dirtyFlags) != 0L) {
                    // Local-only bits: 0x20000 marks a missing load state, 0x10000 a present one;
                    // the latter gates reading showEmptyView below.
                    if (listStateMissing) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                listState = null;
            }
            if ((0x2090L & dirtyFlags) != 0L) {
                ObservableBoolean refreshing;
                if (localMallPresenter != null) {
                    refreshing = localMallPresenter.refreshing;
                } else {
                    refreshing = null;
                }
                updateRegistration(4, refreshing);
                if (refreshing != null) {
                    refreshingValue = refreshing.get();
                } else {
                    refreshingValue = false;
                }
            } else {
                refreshingValue = false;
            }
            // errorMessage feeds the toast; a null presenter or field yields a null message.
            if ((0x20a0L & dirtyFlags) != 0L) {
                ObservableField<String> text;
                if (localMallPresenter != null) {
                    text = localMallPresenter.errorMessage;
                } else {
                    text = null;
                }
                updateRegistration(5, text);
                if (text != null) {
                    textValue = text.get();
                } else {
                    textValue = null;
                }
            } else {
                textValue = null;
            }
            if ((0x20c0L & dirtyFlags) != 0L) {
                ObservableField<AdapterItems<Object>> listAdapter;
                if (localMallPresenter != null) {
                    listAdapter = localMallPresenter.listAdapter;
                } else {
                    listAdapter = null;
                }
                updateRegistration(6, listAdapter);
                if (listAdapter != null) {
                    adapterItems = listAdapter.get();
                } else {
                    adapterItems = null;
                }
            } else {
                adapterItems = null;
            }
            // The title bar is only registered, not unwrapped; the header binding receives the
            // model itself.
            if ((0x2180L & dirtyFlags) != 0L) {
                if (localMallPresenter != null) {
                    titleBar = localMallPresenter.titleBar;
                } else {
                    titleBar = null;
                }
                updateRegistration(8, titleBar);
            }
            // A missing counter yields 0.
            if ((0x2280L & dirtyFlags) != 0L) {
                ObservableInt refreshCount;
                if (localMallPresenter != null) {
                    refreshCount = localMallPresenter.refreshCount;
                } else {
                    refreshCount = null;
                }
                updateRegistration(9, refreshCount);
                if (refreshCount != null) {
                    countValue = refreshCount.get();
                } else {
                    countValue = 0;
                }
            } else {
                countValue = 0;
            }
        } else {
            // Nothing presenter-related is dirty, so defaults are set only to keep the locals
            // assigned; no branch below that uses them will run.
            textValue = null;
            titleBar = null;
            listStateMissing = false;
            refreshingValue = false;
            titleValue = null;
            adapterItems = null;
            loadingValue = false;
            countValue = 0;
            listState = null;
        }
        // The list is hidden while there is no load state or the load state asks for it.
        boolean hideList = (0x10000L & dirtyFlags) != 0L && listState != null ? listState.showEmptyView : false;
        int listVisibility;
        // Example: state present with showEmptyView true, so hideList is true and visibility is
        // GONE; with no state at all hideList is forced true, so it is also GONE.
        if ((0x3084L & dirtyFlags) != 0L) {
            if (listStateMissing) {
                hideList = true;
            }
            if ((0x3084L & dirtyFlags) != 0L) {
                if (hideList) {
                    // 0x8000 and 0x4000 record the chosen visibility branch in the local copy
                    // only; they are never written back to mDirtyFlags.
                    dirtyFlags = 0x8000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x4000L | dirtyFlags;
                }
            }
            listVisibility = hideList ? View.GONE : View.VISIBLE;
        } else {
            // Placeholder only; setVisibility below is guarded by the same 0x3084 mask.
            listVisibility = 0;
        }
        // Listeners never change after construction, so they are attached only on a full rebind.
        if ((0x2000 & dirtyFlags) != 0L) {
            this.includeHeader.setClickListener(this.headerListener);
            this.includeFailRefresh.setOnRetryClick(this.retryListener);
        }
        if ((0x2400 & dirtyFlags) != 0L) {
            this.includeHeader.setSkin(localSkin);
        }
        if ((0x2180 & dirtyFlags) != 0L) {
            this.includeHeader.setPresenter(titleBar);
        }
        // Re-firing whenever the presenter or its error text changes means a toast is shown again
        // on every full rebind while a message is set.
        if ((0x20A0 & dirtyFlags) != 0L) {
            BindingAdapters.showToast(this.rootLayout, textValue);
        }
        if ((0x2089 & dirtyFlags) != 0L) {
            // Title and loading state travel together so the dialog shows the current title.
            BindingAdapters.showLoadingDialog(this.rootLayout, loadingValue, titleValue);
        }
        if ((0x2084 & dirtyFlags) != 0L) {
            this.includeFailRefresh.setPresenter(listState);
        }
        if ((0x3084 & dirtyFlags) != 0L) {
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((0x2800 & dirtyFlags) != 0L) {
            // The data map and adapter items are applied before the item count; both guard bits
            // include 0x2000, so a full rebind applies all three in this order.
            AdapterBindingAdapter.bindDataMap(this.recyclerView, localHashMap);
        }
        if ((0x20C0 & dirtyFlags) != 0L) {
            AdapterBindingAdapter.bindAdapterItems(this.recyclerView, adapterItems);
        }
        if ((0x2280 & dirtyFlags) != 0L) {
            AdapterBindingAdapter.bindItemCount(this.recyclerView, countValue);
        }
        if ((0x2090 & dirtyFlags) != 0L) {
            // Drives the swipe layout's spinner from the presenter's refreshing flag; false when
            // there is no presenter.
            BindingAdapters.bindRefreshing(this.swipeRefresh, refreshingValue);
        }
        // Flushes values just set on the included bindings in this same pass rather than waiting
        // for their own scheduled rebind.
        this.includeHeader.executePendingBindings();
        this.includeFailRefresh.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                MallPresenter presenter = this.viewModel;
                if (presenter != null) {
                    presenter.openCinemaSelection();
                }
                break;
            }
            case 2: {
                MallPresenter presenter = this.viewModel;
                if (presenter != null) {
                    // The retry panel reloads with false passed to loadData.
                    presenter.loadData(false);
                }
                break;
            }
            default:
                break;
        }
    }

    public void setViewModel(MallPresenter viewModel) {
        // Registration comes first so the presenter's own change notifications reach onFieldChange
        // slot 7; passing null detaches the previous presenter.
        updateRegistration(7, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is in every presenter mask, so setting a new presenter re-reads and
            // re-registers all of its observables.
            this.mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
}
