/*
 * Binds the nearby screen layout to a NearbyPresenter and a Skin. The layout is a root
 * LinearLayout holding a CommentListView, an empty-state TextView and two included sub-layouts.
 * Setters and observable change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and pushes just the affected values into
 * the header include, the fail/refresh include and the list. Click and item-click events return
 * through the two _internalCallback methods, which read mPresenter at click time, so replacing the
 * presenter needs no re-wiring of listeners.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.presenter.membercard.NearbyPresenter;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.CommentListView;

import java.util.List;

public class ActivityNearbyBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnItemClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root layout, 1 the list, 2 and 3 the two includes, and 4
        // the empty TextView. Both includes are attached under slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {2, 3},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        // Only the empty text view is found by id, at slot 4; the other slots are located through
        // their binding tags, which the constructor then clears.
        sViewsWithIds.put(com.quanonix.ticket.R.id.empty, 4);
    }

    // dirty bits: 0x1 presenter, 0x2 title bar item, 0x4 footer state, 0x8 skin,
    // 0x10 presenter property 172, 0x20 full rebind
    private long mDirtyFlags = -1;
    public final CommentListView  commentList;
    public final TextView  emptyText;
    private NearbyPresenter mPresenter;
    private Skin mSkin;
    private final IncludeHeaderCommonMvvm2Binding headerInclude;
    private final FailRefreshMvvmBinding refreshInclude;
    private final LinearLayout mainLayout;

    /**
     * Source ids 3, 2 and 1 choose the branch in the callback methods; these objects are created
     * once and attached only on a full rebind.
     */
    private final android.widget.AdapterView.OnItemClickListener itemClickListener;
    private final android.view.View.OnClickListener refreshListener;
    private final android.view.View.OnClickListener retryListener;
    public ActivityNearbyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observation slots used by updateRegistration: 0 for the
        // presenter, 1 for the title bar item and 2 for the footer state.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyText = (TextView) bindings[4];
        this.headerInclude = (IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.refreshInclude = (FailRefreshMvvmBinding) bindings[3];
        this.commentList = (CommentListView ) bindings[1];
        this.commentList.setTag(null);
        setRootTag(root);
        this.itemClickListener = new android.databinding.generated.callback.OnItemClickListener(this, 3);
        this.refreshListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.retryListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the listener fields are assigned, because the full rebind it schedules
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-rebind bit alone; 0x20 is part of every mask in
                // executeBindings, so every binding runs once. The includes are invalidated
                // separately because they keep their own dirty flags.
                mDirtyFlags = 0x20L;
        }
        headerInclude.invalidateAll();
        refreshInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or either include still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (refreshInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 208 goes to setSkin and 218 to setPresenter; any other id returns false and
        // stores nothing, while a value of the wrong type throws ClassCastException.
        switch (variableId) {
            case 208 :
                setSkin((Skin) variable);
                break;
            case 218 :
                setPresenter((NearbyPresenter) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // The Skin object is not observed, so only calling this setter re-skins; bit 0x8
            // passes only mask 0x28 in executeBindings, so just the header gets the new skin.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setPresenter(NearbyPresenter Presenter) {
        // Moves observation slot 0 to the new presenter, dropping the old one, so its property
        // changes reach onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public NearbyPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot; returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((NearbyPresenter) object, fieldId);
            case 1 :
                return onChangeListItem((IconTextViewModel) object, fieldId);
            case 2 :
                return onChangeFooter((ViewStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(NearbyPresenter Presenter, int fieldId) {
        // Field id 0 (all properties) marks the whole presenter dirty. Id 172 sets only 0x10,
        // which passes only mask 0x31, so just the pull-enabled state is recomputed from
        // hasMore(). Other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 172: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListItem(IconTextViewModel ListItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets 0x2, caught by mask 0x23, so the title bar item is pushed to the
                        // header again.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFooter(ViewStateModel Footer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets 0x4, caught by mask 0x25, so the footer state is pushed to the
                        // refresh include again.
                        mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = mSkin;
        me.tatarka.bindingcollectionadapter.ItemView itemBindingPresenterItemBinding = null;
        List presenterPoiItems = null;
        NearbyPresenter presenter = mPresenter;
        IconTextViewModel presenterListItem = null;
        ViewStateModel presenterFooter = null;
        CommentListView.CommentData presenterRetryListener = null;
        boolean presenterHasMore = false;

        // Each mask is a source bit plus 0x20. For example, a new Skin alone (0x8) fails 0x21,
        // 0x23, 0x25 and 0x31, so the list and footer are left untouched. With a null presenter
        // the values stay null or false and are still pushed to the views.
        if ((dirtyFlags & 0x21L) != 0) {
                if (presenter != null) {
                    itemBindingPresenterItemBinding = presenter.itemBinding;
                    presenterRetryListener = presenter.retryListener;
                    presenterPoiItems = presenter.poiItems;
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
                if (presenter != null) {
                    presenterListItem = presenter.getTitleBar();
                }
                // Moves slot 1 to the current title bar item; a null item leaves that slot
                // unobserved.
                updateRegistration(1, presenterListItem);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                if (presenter != null) {
                    presenterFooter = presenter.getLoadMoreState();
                }
                // Moves slot 2 to the current load-more state so its changes set 0x4.
                updateRegistration(2, presenterFooter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                if (presenter != null) {
                    presenterHasMore = presenter.hasMore();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.headerInclude.setPresenter(presenterListItem);
        }
        // Only a full rebind attaches listeners; they are fixed objects that look up mPresenter
        // when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            this.headerInclude.setRightClick(retryListener);
            this.refreshInclude.setOnRetryClick(refreshListener);
            this.commentList.setOnItemClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.headerInclude.setSkin(skin);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.refreshInclude.setPresenter(presenterFooter);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.bindPullEnabled(this.commentList, presenterHasMore);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.bindLoadMoreListener(this.commentList, presenterRetryListener);
            // The adapter receives the presenter's item binding and poiItems list with no factory,
            // item ids or enabled callback.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.commentList,
                    me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(itemBindingPresenterItemBinding), presenterPoiItems,
                    (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null,
                    (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
        // The includes bind in this same pass, after their variables were set above.
        headerInclude.executePendingBindings();
        refreshInclude.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // presenter
        NearbyPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // The clicked position from the AdapterView goes to openPoiDetail; the click is
            // dropped while no presenter is set.
            presenter.openPoiDetail(callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Id 1 comes from the header right click and calls onRightClick; id 2 comes from the
        // refresh include's retry click and calls searchPois.
        switch(sourceId) {
            case 1: {
                // presenter
                NearbyPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onRightClick();
                }
                break;
            }
            case 2: {
                // presenter
                NearbyPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.searchPois();
                }
                break;
            }
        }
    }
    public static ActivityNearbyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNearbyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNearbyBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_nearby, root, attachToRoot, bindingComponent);
    }
    public static ActivityNearbyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNearbyBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the returned root.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_nearby, null, false), bindingComponent);
    }
    public static ActivityNearbyBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNearbyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_nearby_0; any other tag, including none,
        // throws before construction.
        if (!"layout/activity_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNearbyBinding(bindingComponent, view);
    }
}
