/*
 * Binds the discovery fragment layout to a DiscoveryPresenter, a Skin and a HashMap of adapter
 * data, driving a swipe-refresh RecyclerView, a header include and a fail-refresh include. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * snapshots those bits, reads from the presenter only the observable fields whose bits are set,
 * and registers for their later changes. It then pushes the values into views and the two included
 * bindings. Two click listeners route back through _internalCallbackOnClick, which reads the
 * presenter at click time, so a presenter set later is still used.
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
import com.quanonix.ticket.app.presenter.contract.StyleContract;
import com.quanonix.ticket.app.presenter.membercard.DiscoveryPresenter;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

import java.util.HashMap;

public class FragmentDiscoveryNewBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    public final IncludeHeaderSelectCinemaBinding includeHeaderSelectCinema;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    private final LinearLayout layoutContent;
    private final FailRefreshMvvmBinding includeFailRefresh;
    private final View.OnClickListener onRefreshClickListener;
    private final View.OnClickListener onReloadClickListener;
    private Skin mSkin;
    private HashMap mapData;
    private DiscoveryPresenter mPresenter;
    /**
     * Bit layout: 0x1 showLoading, 0x2 emptyState, 0x4 pageTitle, 0x8 isRefreshing, 0x10
     * cinemaHint, 0x20 header include, 0x40 presenter, 0x80 headerViewModel, 0x100 items, 0x200
     * selectedIndex, 0x400 skin, 0x800 mapData, 0x1000 a field-180 change on emptyState, 0x2000
     * invalidate all. Bits 0x4000 and above are only set on the local snapshot during a pass.
     */
    private long mDirtyFlags;

    static {
        INCLUDES = new IncludedLayouts(5);
        // Both includes sit in root slot 0 and are stored in slots 3 and 4; with a null id table,
        // no view here is mapped by id.
        INCLUDES.setIncludes(0, new String[]{"include_header_select_cinema", "include_mvvm_faill_refresh"}, new int[]{3, 4}, new int[]{R.layout.include_header_select_cinema, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }

    public FragmentDiscoveryNewBinding(DataBindingComponent bindingComponent, View root) {
        // Ten observable slots, matching localFieldId 0 to 9 in onFieldChange; each
        // updateRegistration index below picks one of them.
        super(bindingComponent, root, 10);
        mDirtyFlags = -1L;
        Object[] mappedBindings;
        // Five slots: 0 the root LinearLayout, 1 the SwipeRefreshLayout, 2 the RecyclerView, 3 and
        // 4 the header and fail includes.
        mappedBindings = mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds);
        includeHeaderSelectCinema = (IncludeHeaderSelectCinemaBinding) mappedBindings[3];
        layoutContent = (LinearLayout) mappedBindings[0];
        layoutContent.setTag(null);
        includeFailRefresh = (FailRefreshMvvmBinding) mappedBindings[4];
        recyclerView = (RecyclerView) mappedBindings[2];
        recyclerView.setTag(null);
        swipeRefresh = (SwipeRefreshLayout) mappedBindings[1];
        swipeRefresh.setTag(null);
        setRootTag(root);
        // Each listener carries the id that _internalCallbackOnClick switches on: 2 for the fail
        // view's retry and 1 for the header click. Both are installed only under the
        // invalidate-all bit 0x2000.
        onRefreshClickListener = new OnClickListener(this, 2);
        onReloadClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static FragmentDiscoveryNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoveryNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDiscoveryNewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_discovery_new, root, attachToRoot, bindingComponent);
    }

    public static FragmentDiscoveryNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoveryNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_discovery_new, null, false), bindingComponent);
    }

    public static FragmentDiscoveryNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoveryNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not carrying this layout's marker tag before its children are cast into
        // the typed fields.
        if (!"layout/fragment_discovery_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDiscoveryNewBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2000, which every mask in executeBindings includes, so the next pass
            // recomputes everything; both includes are invalidated as well.
            mDirtyFlags = 8192L;
        }
        includeHeaderSelectCinema.invalidateAll();
        includeFailRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        if (includeHeaderSelectCinema.hasPendingBindings())
            return true;
        if (includeFailRefresh.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids not listed fall to default and return false, reporting that the variable does not
        // belong to this binding.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
                break;
            case 208:
                setSkin((Skin) variable);
                break;
            case 218:
                setPresenter((DiscoveryPresenter) variable);
                break;
            case 99:
                setMapData((HashMap) variable);
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        mSkin = Skin;
        synchronized (this) {
            // 0x400 is outside the presenter mask 0x33df, so a skin change alone only reaches the
            // header include through mask 0x2400.
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    public void setMapData(HashMap mapData) {
        this.mapData = mapData;
        synchronized (this) {
            // 0x800 likewise skips every presenter read and only reaches bindMapData through mask
            // 0x2800.
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    public HashMap getMapData() {
        return mapData;
    }

    public void setPresenter(DiscoveryPresenter Presenter) {
        // Registering in slot 6 first moves the change listener from the old presenter to the new
        // one. Its later property changes then reach onChangePresenter and set 0x40 again.
        updateRegistration(6, Presenter);
        mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public DiscoveryPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot used in executeBindings (0 showLoading, 1 emptyState, 2
        // pageTitle, 3 isRefreshing, 4 cinemaHint, 6 presenter, 7 headerViewModel, 8 items, 9
        // selectedIndex). A true result makes the library schedule a rebind.
        boolean objectChanged = true;
        switch (localFieldId) {
            default:
                objectChanged = false;
                break;
            case 0:
                objectChanged = onChangeStateFlag((ObservableBoolean) object, fieldId);
                break;
            case 1:
                objectChanged = onChangeSubItem((ViewStateModel) object, fieldId);
                break;
            case 2:
                objectChanged = onChangeTitle((ObservableField) object, fieldId);
                break;
            case 3:
                objectChanged = onChangeRefreshing((ObservableBoolean) object, fieldId);
                break;
            case 4:
                objectChanged = onChangeSubtitle((ObservableField) object, fieldId);
                break;
            case 5:
                objectChanged = onChangeIncludeHeader((IncludeHeaderSelectCinemaBinding) object, fieldId);
                break;
            case 6:
                objectChanged = onChangePresenter((DiscoveryPresenter) object, fieldId);
                break;
            case 7:
                objectChanged = onChangeItemData((StyleContract.StyleViewModel) object, fieldId);
                break;
            case 8:
                objectChanged = onChangeListAdapter((ObservableField<AdapterItems<Object>>) object, fieldId);
                break;
            case 9:
                objectChanged = onChangeViewType((ObservableInt) object, fieldId);
                break;
        }
        return objectChanged;
    }

    private boolean onChangeStateFlag(ObservableBoolean StateFlag, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable changed; any other id is ignored and reported
            // as no change.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSubItem(ViewStateModel SubItem, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            // Field id 180 sets 0x1000, which only the 0x3042 masks contain. It recomputes the
            // view state and list visibility, but it does not re-push viewState into the fail
            // include, whose mask is 0x2042.
            case 180:
                synchronized (this) {
                    mDirtyFlags |= 4096L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(ObservableBoolean Refreshing, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeIncludeHeader(IncludeHeaderSelectCinemaBinding IncludeHeader, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangePresenter(DiscoveryPresenter Presenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 64L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeItemData(StyleContract.StyleViewModel ItemData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 128L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeListAdapter(ObservableField<AdapterItems<Object>> ListAdapter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 256L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewType(ObservableInt ViewType, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 512L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; bits set by callbacks while this pass runs survive
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableBoolean showLoadingField = null;
        Skin skin = mSkin;
        ObservableField<String> loadingMessageField = null;
        HashMap mapData = this.mapData;
        boolean viewStateMissing = false;
        boolean showLoading = false;
        DiscoveryPresenter presenter = mPresenter;
        StyleContract.StyleViewModel styleViewModel = null;
        boolean refreshing;
        AdapterItems adapterItems;
        int viewType;
        String toastMessage;
        ViewStateModel viewState;
        String loadingMessage;
        // 0x33df covers every bit except 0x20, 0x400 and 0x800. A skin or mapData change alone
        // therefore skips all presenter reads and leaves these locals at their defaults.
        if ((dirtyFlags & 0x33dfL) != 0L) {
            // 0x2045 = invalidate 0x2000 + presenter 0x40 + pageTitle 0x4 + showLoading 0x1, so
            // the loading pair is re-read when either observable or the presenter itself changed.
            if ((dirtyFlags & 0x2045L) != 0L) {
                if (presenter != null) {
                    showLoadingField = presenter.showLoading;
                    loadingMessageField = presenter.pageTitle;
                }
                // Registration runs even with null, which drops any listener left on a previous
                // presenter's fields.
                updateRegistration(0, showLoadingField);
                updateRegistration(2, loadingMessageField);
                if (showLoadingField != null) {
                    showLoading = showLoadingField.get();
                }
                if (loadingMessageField != null) {
                    loadingMessage = loadingMessageField.get();
                } else {
                    loadingMessage = null;
                }
            } else {
                loadingMessage = null;
            }
            if ((dirtyFlags & 0x3042L) != 0L) {
                if (presenter != null) {
                    viewState = presenter.emptyState;
                } else {
                    viewState = null;
                }
                updateRegistration(1, viewState);
                // 0x10000 and 0x20000 are set only on the local snapshot and never reach
                // mDirtyFlags.
                viewStateMissing = viewState == null;
                if ((dirtyFlags & 0x3042L) != 0L) {
                    if (viewStateMissing) {
                        // 0x20000 and 0x10000 record which branch was taken for viewState; only
                        // 0x10000 allows showEmptyView to be read below.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                viewState = null;
            }
            if ((dirtyFlags & 0x2048L) != 0L) {
                ObservableBoolean refreshingField;
                if (presenter != null) {
                    // Without a presenter, refreshing falls back to false, and that false is what
                    // bindRefreshing receives.
                    refreshingField = presenter.isRefreshing;
                } else {
                    refreshingField = null;
                }
                updateRegistration(3, refreshingField);
                if (refreshingField != null) {
                    refreshing = refreshingField.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
            if ((dirtyFlags & 0x2050L) != 0L) {
                ObservableField<String> toastMessageField;
                if (presenter != null) {
                    toastMessageField = presenter.cinemaHint;
                } else {
                    toastMessageField = null;
                }
                updateRegistration(4, toastMessageField);
                if (toastMessageField != null) {
                    toastMessage = toastMessageField.get();
                } else {
                    toastMessage = null;
                }
            } else {
                toastMessage = null;
            }
            if ((dirtyFlags & 0x20c0L) != 0L) {
                if (presenter != null) {
                    // No fallback is needed here: styleViewModel starts as null, and null is what
                    // the header include receives when there is no presenter.
                    styleViewModel = presenter.headerViewModel;
                } else {
                    styleViewModel = null;
                }
                updateRegistration(7, styleViewModel);
            }
            if ((dirtyFlags & 0x2140L) != 0L) {
                ObservableField<AdapterItems<Object>> adapterItemsField;
                if (presenter != null) {
                    adapterItemsField = presenter.items;
                } else {
                    adapterItemsField = null;
                }
                updateRegistration(8, adapterItemsField);
                if (adapterItemsField != null) {
                    adapterItems = adapterItemsField.get();
                } else {
                    adapterItems = null;
                }
            } else {
                adapterItems = null;
            }
            if ((dirtyFlags & 0x2240L) != 0L) {
                ObservableInt viewTypeField;
                if (presenter != null) {
                    // Without a presenter, selectedIndex falls back to 0, and that 0 is what
                    // bindViewType receives.
                    viewTypeField = presenter.selectedIndex;
                } else {
                    viewTypeField = null;
                }
                updateRegistration(9, viewTypeField);
                if (viewTypeField != null) {
                    viewType = viewTypeField.get();
                } else {
                    viewType = 0;
                }
            } else {
                viewType = 0;
            }
        } else {
            // Nothing in 0x33df is dirty. Every setter below that uses these locals is guarded by
            // a mask inside 0x33df, so these defaults are never pushed.
            refreshing = false;
            styleViewModel = null;
            viewStateMissing = false;
            showLoading = false;
            toastMessage = null;
            loadingMessage = null;
            viewState = null;
            adapterItems = null;
            viewType = 0;
        }
        // the list is hidden while there is no view state or the fail view is shown
        boolean hideList = (dirtyFlags & 0x10000L) != 0L && viewState != null ? viewState.showEmptyView : false;
        int listVisibility;
        // Example: with a presenter whose emptyState has showEmptyView true, 0x10000 is set,
        // hideList is true and the list is GONE. With no presenter, viewState is null,
        // viewStateMissing forces hideList to true, and the list is GONE. Only a non-null state
        // with showEmptyView false gives VISIBLE.
        if ((dirtyFlags & 0x3042L) != 0L) {
            if (viewStateMissing) {
                hideList = true;
            }
            if ((dirtyFlags & 0x3042L) != 0L) {
                if (hideList) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            listVisibility = hideList ? View.GONE : View.VISIBLE;
        } else {
            // This 0 is never applied, because setVisibility below uses the same 0x3042 mask.
            listVisibility = 0;
        }
        // The listeners never change, so they are handed to the includes only on a full
        // invalidation.
        if ((dirtyFlags & 0x2000L) != 0L) {
            includeHeaderSelectCinema.setClickListener(onReloadClickListener);
            includeFailRefresh.setOnRetryClick(onRefreshClickListener);
        }
        if ((dirtyFlags & 0x2400L) != 0L) {
            includeHeaderSelectCinema.setSkin(skin);
        }
        if ((dirtyFlags & 0x20c0L) != 0L) {
            includeHeaderSelectCinema.setPresenter(styleViewModel);
        }
        if ((dirtyFlags & 0x2050L) != 0L) {
            BindingAdapters.showToast(layoutContent, toastMessage);
        }
        if ((dirtyFlags & 0x2045L) != 0L) {
            // Receives the flag and the title together, so a change to either one re-invokes it
            // with the current pair.
            BindingAdapters.showLoadingDialog(layoutContent, showLoading, loadingMessage);
        }
        if ((dirtyFlags & 0x2042L) != 0L) {
            includeFailRefresh.setPresenter(viewState);
        }
        if ((dirtyFlags & 0x3042L) != 0L) {
            recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0L) {
            AdapterBindingAdapter.bindMapData(recyclerView, mapData);
        }
        if ((dirtyFlags & 0x2140L) != 0L) {
            AdapterBindingAdapter.bindItems(recyclerView, adapterItems);
        }
        if ((dirtyFlags & 0x2240L) != 0L) {
            AdapterBindingAdapter.bindViewType(recyclerView, viewType);
        }
        if ((dirtyFlags & 0x2048L) != 0L) {
            BindingAdapters.bindRefreshing(swipeRefresh, refreshing);
        }
        // Both includes are flushed on every pass, so the values just set on them take effect
        // together with this binding's.
        includeHeaderSelectCinema.executePendingBindings();
        includeFailRefresh.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // bool starts true, but each case recomputes it from the presenter read at click time, so
        // a click with no presenter does nothing.
        boolean bool = true;
        switch (id) {
            case 1: {
                DiscoveryPresenter presenter = mPresenter;
                if (presenter != null)
                    bool = true;
                else
                    bool = false;
                if (bool) {
                    // Id 1 comes from the header include's click listener.
                    presenter.openCinemaSelect();
                }
                break;
            }
            case 2: {
                DiscoveryPresenter presenter = mPresenter;
                if (presenter != null)
                    bool = true;
                else
                    bool = false;
                if (bool) {
                    // Id 2 comes from the fail-refresh include's retry click.
                    presenter.loadData(false, true);
                }
                break;
            }
        }
    }
}
