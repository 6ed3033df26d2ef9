/*
 * Connects the goods-selection screen layout to three variables through the Android data binding
 * library: a Skin, a GoodsPresenter and a GoodsSelectViewModel. Setters and observed-field
 * callbacks OR bits into one long of dirty flags under the object's lock. requestRebind then leads
 * to executeBindings, which snapshots and clears the flags, recomputes only the values whose bits
 * are set, and pushes them into the views and the three included layout bindings. Five click
 * listeners made in the constructor all route into _internalCallbackOnClick, which forwards each
 * click to the current GoodsPresenter if one is set.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the callback Listener so that each click listener built with this binding as its
 * target ends up in _internalCallbackOnClick, carrying its own source id.
 */
public class GoodsListMvvmBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Records which child layouts are included and at which binding slots, so mapBindings creates
     * nested binding objects for them instead of plain views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // Sized 19 to match the slot count passed to mapBindings in the constructor.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        // The header layout included under the view at slot 0 is bound to slot 10, which the
        // constructor casts to MvvmHeaderBackBinding.
        INCLUDES.setIncludes(0, 
            new String[] {"include_mvvm_header_back"},
            new int[] {10},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_back});
        // Two layouts are included under the view at slot 1, and their bindings land at slots 11
        // and 12: the countdown layout and the retry layout.
        INCLUDES.setIncludes(1, 
            new String[] {"include_time_count_layout_mvvm", "include_mvvm_faill_refresh"},
            new int[] {11, 12},
            new int[] {com.quanonix.ticket.R.layout.include_time_count_layout_mvvm, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        // Views that have an id but no binding expression are found by id and mapped to slots 13
        // to 18. Slots 0 to 9 are the views the layout binds values or listeners to.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.quanonix.ticket.R.id.apl_pos_list_expandableListView, 13);
        VIEW_ID_MAP.put(com.quanonix.ticket.R.id.apl_line_footer_bottom, 14);
        VIEW_ID_MAP.put(com.quanonix.ticket.R.id.apl_pos_buy_lay, 15);
        VIEW_ID_MAP.put(com.quanonix.ticket.R.id.summary_container, 16);
        VIEW_ID_MAP.put(com.quanonix.ticket.R.id.summaryView, 17);
        VIEW_ID_MAP.put(com.quanonix.ticket.R.id.selected_goods, 18);
    }
    // views
    public final View lineFooterBottom;
    public final RelativeLayout posBuyLayout;
    public final RelativeLayout posList;
    /**
     * Nested binding for the included header. executeBindings forwards text, presenter and skin to
     * it, then flushes its pending bindings.
     */
    public final MvvmHeaderBackBinding mboundView10;
    public final ExpandableListView posListGoods;
    public final TextView seatInfo;
    public final IconfontTextView iconFont;
    public final TimeCountLayoutBinding mboundView11;
    public final Button sureBtn;
    /**
     * Slot 0, the root of the inflated layout.
     */
    private final RelativeLayout seatLayout;
    private final RelativeLayout mboundView1;
    private final FailRefreshMvvmBinding mboundView12;
    private final TextView mboundView5;
    private final View mboundView8;
    private final TextView mboundView9;
    public final TextView price;
    public final ExpandableListView selectedGoods;
    public final LinearLayout summaryContainer;
    public final LinearLayout summaryView;
    // variables
    private Skin mSkin;
    /**
     * Only read when a click arrives, so no view depends on it, though its setter still marks a
     * dirty bit.
     */
    private com.quanonix.ticket.app.presenter.booking.GoodsPresenter mGoodsPresenter;
    /**
     * Observed through registration slot 2, so changes to its bindable properties arrive in
     * onFieldChange and set the matching flags.
     */
    private com.quanonix.ticket.app.presenter.membercard.GoodsSelectViewModel lockSeatsPresenter;

    /**
     * Expects the root of an inflated activity_goods_list_mvvm layout; bind checks the root tag
     * before calling this.
     */
    public GoodsListMvvmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 reserves registration slots 0 to 4, which are the localFieldId values handled in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // Walks the view tree once and returns 19 entries indexed by binding slot, with included
        // layouts already wrapped in their bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_ID_MAP);
        this.lineFooterBottom = (View) bindings[14];
        this.posBuyLayout = (RelativeLayout) bindings[15];
        this.posList = (RelativeLayout) bindings[3];
        // The view was located through its binding tag, so the tag is reset to null once the
        // reference is held.
        this.posList.setTag(null);
        this.mboundView10 = (MvvmHeaderBackBinding) bindings[10];
        this.posListGoods = (ExpandableListView) bindings[13];
        this.seatInfo = (TextView) bindings[4];
        this.seatInfo.setTag(null);
        this.iconFont = (IconfontTextView) bindings[7];
        this.iconFont.setTag(null);
        this.mboundView11 = (TimeCountLayoutBinding) bindings[11];
        this.sureBtn = (Button) bindings[2];
        this.sureBtn.setTag(null);
        this.seatLayout = (RelativeLayout) bindings[0];
        this.seatLayout.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (FailRefreshMvvmBinding) bindings[12];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.price = (TextView) bindings[6];
        this.price.setTag(null);
        this.selectedGoods = (ExpandableListView) bindings[18];
        this.summaryContainer = (LinearLayout) bindings[16];
        this.summaryView = (LinearLayout) bindings[17];
        // Stores this binding on the root view so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Each listener carries a source id from 1 to 5. executeBindings attaches them to views,
        // and the switch in _internalCallbackOnClick uses the id to choose the presenter call.
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so the listeners and every value get bound on the next
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the starting all-ones value with just the 0x800 bit. Every block in
        // executeBindings tests a mask that includes this bit, so all views are refreshed and all
        // listeners attached.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own flags, so they are invalidated separately; without this
        // their views would keep stale values after a full refresh.
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit of this binding counts; the included bindings are asked only when this
            // binding has nothing pending itself.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown
            // id is ignored and reported back as false, so the caller knows this layout has no
            // such variable.
            if (208 == variableId) {
                setSkin((Skin) variable);
            }
            else if (82 == variableId) {
                setGoodsPresenter((com.quanonix.ticket.app.presenter.booking.GoodsPresenter) variable);
            }
            else if (218 == variableId) {
                setLockSeatsPresenter((com.quanonix.ticket.app.presenter.membercard.GoodsSelectViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // executeBindings tests this bit through the 0x820 mask, which covers the header skin,
            // the confirm button background and the text color of mboundView9.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the skin variable changed; the rebind request
        // follows.
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setGoodsPresenter(com.quanonix.ticket.app.presenter.booking.GoodsPresenter goodsPresenter) {
        this.mGoodsPresenter = goodsPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.booking.GoodsPresenter getGoodsPresenter() {
        return mGoodsPresenter;
    }
    public void setLockSeatsPresenter(com.quanonix.ticket.app.presenter.membercard.GoodsSelectViewModel lockSeatsPresenter) {
        // Moves registration slot 2 to the new presenter, so property changes from the previous
        // presenter stop reaching onFieldChange.
        updateRegistration(2, lockSeatsPresenter);
        this.lockSeatsPresenter = lockSeatsPresenter;
        synchronized(this) {
            // The 0x4 bit is part of every mask that reads presenter values, so replacing the
            // presenter refreshes all text, visibility, price and nested presenter values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.membercard.GoodsSelectViewModel getLockSeatsPresenter() {
        return lockSeatsPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is countPicker, 2 is
        // lockSeatsPresenter and 4 is selectionState. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeListSelection((com.quanonix.ticket.app.ui.widget.model.TimeSettingState) object, fieldId);
            case 1 :
                return onChangeHeaderBack((MvvmHeaderBackBinding) object, fieldId);
            case 2 :
                return onChangeLockSeatsPresenter((com.quanonix.ticket.app.presenter.membercard.GoodsSelectViewModel) object, fieldId);
            case 3 :
                return onChangeTimeCount((TimeCountLayoutBinding) object, fieldId);
            case 4 :
                return onChangeSeatState((com.quanonix.ticket.app.presenter.membercard.ViewStateModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the all-properties id. Other ids are ignored, so only a general change of the
     * count picker marks bit 0x1 and refreshes the countdown binding.
     */
    private boolean onChangeListSelection(com.quanonix.ticket.app.ui.widget.model.TimeSettingState object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderBack(MvvmHeaderBackBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Maps each property id to one dirty bit, so that only the dependent view is refreshed. For
     * example, fieldId 24 sets 0x80; together with 0x4 and 0x800 that forms mask 0x884, the only
     * mask holding 0x80, so just the confirm button text is read again.
     */
    private boolean onChangeLockSeatsPresenter(com.quanonix.ticket.app.presenter.membercard.GoodsSelectViewModel object, int fieldId) {
        switch (fieldId) {
            // The all-properties id sets 0x4, the same bit as replacing the presenter, so every
            // value read from it is refreshed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 24: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 77: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 79: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 221: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTimeCount(TimeCountLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * selectionState changes set 0x10, which is in mask 0x814, so the retry layout receives the
     * state object again.
     */
    private boolean onChangeSeatState(com.quanonix.ticket.app.presenter.membercard.ViewStateModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeros the flags inside the lock, so that changes arriving during this pass
        // set new bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass works on one set of values
        // even if a setter runs meanwhile.
        final Skin skin = mSkin;
        java.lang.String submitHint = null;
        final com.quanonix.ticket.app.presenter.booking.GoodsPresenter goodsPresenter = mGoodsPresenter;
        com.quanonix.ticket.common.skin.SkinButtonSelector skinSkinBtNextSelectorModule = null;
        final com.quanonix.ticket.app.presenter.membercard.GoodsSelectViewModel lockSeatsPresenter = this.lockSeatsPresenter;
        com.quanonix.ticket.app.presenter.membercard.ViewStateModel lockSeatsPresenterSelectionState = null;
        boolean skinNull;
        // 0x820 is the skin bit plus the full-refresh bit. The nested test repeats the outer
        // condition and records whether skin is null, as bit 0x2000 or 0x1000, for use further
        // down.
        if ((dirtyFlags & 0x820L) != 0) {
            if (skin != null) {
                // read skin.skinBtNextSelectorModule
                skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
            skinNull = (skin) == (null);
            if ((dirtyFlags & 0x820L) != 0) {
                if (skinNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            skinNull = false;
            skinSkinBtNextSelectorModule = null;
        }

        java.lang.String seatInfoLabel;
        int seatInfoViewVISIBLEGONE;
        int priceLabelRes;
        com.quanonix.ticket.app.ui.widget.model.TimeSettingState lockSeatsPresenterCountPicker;
        java.lang.String selectGood;
        java.lang.String selectionSummary;
        java.lang.String priceLabel;
        // 0xf95 is the union of every presenter-dependent mask below. If none of those bits is
        // set, all presenter values fall back to null or 0 in the else branch.
        if ((dirtyFlags & 0xf95L) != 0) {
            if ((dirtyFlags & 0xc04L) != 0 && lockSeatsPresenter != null) {
                // read lockSeatsPresenter.priceLabelRes
                priceLabelRes = lockSeatsPresenter.priceLabelRes;
            }
            else {
                priceLabelRes = 0;
            }
            // The seat label, goods tip and lockedSeats share mask 0x804, so only a presenter
            // swap, an all-properties change or a full refresh reads them again; a change notified
            // for one of the handled single property ids does not.
            if ((dirtyFlags & 0x804L) != 0) {
                LockSeatsVo lockSeatsPresenterLockedSeats;
                if (lockSeatsPresenter != null) {
                    // read lockSeatsPresenter.seatLabel
                    seatInfoLabel = lockSeatsPresenter.getSeatLabel();
                    // read lockSeatsPresenter.selectGoodTip
                    selectGood = lockSeatsPresenter.getSelectGoodTip();
                    // read lockSeatsPresenter.lockedSeats
                    lockSeatsPresenterLockedSeats = lockSeatsPresenter.lockedSeats;
                }
                else {
                    seatInfoLabel = null;
                    selectGood = null;
                    lockSeatsPresenterLockedSeats = null;
                }
                // read (lockSeatsPresenter.lockedSeats) == (null)
                boolean lockedSeatsNull = (lockSeatsPresenterLockedSeats) == (null);
                if ((dirtyFlags & 0x804L) != 0) {
                    if (lockedSeatsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                seatInfoViewVISIBLEGONE = lockedSeatsNull ? View.GONE : View.VISIBLE;
            }
            else {
                // This 0 is never applied, because the seatInfo block below uses the same 0x804
                // mask and is skipped.
                seatInfoViewVISIBLEGONE = 0;
                seatInfoLabel = null;
                selectGood = null;
            }
            if ((dirtyFlags & 0x884L) != 0 && lockSeatsPresenter != null) {
                // read lockSeatsPresenter.submitHint
                submitHint = lockSeatsPresenter.getSubmitHint();
            }
            if ((dirtyFlags & 0x805L) != 0) {
                if (lockSeatsPresenter != null) {
                    // read lockSeatsPresenter.countPicker
                    lockSeatsPresenterCountPicker = lockSeatsPresenter.countPicker;
                }
                else {
                    lockSeatsPresenterCountPicker = null;
                }
                // Registers slot 0 again each time the picker is read, so a new picker object
                // replaces the old one as the observed source, and its changes set bit 0x1.
                updateRegistration(0, lockSeatsPresenterCountPicker);
            }
            else {
                lockSeatsPresenterCountPicker = null;
            }
            if ((dirtyFlags & 0x904L) != 0 && lockSeatsPresenter != null) {
                // read lockSeatsPresenter.selectionSummary
                selectionSummary = lockSeatsPresenter.getSelectionSummary();
            }
            else {
                selectionSummary = null;
            }
            // Unlike the other values there is no else branch here; the local already holds null
            // from its declaration at the top of the method.
            if ((dirtyFlags & 0x814L) != 0) {
                if (lockSeatsPresenter != null) {
                    // read lockSeatsPresenter.selectionState
                    lockSeatsPresenterSelectionState = lockSeatsPresenter.selectionState;
                }
                else {
                    lockSeatsPresenterSelectionState = null;
                }
                // Slot 4 follows the same pattern with selectionState: its changes set bit 0x10
                // and come back through mask 0x814.
                updateRegistration(4, lockSeatsPresenterSelectionState);
            }
            if ((dirtyFlags & 0xa04L) != 0 && lockSeatsPresenter != null) {
                // read lockSeatsPresenter.priceLabel
                priceLabel = lockSeatsPresenter.getPriceLabel();
            }
            else {
                priceLabel = null;
            }
        }
        else {
            // Each view update below is guarded by one of the masks inside 0xf95, so these
            // defaults reach no view.
            seatInfoViewVISIBLEGONE = 0;
            submitHint = null;
            seatInfoLabel = null;
            selectGood = null;
            lockSeatsPresenterSelectionState = null;
            selectionSummary = null;
            priceLabel = null;
            priceLabelRes = 0;
            lockSeatsPresenterCountPicker = null;
        }

        java.lang.Integer skinThemeColor;
        boolean skinThemeColorNull;
        // In this pass bit 0x1000 is set only when skin was non-null, so the theme color is read
        // from the skin only in that case.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (skin != null) {
                // read skin.skinThemeColor
                skinThemeColor = skin.getSkinThemeColor();
            }
            else {
                skinThemeColor = null;
            }
            // read (skin.skinThemeColor) == (null)
            skinThemeColorNull = (skinThemeColor) == (null);
        }
        else {
            skinThemeColorNull = false;
            skinThemeColor = null;
        }
        // the resource color is used when there is no skin or the skin has no theme color
        boolean useDefaultColor;
        // Example: a null skin gives true and bit 0x20000; a skin with a null theme color also
        // gives true; a skin with a color gives false and bit 0x10000.
        if ((dirtyFlags & 0x820L) != 0) {
            useDefaultColor = skinNull ? true : skinThemeColorNull;
            if ((dirtyFlags & 0x820L) != 0) {
                if (useDefaultColor) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        else {
            useDefaultColor = false;
        }
        // With bit 0x10000 the color is read from the skin again. Otherwise the earlier value is
        // used, and it is null whenever useDefaultColor is true, so intValue below runs only on a
        // non-null color.
        java.lang.Integer themeColor = (dirtyFlags & 0x10000L) != 0 && skin != null ? skin.getSkinThemeColor() : skinThemeColor;
        // Without the 0x820 bits this is 0 and is not applied, because setTextColor sits under the
        // same mask. The fallback resource color is resolved through mboundView9.
        int colorButtonCOLORSkinThemeColor = (dirtyFlags & 0x820L) != 0
                ? useDefaultColor ? getColorFromResource(this.mboundView9, R.color.skinThemeColor) : themeColor.intValue()
                : 0;

        // Listeners are attached only on a full refresh, since the listener objects are fixed at
        // construction.
        if ((dirtyFlags & 0x800L) != 0) {
            this.posList.setOnClickListener(mCallback3);
            this.sureBtn.setOnClickListener(mCallback2);
            this.mboundView12.setOnRetryClick(mCallback1);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        // Under mask 0x804 the header receives the goods tip text and the presenter object itself,
        // along with the seat label and its visibility.
        if ((dirtyFlags & 0x804L) != 0) {
            this.mboundView10.setText(selectGood);
            this.mboundView10.setPresenter(lockSeatsPresenter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.seatInfo, seatInfoLabel);
            this.seatInfo.setVisibility(seatInfoViewVISIBLEGONE);
        }
        // With no skin, a null selector is passed to bindSkinBg and mboundView9 gets the resource
        // color.
        if ((dirtyFlags & 0x820L) != 0) {
            this.mboundView10.setSkin(skin);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.sureBtn, skinSkinBtNextSelectorModule);
            this.mboundView9.setTextColor(colorButtonCOLORSkinThemeColor);
        }
        // priceLabelRes is 0 when the presenter is null. A non-zero value is passed to setText as a
        // resource id, and 0 clears the text.
        if ((dirtyFlags & 0xc04L) != 0) {
            if (priceLabelRes != 0) {
                this.iconFont.setText(priceLabelRes);
            }
            else {
                this.iconFont.setText((CharSequence) null);
            }
        }
        // The countdown binding receives the picker object itself; binding the picker's own fields
        // happens inside that nested binding.
        if ((dirtyFlags & 0x805L) != 0) {
            this.mboundView11.setViewModel(lockSeatsPresenterCountPicker);
        }
        if ((dirtyFlags & 0x884L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sureBtn, submitHint);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            this.mboundView12.setPresenter(lockSeatsPresenterSelectionState);
        }
        // The summary text and the price text each have their own bit, 0x100 and 0x200, so each is
        // refreshed alone when only its property changes.
        if ((dirtyFlags & 0x904L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, selectionSummary);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceLabel);
        }
        // Nested bindings flush after this binding has pushed values into them, so they apply the
        // new text, presenter, skin and picker in the same pass.
        mboundView10.executePendingBindings();
        mboundView11.executePendingBindings();
        mboundView12.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 is retry in the failure layout and calls refreshGoods; 2 is
        // the confirm button and calls buyGoods; 3 posList, 4 mboundView8 and 5 mboundView9 all
        // call onSummaryClick. The presenter is read into a local once and checked there, and with
        // no presenter the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // goodsPresenter
                com.quanonix.ticket.app.presenter.booking.GoodsPresenter goodsPresenter = mGoodsPresenter;
                // goodsPresenter != null
                boolean goodsPresenterJavaLangObjectNull = false;



                goodsPresenterJavaLangObjectNull = (goodsPresenter) != (null);
                if (goodsPresenterJavaLangObjectNull) {



                    goodsPresenter.buyGoods();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // goodsPresenter
                com.quanonix.ticket.app.presenter.booking.GoodsPresenter goodsPresenter = mGoodsPresenter;
                // goodsPresenter != null
                boolean goodsPresenterJavaLangObjectNull = false;



                goodsPresenterJavaLangObjectNull = (goodsPresenter) != (null);
                if (goodsPresenterJavaLangObjectNull) {



                    goodsPresenter.onSummaryClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // goodsPresenter
                com.quanonix.ticket.app.presenter.booking.GoodsPresenter goodsPresenter = mGoodsPresenter;
                // goodsPresenter != null
                boolean goodsPresenterJavaLangObjectNull = false;



                goodsPresenterJavaLangObjectNull = (goodsPresenter) != (null);
                if (goodsPresenterJavaLangObjectNull) {



                    goodsPresenter.onSummaryClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // goodsPresenter
                com.quanonix.ticket.app.presenter.booking.GoodsPresenter goodsPresenter = mGoodsPresenter;
                // goodsPresenter != null
                boolean goodsPresenterJavaLangObjectNull = false;



                goodsPresenterJavaLangObjectNull = (goodsPresenter) != (null);
                if (goodsPresenterJavaLangObjectNull) {



                    goodsPresenter.refreshGoods();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // goodsPresenter
                com.quanonix.ticket.app.presenter.booking.GoodsPresenter goodsPresenter = mGoodsPresenter;
                // goodsPresenter != null
                boolean goodsPresenterJavaLangObjectNull = false;



                goodsPresenterJavaLangObjectNull = (goodsPresenter) != (null);
                if (goodsPresenterJavaLangObjectNull) {



                    goodsPresenter.onSummaryClick();
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent. The four-argument form inflates through
     * DataBindingUtil, so the layout can be attached to root.
     */
    public static GoodsListMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.activity_goods_list_mvvm and returns the binding for its
     * root, which is cast to this type.
     */
    public static GoodsListMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GoodsListMvvmBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_goods_list_mvvm, root, attachToRoot, bindingComponent);
    }

    public static GoodsListMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so no parent layout params are applied, then goes through bind
     * for the tag check.
     */
    public static GoodsListMvvmBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_goods_list_mvvm, null, false), bindingComponent);
    }

    public static GoodsListMvvmBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GoodsListMvvmBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view throws before a binding is
        // built, including one with no tag, since equals on a null tag returns false.
        if (!"layout/activity_goods_list_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsListMvvmBinding(bindingComponent, view);
    }
    // Listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lockSeatsPresenter.countPicker
        flag 1 (0x2L): mboundView10
        flag 2 (0x4L): lockSeatsPresenter
        flag 3 (0x8L): mboundView11
        flag 4 (0x10L): lockSeatsPresenter.selectionState
        flag 5 (0x20L): skin
        flag 6 (0x40L): goodsPresenter
        flag 7 (0x80L): lockSeatsPresenter.submitHint
        flag 8 (0x100L): lockSeatsPresenter.selectionSummary
        flag 9 (0x200L): lockSeatsPresenter.priceLabel
        flag 10 (0x400L): lockSeatsPresenter.priceLabelRes
        flag 11 (0x800L): null
        flag 12 (0x1000L): skin != null
        flag 13 (0x2000L): skin == null
        flag 14 (0x4000L): lockSeatsPresenter.lockedSeats != null
        flag 15 (0x8000L): lockSeatsPresenter.lockedSeats == null
        flag 16 (0x10000L): text color from skin.skinThemeColor
        flag 17 (0x20000L): text color from R.color.skinThemeColor
    flag mapping end*/
}
