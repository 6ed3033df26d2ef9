/*
 * Binds the point order status screen to a PointConsumeViewModel and a Skin through Android data
 * binding. Setters and change callbacks OR bits into dirtyFlags under the object's lock and
 * request a rebind. executeBindings takes and clears those bits, reads the view model's status
 * text, tip, formatted detail and exchange label, and fills four text views. The header item and
 * skin go to the included header binding, and the skin also supplies the selector for the action
 * button's background. Three click listeners, two on the header and one on the button, call view
 * model methods when a view model is set.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.presenter.membercard.PointConsumeViewModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class PointOrderStatusBinding extends android.databinding.ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * The root (slot 0) includes one header layout, whose binding lands in slot 6 of 7.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new android.databinding.ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final IncludeHeaderCommonMvvm2Binding includeHeader;
    private Skin skin;
    /**
     * Starts at -1, but the constructor's invalidateAll call sets it to 0x8, the bit that every
     * mask in executeBindings contains.
     */
    private long dirtyFlags = -1;
    private PointConsumeViewModel viewModel;
    private final LinearLayout rootLayout;
    private final TextView descriptionText;
    private final TextView labelText;
    private final TextView pointsText;
    private final TextView titleText;
    private final Button actionButton;
    private final View.OnClickListener headerClickListener;
    private final View.OnClickListener buttonClickListener;
    private final View.OnClickListener secondaryClickListener;

    static {
        INCLUDES.setIncludes(0,
                new String[]{"include_header_common_mvvm2"},
                new int[]{6},
                new int[]{R.layout.include_header_common_mvvm2});
        VIEWS_WITH_IDS = null;
    }

    public PointOrderStatusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observer slots: 0 follows the view model and 1 follows its home item, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.pointsText = (TextView) bindings[3];
        this.pointsText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.headerClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids decide the action in _internalCallbackOnClick: 1 calls onRightClick, 3 (the
        // button) calls openMain, and 2 (the header's left click) calls openMainCleared.
        this.buttonClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.secondaryClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must come after every field is assigned, because it calls invalidateAll on the header
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes every mask below, so a full pass binds the listeners, skin, texts
            // and header.
            dirtyFlags = 0x8L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header binding also counts as pending here.
        return false
                || includeHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 208 and 218 select the skin and the view model; any other id is left unset
        // and reported with false.
        switch (variableId) {
            case 208:
                setSkin((Skin) variable);
                break;
            case 218:
                setViewModel((PointConsumeViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            // 0x4 passes only the 0xc masks, so a skin change recomputes the button selector and
            // the header skin without touching view-model values.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setViewModel(PointConsumeViewModel viewModel) {
        // Moves observer slot 0 onto the new view model before storing it, dropping the previous
        // one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 passes both 0x9 and 0xb, so a new view model re-reads its texts and its home
            // item.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public PointConsumeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PointConsumeViewModel) object, fieldId);
            case 1:
                return onChangeViewModelInfo((IconTextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PointConsumeViewModel viewModel, int fieldId) {
        // Only field id 0 is handled, and it marks the whole view model, so any such change
        // re-reads every view-model value; other ids return false and cause no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelInfo(IconTextViewModel homeItem, int fieldId) {
        switch (fieldId) {
            // A home-item change sets 0x2, which passes 0xb but not 0x9, so only the header
            // presenter is sent again.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving during this pass sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.membercard.PointConsumeViewModel viewModel = this.viewModel;
        com.quanonix.ticket.app.presenter.intent.StatusInfo viewModelExchangeInfo = null;
        com.quanonix.ticket.app.presenter.membercard.IconTextViewModel viewModelHomeItem = null;
        android.text.Spanned viewModelFormattedDetail = null;
        java.lang.String viewModelStatusText = null;
        java.lang.String viewModelConsumeTip = null;
        java.lang.String viewModelExchangeInfoLabel = null;
        com.quanonix.ticket.common.skin.SkinButtonSelector ticketBookBtnNormalModuleNextSelector = null;
        Skin skin = this.skin;

        if ((dirtyFlags & 0xbL) != 0) {


            // Example: bit 0x2 alone fails 0x9, so these reads are skipped and the text views keep
            // their current values.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exchangeInfo
                        viewModelExchangeInfo = viewModel.exchangeInfo;
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                        // read viewModel.formattedDetail
                        viewModelFormattedDetail = viewModel.getFormattedDetail();
                        // read viewModel.consumeTip
                        viewModelConsumeTip = viewModel.consumeTip;
                    }


                    // A null exchangeInfo, or a null view model, leaves the label null.
                    if (viewModelExchangeInfo != null) {
                        // read viewModel.exchangeInfo.label
                        viewModelExchangeInfoLabel = viewModelExchangeInfo.label;
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeItem
                        viewModelHomeItem = viewModel.homeItem;
                    }
                    // Slot 1 follows the current home item; with no view model it holds null.
                    updateRegistration(1, viewModelHomeItem);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null skin gives a null selector, which is still passed on to bindSkinBg.
                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    ticketBookBtnNormalModuleNextSelector = skin.getSkinBtNextSelectorModule();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.includeHeader.setPresenter(viewModelHomeItem);
        }
        // The listeners are fixed at construction, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeHeader.setRightClick(headerClickListener);
            this.includeHeader.setLeftClick(secondaryClickListener);
            this.actionButton.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.includeHeader.setSkin(skin);
            BindingAdapters.bindSkinBg(this.actionButton, ticketBookBtnNormalModuleNextSelector);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelConsumeTip);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelExchangeInfoLabel);
            BindingAdapters.bindSpanned(this.pointsText, viewModelFormattedDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStatusText);
        }
        // The header binding flushes its pending values within this pass.
        this.includeHeader.executePendingBindings();
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quanonix.ticket.app.presenter.membercard.PointConsumeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each source id calls its view model method only while a view model is set, and the local
        // copy keeps the check and the call on the same object.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRightClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openMainCleared();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openMain();
                }
                break;
            }
        }
    }
    /**
     * Overloads without a component use the default one from DataBindingUtil.
     */
    public static PointOrderStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PointOrderStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PointOrderStatusBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_point_order_status, root, attachToRoot, bindingComponent);
    }
    public static PointOrderStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PointOrderStatusBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.activity_point_order_status, null, false), bindingComponent);
    }
    public static PointOrderStatusBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PointOrderStatusBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including one with no
        // tag, throws.
        if (!"layout/activity_point_order_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointOrderStatusBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.homeItem
        flag 2 (0x4L): skin
        flag 3 (0x8L): null
    flag mapping end*/
}
