/*
 * Binding that pushes the cinema list view model into the views. Any setter call or change notice
 * only sets dirty bits and requests a rebind; executeBindings later reads and clears those bits
 * and updates just the blocks they cover. Setting the view model, or a full rebind, refreshes the
 * list adapter, header style, empty message and visibilities. A change reported by the observed
 * view model refreshes only the visibilities. Header taps come back through
 * _internalCallbackOnClick with source ids 1 and 2.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

/**
 * Binding for activity_select_cinema_mvvm: cinemaList, mapView, viewModel; the included header shows
 * viewModel.style (back, title, city) and sends its left and right taps to the view model's view.
 * The list and the map take the view model's list and map visibility (gone for a city without
 * cinemas); the empty message (viewModel.adapter.message) shows in the list's place while it is gone.
 */
public class ActivitySelectCinemaMvvmBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Root index 0 includes include_header_common_mvvm2, which becomes binding index 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is found through binding tags rather than plain ids.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final android.widget.ListView cinemaList;
    public final com.amap.api.maps2d.MapView mapView;
    public final IncludeHeaderCommonMvvm2Binding includeHeader;
    public final android.widget.TextView emptyText;
    private final View.OnClickListener backClick;
    private final View.OnClickListener cityClick;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Set through setViewModel, which also registers it for change notices.
     */
    com.quanonix.ticket.app.presenter.contract.CinemaListContract.CinemaListViewModel viewModel;
    // 0x1 viewModel, 0x2 full rebind, 0x4 list and map visibility
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_header_common_mvvm2"}, new int[] {3}, new int[] {R.layout.include_header_common_mvvm2});
    }

    public ActivitySelectCinemaMvvmBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot: local field 0, used for the view model.
        super(bindingComponent, root, 1);
        // Five bound views: root 0, list 1, map 2, header 3 and empty text 4, the same count given
        // to sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.cinemaList = (android.widget.ListView) bindings[1];
        // Clears the binding tags used to find these views during mapping.
        this.cinemaList.setTag(null);
        this.mapView = (com.amap.api.maps2d.MapView) bindings[2];
        this.mapView.setTag(null);
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[3];
        this.emptyText = (android.widget.TextView) bindings[4];
        this.emptyText.setTag(null);
        // Ids 1 and 2 become the sourceId values that _internalCallbackOnClick checks.
        this.backClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.cityClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // An assignment, not an OR: 0x2 alone is enough because every block's mask in
                // executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so it rebinds with this pass.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding is also pending when only the included header has work.
        return includeHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id, so the view model can only be given through setViewModel.
        return false;
    }

    public void setViewModel(com.quanonix.ticket.app.presenter.contract.CinemaListContract.CinemaListViewModel ViewModel) {
        // Registers the new view model as local field 0, replacing any earlier one, so its
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.contract.CinemaListContract.CinemaListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 means the whole object changed, and 107 and 112 are two of its properties.
        // Each of them sets only 0x4, so the list adapter, header and message are not rebound.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 107 || fieldId == 112)) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes made during binding set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 means the view model was set or a full rebind is due. With a null view model the
        // views are left as they were.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.cinemaList,
                    me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModel.getItemBinding()), viewModel.getCinemas(),
                    (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null,
                    (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
            includeHeader.setPresenter(viewModel.getStyle());
            // getAdapter must be non-null whenever a view model is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, viewModel.getAdapter().message);
        }
        // 0x7 also covers field changes. Example: a notice for field 107 sets 0x4, which matches
        // here but not 0x3, so only the visibilities update.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            this.cinemaList.setVisibility(viewModel.getListVisibility());
            this.mapView.setVisibility(viewModel.getMapVisibility());
            // The empty text is the inverse of the list: shown whenever the list is INVISIBLE or
            // GONE.
            this.emptyText.setVisibility(viewModel.getListVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // The click listeners are attached on full rebinds only; they read the view model when
        // tapped, so swapping it needs no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {
            includeHeader.setLeftClick(backClick);
            includeHeader.setRightClick(cityClick);
        }
        // The header runs its own pending bindings within this pass.
        includeHeader.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Back (1) leaves the picker, the city (2) opens the city picker; both are read at click time.
        com.quanonix.ticket.app.presenter.contract.CinemaListContract.CinemaListViewModel viewModel = this.viewModel;
        // Taps made before a view model and its view exist are ignored.
        if (viewModel != null && viewModel.getView() != null) {
            if (sourceId == 1) {
                viewModel.getView().cancelSelection();
            } else {
                viewModel.getView().selectCity();
            }
        }
    }

    public static ActivitySelectCinemaMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySelectCinemaMvvmBinding>inflate(inflater, R.layout.activity_select_cinema_mvvm, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectCinemaMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_select_cinema_mvvm, null, false), bindingComponent);
    }
    public static ActivitySelectCinemaMvvmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view throws.
        if (!"layout/activity_select_cinema_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectCinemaMvvmBinding(bindingComponent, view);
    }
}
