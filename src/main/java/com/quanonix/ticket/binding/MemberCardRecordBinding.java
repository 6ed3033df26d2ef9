/*
 * Binds the member card record screen's layout to a MemberCardRecordPresenter, a Skin and a list
 * position. It keeps two tab buttons, two list views, two visibility-toggled layouts, an included
 * header and an included retry view in step with them. Setters and observable-change callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, re-reads and re-registers the presenter's observable fields, and pushes into the
 * views only the values whose bits are set. Clicks are routed by source id through
 * _internalCallbackOnClick to the presenter, and the static inflate and bind methods create the
 * instance for the activity_member_card_record layout.
 */
package com.quanonix.ticket.binding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.quanonix.mvvm.adapter.AdapterBindingAdapter;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.binding.BindingAdapters;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.presenter.membercard.MemberCardRecordPresenter;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

public class MemberCardRecordBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Declares that the root view (slot 0) holds two included layouts whose bindings land at slots
     * 7 and 8 of the 11-slot bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to bindings-array slots for views found by id rather than by tag: the select
     * layout to 9 and the view switcher to 10.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{7, 8}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.amcr_select_layout, 9);
        viewsWithIds.put(R.id.amcr_view_switch, 10);
    }

    public final ListView cardList;
    public final IncludeHeaderCommonMvvm2Binding headerBar;
    public final LinearLayout progressLayout;
    public final LinearLayout recordLayout;
    public final ListView recordList;
    public final Button refreshButton;
    public final Button queryButton;
    public final LinearLayout selectLayout;
    public final ViewSwitcher viewSwitch;
    /**
     * Click callback with source id 2; it is attached to refreshButton and makes the presenter
     * switch to tab 0.
     */
    private final View.OnClickListener prevListener;

    /**
     * Null until setPosition is called; executeBindings skips list positioning while it is null.
     */
    private Integer position;

    /**
     * May be null; then every list, flag and header presenter pushed to the views falls back to
     * null or false, and clicks do nothing.
     */
    private MemberCardRecordPresenter viewModel;

    private Skin skin;

    /**
     * Click callback with source id 4; it is attached to the retry view and reloads the current
     * tab.
     */
    private final View.OnClickListener refreshListener;
    private final RelativeLayout rootLayout;
    /**
     * Click callback with source id 1; it is attached to the header's left action and calls
     * onBackPressed on the presenter's activity.
     */
    private final View.OnClickListener loadMoreListener;
    private final FailRefreshMvvmBinding failRefresh;
    // one bit per binding expression that still has to be re-evaluated
    private long dirtyFlags = -1;
    /**
     * Click callback with source id 3; it is attached to queryButton and makes the presenter
     * switch to tab 1.
     */
    private final View.OnClickListener nextListener;

    public MemberCardRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the number of observed slots, local field ids 0 to 9, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 10);
        // Resolves the 11 views and included bindings into an array by slot; the casts below
        // assume the layout puts each view type at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.recordLayout = (LinearLayout) bindings[5];
        // Clears the tag that located this view during mapping.
        this.recordLayout.setTag(null);
        this.recordList = (ListView) bindings[6];
        this.recordList.setTag(null);
        this.queryButton = (Button) bindings[2];
        this.queryButton.setTag(null);
        this.headerBar = (IncludeHeaderCommonMvvm2Binding) bindings[7];
        this.refreshButton = (Button) bindings[1];
        this.refreshButton.setTag(null);
        this.progressLayout = (LinearLayout) bindings[3];
        this.progressLayout.setTag(null);
        this.cardList = (ListView) bindings[4];
        this.cardList.setTag(null);
        this.selectLayout = (LinearLayout) bindings[9];
        this.viewSwitch = (ViewSwitcher) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failRefresh = (FailRefreshMvvmBinding) bindings[8];
        // Ties the root view to this binding so DataBindingUtil can find the binding from the
        // view.
        setRootTag(root);
        // Each listener carries the source id that _internalCallbackOnClick switches on; they are
        // created once here and attached only during a full rebind.
        this.refreshListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.nextListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.prevListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.loadMoreListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings run every block, since every mask tested there includes
        // 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the -1 initializer; 0x1000 alone is enough
            // because each mask checked in executeBindings contains it.
            dirtyFlags = 0x1000L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        headerBar.invalidateAll();
        failRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including ones raised by onFieldChange since the last pass, means work is
            // pending; the included bindings are asked only after that.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (failRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setPosition((Integer) variable);
                break;
            case 218:
                setViewModel((MemberCardRecordPresenter) variable);
                break;
            case 208:
                setSkin((Skin) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        // Bit 0x400 drives the skin blocks in executeBindings: both button backgrounds and the
        // header's skin.
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setViewModel(MemberCardRecordPresenter viewModel) {
        // Registers the presenter as observed slot 6 before storing it, so a change notification
        // from the presenter raises 0x40 through onChangeViewModel.
        updateRegistration(6, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every presenter-field mask (0x1041 through 0x1240), so a new
            // presenter causes all its observable fields to be re-read.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public MemberCardRecordPresenter getViewModel() {
        return viewModel;
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // 0x800 together with 0x1000 forms the 0x1800 mask that repositions both lists.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case maps one slot to
        // one dirty bit, for example slot 4 (consumptionLoaded) to 0x10. Unknown slots return
        // false, meaning nothing to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmLoader((ViewStateModel) object, fieldId);
            case 1:
                return onChangeVmRecords((ObservableField<AdapterItems<MemberCardRecordVo>>) object, fieldId);
            case 2:
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeHeader((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 4:
                return onChangeVmRefreshing((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVmEmpty((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModel((MemberCardRecordPresenter) object, fieldId);
            case 7:
                return onChangeVmCards((IconTextViewModel) object, fieldId);
            case 8:
                return onChangeVmPage((ObservableField<AdapterItems<MemberCardRecordVo>>) object, fieldId);
            case 9:
                return onChangeVmError((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmLoader(ViewStateModel VmLoader, int fieldId) {
        // Only fieldId 0 marks the slot dirty; a notification for any other property id returns
        // false and triggers no rebind, and the handlers below follow the same rule.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 1 holds rechargeListAdapter, whose items go to cardList.
     */
    private boolean onChangeVmRecords(ObservableField<AdapterItems<MemberCardRecordVo>> VmRecords, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 2 holds isConsumptionTab, which sets queryButton's selected state.
     */
    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHeader(IncludeHeaderCommonMvvm2Binding Header, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 4 holds consumptionLoaded, which toggles recordLayout.
     */
    private boolean onChangeVmRefreshing(ObservableBoolean VmRefreshing, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 5 holds rechargeLoaded, which toggles progressLayout.
     */
    private boolean onChangeVmEmpty(ObservableBoolean VmEmpty, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModel(MemberCardRecordPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 7 holds titleBar, which becomes the header's presenter.
     */
    private boolean onChangeVmCards(IconTextViewModel VmCards, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 8 holds consumptionListAdapter, whose items go to recordList.
     */
    private boolean onChangeVmPage(ObservableField<AdapterItems<MemberCardRecordVo>> VmPage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    /**
     * Slot 9 holds isRechargeTab, which sets refreshButton's selected state.
     */
    private boolean onChangeVmError(ObservableBoolean VmError, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change arriving while the views are
        // updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer position = this.position;
        // Locals default to null, false or 0, so a null presenter or null field still yields
        // values: lists get null items, buttons are unselected and both toggled layouts are GONE.
        AdapterItems<MemberCardRecordVo> vmPageAdapterItems = null;
        MemberCardRecordPresenter viewModel = this.viewModel;
        AdapterItems<MemberCardRecordVo> vmRecordsObservableFieldAdapterItems = null;
        Skin skin = this.skin;
        IconTextViewModel vmCardsIconTextViewModel = null;
        ObservableField<AdapterItems<MemberCardRecordVo>> vmPageObservableFieldAdapterItems = null;
        ObservableBoolean vmLoadingViewModelConsumptionLoadedObservableBoolean = null;
        int vmLoadingViewModelConsumptionLoadedVmLoadingViewGONEVmLoadingViewVISIBLE = 0;
        ObservableBoolean vmLoadingViewModelRechargeLoadedObservableBoolean = null;
        ViewStateModel vmLoaderViewStateModel1 = null;
        boolean observableFieldVmLoadingViewModelConsumptionLoadedget = false;
        boolean observableFieldVmLoadingViewModelIsRechargeTabget = false;
        ObservableBoolean vmLoadingViewModelIsConsumptionTabObservableBoolean = null;
        SkinButtonSelector skinBtMyOrderTextSelectorModuleSkinButtonSelector = null;
        ObservableBoolean vmLoadingViewModelIsRechargeTabObservableBoolean = null;
        ObservableField<AdapterItems<MemberCardRecordVo>> vmRecordsObservableFieldAdapterItems1 = null;
        int vmLoadingViewModelRechargeLoadedVmLoadingViewGONEVmLoadingViewVISIBLE = 0;
        boolean observableFieldVmLoadingViewModelRechargeLoadedget = false;
        boolean observableFieldVmLoadingViewModelIsConsumptionTabget = false;
        // 0x1400 is the skin bit or a full rebind; a null skin leaves the selector null, and null
        // is still passed to bindSkinBg.
        if ((dirtyFlags & 0x1400L) != 0) {
            if (skin != null) {
                skinBtMyOrderTextSelectorModuleSkinButtonSelector = skin.getSkinBtMyOrderTextSelectorModule();
            }
        }
        // 0x13f7 is the union of 0x1000, the presenter bit and every presenter-field bit; header
        // (0x8), skin and position changes alone skip the reads below.
        if ((dirtyFlags & 0x13f7L) != 0) {
            if ((dirtyFlags & 0x1041L) != 0) {
                if (viewModel != null) {
                    vmLoaderViewStateModel1 = viewModel.pageState;
                }
                // Re-registering on every read makes slot 0 follow whichever ViewStateModel the
                // current presenter holds; with no presenter, null is registered.
                updateRegistration(0, vmLoaderViewStateModel1);
            }
            if ((dirtyFlags & 0x1042L) != 0) {
                if (viewModel != null) {
                    vmRecordsObservableFieldAdapterItems1 = viewModel.rechargeListAdapter;
                }
                updateRegistration(1, vmRecordsObservableFieldAdapterItems1);
                if (vmRecordsObservableFieldAdapterItems1 != null) {
                    // Unwrapped once here; the items are applied to cardList near the end of the
                    // pass.
                    vmRecordsObservableFieldAdapterItems = vmRecordsObservableFieldAdapterItems1.get();
                }
            }
            if ((dirtyFlags & 0x1044L) != 0) {
                if (viewModel != null) {
                    vmLoadingViewModelIsConsumptionTabObservableBoolean = viewModel.isConsumptionTab;
                }
                updateRegistration(2, vmLoadingViewModelIsConsumptionTabObservableBoolean);
                if (vmLoadingViewModelIsConsumptionTabObservableBoolean != null) {
                    observableFieldVmLoadingViewModelIsConsumptionTabget = vmLoadingViewModelIsConsumptionTabObservableBoolean.get();
                }
            }
            if ((dirtyFlags & 0x1050L) != 0) {
                if (viewModel != null) {
                    vmLoadingViewModelConsumptionLoadedObservableBoolean = viewModel.consumptionLoaded;
                }
                updateRegistration(4, vmLoadingViewModelConsumptionLoadedObservableBoolean);
                if (vmLoadingViewModelConsumptionLoadedObservableBoolean != null) {
                    observableFieldVmLoadingViewModelConsumptionLoadedget = vmLoadingViewModelConsumptionLoadedObservableBoolean.get();
                }
                if ((dirtyFlags & 0x1050L) != 0) {
                    if (observableFieldVmLoadingViewModelConsumptionLoadedget) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Example: consumptionLoaded true gives View.VISIBLE, while false or a missing
                // field gives View.GONE for recordLayout.
                vmLoadingViewModelConsumptionLoadedVmLoadingViewGONEVmLoadingViewVISIBLE = (observableFieldVmLoadingViewModelConsumptionLoadedget) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1060L) != 0) {
                if (viewModel != null) {
                    vmLoadingViewModelRechargeLoadedObservableBoolean = viewModel.rechargeLoaded;
                }
                updateRegistration(5, vmLoadingViewModelRechargeLoadedObservableBoolean);
                if (vmLoadingViewModelRechargeLoadedObservableBoolean != null) {
                    observableFieldVmLoadingViewModelRechargeLoadedget = vmLoadingViewModelRechargeLoadedObservableBoolean.get();
                }
                if ((dirtyFlags & 0x1060L) != 0) {
                    if (observableFieldVmLoadingViewModelRechargeLoadedget) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Same mapping for rechargeLoaded, later applied to progressLayout.
                vmLoadingViewModelRechargeLoadedVmLoadingViewGONEVmLoadingViewVISIBLE = (observableFieldVmLoadingViewModelRechargeLoadedget) ? View.VISIBLE : View.GONE;
            }
            // 0x10c0 is titleBar (0x80), the presenter bit or a full rebind.
            if ((dirtyFlags & 0x10c0L) != 0) {
                if (viewModel != null) {
                    vmCardsIconTextViewModel = viewModel.titleBar;
                }
                updateRegistration(7, vmCardsIconTextViewModel);
            }
            if ((dirtyFlags & 0x1140L) != 0) {
                if (viewModel != null) {
                    vmPageObservableFieldAdapterItems = viewModel.consumptionListAdapter;
                }
                updateRegistration(8, vmPageObservableFieldAdapterItems);
                if (vmPageObservableFieldAdapterItems != null) {
                    vmPageAdapterItems = vmPageObservableFieldAdapterItems.get();
                }
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                if (viewModel != null) {
                    vmLoadingViewModelIsRechargeTabObservableBoolean = viewModel.isRechargeTab;
                }
                updateRegistration(9, vmLoadingViewModelIsRechargeTabObservableBoolean);
                if (vmLoadingViewModelIsRechargeTabObservableBoolean != null) {
                    observableFieldVmLoadingViewModelIsRechargeTabget = vmLoadingViewModelIsRechargeTabObservableBoolean.get();
                }
            }
        }
        // Each block below writes only the views whose inputs changed; for instance a
        // consumptionLoaded notification alone (0x10) reaches this block and none of the list,
        // button or header blocks.
        if ((dirtyFlags & 0x1050L) != 0) {
            this.recordLayout.setVisibility(vmLoadingViewModelConsumptionLoadedVmLoadingViewGONEVmLoadingViewVISIBLE);
        }
        // Runs when position changes or on a full invalidate. Skipped while position is not set
        // yet, and setPosition triggers it later.
        if ((dirtyFlags & 0x1800L) != 0 && position != null) {
            AdapterBindingAdapter.setPosition(this.recordList, position.intValue());
            AdapterBindingAdapter.setPosition(this.cardList, position.intValue());
        }
        if ((dirtyFlags & 0x1140L) != 0) {
            // recordList shows the consumption adapter's items; null is passed through when the
            // presenter or field is null.
            AdapterBindingAdapter.setItems(this.recordList, vmPageAdapterItems);
        }
        // The listeners are final, so they are attached only on a full rebind; a new presenter
        // needs no re-wiring because each callback reads this.viewModel at click time.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.queryButton.setOnClickListener(this.nextListener);
            this.headerBar.setLeftClick(this.loadMoreListener);
            this.refreshButton.setOnClickListener(this.prevListener);
            this.failRefresh.setOnRetryClick(this.refreshListener);
        }
        if ((dirtyFlags & 0x1044L) != 0) {
            // queryButton is selected while isConsumptionTab is true; it is also the button whose
            // click calls switchTab(1).
            BindingAdapters.setSelected(this.queryButton, Boolean.valueOf(observableFieldVmLoadingViewModelIsConsumptionTabget));
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.queryButton, skinBtMyOrderTextSelectorModuleSkinButtonSelector);
            this.headerBar.setSkin(skin);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.refreshButton, skinBtMyOrderTextSelectorModuleSkinButtonSelector);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {
            this.headerBar.setPresenter(vmCardsIconTextViewModel);
        }
        // refreshButton is selected while isRechargeTab is true; its click calls switchTab(0).
        if ((dirtyFlags & 0x1240L) != 0) {
            BindingAdapters.setSelected(this.refreshButton, Boolean.valueOf(observableFieldVmLoadingViewModelIsRechargeTabget));
        }
        if ((dirtyFlags & 0x1060L) != 0) {
            this.progressLayout.setVisibility(vmLoadingViewModelRechargeLoadedVmLoadingViewGONEVmLoadingViewVISIBLE);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            // cardList shows the recharge adapter's items.
            AdapterBindingAdapter.setItems(this.cardList, vmRecordsObservableFieldAdapterItems);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            // The retry view receives the page state model, or null when there is no presenter.
            this.failRefresh.setPresenter(vmLoaderViewStateModel1);
        }
        // Included bindings run after their inputs (skin, presenters, listeners) were set above,
        // so they apply them in this same pass.
        headerBar.executePendingBindings();
        failRefresh.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelNull = false;
        switch (sourceId) {
            case 1: {
                MemberCardRecordPresenter viewModel = this.viewModel;
                // viewModelNull holds true when a presenter is set, and only then is the presenter
                // called.
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                    viewModel.activity.onBackPressed();
                }
                break;
            }
            case 2: {
                MemberCardRecordPresenter viewModel = this.viewModel;
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                    viewModel.switchTab(0);
                }
                break;
            }
            case 3: {
                MemberCardRecordPresenter viewModel = this.viewModel;
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                    viewModel.switchTab(1);
                }
                break;
            }
            case 4: {
                MemberCardRecordPresenter viewModel = this.viewModel;
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {
                    // Retry reloads whichever tab is current rather than a fixed one.
                    viewModel.loadCurrentTab();
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent; root and attachToRoot keep their LayoutInflater
     * meaning.
     */
    public static MemberCardRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through the library's layout
        // mapping, hence the cast.
        return (MemberCardRecordBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_member_card_record, root, attachToRoot, bindingComponent);
    }

    public static MemberCardRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardRecordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached root, which must pass the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.activity_member_card_record, null, false), bindingComponent);
    }

    public static MemberCardRecordBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardRecordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; binding any other view fails at once with a
        // RuntimeException that names the tag found.
        if (!"layout/activity_member_card_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardRecordBinding(bindingComponent, view);
    }
}
