/*
 * Binds the member-card recharge success screen to a MemberCardRechargePresenter and a Skin. It
 * fills four text views from the presenter's current card, styles the header and Done button from
 * the skin, and routes two clicks back to the presenter. Setters and observable change callbacks
 * only set bits in dirtyFlags and request a rebind; executeBindings later clears the bits in one
 * step and refreshes just the views those bits cover. The included header is a nested binding that
 * is invalidated, checked for pending work and executed together with this one.
 */
package com.quanonix.ticket.binding;

import android.databinding.ObservableField;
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
import com.quanonix.ticket.app.presenter.membercard.MemberCardRechargePresenter;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public class MemberCardRechargeSuccessBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Seven binding slots cover the root, the five bound child views and the included header.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // The header is included under root view 0 and lands at bindings[6], which the constructor
        // casts to IncludeHeaderCommonMvvm2Binding.
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"},
                new int[]{6}, new int[]{R.layout.include_header_common_mvvm2});
    }


    private static final SparseIntArray sViewsWithIds = null;



    private Skin skin;
    private MemberCardRechargePresenter viewModel;
    private final IncludeHeaderCommonMvvm2Binding headerLayout;
    private final LinearLayout containerLayout;
    private final TextView textCardNumber;
    private final TextView textCardUserName;
    private final TextView textRechargeMoney;
    private final TextView textBalance;
    private final Button buttonDone;
    /**
     * Each bit marks one dirty source: 0x1 the memberCard field, 0x2 the card object inside it,
     * 0x4 the view model, 0x8 its title bar, 0x10 the skin, 0x20 a full refresh that also attaches
     * the click listeners. The constructor's invalidateAll replaces the starting -1 with 0x20.
     */
    private long dirtyFlags = -1L;

    public MemberCardRechargeSuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);


        // The indexes match sIncludes: slot 0 is the root layout, slots 1 to 5 are the child views
        // and slot 6 is the header binding.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        headerLayout = (IncludeHeaderCommonMvvm2Binding) bindings[6];
        this.containerLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the layout's marker tags once each view has been captured, so
        // only the root keeps a tag after setRootTag.
        containerLayout.setTag(null);
        this.textCardNumber = (TextView) bindings[1];
        textCardNumber.setTag(null);
        this.textCardUserName = (TextView) bindings[2];
        textCardUserName.setTag(null);
        this.textRechargeMoney = (TextView) bindings[3];
        textRechargeMoney.setTag(null);
        this.textBalance = (TextView) bindings[4];
        textBalance.setTag(null);
        this.buttonDone = (Button) bindings[5];
        buttonDone.setTag(null);

        setRootTag(root);
        // listeners
        firstClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        secondClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);

        // This call must come after the listeners are built, because the first executeBindings
        // attaches them under bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing it in is enough, because 0x20 takes part in
                // every mask that executeBindings tests.
                dirtyFlags = 0x20L;
        }
        headerLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here too, because executeBindings
        // drives the header's bindings.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable ids 208 and 218 are accepted; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        switch(variableId) {
            case 208 :
                setSkin((Skin) variable);
                return true;
            case 218 :
                setViewModel((MemberCardRechargePresenter) variable);
                return true;
        }
        return false;
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // Bit 0x10 triggers only the 0x30 branches, so a skin change restyles the header and
            // the button without rereading any card data.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setViewModel(MemberCardRechargePresenter ViewModel) {
        // Registering under local id 2 makes the presenter's own change notifications reach
        // onChangeViewModel, which sets the same 0x4 bit.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public MemberCardRechargePresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 is memberCard, 1 is the card object,
        // 2 is the presenter and 3 is the title bar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardInfo((ObservableField<MemberCardVo>) object, fieldId);
            case 1 :
                return onChangeCardInfo((MemberCardVo) object, fieldId);
            case 2 :
                return onChangeViewModel((MemberCardRechargePresenter) object, fieldId);
            case 3 :
                return onChangeViewModelTitleBar((IconTextViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks the binding dirty; other field ids are ignored and reported as
     * unhandled.
     */
    private boolean onChangeViewModelCardInfo(ObservableField<MemberCardVo> ViewModelCardInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardInfo(MemberCardVo CardInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(MemberCardRechargePresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleBar(IconTextViewModel ViewModelTitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // view updates sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ViewModelCardInfoCardNumber = null;
        IconTextViewModel ViewModelTitleBar = null;
        java.lang.String ViewModelCardInfoGetBalance = null;
        com.quanonix.ticket.common.skin.SkinButtonSelector SkinSkinBtNextSelectorModule = null;
        java.lang.String ViewModelCardInfoRechargeMoneyStr = null;
        com.quanonix.ticket.app.base.Skin Skin = skin;
        ObservableField<MemberCardVo> ViewModelMemberCard = null;
        com.quanonix.ticket.app.presenter.membercard.MemberCardRechargePresenter ViewModel = viewModel;
        java.lang.String ViewModelCardInfoUserName = null;
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo ViewModelCardInfo = null;

        // Example: after setSkin alone, the flags are 0x10; 0x10 & 0x30 is nonzero, but 0x10 &
        // 0x2f is 0, so only the skin is reread.
        if ((dirtyFlags & 0x30L) != 0) {


                if (Skin != null) {
                    // read Skin.skinBtNextSelectorModule
                    SkinSkinBtNextSelectorModule = Skin.getSkinBtNextSelectorModule();
                }
        }
        if ((dirtyFlags & 0x2fL) != 0) {


                // Mask 0x27 covers a full refresh, a new presenter, a replaced memberCard value or
                // a change inside the card. Any of these rereads the whole chain from presenter to
                // card.
                if ((dirtyFlags & 0x27L) != 0) {


                        if (ViewModel != null) {
                            // read ViewModel.memberCard
                            ViewModelMemberCard = ViewModel.memberCard;
                        }
                        // The field is re-registered on every pass, so the listener follows
                        // whichever ObservableField the current presenter exposes. When the
                        // presenter is null, the value passed is null.
                        updateRegistration(0, ViewModelMemberCard);


                        if (ViewModelMemberCard != null) {
                            // read ViewModel.memberCard.get()
                            ViewModelCardInfo = ViewModelMemberCard.get();
                        }
                        // Watching the card object itself sets bit 0x2, so edits to its properties
                        // refresh the texts even when memberCard still holds the same instance.
                        updateRegistration(1, ViewModelCardInfo);


                        // If there is no presenter, field or card, all four strings stay null and
                        // the text views are set with null.
                        if (ViewModelCardInfo != null) {
                            // read ViewModel.memberCard.get().rechargeMoneyStr
                            ViewModelCardInfoRechargeMoneyStr = ViewModelCardInfo.getRechargeMoneyStr();
                            // read ViewModel.memberCard.get().cardNumber
                            ViewModelCardInfoCardNumber = ViewModelCardInfo.getCardNumber();
                            // read ViewModel.memberCard.get().showBalance
                            ViewModelCardInfoGetBalance = ViewModelCardInfo.getShowBalance();
                            // read ViewModel.memberCard.get().cardUserName
                            ViewModelCardInfoUserName = ViewModelCardInfo.getCardUserName();
                        }
                }
                // Mask 0x2c rereads the title bar on a full refresh, a presenter change or a title
                // bar notification.
                if ((dirtyFlags & 0x2cL) != 0) {


                        if (ViewModel != null) {
                            // read ViewModel.titleBar
                            ViewModelTitleBar = ViewModel.titleBar;
                        }
                        updateRegistration(3, ViewModelTitleBar);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full refresh. They read this.viewModel at click
            // time, so a later presenter change needs no new listener.
            this.headerLayout.setRightClick(firstClickListener);
            this.buttonDone.setOnClickListener(secondClickListener);
        }
        // The skin reaches both the header and the button background, so both follow a skin change
        // together.
        if ((dirtyFlags & 0x30L) != 0) {

            this.headerLayout.setSkin(Skin);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.buttonDone, SkinSkinBtNextSelectorModule);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.headerLayout.setPresenter(ViewModelTitleBar);
        }
        // The four texts share one mask, so they are always refreshed together from the same card
        // snapshot.
        if ((dirtyFlags & 0x27L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCardNumber, ViewModelCardInfoCardNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCardUserName, ViewModelCardInfoUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textRechargeMoney, ViewModelCardInfoRechargeMoneyStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBalance, ViewModelCardInfoGetBalance);
        }
        // Running the header's bindings here keeps it in step with the values just passed to it.
        headerLayout.executePendingBindings();
    }

    // Listener Stub Implementations
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 1 is the header's right-side click and calls onBackPressed. sourceId 2 is the
        // Done button and calls onClose. With no presenter set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.quanonix.ticket.app.presenter.membercard.MemberCardRechargePresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel
                com.quanonix.ticket.app.presenter.membercard.MemberCardRechargePresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClose();
                }
                break;
            }
        }
    }
    public static MemberCardRechargeSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardRechargeSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets the framework build this binding for the view and
        // attach it to the given parent if asked.
        return (MemberCardRechargeSuccessBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_member_card_recharge_success, root, attachToRoot, bindingComponent);
    }
    public static MemberCardRechargeSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardRechargeSuccessBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // This overload inflates with no parent and passes the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_member_card_recharge_success, null, false), bindingComponent);
    }
    public static MemberCardRechargeSuccessBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardRechargeSuccessBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // bind accepts only a view whose root tag names this layout's first variant; any other
        // view throws, so the slot casts in the constructor cannot be applied to a foreign layout.
        if (!"layout/activity_member_card_recharge_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardRechargeSuccessBinding(bindingComponent, view);
    }
}
