/*
 * Binds the member card list screen to a MemberCardPresenter, a Skin and a column count. It pushes
 * presenter observables into a ListView, two included layouts (a header and a retry layout) and
 * dialog, toast and loading helpers anchored on the root LinearLayout. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks intersect them, with bit 4096 meaning a
 * full refresh that every mask contains. Clicks on the header's left and right buttons and on the
 * retry button come back through _internalCallbackOnClick with ids 1 to 3 and are forwarded to the
 * presenter.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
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
import com.quanonix.ticket.app.presenter.membercard.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

/**
 * Implements the click callback listener so the three OnClickListener instances built in the
 * constructor can route back to _internalCallbackOnClick by their ids.
 */
public class ActivityMemberCardListBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Describes the two included layouts: the include under index 1 (bottomLayout) is the retry
     * layout whose binding lands in bindings[4], and the include under index 0 (infoLayout) is the
     * header whose binding lands in bindings[3]; the constructor casts exactly those indices.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;
    private Integer columnCount;
    /**
     * Bit set of pending work: bits 1 to 256 follow the nine observable slots 0 to 8, 512 the
     * column count, 1024 the skin, 2048 a field-180 change on the empty state, and 4096 a full
     * refresh; the -1 start value is replaced by 4096 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    public final ListView memberCardList;
    private final IncludeHeaderCommonMvvm2Binding headerBinding;
    private final LinearLayout infoLayout;
    private final LinearLayout bottomLayout;
    private final FailRefreshMvvmBinding refreshBinding;
    private Skin skin;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;
    private MemberCardPresenter viewModel;

    static {
        sIncludes.setIncludes(1, new String[]{"include_mvvm_faill_refresh"}, new int[]{4}, new int[]{R.layout.include_mvvm_faill_refresh});
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{3}, new int[]{R.layout.include_header_common_mvvm2});
    }

    public ActivityMemberCardListBinding(DataBindingComponent bindingComponent, View root) {
        // The 9 is the number of observable slots, matching cases 0 to 8 of onFieldChange and the
        // registration ids used in executeBindings.
        super(bindingComponent, root, 9);
        // Five views are mapped: indices 0 to 2 are views of this layout and 3 and 4 are the
        // include bindings declared in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.memberCardList = (ListView) bindings[2];
        // The tag is only needed to locate the view while mapping, so it is cleared afterwards;
        // the same applies to the two layouts below.
        this.memberCardList.setTag(null);
        this.headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[3];
        this.infoLayout = (LinearLayout) bindings[0];
        this.infoLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.refreshBinding = (FailRefreshMvvmBinding) bindings[4];
        setRootTag(root);
        // Ids 1 and 2 become the header's left and right clicks and id 3 the retry click, all
        // wired once in executeBindings under bit 4096.
        this.thirdClickListener = new OnClickListener(this, 3);
        this.secondClickListener = new OnClickListener(this, 2);
        this.firstClickListener = new OnClickListener(this, 1);
        // Schedules the first full binding pass; nothing reaches the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because every mask in executeBindings includes 4096, so
            // this single bit rebinds every view.
            this.mDirtyFlags = 4096;
        }
        // The includes keep their own dirty flags, so they are invalidated separately.
        this.headerBinding.invalidateAll();
        this.refreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either include still has unapplied work.
        return this.headerBinding.hasPendingBindings() ? true : this.refreshBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is the same one the matching setter passes to notifyPropertyChanged; unknown ids
        // return false so the caller can tell the variable does not belong to this layout.
        switch (variableId) {
            case 115:
                setColumnCount((Integer) variable);
                return true;
            case 208:
                setSkin((Skin) variable);
                return true;
            case 218:
                setViewModel((MemberCardPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setColumnCount(Integer ColumnCount) {
        this.columnCount = ColumnCount;
        synchronized (this) {
            // Bit 512 is read only by mask 4608, so a new column count reconfigures the list's
            // column count and nothing else.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    public Integer getColumnCount() {
        return this.columnCount;
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            // Example: with only 1024 set, 1024 & 6655 is 0 so no presenter fields are read, and
            // only the 5120 check fires, passing the skin to the header.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setViewModel(MemberCardPresenter ViewModel) {
        // Slot 5 listens on the presenter object itself; a whole-object change with field id 0
        // returns through onChangeViewModel as bit 32, which every presenter-derived mask
        // contains, so all its fields are reread.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public MemberCardPresenter getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot back to its handler; each handler sets one bit for field id 0
        // (the whole observable changed) and returns true so a rebind is scheduled, or returns
        // false for ids it ignores.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImage((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelHidden((ViewStateModel) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModel((MemberCardPresenter) object, fieldId);
            case 6:
                return onChangeViewModelHeader((StyleContract.StyleViewModel) object, fieldId);
            case 7:
                return onChangeViewModelCards((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelImage(ObservableField<Object> ViewModelImage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelHidden(ViewStateModel ViewModelHidden, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            // Bit 2048 appears only in mask 6180, so list visibility is recomputed from
            // showEmptyView without handing the state object to the retry layout again, because
            // mask 4132 lacks 2048.
            case 180:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 3 is registered with the presenter's titleText, so bit 8 feeds mask 4138 and refreshes
     * the loading dialog's text.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 4 holds the presenter's errorText; bit 16 is only in mask 4144, which shows the toast
     * again.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(MemberCardPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelHeader(StyleContract.StyleViewModel ViewModelHeader, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCards(ObservableField<AdapterItems<MemberCardVo>> ViewModelCards, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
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
            // Taking and clearing the bits under the lock means a change that arrives while views
            // update sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewModelPayBtnMVgone = 0;
        int viewModelCardsMValue = 0;
        String viewModelSubtitleMValue = null;
        String viewModelTitleMValue = null;
        boolean viewModelLoadingMValue = false;
        Object mValue3 = null;
        Integer columnCount = this.columnCount;
        StyleContract.StyleViewModel viewModelHeaderMValue = null;
        Skin skin = this.skin;
        MemberCardPresenter viewModel = this.viewModel;
        ObservableField viewModelImage = null;
        ObservableField viewModelCards = null;
        AdapterItems viewModelCardsMValue2 = null;
        ObservableInt viewModelCount = null;
        boolean viewModelEmptyStateMshowEmptyViewperViewGONEViewVISIBLE = false;
        boolean isEmptyStateNull = false;
        ViewStateModel viewModelEmptyState = null;
        ObservableField viewModelErrorText = null;
        ObservableField viewModelTitle = null;
        ObservableBoolean viewModelLoading = null;
        // 6655 covers every presenter-related bit (1 to 256 and 2048) plus 4096; column count and
        // skin changes skip all presenter reads.
        if ((6655 & dirtyFlags) != 0) {
            if ((4129 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelImage = viewModel.dialogState;
                }
                // Registration runs even when the presenter or field is null, so the slot follows
                // the current observable and stops following one from a replaced presenter.
                updateRegistration(0, viewModelImage);
                if (viewModelImage != null) {
                    mValue3 = viewModelImage.get();
                }
            }
            if ((4138 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading;
                    viewModelTitle = viewModel.titleText;
                }
                updateRegistration(1, viewModelLoading);
                updateRegistration(3, viewModelTitle);
                if (viewModelLoading != null) {
                    viewModelLoadingMValue = viewModelLoading.get();
                }
                if (viewModelTitle != null) {
                    viewModelTitleMValue = (String) viewModelTitle.get();
                }
            }
            // Mask 6180 adds bit 2048 to the empty-state bit 4 so a field-180 change also rereads
            // the state.
            if ((6180 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.emptyState;
                }
                updateRegistration(2, viewModelEmptyState);
                isEmptyStateNull = viewModelEmptyState == null;
                if ((6180 & dirtyFlags) != 0) {
                    if (isEmptyStateNull) {
                        // 65536 and 32768 are set on the local copy only; 32768 allows
                        // showEmptyView to be read below, and 65536 just records the null branch.
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
            }
            if ((4144 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelErrorText = viewModel.errorText;
                }
                updateRegistration(4, viewModelErrorText);
                if (viewModelErrorText != null) {
                    viewModelSubtitleMValue = (String) viewModelErrorText.get();
                }
            }
            if ((4192 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelHeaderMValue = viewModel.titleBar;
                }
                updateRegistration(6, viewModelHeaderMValue);
            }
            if ((4256 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelCards = viewModel.cardListAdapter;
                }
                updateRegistration(7, viewModelCards);
                if (viewModelCards != null) {
                    viewModelCardsMValue2 = (AdapterItems) viewModelCards.get();
                }
            }
            if ((4384 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelCount = viewModel.toggleValue;
                }
                updateRegistration(8, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCardsMValue = viewModelCount.get();
                }
            }
        }
        // showEmptyView is read only on the non-null branch, so a null state is never
        // dereferenced.
        if ((32768 & dirtyFlags) != 0 && viewModelEmptyState != null) {
            viewModelEmptyStateMshowEmptyViewperViewGONEViewVISIBLE = viewModelEmptyState.showEmptyView;
        }
        if ((6180 & dirtyFlags) != 0) {
            // the list is hidden when there is no view state or the empty view is shown
            if (isEmptyStateNull) {
                viewModelEmptyStateMshowEmptyViewperViewGONEViewVISIBLE = true;
            }
            if ((6180 & dirtyFlags) != 0) {
                if (viewModelEmptyStateMshowEmptyViewperViewGONEViewVISIBLE) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            // Example: a state with showEmptyView false gives 0 (View.VISIBLE); a null state or
            // showEmptyView true gives 8 (View.GONE); 8192 and 16384 only record which branch was
            // taken.
            if (viewModelEmptyStateMshowEmptyViewperViewGONEViewVISIBLE) {
                viewModelPayBtnMVgone = 8;
            } else {
                viewModelPayBtnMVgone = 0;
            }
        }
        // Reached on a full refresh, a presenter swap or either empty-state bit.
        if ((6180 & dirtyFlags) != 0) {
            this.memberCardList.setVisibility(viewModelPayBtnMVgone);
        }
        // 4608 is 4096 plus 512, the column count bit.
        if ((4608 & dirtyFlags) != 0) {
            AdapterBindingAdapter.bindColumnCount(this.memberCardList, columnCount.intValue());
        }
        // Items and count are bound separately; the count comes from the presenter's toggleValue,
        // not from the size of the item list.
        if ((4256 & dirtyFlags) != 0) {
            AdapterBindingAdapter.bindItems(this.memberCardList, viewModelCardsMValue2);
        }
        if ((4384 & dirtyFlags) != 0) {
            AdapterBindingAdapter.bindCount(this.memberCardList, viewModelCardsMValue);
        }
        // The listeners are final and never change, so they are attached only on a full refresh.
        if ((4096 & dirtyFlags) != 0) {
            this.headerBinding.setLeftClick(this.firstClickListener);
            this.headerBinding.setRightClick(this.secondClickListener);
            this.refreshBinding.setOnRetryClick(this.thirdClickListener);
        }
        if ((5120 & dirtyFlags) != 0) {
            this.headerBinding.setSkin(skin);
        }
        if ((4192 & dirtyFlags) != 0) {
            this.headerBinding.setPresenter(viewModelHeaderMValue);
        }
        // The dialog, toast and loading helpers all use infoLayout as their anchor; the loading
        // dialog pairs isLoading with titleText because both were read under mask 4138.
        if ((4129 & dirtyFlags) != 0) {
            BindingAdapters.showDialogForObject(this.infoLayout, mValue3);
        }
        if ((4144 & dirtyFlags) != 0) {
            BindingAdapters.showToast(this.infoLayout, viewModelSubtitleMValue);
        }
        if ((4138 & dirtyFlags) != 0) {
            BindingAdapters.showLoadingDialog(this.infoLayout, viewModelLoadingMValue, viewModelTitleMValue);
        }
        // The retry layout receives the state object itself, so it is sent again only when the
        // object may differ (bit 4 or a presenter swap), not on bit 2048.
        if ((4132 & dirtyFlags) != 0) {
            this.refreshBinding.setPresenter(viewModelEmptyState);
        }
        // Included bindings are flushed at once so the header and retry layouts match this pass.
        this.headerBinding.executePendingBindings();
        this.refreshBinding.executePendingBindings();
    }

    /**
     * Dispatches by the listener id given in the constructor; every case does nothing when no
     * presenter is set.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean z = true;
        MemberCardPresenter memberCardPresenter;
        switch (i) {
            case 1:
                memberCardPresenter = this.viewModel;
                if (memberCardPresenter == null) {
                    z = false;
                }
                if (z) {
                    // Id 1, header left click: goes back through the presenter's activity.
                    memberCardPresenter.activity.onBackPressed();
                    return;
                }
                return;
            case 2:
                memberCardPresenter = this.viewModel;
                if (memberCardPresenter == null) {
                    z = false;
                }
                if (z) {
                    // Id 2, header right click: asks the presenter to load the card policy.
                    memberCardPresenter.loadCardPolicy();
                    return;
                }
                return;
            case 3:
                memberCardPresenter = this.viewModel;
                if (memberCardPresenter == null) {
                    z = false;
                }
                if (z) {
                    // Id 3, retry click: reloads the card list.
                    memberCardPresenter.loadCards();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Inflates through DataBindingUtil, which creates this binding for the
     * activity_member_card_list layout.
     */
    public static ActivityMemberCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMemberCardListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_member_card_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityMemberCardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberCardListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the root tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_member_card_list, null, false), bindingComponent);
    }

    public static ActivityMemberCardListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberCardListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws with the tag
        // it found.
        if ("layout/activity_member_card_list_0".equals(view.getTag())) {
            return new ActivityMemberCardListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
