/*
 * Binds the member card detail layout to a MemberCardDetailPresenter and a Skin, keeping ten text
 * views, a button's visibility and background, an included header and six click handlers in step
 * with them. Setters and observable-change callbacks only set bits in a shared dirty mask under
 * the object's lock and request a rebind. executeBindings later takes and clears that mask and
 * refreshes just the views whose bits are set. Observables read from the presenter are registered
 * in numbered slots, so their later changes come back through onFieldChange. Clicks arrive through
 * _internalCallbackOnClick with one id per listener and are passed to the current presenter if one
 * is set.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.presenter.membercard.MemberCardDetailPresenter;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

public class MemberCardDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;
    static {
        // 19 is the total count of bound views and matches the array size given to mapBindings;
        // the root at index 0 includes the common header layout, whose binding lands at index 16.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(19);
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"include_header_common_mvvm2"},
                new int[] { 16 },
                new int[] { R.layout.include_header_common_mvvm2 });
        // Views that carry no binding expressions are located by resource id instead of tag and
        // placed at indexes 17 and 18.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.mca_scrollview, 17);
        VIEW_IDS.put(R.id.acmd_balance_lab, 18);
    }
    public final android.widget.TextView acmdBalanceLab;
    public final android.widget.TextView acmdBalanceValue;
    public final android.widget.RelativeLayout acmdChangePasswordRl;
    public final android.widget.RelativeLayout acmdFreeCardRl;
    public final android.widget.TextView acmdIntegral;
    public final android.widget.RelativeLayout acmdPayRecodeRl;
    public final android.widget.RelativeLayout acmdRechargeRl;
    public final android.widget.TextView acmdUserBirthday;
    /**
     * A nested binding that is invalidated, checked for pending work and executed together with
     * this one.
     */
    public final IncludeHeaderCommonMvvm2Binding includeHeader;
    public final android.widget.TextView mcadIdCardId;
    public final android.widget.RelativeLayout mcadUnbindCard;
    public final android.widget.TextView memeberCardType;
    public final android.widget.TextView memeberCardValue;
    public final android.widget.TextView memeberStatus;
    public final android.widget.TextView memeberTypeHint;
    public final android.widget.TextView memeberTypeValue;
    public final android.widget.Button mtkdBtConfirmPassword;
    public final android.widget.TextView mtkdUserValdate;
    public final android.widget.ScrollView scrollView;
    // variables
    private MemberCardDetailPresenter mViewModel;
    private Skin mSkin;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Built once in the constructor with ids 1 to 6 and attached to views only on a full rebind.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    /**
     * Bits: 0x1 unbindEnabled, 0x2 the memberCard field, 0x4 the card object inside it, 0x8 the
     * presenter, 0x10 its header, 0x20 the included header binding, 0x40 the skin, 0x80 full
     * rebind. Always read and written under synchronized(this). The initial -1 is replaced with
     * 0x80 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MemberCardDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of observable slots, ids 0 to 5, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, INCLUDED_LAYOUTS, VIEW_IDS);
        this.acmdBalanceLab = (android.widget.TextView) bindings[18];
        this.acmdBalanceValue = (android.widget.TextView) bindings[9];
        // Views found through their binding tag have that tag cleared once mapped. The two found
        // by id, acmdBalanceLab and scrollView, are left as they are.
        this.acmdBalanceValue.setTag(null);
        this.acmdChangePasswordRl = (android.widget.RelativeLayout) bindings[12];
        this.acmdChangePasswordRl.setTag(null);
        this.acmdFreeCardRl = (android.widget.RelativeLayout) bindings[13];
        this.acmdFreeCardRl.setTag(null);
        this.acmdIntegral = (android.widget.TextView) bindings[10];
        this.acmdIntegral.setTag(null);
        this.acmdPayRecodeRl = (android.widget.RelativeLayout) bindings[11];
        this.acmdPayRecodeRl.setTag(null);
        this.acmdRechargeRl = (android.widget.RelativeLayout) bindings[14];
        this.acmdRechargeRl.setTag(null);
        this.acmdUserBirthday = (android.widget.TextView) bindings[3];
        this.acmdUserBirthday.setTag(null);
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[16];
        this.mcadIdCardId = (android.widget.TextView) bindings[4];
        this.mcadIdCardId.setTag(null);
        this.mcadUnbindCard = (android.widget.RelativeLayout) bindings[0];
        this.mcadUnbindCard.setTag(null);
        this.memeberCardType = (android.widget.TextView) bindings[7];
        this.memeberCardType.setTag(null);
        this.memeberCardValue = (android.widget.TextView) bindings[6];
        this.memeberCardValue.setTag(null);
        this.memeberStatus = (android.widget.TextView) bindings[5];
        this.memeberStatus.setTag(null);
        this.memeberTypeHint = (android.widget.TextView) bindings[1];
        this.memeberTypeHint.setTag(null);
        this.memeberTypeValue = (android.widget.TextView) bindings[2];
        this.memeberTypeValue.setTag(null);
        this.mtkdBtConfirmPassword = (android.widget.Button) bindings[15];
        this.mtkdBtConfirmPassword.setTag(null);
        this.mtkdUserValdate = (android.widget.TextView) bindings[8];
        this.mtkdUserValdate.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[17];
        // Links the root view back to this binding so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Schedules the first full bind; until it runs, no view has text, visibility or click
        // listeners from this class.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x80 is part of every mask in
                // executeBindings, so the next pass refreshes everything, including the click
                // listeners.
                mDirtyFlags = 0x80L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately to rebuild
        // fully as well.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding too.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only the two variable ids this layout declares are accepted; any other id returns
            // false and changes nothing.
            case 208 :
                setSkin((Skin) variable);
                break;
            case 218 :
                setViewModel((MemberCardDetailPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // sees the new skin. Bit 0x40 is checked only by the 0xc0 mask, so a skin change updates
        // just the header skin and the confirm button background.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setViewModel(MemberCardDetailPresenter ViewModel) {
        // Registers the presenter in slot 3 so its own change notifications set 0x8; passing null
        // drops the old registration. Example: with mDirtyFlags 0x8, the masks 0x9f, 0x89, 0x8e
        // and 0x98 all match but 0xc0 does not, so every presenter-derived view refreshes and the
        // skin does not.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public MemberCardDetailPresenter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result means the
        // change was recorded and the base class should schedule a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalanceVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCardInfo((ObservableField<MemberCardVo>) object, fieldId);
            case 2 :
                return onChangeCardInfo((MemberCardVo) object, fieldId);
            case 3 :
                return onChangeViewModel((MemberCardDetailPresenter) object, fieldId);
            case 4 :
                return onChangeViewModelHeader((IconTextViewModel) object, fieldId);
            case 5 :
                return onChangeIncludeHeader((IncludeHeaderCommonMvvm2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered with ViewModel.unbindEnabled in executeBindings. Its bit 0x1 is checked
     * only by the 0x89 mask, so a change updates only the confirm button's visibility.
     */
    private boolean onChangeViewModelBalanceVisible(ObservableBoolean ViewModelBalanceVisible, int fieldId) {
        // Only fieldId 0 is handled in each of these callbacks; any other field id is ignored and
        // returns false.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the presenter's memberCard field. Setting a new card there marks 0x2, which
     * re-reads the card and rewrites all ten texts.
     */
    private boolean onChangeViewModelCardInfo(ObservableField<MemberCardVo> ViewModelCardInfo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the card object itself, so a notification from the current card marks 0x4 and
     * refreshes the texts without the field being replaced.
     */
    private boolean onChangeCardInfo(MemberCardVo CardInfo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MemberCardDetailPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the presenter's header; its bit 0x10 goes through the 0x98 mask to the header
     * binding's setPresenter.
     */
    private boolean onChangeViewModelHeader(IconTextViewModel ViewModelHeader, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(IncludeHeaderCommonMvvm2Binding IncludeHeader, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the dirty bits and clears them under the lock, so any change made while views are
        // being updated sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, 0 or false defaults when their branch is skipped or its
        // source is missing. A pass with no presenter therefore binds null texts and GONE
        // visibility, and a pass with no skin passes a null selector.
        String viewModelCardInfoBirthdayJavaLangObject = null;
        com.quanonix.ticket.common.skin.SkinButtonSelector viewSkinBtNextSelectorJavaLangObjectJavaLangObject = null;
        java.lang.String formatAndroidContextContextCardInfoCommonTextMemeberIntegralTextViewModelCardInfoConsumeIntegral = null;
        java.lang.String viewModelCardInfoCardStatus = null;
        java.lang.String viewModelCardInfoCardCode = null;
        java.lang.String viewModelCardInfoIntegral = null;
        com.quanonix.ticket.app.presenter.membercard.IconTextViewModel viewModelHeader = null;
        Skin Skin1 = mSkin;
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo cardInfo = null;
        java.lang.String viewModelCardInfoCardType = null;
        java.lang.String viewModelCardInfoCardTypeJavaLangObject = null;
        java.lang.String viewModelCardInfoValdate = null;
        java.lang.String viewModelCardInfoCardUserName = null;
        int viewModelCardInfoUnbindEnabledGetBooleanViewGONEViewVISIBLE = 0;
        boolean viewModelUnbindEnabledGetBoolean = false;
        MemberCardDetailPresenter ViewModel = mViewModel;
        java.lang.String viewModelCardInfoCardBalance = null;

        // 0xc0 matches a skin change or a full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {

            if (Skin1 != null) {
                // read Skin.skinBtNextSelectorModule
                viewSkinBtNextSelectorJavaLangObjectJavaLangObject = Skin1.getSkinBtNextSelectorModule();
            }


        }
        // 0x9f combines every presenter-derived bit with 0x80; the nested checks below narrow it
        // to each group of views.
        if ((dirtyFlags & 0x9fL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {

                    ObservableBoolean viewModelUnbindEnabled = null;
                    if (ViewModel != null) {
                        // read ViewModel.unbindEnabled
                        viewModelUnbindEnabled = ViewModel.unbindEnabled;
                    }
                    // Registers on every matching pass, null included, so slot 0 always tracks the
                    // current presenter's observable and not one from a replaced presenter.
                    updateRegistration(0, viewModelUnbindEnabled);


                    if (viewModelUnbindEnabled != null) {
                        // read ViewModel.unbindEnabled.get()
                        viewModelUnbindEnabledGetBoolean = viewModelUnbindEnabled.get();
                    }
                    if((dirtyFlags & 0x89L) != 0) {
                        if(viewModelUnbindEnabledGetBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read ViewModel.unbindEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelCardInfoUnbindEnabledGetBooleanViewGONEViewVISIBLE = ((viewModelUnbindEnabledGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8eL) != 0) {


                    ObservableField<MemberCardVo> viewModelCardInfo = null;
                    if (ViewModel != null) {
                        // read ViewModel.memberCard
                        viewModelCardInfo = ViewModel.memberCard;
                    }
                    // The field is registered before its value is read, so replacing the card in
                    // it triggers this block again.
                    updateRegistration(1, viewModelCardInfo);


                    if (viewModelCardInfo != null) {
                        // read ViewModel.memberCard.get()
                        cardInfo = viewModelCardInfo.get();
                    }
                    // Registering the card that was just read replaces the card watched in slot 2.
                    // After the field is switched to another card, changes on the old card no
                    // longer trigger a rebind.
                    updateRegistration(2, cardInfo);


                    // With no card, all ten strings stay null and the matching text views are
                    // cleared.
                    if (cardInfo != null) {
                        // read ViewModel.memberCard.cardType
                        viewModelCardInfoCardType = cardInfo.getCardType();
                        // read ViewModel.memberCard.valdate
                        viewModelCardInfoValdate = cardInfo.getValidate();
                        // read ViewModel.memberCard.mobile
                        viewModelCardInfoCardTypeJavaLangObject = cardInfo.getMobile();
                        // read ViewModel.memberCard.idCard
                        viewModelCardInfoCardCode = cardInfo.getIdCard();
                        // read ViewModel.memberCard.cardStatus
                        viewModelCardInfoCardStatus = cardInfo.getCardStatus();
                        // read ViewModel.memberCard.showBalance
                        viewModelCardInfoCardBalance = cardInfo.getShowBalance();
                        // read ViewModel.memberCard.cardUserName
                        viewModelCardInfoCardUserName = cardInfo.getCardUserName();
                        // read ViewModel.memberCard.chargeFlg
                        viewModelCardInfoIntegral = cardInfo.getChargeFlg();
                        // read ViewModel.memberCard.birthday
                        viewModelCardInfoBirthdayJavaLangObject = cardInfo.getBirthday();
                        // read ViewModel.memberCard.consumeIntegral
                        formatAndroidContextContextCardInfoCommonTextMemeberIntegralTextViewModelCardInfoConsumeIntegral = cardInfo.getConsumeIntegral();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.header
                        viewModelHeader = ViewModel.header;
                    }

                    // Registered even when null, so a removed header stops sending updates.
                    updateRegistration(4, viewModelHeader);
            }
    }

    // Any of 0x2, 0x4 or 0x8, or a full rebind, rewrites all ten texts together, even if only one
    // card property changed.
    if ((dirtyFlags & 0x8eL) != 0) {

        TextViewBindingAdapter.setText(this.acmdBalanceValue, viewModelCardInfoCardBalance);
        TextViewBindingAdapter.setText(this.acmdIntegral, formatAndroidContextContextCardInfoCommonTextMemeberIntegralTextViewModelCardInfoConsumeIntegral);
        TextViewBindingAdapter.setText(this.acmdUserBirthday, viewModelCardInfoBirthdayJavaLangObject);
        TextViewBindingAdapter.setText(this.mcadIdCardId, viewModelCardInfoCardCode);
        TextViewBindingAdapter.setText(this.memeberCardType, viewModelCardInfoCardType);
        TextViewBindingAdapter.setText(this.memeberCardValue, viewModelCardInfoCardStatus);
        TextViewBindingAdapter.setText(this.memeberStatus, viewModelCardInfoIntegral);
        TextViewBindingAdapter.setText(this.memeberTypeHint, viewModelCardInfoCardUserName);
        TextViewBindingAdapter.setText(this.memeberTypeValue, viewModelCardInfoCardTypeJavaLangObject);
        TextViewBindingAdapter.setText(this.mtkdUserValdate, viewModelCardInfoValdate);
    }
    // Listeners are attached only on a full rebind, because the callback objects never change
    // after construction.
    if ((dirtyFlags & 0x80L) != 0) {

        this.acmdChangePasswordRl.setOnClickListener(mCallback3);
        this.acmdFreeCardRl.setOnClickListener(mCallback4);
        this.acmdPayRecodeRl.setOnClickListener(mCallback2);
        this.acmdRechargeRl.setOnClickListener(mCallback5);
        // The header's right-side click is routed as id 1.
        this.includeHeader.setRightClick(mCallback1);
        this.mtkdBtConfirmPassword.setOnClickListener(mCallback6);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        this.includeHeader.setSkin(Skin1);
        BindingAdapters.bindSkinBg(this.mtkdBtConfirmPassword, viewSkinBtNextSelectorJavaLangObjectJavaLangObject);
    }
    // Also runs when the presenter itself is replaced (0x8), not only when its header changes.
    if ((dirtyFlags & 0x98L) != 0) {

        this.includeHeader.setPresenter(viewModelHeader);
    }
    if ((dirtyFlags & 0x89L) != 0) {

        this.mtkdBtConfirmPassword.setVisibility(viewModelCardInfoUnbindEnabledGetBooleanViewGONEViewVISIBLE);
    }
        // Runs the included header's own pending bindings within this pass, so the header updates
        // together with the rest of the screen.
        includeHeader.executePendingBindings();
    }



    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Each case reads mViewModel once into a local and does nothing if it is null, so clicks
        // before setViewModel, or after it is set to null, are ignored.
        switch(id) {

            // Id 1 comes from the header's right click and asks the presenter to reload the member
            // card.
            case 1 : {


                MemberCardDetailPresenter ViewModel = mViewModel;
                final boolean androidTel14 = (ViewModel != null);


                if (androidTel14) {

                    ViewModel.reloadMemberCard();
                }
                break;
            }
            // Id 2 belongs to the pay record row.
            case 2 : {


                MemberCardDetailPresenter ViewModel1 = mViewModel;
                final boolean androidTel15 = (ViewModel1 != null);


                if (androidTel15) {

                    ViewModel1.queryCardOrder();
                }
                break;
            }
            // Id 3 belongs to the change password row.
            case 3 : {


                MemberCardDetailPresenter ViewModel2 = mViewModel;
                final boolean androidTel16 = (ViewModel2 != null);


                if (androidTel16) {

                    ViewModel2.modifyCardPassword();
                }
                break;
            }
            // Id 4 belongs to the free card row.
            case 4 : {

                MemberCardDetailPresenter ViewModel3 = mViewModel;
                final boolean androidTel17 = (ViewModel3 != null);

                if (androidTel17) {

                    ViewModel3.queryFreeCard();
                }
                break;
            }
            // Id 5 is attached to the recharge row and calls requestPayPassword.
            case 5 : {


                MemberCardDetailPresenter ViewModel = mViewModel;
                final boolean androidTel18 = (ViewModel != null);


                if (androidTel18) {

                    ViewModel.requestPayPassword();
                }
                break;
            }
            // Id 6 is attached to the confirm button, which is shown only while unbindEnabled is
            // true, and calls showUnbindDialog.
            case 6 : {

                MemberCardDetailPresenter ViewModel5 = mViewModel;
                final boolean androidTel19 = (ViewModel5 != null);

                if (androidTel19) {

                    ViewModel5.showUnbindDialog();
                }
                break;
            }
        }
    }
    /**
     * Uses the process-wide default binding component.
     */
    public static MemberCardDetailBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardDetailBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and creates the binding
        // through its own lookup.
        return (MemberCardDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_member_card_detail, viewGroup, attachToViewGroup, bindingComponent);
    }
    public static MemberCardDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then goes through bind, so the root tag check
        // below still applies.
        return bind(inflater.inflate(R.layout.activity_member_card_detail, null, false), bindingComponent);
    }
    public static MemberCardDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the tag the layout puts on its root. Any other view, or one whose tag is null,
        // fails with a RuntimeException instead of binding the wrong views.
        if (!"layout/activity_member_card_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardDetailBinding(bindingComponent, view);
    }
}
