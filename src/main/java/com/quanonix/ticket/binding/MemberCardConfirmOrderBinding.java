/*
 * Drives the member card order confirmation screen by copying values from a
 * MemberCardApplyPresenter2 and a Skin into the inflated views and routing clicks back to the
 * presenter. Eight text views show the fields of the presenter's applyVo, and an included header
 * binding receives the skin, the header action and the back-click listener. Setters and change
 * handlers OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under a lock and refreshes only the groups whose masks they hit. Instances come from
 * the inflate overloads or from bind, which rejects roots with the wrong layout tag.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.presenter.membercard.MemberCardApplyPresenter2;
import com.quanonix.ticket.app.presenter.vModel.MemberCardApplyVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

/**
 * Implements both callback Listener interfaces so the callback objects built in the constructor
 * can call back here with their numeric source id.
 */
public class MemberCardConfirmOrderBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnItemClickListener.Listener {
   
    /**
     * Marks index 0 (the root) as holding the header layout, whose binding lands at index 11 of
     * the 14-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the divider line and the ensure layout the indexes 12 and 13; they have ids but no
     * bound values.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout ensureLayout;
    public final IncludeHeaderCommonMvvm2Binding includeHeader;
    public final View line;
    public final ListView listView;
    /**
     * Indexes 0 to 10 of the bindings array are the views that carry bound values: 1 to 8 are the
     * text fields, 9 the list, and 10 the submit button.
     */
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final Button mboundView10;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    /**
     * The three callback objects are built once and attached on a full rebind: 1 for the header
     * right click, 3 for the button, 2 for list items.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;
    private final AdapterView.OnItemClickListener mCallback2;
    // Bit flags marking which parts of the layout must be rebound
    private long mDirtyFlags;
    /**
     * The skin is not registered for change events, so only a new setSkin call triggers a rebind
     * of the skin-dependent views.
     */
    private Skin skin;
    private MemberCardApplyPresenter2 presenter;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{11},
                new int[]{R.layout.include_header_common_mvvm2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amcco_line, 12);
        sViewsWithIds.put(R.id.amcco_ensure_layout, 13);
    }

    public MemberCardConfirmOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of change-watch slots, 0 to 3, that onFieldChange dispatches on.
        super(bindingComponent, root, 4);
        // Sets every bit first; invalidateAll at the end of the constructor then narrows the flags
        // to the full-rebind bit 32.
        this.mDirtyFlags = -1;
        // Finds the 14 views by index, using the tags on views 0 to 10 and the two id mappings
        // above.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ensureLayout = (LinearLayout) bindings[13];
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[11];
        this.line = (View) bindings[12];
        this.listView = (ListView) bindings[9];
        // Clears the lookup tag that mapBindings used to find this view, leaving the view's tag
        // empty.
        this.listView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        this.mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.mCallback2 = new android.databinding.generated.callback.OnItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is contained in every mask that executeBindings tests (48, 46, 38, 44, 32),
            // so assigning it alone reruns every group. Overwriting the other pending bits
            // therefore loses nothing that the next pass would have done.
            this.mDirtyFlags = 32;
        }
        // The header is a separate binding, so it is invalidated as well; executeBindings later
        // runs its pending work.
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if any local bit is set or if the included header still has its
            // own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 208 and 218 are the variable ids this layout accepts; any other id returns false so the
        // caller knows the variable is not used here.
        switch (variableId) {
            case 208:
                setSkin((Skin) variable);
                return true;
            case 218:
                setPresenter((MemberCardApplyPresenter2) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            // Bit 16 joins bit 32 in mask 48, so only the header skin and the button background
            // are redone.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setPresenter(MemberCardApplyPresenter2 presenter) {
        // Moves watch slot 2 onto the new presenter, so later whole-object changes on it arrive
        // through onChangePresenter as bit 4.
        updateRegistration(2, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public MemberCardApplyPresenter2 getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler reacts only to
        // fieldId 0; any other property id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeHeader((IncludeHeaderCommonMvvm2Binding) object, fieldId);
            case 1:
                return onChangeMemberCardApply((ObservableField) object, fieldId);
            case 2:
                return onChangePresenter((MemberCardApplyPresenter2) object, fieldId);
            case 3:
                return onChangeHeaderAction((IconTextViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeHeader(IncludeHeaderCommonMvvm2Binding IncludeHeader, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 records a change in the included header binding.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeMemberCardApply(ObservableField<MemberCardApplyVo> MemberCardApply, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 means the value held in applyVo changed, which falls under mask 38 and
                    // refreshes the texts.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePresenter(MemberCardApplyPresenter2 MemberCardPresenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 4 is the same bit setPresenter sets, so a change on the presenter redoes
                    // both the texts and the header action.
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeHeaderAction(IconTextViewModel HeaderAction, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 8 alone hits only mask 44, so the header action is re-read and pushed to
                    // the header while the texts stay untouched.
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        IconTextViewModel iconTextViewModel = null;
        synchronized (this) {
            // The flags are copied and zeroed together under the lock, so bits set by another
            // thread during this pass stay for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Skin skin = this.skin;
        String memberShipMemberShip = null;
        ObservableField<MemberCardApplyVo> memberShipMemberCardApply = null;
        String memberShipCardCost = null;
        SkinButtonSelector amcsNextSelectorModule = null;
        String memberShipTotalPrice = null;
        String memberShipMinChargeAmount = null;
        MemberCardApplyPresenter2 memberCardApplyPresenter2 = this.presenter;
        String memberShipMemberName = null;
        String memberShipValiDate = null;
        String memberShipMemberCardType = null;
        String memberShipCinemaName = null;
        // Example: after setSkin alone the flags are 16; 16 & 48 is nonzero, so the selector is
        // read here, while 16 & 46 is 0 and the data branch below is skipped.
        if ((dirtyFlags & 48) != 0 && skin != null) {
            amcsNextSelectorModule = skin.getSkinBtNextSelectorModule();
        }
        if ((dirtyFlags & 46) != 0) {
            // Mask 38 covers a new applyVo value (2), a new presenter (4) and a full rebind (32).
            if ((dirtyFlags & 38) != 0) {
                if (memberCardApplyPresenter2 != null) {
                    memberShipMemberCardApply = memberCardApplyPresenter2.applyVo;
                }
                // Re-registering on every pass makes slot 1 follow whichever applyVo field the
                // current presenter holds; with no presenter, null is registered.
                updateRegistration(1, memberShipMemberCardApply);
                MemberCardApplyVo memberShip;
                if (memberShipMemberCardApply != null) {
                    memberShip = memberShipMemberCardApply.get();
                } else {
                    memberShip = null;
                }
                // With no presenter, no applyVo or an empty applyVo, all eight strings stay null
                // and are written as null to the text views.
                if (memberShip != null) {
                    memberShipMemberShip = memberShip.getMemberShip();
                    memberShipCardCost = memberShip.getCardCost();
                    memberShipTotalPrice = memberShip.getTotalPrice();
                    memberShipMinChargeAmount = memberShip.getMinChargeAmount();
                    memberShipMemberName = memberShip.getMemberName();
                    memberShipValiDate = memberShip.getValiDate();
                    memberShipMemberCardType = memberShip.getMemberCardType();
                    memberShipCinemaName = memberShip.getCinemaName();
                }
            }
            if ((dirtyFlags & 44) != 0) {
                if (memberCardApplyPresenter2 != null) {
                    iconTextViewModel = memberCardApplyPresenter2.headerAction;
                } else {
                    iconTextViewModel = null;
                }
                // Slot 3 watches headerAction so its changes come back as bit 8 through
                // onChangeHeaderAction.
                updateRegistration(3, iconTextViewModel);
            } else {
                iconTextViewModel = null;
            }
        } else {
            // Nothing feeding the texts or the header action changed. These nulls are never
            // written, because the steps that use them need a bit from mask 38 or 44, and both
            // masks lie inside 46.
            memberShipCinemaName = null;
            memberShipValiDate = null;
            iconTextViewModel = null;
            memberShipMemberCardType = null;
            memberShipMemberName = null;
            memberShipMinChargeAmount = null;
            memberShipTotalPrice = null;
            memberShipCardCost = null;
            memberShipMemberShip = null;
        }
        // The callback objects never change, so they are attached only on a full rebind, the first
        // of which comes from the constructor.
        if ((dirtyFlags & 32) != 0) {
            this.includeHeader.setRightClick(this.mCallback1);
            this.listView.setOnItemClickListener(this.mCallback2);
            this.mboundView10.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 48) != 0) {
            this.includeHeader.setSkin(skin);
            // When the skin is null the selector stays null, and null is what bindSkinBg receives.
            BindingAdapters.bindSkinBg(this.mboundView10, amcsNextSelectorModule);
        }
        if ((dirtyFlags & 44) != 0) {
            // Example: a headerAction change gives flags 8; 8 & 44 is nonzero, so the header gets
            // the re-read action.
            this.includeHeader.setPresenter(iconTextViewModel);
        }
        if ((dirtyFlags & 38) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, memberShipCinemaName);
            TextViewBindingAdapter.setText(this.mboundView2, memberShipMemberName);
            TextViewBindingAdapter.setText(this.mboundView3, memberShipMemberCardType);
            TextViewBindingAdapter.setText(this.mboundView4, memberShipValiDate);
            TextViewBindingAdapter.setText(this.mboundView5, memberShipMemberShip);
            TextViewBindingAdapter.setText(this.mboundView6, memberShipCardCost);
            TextViewBindingAdapter.setText(this.mboundView7, memberShipMinChargeAmount);
            TextViewBindingAdapter.setText(this.mboundView8, memberShipTotalPrice);
        }
        // Runs the header's own pending work now, so the values set on it above take effect in
        // this same pass.
        this.includeHeader.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean z;
        boolean z2 = true;
        MemberCardApplyPresenter2 MemberCardApplyPresenter2;
        switch (sourceId) {
            case 1:
                MemberCardApplyPresenter2 = this.presenter;
                if (MemberCardApplyPresenter2 == null) {
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    MemberCardApplyPresenter2.onBackClick();
                    return;
                }
                return;
            case 3:
                MemberCardApplyPresenter2 = this.presenter;
                if (MemberCardApplyPresenter2 == null) {
                    z2 = false;
                }
                if (z2) {
                    MemberCardApplyPresenter2.submitPayment();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void _internalCallbackOnItemClick(int sourceId, AdapterView Parent1, View view, int index, long data) {
        MemberCardApplyPresenter2 MemberCardApplyPresenter2 = this.presenter;
        if (MemberCardApplyPresenter2 != null) {
            MemberCardApplyPresenter2.onPayToolSelected(index);
        }
    }

    public static MemberCardConfirmOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads without a component fall back to the default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardConfirmOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MemberCardConfirmOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_member_card_confirm_order, root, attachToRoot, bindingComponent);
    }

    public static MemberCardConfirmOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardConfirmOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_member_card_confirm_order, null, false), bindingComponent);
    }

    public static MemberCardConfirmOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberCardConfirmOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; a view from any other layout fails the check
        // and causes the exception below.
        if ("layout/activity_member_card_confirm_order_0".equals(view.getTag())) {
            return new MemberCardConfirmOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
