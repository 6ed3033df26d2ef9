/*
 * Connects the point-good detail layout to a GiftDetailPresenter and a Skin. Setters and observer
 * callbacks record what changed as bits in mDirtyFlags. executeBindings later reads only the
 * matching presenter, gift and skin values and pushes them into the image, the text views, the buy
 * button and the two included layouts. Five observed objects (gift, dialog field, presenter,
 * toolbar model, loading state) are tracked in registration slots 0 to 4. Clicks on the header's
 * right action, the retry control and the buy button arrive through one callback keyed by ids 1 to
 * 3 and are forwarded to the presenter.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * Implements the callback listener interface so each of the three click listeners can route back
 * into _internalCallbackOnClick with its own source id.
 */
public class PointGoodDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included under root index 0; their bindings land at indices 8 and
     * 9 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression; only layout_buy_ticket, at index 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    public final android.widget.LinearLayout layoutBuyTicket;
    private final IncludeHeaderCommonMvvm2Binding includeHeader;
    private final android.widget.LinearLayout rootLayout;
    private final FailRefreshMvvmBinding includeFailRefresh;
    private final android.widget.ImageView articleImage;
    private final android.widget.TextView nameText;
    private final android.widget.TextView pointsText;
    private final android.widget.TextView inventoryText;
    private final android.widget.TextView descText;
    private final android.widget.TextView noticeText;
    private final android.widget.Button buyButton;
    // variables
    private com.quanonix.ticket.app.presenter.membercard.GiftDetailPresenter viewModel;
    private Skin skin;

    /**
     * Pending-change bits, guarded by this instance's lock. Bits: 0x1 gift, 0x2 dialog field, 0x4
     * presenter, 0x8 toolbar model, 0x10 loading state, 0x20 skin, 0x40/0x80/0x100 single
     * presenter properties, 0x200 full rebind. The starting value of -1 (every bit) is replaced by
     * 0x200 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        // Eleven slots, one for each mapped view index 0 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
                , new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}
                , new int[]{8, 9}
                , new int[]{com.quanonix.ticket.R.layout.include_header_common_mvvm2,
                        com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_buy_ticket, 10);
    }

    public PointGoodDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots and matches the registration ids 0 to 4 handled
        // in onFieldChange.
        super(bindingComponent, root, 5);
        // The array is filled by index: 0 root, 1 image, 2 to 6 text views, 7 button, 8 and 9
        // included bindings, 10 buy layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds);
        this.layoutBuyTicket = (android.widget.LinearLayout) bindings[10];
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate these views are cleared once they have been mapped.
        this.rootLayout.setTag(null);
        this.includeFailRefresh = (FailRefreshMvvmBinding) bindings[9];
        this.articleImage = (android.widget.ImageView) bindings[1];
        this.articleImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.pointsText = (android.widget.TextView) bindings[3];
        this.pointsText.setTag(null);
        this.inventoryText = (android.widget.TextView) bindings[4];
        this.inventoryText.setTag(null);
        this.descText = (android.widget.TextView) bindings[5];
        this.descText.setTag(null);
        this.noticeText = (android.widget.TextView) bindings[6];
        this.noticeText.setTag(null);
        this.buyButton = (android.widget.Button) bindings[7];
        this.buyButton.setTag(null);
        setRootTag(root);
        // listeners
        this.buyListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.minusListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.plusListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the click listeners are attached even before a
        // presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 is part of every view-update mask in
            // executeBindings and so on its own refreshes every view.
            mDirtyFlags = 0x200L;
        }
        // The included bindings keep their own dirty state and must be invalidated separately.
        includeHeader.invalidateAll();
        includeFailRefresh.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first; the included layouts are asked only when nothing is
            // pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeFailRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 208:
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 218:
                setViewModel((com.quanonix.ticket.app.presenter.membercard.GiftDetailPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x20, which refreshes the header skin and the buy button background. The skin is not
     * observed, so changes inside it show up only through another setSkin call.
     */
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setViewModel(com.quanonix.ticket.app.presenter.membercard.GiftDetailPresenter ViewModel) {
        // Moves slot 2's observer from the previous presenter to this one, or drops it on null, so
        // the presenter's property notifications reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is part of every presenter-derived mask. A new presenter therefore re-reads the
            // gift, dialog, button text, drawable, toolbar, loading state and enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.presenter.membercard.GiftDetailPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGiftVo((com.quanonix.ticket.app.presenter.vModel.GiftVo) object, fieldId);
            case 1:
                return onChangeObservableField((android.databinding.ObservableField<Object>) object, fieldId);
            case 2:
                return onChangeViewModel((com.quanonix.ticket.app.presenter.membercard.GiftDetailPresenter) object, fieldId);
            case 3:
                return onChangePriceModel((com.quanonix.ticket.app.presenter.membercard.IconTextViewModel) object, fieldId);
            case 4:
                return onChangeBuyState((com.quanonix.ticket.app.presenter.membercard.ViewStateModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGiftVo(com.quanonix.ticket.app.presenter.vModel.GiftVo GiftVo, int fieldId) {
        switch (fieldId) {
            // Only id 0 is handled; it sets 0x1, which makes the next pass re-read all six gift
            // values.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeObservableField(android.databinding.ObservableField<Object> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.membercard.GiftDetailPresenter ViewModel, int fieldId) {
        // Each handled id sets the bit for the views that depend on it: 0 sets 0x4 (everything
        // read from the presenter), 75 sets 0x1 (gift views), 162 sets 0x40 (button background),
        // 55 sets 0x80 (button text) and 163 sets 0x100 (button enabled state). Any other id
        // returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 75: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 162: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 55: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 163: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePriceModel(com.quanonix.ticket.app.presenter.membercard.IconTextViewModel PriceModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBuyState(com.quanonix.ticket.app.presenter.membercard.ViewStateModel BuyState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so changes that arrive while this
            // pass runs set fresh bits and get a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = this.skin;
        com.quanonix.ticket.common.skin.SkinButtonSelector skinBtNextSelectorModule = null;
        android.text.Spanned viewModelGiftVoFormatedPoints = null;
        boolean viewModelIsPointsEnough = false;
        java.lang.String viewModelGiftVoImg = null;
        com.quanonix.ticket.app.presenter.vModel.GiftVo giftVo = null;
        java.lang.String viewModelGiftVoFormatedInventoryLabel = null;
        java.lang.String viewModelGiftVoName = null;
        java.lang.String viewModelButtonName = null;
        android.databinding.ObservableField<Object> viewModelDialog = null;
        java.lang.String viewModelGiftVoDesc = null;
        com.quanonix.ticket.app.presenter.membercard.GiftDetailPresenter viewModel = this.viewModel;
        java.lang.String viewModelGiftVoNotice = null;
        com.quanonix.ticket.app.presenter.membercard.ViewStateModel viewModelBuyState = null;
        boolean viewModelButtonEnable = false;
        com.quanonix.ticket.app.presenter.membercard.IconTextViewModel viewModelPriceModel = null;
        android.graphics.drawable.Drawable viewModelButtonDrawable = null;
        java.lang.Object viewModelDialogGet = null;

        // The skin is read only when its own bit or the full-rebind bit is set; a null skin leaves
        // the selector null.
        if ((dirtyFlags & 0x220L) != 0) {

            if (skin != null) {
                // read skin.skinBtNextSelectorModule
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
        }
        // 0x3df covers every bit except the skin's 0x20, so a change to the skin alone skips all
        // presenter reads.
        if ((dirtyFlags & 0x3dfL) != 0) {

            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPointsEnough
                    viewModelIsPointsEnough = viewModel.isPointsEnough();
                }
                // Records the result as a derived bit on the local copy only: 0x800 when points
                // suffice, 0x400 when they do not. Only 0x800 leads to reading hasStock below.
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelIsPointsEnough) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gift
                    giftVo = viewModel.gift;
                }
                // Re-registers slot 0 on whatever gift the presenter holds now, so replacing the
                // gift moves the observer; a null gift clears the slot.
                updateRegistration(0, giftVo);

                // With no presenter or no gift, all six values stay null and are bound to the
                // views as null.
                if (giftVo != null) {
                    // read giftVo.desc
                    viewModelGiftVoDesc = giftVo.getDesc();
                    // read giftVo.formatedPoints
                    viewModelGiftVoFormatedPoints = giftVo.getFormatedPoints();
                    // read giftVo.img
                    viewModelGiftVoImg = giftVo.getImg();
                    // read giftVo.formatedInventoryLabel
                    viewModelGiftVoFormatedInventoryLabel = giftVo.getFormatedInventoryLabel();
                    // read giftVo.name
                    viewModelGiftVoName = giftVo.getName();
                    // read giftVo.notice
                    viewModelGiftVoNotice = giftVo.getNotice();
                }
            }
            if ((dirtyFlags & 0x206L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dialogState
                    viewModelDialog = viewModel.dialogState;
                }
                // Slot 1 follows the dialog field in the same way; its current value, possibly
                // null, is passed to showDialogForObject.
                updateRegistration(1, viewModelDialog);

                if (viewModelDialog != null) {
                    // read viewModel.dialog.get()
                    viewModelDialogGet = viewModelDialog.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonName
                    viewModelButtonName = viewModel.getBuyButtonText();
                }
            }
            if ((dirtyFlags & 0x20cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbar
                    viewModelPriceModel = viewModel.toolbar;
                }
                // Slot 3 follows viewModel.toolbar, which is handed to the included header as its
                // presenter.
                updateRegistration(3, viewModelPriceModel);
            }
            if ((dirtyFlags & 0x244L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonDrawable
                    viewModelButtonDrawable = viewModel.getButtonBackground();
                }
            }
            if ((dirtyFlags & 0x214L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelBuyState = viewModel.loading;
                }
                // Slot 4 follows viewModel.loading, which is handed to the fail-refresh include as
                // its presenter.
                updateRegistration(4, viewModelBuyState);
            }
        }
        // Reached only when isPointsEnough returned true in this pass, so hasStock is not called
        // otherwise.
        if ((dirtyFlags & 0x800L) != 0) {

            if (viewModel != null) {
                // read viewModel.hasStock
                viewModelButtonEnable = viewModel.hasStock();
            }
        }

        if ((dirtyFlags & 0x20cL) != 0) {
            includeHeader.setPresenter(viewModelPriceModel);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // These listeners never change, so they are attached only on a full rebind. The
            // header's right action maps to id 1 (onRightClick) and the retry control to id 2
            // (loadGift).
            includeHeader.setRightClick(plusListener);
            includeFailRefresh.setOnRetryClick(minusListener);
            this.buyButton.setOnClickListener(buyListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            includeHeader.setSkin(skin);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.buyButton, skinBtNextSelectorModule);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.showDialogForObject(this.rootLayout, viewModelDialogGet);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            includeFailRefresh.setPresenter(viewModelBuyState);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The same default drawable is passed for both drawable arguments.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.loadImageWithPlaceholders(this.articleImage, viewModelGiftVoImg, getDrawableFromResource(articleImage, R.drawable.default_article_img), getDrawableFromResource(articleImage, R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.nameText, viewModelGiftVoName);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSpanned(this.pointsText, viewModelGiftVoFormatedPoints);
            TextViewBindingAdapter.setText(this.inventoryText, viewModelGiftVoFormatedInventoryLabel);
            TextViewBindingAdapter.setText(this.descText, viewModelGiftVoDesc);
            TextViewBindingAdapter.setText(this.noticeText, viewModelGiftVoNotice);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            ViewBindingAdapter.setBackground(this.buyButton, viewModelButtonDrawable);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.buyButton, viewModelButtonName);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Example: points enough and hasStock true gives an enabled button. Points enough but
            // hasStock false gives a disabled one. Points short gives a disabled button without
            // stock ever being read.
            buyButton.setEnabled((viewModelIsPointsEnough) ? (viewModelButtonEnable) : (false));
        }
        // Flushes the included bindings in this same pass, so the header and retry views update
        // together with the main views.
        includeHeader.executePendingBindings();
        includeFailRefresh.executePendingBindings();
    }

    private final android.databinding.generated.callback.OnClickListener buyListener;

    private final android.databinding.generated.callback.OnClickListener minusListener;

    private final android.databinding.generated.callback.OnClickListener plusListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.membercard.GiftDetailPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRightClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.membercard.GiftDetailPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loadGift();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.membercard.GiftDetailPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showConsumeDialog();
                }
                break;
            }
        }
    }

    public static PointGoodDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PointGoodDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout.
        return (PointGoodDetailBinding) DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_point_good_detail, root, attachToRoot, bindingComponent);
    }

    public static PointGoodDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PointGoodDetailBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the view to bind, which validates the root tag.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_point_good_detail, null, false), bindingComponent);
    }

    public static PointGoodDetailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PointGoodDetailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag string; any other tag, including none,
        // throws.
        if (!"layout/activity_point_good_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointGoodDetailBinding(bindingComponent, view);
    }
}
