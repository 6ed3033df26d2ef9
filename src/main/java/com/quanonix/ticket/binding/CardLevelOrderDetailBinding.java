/*
 * Binds the card-level order detail screen's views to a CardLevelOrderPresenter, a Skin and a
 * header title, and routes clicks on its two buttons back to the presenter. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and pushes just the affected values into the views and the included header
 * binding. The presenter's orderDetail field, the detail object inside it, and its waitingLevel
 * and countingDown flags are re-registered on each pass that touches them, so replacing any of
 * them moves observation to the new instance.
 */
package com.quanonix.ticket.binding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.CardLevelOrderPresenter;
import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.TimerTextView;

public class CardLevelOrderDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, includes the back-header layout, whose binding lands at index 11 of the
     * 16-entry bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, at indices 12 to 15 of the bindings
     * array; executeBindings never writes to footerView, detailTable, titleView or countdownView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{11}, new int[]{R.layout.include_mvvm_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aclod_tv_order_detail, 12);
        sViewsWithIds.put(R.id.tablelay_order_detail, 13);
        sViewsWithIds.put(R.id.textView5, 14);
        sViewsWithIds.put(R.id.aclod_bottom_times, 15);
    }
    /**
     * Pending-change bits: 0x1 header binding, 0x2 orderDetail field, 0x4 detail object, 0x8
     * presenter, 0x10 waitingLevel, 0x20 countingDown, 0x40 skin, 0x80 header title, 0x100 full
     * rebind. Starting at -1 sets every bit until the constructor's invalidateAll narrows it to
     * 0x100.
     */
    private long mDirtyFlags = -1;
    public final TextView orderIdView;
    public final TextView priceView;
    public final TextView createTimeView;
    public final LinearLayout expandedLayout;
    public final LinearLayout collapsedLayout;
    public final TimerTextView countdownView;
    public final Button confirmButton;
    public final Button cancelButton;
    public final TextView footerView;
    public final TextView warningView;
    public final TextView levelNameView;
    public final TextView orderTimeView;
    public final LinearLayout rootLayout;
    public final MvvmHeaderBackBinding headerBinding;
    public final TableLayout detailTable;
    public final TextView titleView;
    private Skin skin;
    private String headerTitle;
    private CardLevelOrderPresenter viewModel;
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener cancelClickListener;

    public CardLevelOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, matching the localFieldId values 0 to 5 handled
        // in onFieldChange.
        super(bindingComponent, root, 6);
        // Walks the view tree once and collects the tagged views, the header include and the
        // id-mapped views into one array indexed as in the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.orderIdView = (TextView) bindings[3];
        // Tagged views have their binding tag cleared once captured; views taken from
        // sViewsWithIds, such as countdownView and footerView, skip this step.
        this.orderIdView.setTag(null);
        this.priceView = (TextView) bindings[5];
        this.priceView.setTag(null);
        this.createTimeView = (TextView) bindings[4];
        this.createTimeView.setTag(null);
        this.expandedLayout = (LinearLayout) bindings[8];
        this.expandedLayout.setTag(null);
        this.collapsedLayout = (LinearLayout) bindings[7];
        this.collapsedLayout.setTag(null);
        this.countdownView = (TimerTextView) bindings[15];
        this.confirmButton = (Button) bindings[10];
        this.confirmButton.setTag(null);
        this.cancelButton = (Button) bindings[9];
        this.cancelButton.setTag(null);
        this.footerView = (TextView) bindings[12];
        this.warningView = (TextView) bindings[6];
        this.warningView.setTag(null);
        this.levelNameView = (TextView) bindings[1];
        this.levelNameView.setTag(null);
        this.orderTimeView = (TextView) bindings[2];
        this.orderTimeView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBinding = (MvvmHeaderBackBinding) bindings[11];
        this.detailTable = (TableLayout) bindings[13];
        this.titleView = (TextView) bindings[14];
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Source ids 2 and 1 tell _internalCallbackOnClick which button fired; the listeners are
        // only attached by executeBindings when the 0x100 bit is set.
        this.confirmClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.cancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass attaches the listeners and binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 alone satisfies every mask in
                // executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x100L;
        }
        // The included header keeps its own pending state, so it has to be invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, so a caller checking this before
        // executePendingBindings does not miss header updates.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps the layout's variable ids to setters: 88 header title, 208 skin, 218 presenter; an
        // unknown id returns false so the caller knows the variable is not part of this layout.
        switch (variableId) {
            case 88 :
                setHeaderTitle((String) variable);
                break;
            case 208 :
                setSkin((Skin) variable);
                break;
            case 218 :
                setViewModel((CardLevelOrderPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Flags 0x40, which on the next pass re-reads the skin's button selector for the confirm
     * button and passes the skin to the header.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    /**
     * Flags 0x80, which on the next pass updates only the header text.
     */
    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getHeaderTitle() {
        return headerTitle;
    }
    public void setViewModel(CardLevelOrderPresenter viewModel) {
        // Moves observation in slot 3 from the previous presenter to this one, so a later
        // notification from it with field id 0 sets 0x8 through onChangeViewModel.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every presenter-dependent mask, so the order texts, both layout
            // visibilities and the header presenter are all recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public CardLevelOrderPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((MvvmHeaderBackBinding) object, fieldId);
            case 1 :
                return onChangeOrderDetail((ObservableField<CardLevelOrderDetailVo>) object, fieldId);
            case 2 :
                return onChangeOrderDetailVo((CardLevelOrderDetailVo) object, fieldId);
            case 3 :
                return onChangeViewModel((CardLevelOrderPresenter) object, fieldId);
            case 4 :
                return onChangeCollapsedFlag((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeExpandedFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(MvvmHeaderBackBinding headerBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Fires when orderDetail's held value is replaced; 0x2 re-reads the detail and rewrites all
     * six text views.
     */
    private boolean onChangeOrderDetail(ObservableField<CardLevelOrderDetailVo> orderDetail, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Fires on a notification from the detail object itself; 0x4 causes the same text refresh as a
     * replaced value.
     */
    private boolean onChangeOrderDetailVo(CardLevelOrderDetailVo orderDetailVo, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModel(CardLevelOrderPresenter viewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Slot 4 tracks presenter.waitingLevel; 0x10 refreshes only collapsedLayout's visibility.
     */
    private boolean onChangeCollapsedFlag(ObservableBoolean collapsedFlag, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Slot 5 tracks presenter.countingDown; 0x20 refreshes only expandedLayout's visibility.
     */
    private boolean onChangeExpandedFlag(ObservableBoolean expandedFlag, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterOrderDetailVoWarningInfo = null;
        java.lang.String presenterOrderDetailVoOrderTimeInfo = null;
        com.quanonix.ticket.common.skin.SkinButtonSelector textSkinButtonSelector = null;
        java.lang.String presenterOrderDetailVoLevelName = null;
        int expandedFlagBooleanGetVisibility = 0;
        int collapsedFlagBooleanGetVisibility = 0;
        com.quanonix.ticket.app.base.Skin textSkin = skin;
        java.lang.String textHeaderTitle = headerTitle;
        java.lang.String presenterOrderDetailVoPrice = null;
        com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo presenterOrderDetailVo = null;
        java.lang.String presenterOrderDetailVoCreateTime = null;
        android.databinding.ObservableField<com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo> presenterOrderDetail = null;
        java.lang.String presenterOrderDetailVoOrderId = null;
        com.quanonix.ticket.app.presenter.membercard.CardLevelOrderPresenter presenter = viewModel;
        android.databinding.ObservableBoolean presenterCollapsedFlag = null;
        android.databinding.ObservableBoolean presenterExpandedFlag = null;
        boolean expandedFlagBoolean = false;
        boolean collapsedFlagBoolean = false;
        // 0x140 is skin or full rebind; a null skin leaves the selector null, and that null is
        // still passed to bindSkinBg and the header below.
        if ((dirtyFlags & 0x140l) != 0) {
            if (textSkin != null) {
                textSkinButtonSelector = textSkin.getSkinBtNextSelectorModule();
            }
        }
        // 0x13e joins every presenter-derived bit, so a skin or title change alone skips this
        // whole block.
        if ((dirtyFlags & 0x13eL) != 0) {
            // 0x10e is full rebind, presenter, orderDetail field or detail object. For example,
            // with only 0x4 set, this re-reads and re-registers the same instances and rewrites
            // all six texts.
            if ((dirtyFlags & 0x10eL) != 0) {
                if (presenter != null) {
                    presenterOrderDetail = presenter.orderDetail;
                }
                // Re-registering on every pass moves the listener from a replaced orderDetail
                // field to the current one; when the presenter is null, null is registered and
                // slot 1 stops observing.
                updateRegistration(1, presenterOrderDetail);
                if (presenterOrderDetail != null) {
                    presenterOrderDetailVo = presenterOrderDetail.get();
                }
                updateRegistration(2, presenterOrderDetailVo);


                // With no presenter, no field or no detail, all six strings stay null and the text
                // views are set to null.
                if (presenterOrderDetailVo != null) {
                    // read presenter.orderDetail.price
                    presenterOrderDetailVoPrice = presenterOrderDetailVo.getPrice();
                    // read presenter.orderDetail.createTime
                    presenterOrderDetailVoCreateTime = presenterOrderDetailVo.getCreateTime();
                    // read presenter.orderDetail.orderId
                    presenterOrderDetailVoOrderId = presenterOrderDetailVo.getOrderId();
                    // read presenter.orderDetail.warningInfo
                    presenterOrderDetailVoWarningInfo = presenterOrderDetailVo.getWarningInfo();
                    // read presenter.orderDetail.orderTimeInfo
                    presenterOrderDetailVoOrderTimeInfo = presenterOrderDetailVo.getOrderTimeInfo();
                    // read presenter.orderDetail.levelName
                    presenterOrderDetailVoLevelName = presenterOrderDetailVo.getLevelName();
                }
            }
            // 0x118 is full rebind, presenter or waitingLevel; true shows collapsedLayout, while
            // false or a missing flag hides it with GONE.
            if ((dirtyFlags & 0x118l) != 0) {
                if (presenter != null) {
                    presenterCollapsedFlag = presenter.waitingLevel;
                }
                updateRegistration(4, presenterCollapsedFlag);
                if (presenterCollapsedFlag != null) {
                    collapsedFlagBoolean = presenterCollapsedFlag.get();
                }
                if((dirtyFlags & 0x118l) != 0) {
                    if(collapsedFlagBoolean) {
                            dirtyFlags |= 0x400l;
                    }
                    else {
                            dirtyFlags |= 0x200l;
                    }
                }


                    // read viewModel.waitingLevel ? View.VISIBLE : View.GONE
                    collapsedFlagBooleanGetVisibility = ((collapsedFlagBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x128 is full rebind, presenter or countingDown, and it drives expandedLayout the
            // same way.
            if ((dirtyFlags & 0x128l) != 0) {
                if (presenter != null) {
                    presenterExpandedFlag = presenter.countingDown;
                }
                updateRegistration(5, presenterExpandedFlag);
                if (presenterExpandedFlag != null) {
                    expandedFlagBoolean = presenterExpandedFlag.get();
                }
                if((dirtyFlags & 0x128l) != 0) {
                    if(expandedFlagBoolean) {
                            dirtyFlags |= 0x1000l;
                    }
                    else {
                            dirtyFlags |= 0x800l;
                    }
                }


                    // read viewModel.countingDown ? View.VISIBLE : View.GONE
                    expandedFlagBooleanGetVisibility = ((expandedFlagBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Uses the same mask as the read block, so the texts are written only with strings
        // computed in this pass.
        if ((dirtyFlags & 0x10eL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdView, presenterOrderDetailVoOrderId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, presenterOrderDetailVoPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, presenterOrderDetailVoCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.warningView, presenterOrderDetailVoWarningInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.levelNameView, presenterOrderDetailVoLevelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeView, presenterOrderDetailVoOrderTimeInfo);
        }
        if ((dirtyFlags & 0x128l) != 0) {
            this.expandedLayout.setVisibility(expandedFlagBooleanGetVisibility);
        }
        if ((dirtyFlags & 0x118l) != 0) {
            this.collapsedLayout.setVisibility(collapsedFlagBooleanGetVisibility);
        }
        // Listeners are attached only on a full rebind; they read the current presenter at click
        // time, so a later presenter change needs no re-attachment.
        if ((dirtyFlags & 0x100l) != 0) {
            this.confirmButton.setOnClickListener(confirmClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
        // The confirm button's background and the header's skin follow the skin; cancelButton is
        // not skinned here.
        if ((dirtyFlags & 0x140l) != 0) {
            BindingAdapters.bindSkinBg(this.confirmButton, textSkinButtonSelector);
            this.headerBinding.setSkin(textSkin);
        }
        // 0x180 pushes the title only on a full rebind or a title change.
        if ((dirtyFlags & 0x180l) != 0) {
            this.headerBinding.setText(textHeaderTitle);
        }
        // 0x108 hands the header the current presenter, null included.
        if ((dirtyFlags & 0x108l) != 0) {
            this.headerBinding.setPresenter(presenter);
        }
        // Applies the header's pending values within this pass instead of waiting for its own
        // scheduled rebind.
        headerBinding.executePendingBindings();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is confirmButton and calls pay(); 1 is cancelButton and calls
        // queryOrderStatus(); a click with no presenter set does nothing.
        switch(sourceId) {
            case 2: {
                CardLevelOrderPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;

                if ((viewModelJavaLangObjectNull)!= false) {
                    viewModel.pay();
                }
                break;
            }
            case 1: {
                CardLevelOrderPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;

                if ((viewModelJavaLangObjectNull)!= false) {
                    viewModel.queryOrderStatus();
                }
                break;
            }
        }
    }
	/**
	 * Overloads without a component fall back to DataBindingUtil's default component.
	 */
	public static CardLevelOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CardLevelOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CardLevelOrderDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_card_level_order_detail, root, attachToRoot, bindingComponent);
    }
	public static CardLevelOrderDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CardLevelOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without attaching to a parent and binds the result through bind, so the root
        // tag check still applies.
        return bind(inflater.inflate(R.layout.activity_card_level_order_detail, null, false), bindingComponent);
    }
	public static CardLevelOrderDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CardLevelOrderDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, throws before
        // a binding is built.
        if (!"layout/activity_card_level_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardLevelOrderDetailBinding(bindingComponent, view);
    }
}
