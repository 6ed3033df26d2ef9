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
 * Binding for activity_select_cinema_mvvm: cinemaList, mapView, viewModel.
 */
public class ActivitySelectCinemaMvvmBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final android.widget.ListView cinemaList;
    public final com.amap.api.maps2d.MapView mapView;
    private final android.widget.LinearLayout mboundView0;
    com.quanonix.ticket.app.presenter.contract.CinemaListContract.CinemaListViewModel viewModel;
    // 0x1 viewModel, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ActivitySelectCinemaMvvmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.cinemaList = (android.widget.ListView) bindings[1];
        this.cinemaList.setTag(null);
        this.mapView = (com.amap.api.maps2d.MapView) bindings[2];
        this.mapView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setViewModel(com.quanonix.ticket.app.presenter.contract.CinemaListContract.CinemaListViewModel ViewModel) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.cinemaList,
                    me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModel.getItemBinding()), viewModel.getCinemas(),
                    (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null,
                    (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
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
        if (!"layout/activity_select_cinema_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectCinemaMvvmBinding(bindingComponent, view);
    }
}
