/*
 * Binds a member-card point option in a list. inflate and bind build the binding over
 * recycle_item_membercard_point. Four setters store a MemberCardVo, a Skin, a selected index and
 * an ItemClickListener, each setting its own dirty bit, and executeBindings pushes card text,
 * visibility, selection and the skin background onto six mapped views. The card is also observed,
 * so its change notifications set the same bit as setMemberCardVo. Clicks on the root layout come
 * back through _internalCallbackOnClick, which reads the callback and selected index when the
 * click happens.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public class RecycleItemMembercardPointBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.TextView descriptionText;

    private final android.widget.TextView pointsText;
    private final android.widget.LinearLayout subLayout;

    private final android.widget.TextView vipTitle;

    private final android.widget.LinearLayout rootLayout;

    private final android.widget.TextView discountText;
    // variables
    private MemberCardVo memberCardVo;

    private  Skin skin;

    /**
     * Read only by the click handler. Its bit 0x4 requests a rebind, but no mask in
     * executeBindings includes it, so no view changes.
     */
    private  Integer selectedIndex;

    /**
     * Like selectedIndex, its bit 0x8 matches none of the masks 0x11, 0x12 or 0x10. A setCallback
     * alone therefore redraws nothing.
     */
    private  ItemClickListener callback;

    // listeners
    private final android.view.View.OnClickListener clickListener;

    
    // dirty flag
    private  long dirtyFlags = -1;
    /**
     * Maps six views by binding index (0 root, 1 VIP title, 2 sub layout, 3 description, 4
     * discount, 5 points) and clears their tags. It then creates the click listener with id 1,
     * which comes back as the first argument of _internalCallbackOnClick. invalidateAll runs last
     * so that the first pass attaches that listener.
     */
    public RecycleItemMembercardPointBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observed field slot, slot 0, which setMemberCardVo uses for the card.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.descriptionText = (android.widget.TextView) bindings[3]; 
        this.descriptionText.setTag(null); 
        this.pointsText = (android.widget.TextView) bindings[5]; 
        this.pointsText.setTag(null); 
        this.subLayout = (android.widget.LinearLayout) bindings[2]; 
        this.subLayout.setTag(null); 
        this.vipTitle = (android.widget.TextView) bindings[1]; 
        this.vipTitle.setTag(null); 
        this.rootLayout = (android.widget.LinearLayout) bindings[0]; 
        this.rootLayout.setTag(null); 
        this.discountText = (android.widget.TextView) bindings[4]; 
        this.discountText.setTag(null); 

        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone means a full refresh: it matches masks 0x11, 0x12 and 0x10, so
                // one pass writes the card views, the skin background and the listener.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 113 :
                setMemberCardVo((MemberCardVo) variable);
                return true;
            case 208 :
                setSkin((Skin) variable);
                return true;
            case 116 :
                setSelectedIndex((Integer) variable);
                return true;
            case 146 :
                setCallback((ItemClickListener) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setMemberCardVo(MemberCardVo MemberCardVo) {
        // Re-registers slot 0 on the new card first, so notifications from the previous card stop
        // reaching this binding and those from the new one set bit 0x1.
        updateRegistration(0, MemberCardVo);
        this.memberCardVo = MemberCardVo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public MemberCardVo getMemberCardVo() {
        return memberCardVo;
    }
    /**
     * Bit 0x2 drives only the skin background. For example, with flags 0x2 the 0x11 and 0x10 tests
     * fail and only bindSkinBg runs.
     */
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public Integer getSelectedIndex() {
        return selectedIndex;
    }
    public void setCallback( ItemClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    public ItemClickListener getCallback() {
        return callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberCardVo((MemberCardVo) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * Field id 0 marks the card dirty and returns true so a rebind is scheduled; any other field
     * id returns false and is ignored.
     */
    private boolean onChangeMemberCardVo(MemberCardVo MemberCardVo, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so bits set by setters during this pass wait
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variable values
        com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCardVo = this.memberCardVo;
        java.lang.String memberCardVoDiscountPrice = null;
        boolean memberCardVoNotUseMemberCardPoint = false;
        java.lang.String memberCardVoPayPoints = null;
        boolean memberCardVoSelected = false;
        com.quanonix.ticket.common.skin.SkinButtonSelector skinSkinBgCircleCornerPrivilegeSelectorModule = null;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        com.quanonix.mvvm.adapter.listener.ItemClickListener callback = this.callback;
        java.lang.Integer selectedIndex = this.selectedIndex;
        java.lang.String memberCardVoDecription = null;
        int vipTitleVisibility = 0;
        int pointVisibility = 0;

        // Runs for the card bit or a full refresh. With a null card the strings stay null and both
        // booleans stay false: points, sub layout and discount become VISIBLE, the VIP title GONE,
        // the texts get null and the root is not selected.
        if ((dirtyFlags & 0x11L) != 0) {



                if (memberCardVo != null) {
                    // read memberCardVo.decription
                    memberCardVoDecription = memberCardVo.getDecription();
                    // read memberCardVo.discountPrice
                    memberCardVoDiscountPrice = memberCardVo.discountPrice;
                    // read memberCardVo.selected
                    memberCardVoSelected = memberCardVo.selected;
                    // read memberCardVo.payPoints
                    memberCardVoPayPoints = memberCardVo.payPoints;
                    // read memberCardVo.notUseMemberCardPoint
                    memberCardVoNotUseMemberCardPoint = memberCardVo.notUseMemberCardPoint;
                }
                // The two visibilities are exact opposites. A card that does not use points shows
                // only the VIP title; otherwise the points, sub layout and discount show and the
                // title hides.
                vipTitleVisibility = memberCardVoNotUseMemberCardPoint ? android.view.View.VISIBLE : android.view.View.GONE;
                pointVisibility = !memberCardVoNotUseMemberCardPoint ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // A null skin leaves the selector null, and that null is still passed to
                // bindSkinBg.
                if (skin != null) {
                    // read skin.skinBgCircleCornerPrivilegeSelectorModule
                    skinSkinBgCircleCornerPrivilegeSelectorModule = skin.getSkinBgCircleCornerPrivilegeSelectorModule();
                }
        }

            // The listener is attached only on a full refresh; the field never changes, so later
            // passes don't reset it.
            if ((dirtyFlags & 0x10L) != 0) {

                    this.rootLayout.setOnClickListener(clickListener);
            }
            if ((dirtyFlags & 0x12L) != 0) {

                    com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.rootLayout, skinSkinBgCircleCornerPrivilegeSelectorModule);
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    // The selected flag is boxed because this adapter takes a Boolean.
                    com.quanonix.mvvm.binding.BindingAdapters.setSelected(this.rootLayout, Boolean.valueOf(memberCardVoSelected));
                    this.pointsText.setVisibility(pointVisibility);
                    this.subLayout.setVisibility(pointVisibility);
                    this.vipTitle.setVisibility(vipTitleVisibility);
                    this.discountText.setVisibility(pointVisibility);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, memberCardVoDecription);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, memberCardVoDiscountPrice);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, memberCardVoPayPoints);
            }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // callback
        com.quanonix.mvvm.adapter.listener.ItemClickListener callback = this.callback;
        // selectedIndex
        java.lang.Integer selectedIndex = this.selectedIndex;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // These are plain field reads, so the latest setCallback or setSelectedIndex takes effect
        // on the next click even if no binding pass has run since.
        callbackJavaLangObjectNull = (callback) != (null);

        // When no callback is set, the click is ignored. selectedIndex is unboxed, so it must be set
        // before a click.
        if (callbackJavaLangObjectNull) {
            callback.onItemClick(selectedIndex);
        }
    }
    public static RecycleItemMembercardPointBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemMembercardPointBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RecycleItemMembercardPointBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.recycle_item_membercard_point, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemMembercardPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemMembercardPointBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.recycle_item_membercard_point, null, false), bindingComponent);
    }
    public static RecycleItemMembercardPointBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag layout/recycle_item_membercard_point_0. Any other tag, null
     * included, throws RuntimeException before a binding is built.
     */
    public static RecycleItemMembercardPointBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/recycle_item_membercard_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemMembercardPointBinding(bindingComponent, view);
    }
}
