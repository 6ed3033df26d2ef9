/*
 * Binds a layout of a ListView and an included header to a SelectItemViewModel, a Skin and a
 * selected index. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the list and the header. The view model's presenter, items and selectedIndex are
 * observed in slots 1 to 3 and registered again whenever their inputs change, so the binding
 * follows a replaced view model. The header's right click goes through one shared listener that
 * calls the view model's onItemClick.
 */
package com.quanonix.ticket.binding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.mvvm.adapter.AdapterBindingAdapter;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.StyleContract;
import com.quanonix.ticket.app.presenter.membercard.SelectItemViewModel;
import com.quanonix.ticket.app.presenter.vModel.TaggedText;

/**
 * Implements the click callback interface so the single OnClickListener created in the constructor
 * routes clicks back into _internalCallbackOnClick.
 */
public class SelectItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with just
     * 0x40, and every mask tested in executeBindings includes 0x40, so the first pass still binds
     * everything.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final ListView listView;
    private final IncludeHeaderCommonMvvm2Binding includedHeader;

    private SelectItemViewModel viewModel;
    private Integer selectedIndex;
    private final View.OnClickListener clickListener;
    private Skin skin;

    static {
        // Three bound views: the root at index 0 includes the header layout, whose binding lands
        // in slot 2. With sViewsWithIds null, every view is found through its tag rather than by
        // id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_header_common_mvvm2"}, new int[] {2}, new int[] {R.layout.include_header_common_mvvm2});
        sViewsWithIds = null;
    }

    public SelectItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Fills a three-element array: 0 is the root layout, 1 is the list and 2 is the header
        // binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = ((ListView)bindings[1]);
        // Clears the tag that mapBindings used to locate the view, so the tag is free for other
        // uses.
        this.listView.setTag(null);
        this.includedHeader = ((IncludeHeaderCommonMvvm2Binding)bindings[2]);
        this.rootLayout = ((LinearLayout)bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits. Nothing is lost, because 0x40
                // alone passes every test in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated too, so its own state rebinds when this binding next executes.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own bit is set or the included header still has bindings
            // to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known variable id goes to its setter. Unknown ids return false so the caller can
        // tell this layout lacks that variable. A value of the wrong type fails its cast with
        // ClassCastException.
        switch(variableId) {
            case 208 :
                setSkin((Skin) variable);
                break;
            case 193 :
                setSelectedIndex((Integer) variable);
                break;
            case 218 :
                setViewModel((SelectItemViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }
    /**
     * A null index is allowed here; executeBindings turns it into 0.
     */
    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    public Integer getSelectedIndex() {
        return this.selectedIndex;
    }
    public void setViewModel(SelectItemViewModel ViewModel) {
        // The new view model is registered in slot 0 before it is stored. Its change notifications
        // then reach onChangeViewModel, and the old model's registration is replaced.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public SelectItemViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observed slot. Returning true tells the base class a rebind is needed,
        // while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SelectItemViewModel) object, fieldId);
            case 1 :
                return onChangeHeaderModel((StyleContract.StyleViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableField<AdapterItems<TaggedText>>) object, fieldId);
            case 3 :
                return onChangeViewModelIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SelectItemViewModel ViewModel, int fieldId) {
        // Only field id 0 marks this dirty. Notifications with any other field id return false and
        // cause no rebind.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHeaderModel(StyleContract.StyleViewModel HeaderModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableField<AdapterItems<TaggedText>> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(ObservableInt ViewModelIndex, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // binding runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Skin skin = this.skin;
        final Integer selectedIndex = this.selectedIndex;
        final SelectItemViewModel viewModel = this.viewModel;
        AdapterItems<TaggedText> viewModelItemsGet = null;
        StyleContract.StyleViewModel headerModel = null;
        int viewModelIndexGet = 0;

        // 0x4f covers the view model, its presenter, items, index and full invalidation. Only
        // these cases need reads from the view model.
        if (((dirtyFlags & 0x4fL) != 0)) {


                if (((dirtyFlags & 0x43L) != 0)) {

                        // With no view model, headerModel stays null. Registering null in slot 1
                        // then drops any listener on the previous presenter.
                        if (viewModel != null) {
                            // read viewModel.presenter
                            headerModel = viewModel.presenter;
                        }
                        updateRegistration(1, headerModel);
                }
                // Re-registering items whenever the view model changes keeps slot 2 on the current
                // ObservableField rather than the old model's.
                if (((dirtyFlags & 0x45L) != 0)) {
                        ObservableField<AdapterItems<TaggedText>> viewModelItems = null;

                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        updateRegistration(2, viewModelItems);


                        // If the view model or items field is missing, a null list is passed to
                        // setItems.
                        if (viewModelItems != null) {
                            // read viewModel.items.get()
                            viewModelItemsGet = viewModelItems.get();
                        }
                }
                if (((dirtyFlags & 0x49L) != 0)) {
                        ObservableInt viewModelIndex = null;

                        if (viewModel != null) {
                            // read viewModel.selectedIndex
                            viewModelIndex = viewModel.selectedIndex;
                        }
                        updateRegistration(3, viewModelIndex);


                        // If the view model is missing, the position falls back to 0.
                        if (viewModelIndex != null) {
                            // read viewModel.selectedIndex.get()
                            viewModelIndexGet = viewModelIndex.get();
                        }
                }
        }
        // 0x60 means the binding's own selectedIndex changed, or a full rebind. For example,
        // setSelectedIndex(null) sets 0x20, and the list receives index 0.
        if ((dirtyFlags & 0x60L) != 0) {

                AdapterBindingAdapter.setSelectedIndex(this.listView, selectedIndex == null ? 0 : selectedIndex.intValue());
        }
        // On a full rebind the order is: the binding's index, then the items, then the view
        // model's position. Each of the three list calls runs only when its own bits are set.
        if ((dirtyFlags & 0x45L) != 0) {

                AdapterBindingAdapter.setItems(this.listView, viewModelItemsGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

                AdapterBindingAdapter.setSelectedPosition(this.listView, viewModelIndexGet);
        }
        // The click listener is final, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

                this.includedHeader.setRightClick(this.clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                this.includedHeader.setSkin(skin);
        }
        // Shares mask 0x43 with the presenter read above, so headerModel is always freshly read
        // when it is applied.
        if ((dirtyFlags & 0x43L) != 0) {

                this.includedHeader.setPresenter(headerModel);
        }
        // Runs the header's bindings in the same pass, so values set on it above take effect now.
        includedHeader.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read once. A null view model makes the click do nothing.
        final SelectItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClick();
        }
    }
    public static SelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SelectItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_select_item, root, attachToRoot, bindingComponent);
    }
    public static SelectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_select_item, null, false), bindingComponent);
    }
    public static SelectItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries the expected tag. Any other view, including one
        // with a null tag, gets a RuntimeException.
        if (!"layout/activity_select_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.presenter
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.selectedIndex
        flag 4 (0x10L): skin
        flag 5 (0x20L): selectedIndex
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
