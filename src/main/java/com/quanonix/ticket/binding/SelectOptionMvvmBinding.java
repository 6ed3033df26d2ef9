/*
 * Binds the select-option screen to a CardLoginCinemaPresenter, a Skin and an item count, pushing
 * their values into a ListView and two included child bindings. Setters and change callbacks only
 * raise bits in dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, re-reads the presenter's emptyState, navButton and cinemaAdapter, re-registers them for
 * change tracking, and updates only the targets whose mask overlaps the taken bits. Clicks from
 * the header's right button and the failure view's retry button return through
 * _internalCallbackOnClick and are forwarded to the presenter.
 */
package com.quanonix.ticket.binding;

import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.quanonix.mvvm.adapter.AdapterBindingAdapter;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel;
import com.quanonix.ticket.app.presenter.membercard.CardLoginCinemaPresenter;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.presenter.vModel.TaggedText;

public class SelectOptionMvvmBinding extends android.databinding.ViewDataBinding   implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the four bound views; the root at index 0 holds the two included layouts,
        // which land at binding indices 2 and 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {2, 3},
            new int[] {R.layout.include_header_common_mvvm2,
                R.layout.include_mvvm_faill_refresh});
        // With no id table, container and optionList are found only through their binding tags,
        // which the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    public final ListView optionList;
    private final RelativeLayout container;
    // variables
    private Skin skin;
    private Integer count;
    private CardLoginCinemaPresenter viewModel;
    public final IncludeHeaderCommonMvvm2Binding headerBinding;
    private final FailRefreshMvvmBinding includeRefresh;
    // listeners
    private final android.view.View.OnClickListener retryListener;
    private final android.view.View.OnClickListener rightClickListener;

    /**
     * Bits: 0x1 emptyState, 0x2 header, 0x4 viewModel, 0x8 navButton, 0x10 cinemaAdapter, 0x20
     * skin, 0x40 count, 0x80 full refresh; the -1 start value is overwritten with 0x80 by the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    public SelectOptionMvvmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // Index 0 is the root container, 1 the list, 2 and 3 the included header and failure
        // bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.optionList = (android.widget.ListView) bindings[1];
        this.optionList.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.headerBinding = (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.includeRefresh = (com.quanonix.ticket.binding.FailRefreshMvvmBinding) bindings[3];
        setRootTag(root);
        // The source ids 2 and 1 select the retry and right-click branches in
        // _internalCallbackOnClick.
        this.retryListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.rightClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings pass wires the listeners and reads every value.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because every mask tested in
                // executeBindings includes 0x80, so a full pass follows regardless of earlier
                // bits.
                dirtyFlags = 0x80L;
        }
        headerBinding.invalidateAll();
        includeRefresh.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings flushes both
        // children.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (includeRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (208 == variableId) {
            setSkin((Skin) variable);
        }
        else if (98 == variableId) {
            setCount((Integer) variable);
        }
        else if (218 == variableId) {
            setViewModel((CardLoginCinemaPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // 0x20 overlaps only mask 0xa0, so a skin change updates just the header's skin.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized(this) {
            // 0x40 overlaps only mask 0xc0, so a new count reaches only the list's count.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public Integer getCount() {
        return count;
    }
    public void setViewModel(CardLoginCinemaPresenter ViewModel) {
        // Registering in slot 2 lets the presenter's own change events reach onChangeViewModel,
        // and 0x4 makes the next pass re-read all three presenter fields.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public CardLoginCinemaPresenter getViewModel() {
        return viewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyState((ViewStateModel) object, fieldId);
            case 1 :
                return onChangeHeader((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 2 :
                return onChangeViewModel((CardLoginCinemaPresenter) object, fieldId);
            case 3 :
                return onChangeViewModelNavButton((StyleViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelCinemaAdapter((ObservableField<AdapterItems<TaggedText>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(ViewStateModel ViewModelEmptyState, int fieldId) {
        // Only fieldId 0 raises a bit; any other field id returns false and causes no rebind, and
        // the handlers below follow the same pattern.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHeader(IncludeHeaderCommonMvvm2Binding Header, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CardLoginCinemaPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavButton(StyleViewModel ViewModelNavButton, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCinemaAdapter(ObservableField<AdapterItems<TaggedText>> ViewModelCinemaAdapter, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Skin skin = this.skin;
        Integer count = this.count;
        CardLoginCinemaPresenter viewModel = this.viewModel;
        android.databinding.ObservableField<AdapterItems<TaggedText>> viewModelCinemaAdapter = null;
        AdapterItems<TaggedText> viewModelCinemaAdapterGet = null;
        ViewStateModel viewModelEmptyState = null;
        StyleViewModel viewModelNavButton = null;

        // 0x9d is the union of the three presenter-field masks, so the reads are skipped when only
        // skin, count or header bits are set.
        if ((dirtyFlags & 0x9dL) != 0) {


            if (((dirtyFlags & 0x85L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.emptyState;
                    }
                    // With a null presenter this registers null, dropping any listener on the
                    // previous emptyState.
                    updateRegistration(0, viewModelEmptyState);
            }
            // Re-read when navButton itself, the presenter, or a full refresh is flagged.
            if (((dirtyFlags & 0x8cL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.navButton
                        viewModelNavButton = viewModel.navButton;
                    }
                    updateRegistration(3, viewModelNavButton);
            }
            // Re-read when the adapter field, the presenter, or a full refresh is flagged.
            if (((dirtyFlags & 0x94L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.cinemaAdapter
                        viewModelCinemaAdapter = viewModel.cinemaAdapter;
                    }
                    // The ObservableField itself is watched in slot 4, so a set() on it raises
                    // flag 0x10 through onChangeViewModelCinemaAdapter.
                    updateRegistration(4, viewModelCinemaAdapter);


                    // Leaves the items null when the presenter or its field is null, and that null
                    // is then passed to setItems.
                    if (viewModelCinemaAdapter != null) {
                        // read viewModel.cinemaAdapter.get()
                        viewModelCinemaAdapterGet = viewModelCinemaAdapter.get();
                    }
            }
        }
        // The listeners are final, so they only need wiring on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.headerBinding.setRightClick(this.rightClickListener);
            this.includeRefresh.setOnRetryClick(this.retryListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            this.headerBinding.setPresenter(viewModelNavButton);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Example: setCount(5) sets 0x40; 0x40 & 0xc0 is nonzero so the list count is set to
            // 5, while 0x40 & 0x94 is zero so the items are left alone.
            AdapterBindingAdapter.setCount(this.optionList, count.intValue());
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Runs on the same bits as the adapter read above, so it always receives the value
            // just read, possibly null.
            AdapterBindingAdapter.setItems(this.optionList, viewModelCinemaAdapterGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.includeRefresh.setPresenter(viewModelEmptyState);
        }
        // The children receive their new values first and are then flushed, so they update within
        // this same pass.
        headerBinding.executePendingBindings();
        includeRefresh.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each branch reads the current presenter at click time and does nothing while it is null.
        switch(sourceId) {
            case 2: {
                CardLoginCinemaPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        // Fired by the failure view's retry button, which was given retryListener.
                        viewModel.retry(false);
                }
                break;
            }
            case 1: {
                CardLoginCinemaPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Fired by the header's right button, which was given rightClickListener.
                    viewModel.onRightClick();
                }
                break;
            }
        }
    }
    public static SelectOptionMvvmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload inflates through
        // DataBindingUtil with the optional parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectOptionMvvmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SelectOptionMvvmBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_select_option_mvvm, root, attachToRoot, bindingComponent);
    }
    public static SelectOptionMvvmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectOptionMvvmBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag check applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_select_option_mvvm, null, false), bindingComponent);
    }
    public static SelectOptionMvvmBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SelectOptionMvvmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as this layout's root, naming the tag found
        // in the exception message.
        if (!"layout/activity_select_option_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectOptionMvvmBinding(bindingComponent, view);
    }
}
