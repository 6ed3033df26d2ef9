/*
 * Binds a popup layout of two ListViews to a CinemaFilterViewModel and a CinemaPresenter. Each
 * setter stores its variable, sets a bit in dirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, reads the view model's two lists and their item layouts, and
 * gives each ListView an adapter through BindingCollectionAdapters. Item clicks on either list
 * come back through _internalCallbackOnItemClick, which passes the clicked position to the
 * presenter. The presenter is read only when a click arrives, so changing it needs no view update.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.CinemaPresenter;
import com.quanonix.ticket.app.presenter.membercard.CinemaFilterViewModel;

import java.util.List;

/**
 * Implements the item-click Listener so that both OnItemClickListener objects report to
 * _internalCallbackOnItemClick, each tagged with its own source id.
 */
public class PopupScreenCinemaListBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnItemClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 0x1 marks a new viewModel, 0x2 a new presenter and 0x4 a full invalidation; every read
     * and write happens under this instance's lock.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final ListView screenListView;
    @android.support.annotation.NonNull
    public final ListView cinemaListView;
    /**
     * Built with source id 1 in the constructor; the cinema listener below uses id 2, and the
     * callback switches on that id.
     */
    private final AdapterView.OnItemClickListener screenItemClickListener;
    private final AdapterView.OnItemClickListener cinemaItemClickListener;

    private CinemaFilterViewModel viewModel;

    private CinemaPresenter presenter;

    public PopupScreenCinemaListBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills an array of 3 views, in which slot 0 is the root LinearLayout and
        // slots 1 and 2 are the two lists; each tag is then cleared once its view is found.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.screenListView = (ListView) bindings[1];
        this.screenListView.setTag(null);
        this.cinemaListView = (ListView) bindings[2];
        this.cinemaListView.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        this.screenItemClickListener = new android.databinding.generated.callback.OnItemClickListener(this, 1);
        this.cinemaItemClickListener = new android.databinding.generated.callback.OnItemClickListener(this, 2);
        // Sets bit 0x4, so the first executeBindings installs both click listeners even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x4 alone; because 0x5
            // also matches 0x4, a full pass still rebuilds both adapters as well as the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Returns true only for the two ids handled here; a known id with an object of the wrong type
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId)  {
            case 157 :
                setViewModel((CinemaFilterViewModel) variable);
                break;
            case 83 :
                setPresenter((CinemaPresenter) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted; the next binding pass then hands null lists and item layouts
     * to both adapters.
     */
    public void setViewModel(@android.support.annotation.Nullable CinemaFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable matches for this variable.
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    public CinemaFilterViewModel getViewModel() {
        return viewModel;
    }
    public void setPresenter(@android.support.annotation.Nullable CinemaPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 lies outside both masks tested in executeBindings, so a new presenter only
            // replaces the field that the click callback reads.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public CinemaPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable slots, so no field change can reach this
        // binding and none is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a setter called during this pass sets
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CinemaFilterViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter.ItemView hallItemBinding = null;
        me.tatarka.bindingcollectionadapter.ItemView cinemaItemBinding = null;
        List districts = null;
        CinemaPresenter presenter = this.presenter;
        List cinemaItems = null;

        // Example: after the constructor (0x4) and setViewModel (0x1) the flags are 0x5, so this
        // check and the adapter check below both pass.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model all four locals stay null.
                if (viewModel != null) {
                    // read viewModel.hallItemBinding
                    hallItemBinding = viewModel.hallItemBinding;
                    // read viewModel.districts
                    districts = viewModel.districts;
                    // read viewModel.cinemaItems
                    cinemaItems = viewModel.cinemaItems;
                    // read viewModel.cinemaItemBinding
                    cinemaItemBinding = viewModel.cinemaItemBinding;
                }
        }
        // Runs only on a full invalidation; the listener objects are final, so installing them
        // once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.screenListView.setOnItemClickListener(this.screenItemClickListener);
            this.cinemaListView.setOnItemClickListener(this.cinemaItemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each list gets an adapter built from its item layout binding and its data list; the
            // remaining adapter options are passed as null.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.screenListView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(hallItemBinding), districts, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.cinemaListView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(cinemaItemBinding), cinemaItems, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
    }

    @Override
    public final void _internalCallbackOnItemClick(int mSourceId, AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // Source id 1 comes from screenListView and id 2 from cinemaListView, as set in the
        // constructor.
        switch(mSourceId) {
            case 1: {
                // localize variables for thread safety
                CinemaPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is ignored.
                if (presenterJavaLangObjectNull) {

                    // callbackArg_2 is the clicked row's position in the list adapter.
                    presenter.setType(callbackArg_2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CinemaPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // The clicked cinema row's position is passed to filterCinemas.
                    presenter.filterCinemas(callbackArg_2);
                }
                break;
            }
        }
    }
    @android.support.annotation.NonNull
    public static PopupScreenCinemaListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopupScreenCinemaListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PopupScreenCinemaListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.popup_screen_cinema_list, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PopupScreenCinemaListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopupScreenCinemaListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.popup_screen_cinema_list, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PopupScreenCinemaListBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopupScreenCinemaListBinding bind(@android.support.annotation.NonNull View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag string; any other view fails with a
        // RuntimeException that shows the tag it actually had.
        if (!"layout/popup_screen_cinema_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupScreenCinemaListBinding(bindingComponent, view);
    }

}
