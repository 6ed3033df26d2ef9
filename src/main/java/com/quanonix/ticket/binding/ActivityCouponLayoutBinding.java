/*
 * Binds the coupon activity layout to a CouponPresenter, a Skin, a header text and an item count,
 * and keeps the views in step through a bit set of dirty flags. Setters and observable-change
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, reads only the values whose bits are set, and pushes them to the coupon list, the title
 * view, the buy button, the included header and the root-layout adapters. The presenter itself and
 * its six observable fields use registration slots 0 to 6, and their later set calls come back
 * through onFieldChange. Clicks on the title view and the buy button return through
 * _internalCallbackOnClick and are forwarded to the presenter.
 */
package com.quanonix.ticket.binding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.binding.model.FinishResult;
import com.quanonix.mvvm.binding.model.StartActivityParams;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.CouponPresenter;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.ui.widget.CancelEditTextView;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the callback listener interface so that both click listeners created in the
 * constructor route into _internalCallbackOnClick with their own source id.
 */
public class ActivityCouponLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Six view slots in all; the include setup below places the include_mvvm_header_two_text
     * layout at binding index 4 under the root at index 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[] { "include_mvvm_header_two_text" }, new int[] { 4 }, new int[] { R.layout.include_mvvm_header_two_text });
        sViewsWithIds = new SparseIntArray();
        // The edit text has an id but no binding expression, so it is found by id and placed in
        // slot 5.
        sViewsWithIds.put(R.id.cl_vou_edittext, 5);
    }


    public final RecyclerView couponList;

    public final com.quanonix.ticket.app.ui.widget.CancelEditTextView couponEditText;

    private final HeaderTwoTextBinding includeHeader;

    private final android.widget.LinearLayout rootLayout;

    private final IconfontTextView titleView;

    private final Button buyButton;

    private final View.OnClickListener backListener;

    private final View.OnClickListener buyListener;

    private int count;

    private Skin skin;

    private String text;

    private CouponPresenter presenter;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with only the
     * 0x400 full-refresh bit; the flag mapping at the end of the class lists what each bit means.
     */
    private long mDirtyFlags = -1L;

    public ActivityCouponLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable registration slots, ids 0 to 6, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 7);
        // Slots 0 to 3 are this layout's tagged views, slot 4 is the included header binding and
        // slot 5 is the edit text found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.couponList = (RecyclerView) bindings[3];
        this.couponList.setTag(null);
        this.couponEditText = (CancelEditTextView) bindings[5];
        this.includeHeader = (HeaderTwoTextBinding) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (IconfontTextView) bindings[1];
        this.titleView.setTag(null);
        this.buyButton = (Button) bindings[2];
        this.buyButton.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are how _internalCallbackOnClick tells the back click on the title
        // view from the buy click on the button.
        this.backListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.buyListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit; each mask tested on a source bit in
                // executeBindings includes it, so the next pass rewrites every view.
                mDirtyFlags = 1024L;
        }
        // The included header keeps its own dirty flags, so it has to be invalidated separately.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included header has changes that are not yet
        // applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Maps numeric variable ids to setters; an unknown id returns false so the caller knows
        // this layout has no such variable. A value of the wrong type fails at the cast, and a
        // null for id 46 throws NullPointerException when it is unboxed to int.
        switch (variableId) {
            case 46 :
                setCount((int) variable);
                return true;
            case 208 :
                setSkin((Skin) variable);
                return true;
            case 88 :
                setText((String) variable);
                return true;
            case 218 :
                setPresenter((CouponPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Each setter stores the value, sets its own dirty bit, notifies observers of this binding and
     * requests a rebind. count uses 0x80, which only the 0x480 mask tests, so setCount(5) results
     * in setItemCount(couponList, 5) and nothing else.
     */
    public void setCount(int count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public int getCount() {
        return count;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getText() {
        return text;
    }
    public void setPresenter(CouponPresenter presenter) {
        // Registers the presenter in slot 5 before storing it, so a change the presenter reports
        // with field id 0 reaches onChangePresenter and marks 0x20, just as calling this setter
        // does.
        updateRegistration(5, presenter);
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public CouponPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemInfo((ObservableField<StartActivityParams>) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeCoupons((ObservableField<AdapterItems<CouponVo>>) object, fieldId);
            case 5 :
                return onChangePresenter((CouponPresenter) object, fieldId);
            case 6 :
                return onChangeButtonState((ObservableField<FinishResult>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, which ObservableBoolean and ObservableField report
     * when their value is set, and marks its one bit; any other field id leaves the flags
     * untouched and returns false.
     */
    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
            return false;
    }
    private boolean onChangeItemInfo(ObservableField<StartActivityParams> ItemInfo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
            return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
            return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
            return false;
    }
    private boolean onChangeCoupons(ObservableField<AdapterItems<CouponVo>> Coupons, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
            return false;
    }
    /**
     * Marks the same 0x20 bit as setPresenter, so every value read from the presenter is fetched
     * again.
     */
    private boolean onChangePresenter(CouponPresenter Presenter, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
            return false;
    }
    private boolean onChangeButtonState(ObservableField<FinishResult> ButtonState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock, so a setter that runs during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works from one consistent set of
        // values.
        int countVar = count;
        FinishResult buttonStateField = null;
        java.lang.String presenterSubtitleGet = null;
        boolean presenterEnabledGet = false;
        java.lang.String textVar = text;
        SkinButtonSelector skinSkinBtnBuyColorSelectorModule = null;
        StartActivityParams presenterItemInfoGet = null;
        com.quanonix.ticket.app.presenter.membercard.CouponPresenter presenterVar = presenter;
        AdapterItems presenterCouponsGet = null;
        SkinButtonSelector skinSkinBtnDefaultSelectorModule = null;
        boolean skinVarNull = false;
        java.lang.Integer skinSkinThemeColor = null;
        java.lang.String presenterTitleGet = null;
        java.lang.Integer skinFillIntSkinThemeColor = null;
        Skin skinVar = skin;
        int skinThemeColorViewAndroidColorSkinThemeColorViewDatabindingSkinThemeColor = 0;

        boolean skinThemeColorNull = false;

        // 0x500 means skin or full refresh. The two button selectors are read from the skin, and
        // whether the skin is null is recorded as the derived bit 0x1000 or 0x800, which later
        // steps test instead of checking skin again.
        if ((dirtyFlags & 0x500L) != 0) {

                    if (skinVar != null) {
                        // read skin.skinBtnBuyColorSelectorModule
                        skinSkinBtnBuyColorSelectorModule = skinVar.getSkinBtnBuyColorSelectorModule();
                        // read skin.skinBtnDefaultSelectorModule
                        skinSkinBtnDefaultSelectorModule = skinVar.getSkinBtnDefaultSelectorModule();
                    }

                    // skin == null
                    skinVarNull = (skinVar) == (null) ? true : false;

                if((dirtyFlags & 0x500L) != 0) {
                    if(skinVarNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // 0x47f covers the presenter, its six observable fields and full refresh. Each inner block
        // rereads one observable from the current presenter, moves its registration slot to that
        // object and reads its value; with a null presenter the slot gets null and the value keeps
        // its default of null or false.
        if ((dirtyFlags & 0x47fL) != 0) {

                // Enabled and title are fetched together because both feed showLoadingDialog, so a
                // change to either one rereads both.
                if ((dirtyFlags & 0x425L) != 0) {
                    ObservableBoolean presenterEnabled = null;
                    ObservableField<String> presenterTitle = null;
                    if (presenterVar != null) {
                        // read presenter.enabled
                        presenterEnabled = presenterVar.enabled;
                        // read presenter.title
                        presenterTitle = presenterVar.title;
                    }
                    // updateRegistration replaces whatever was watched in that slot, so after a
                    // presenter swap the old presenter's fields no longer mark this binding dirty.
                    updateRegistration(0, presenterEnabled);
                    updateRegistration(2, presenterTitle);
                    if (presenterEnabled != null) {
                        presenterEnabledGet = presenterEnabled.get();
                    }
                    if (presenterTitle != null) {
                        presenterTitleGet = presenterTitle.get();
                    }
                }
                if ((dirtyFlags & 0x422L) != 0) {
                    ObservableField<StartActivityParams> presenterItemInfo = null;
                    if (presenterVar != null) {
                        // read presenter.itemInfo
                        presenterItemInfo = presenterVar.itemInfo;
                    }
                    updateRegistration(1, presenterItemInfo);
                    if (presenterItemInfo != null) {
                        presenterItemInfoGet = presenterItemInfo.get();
                    }
                }
                if ((dirtyFlags & 0x428L) != 0) {
                    ObservableField<String> presenterSubtitle = null;
                    if (presenterVar != null) {
                        // read presenter.subtitle
                        presenterSubtitle = presenterVar.subtitle;
                    }
                    updateRegistration(3, presenterSubtitle);
                    if (presenterSubtitle != null) {
                        presenterSubtitleGet = presenterSubtitle.get();
                    }
                }
                if ((dirtyFlags & 0x430L) != 0) {
                    ObservableField<AdapterItems<CouponVo>> presenterCoupons = null;
                    if (presenterVar != null) {
                        // read presenter.coupons
                        presenterCoupons = presenterVar.coupons;
                    }
                    updateRegistration(4, presenterCoupons);
                    if (presenterCoupons != null) {
                        presenterCouponsGet = presenterCoupons.get();
                    }
                }
                if ((dirtyFlags & 0x460L) != 0) {
                    ObservableField<FinishResult> presenterButtonState = null;
                    if (presenterVar != null) {
                        // read presenter.buttonState
                        presenterButtonState = presenterVar.buttonState;
                    }
                    updateRegistration(6, presenterButtonState);
                    if (presenterButtonState != null) {
                        buttonStateField = presenterButtonState.get();
                    }
                }
        }
        // The theme color is read only when the skin is known to be non-null; a null color makes
        // skinThemeColorNull true.
        if ((dirtyFlags & 0x800L) != 0) {

                if(skinVar != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColor = skinVar.getSkinThemeColor();
                }

                // skin.skinThemeColor == null
                skinThemeColorNull = (skinSkinThemeColor) == (null) ? true : false;
        }
        // A null skin counts as a missing color too. The result is recorded as 0x4000, meaning
        // fall back to the resource color, or 0x2000, meaning use the skin's color.
        if ((dirtyFlags & 0x500L) != 0) {

                    // skin == null || skin.skinThemeColor == null
                    if (skinVarNull) {
                        skinThemeColorNull = true;
                    }

                if((dirtyFlags & 0x500L) != 0) {
                    if(skinThemeColorNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        else {
                // Outside a skin or full refresh the flag is reset; none of the color steps below
                // run in that case.
                skinThemeColorNull = false;
        }

        // read skin.skinThemeColor again when it is known to be set
        skinFillIntSkinThemeColor = ((dirtyFlags & 0x2000L) != 0) && (skinVar) != (null) ? skinVar.getSkinThemeColor() : skinSkinThemeColor;

        // Example: a skin whose getSkinThemeColor returns null sets 0x4000, and the title view
        // gets R.color.skinThemeColor. A skin that returns an Integer sets 0x2000, and that
        // Integer's intValue becomes the title text color.
        if ((dirtyFlags & 0x500L) != 0) {
            // skin == null || skin.skinThemeColor == null ? @color/skinThemeColor : skin.skinThemeColor
            skinThemeColorViewAndroidColorSkinThemeColorViewDatabindingSkinThemeColor = skinThemeColorNull ? getColorFromResource(this.titleView, R.color.skinThemeColor) : skinFillIntSkinThemeColor.intValue();
        }
        // The item count goes to the list whenever count changes and on a full refresh.
        if ((dirtyFlags & 0x480L) != 0) {

            com.quanonix.mvvm.adapter.AdapterBindingAdapter.setItemCount(this.couponList, countVar);
        }
        // The list gets the coupons value read above, which is null when the presenter or its
        // coupons field is null.
        if ((dirtyFlags & 0x430L) != 0) {

            com.quanonix.mvvm.adapter.AdapterBindingAdapter.setItems(this.couponList, presenterCouponsGet);
        }
        // The included header takes the text as its middle text, the presenter under 0x420 and the
        // skin in the 0x500 block below.
        if ((dirtyFlags & 0x600L) != 0) {

            this.includeHeader.setMiddleText(textVar);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.includeHeader.setPresenter(presenterVar);
        }
        // On a skin change or full refresh, the header skin, the title color and both buy-button
        // selectors are applied together; with a null skin both selectors are passed as null.
        if ((dirtyFlags & 0x500L) != 0) {

            this.includeHeader.setSkin(skinVar);
            this.titleView.setTextColor(skinThemeColorViewAndroidColorSkinThemeColorViewDatabindingSkinThemeColor);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.buyButton, skinSkinBtnDefaultSelectorModule);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinTextColor(this.buyButton, skinSkinBtnBuyColorSelectorModule);
        }
        // These root-layout adapters receive the presenter values read above each time the
        // matching field or the presenter changes, and again with the current values on every full
        // refresh.
        if ((dirtyFlags & 0x460L) != 0) {

            com.quanonix.mvvm.binding.BindingAdapters.finishWithResult(this.rootLayout, buttonStateField);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            com.quanonix.mvvm.binding.BindingAdapters.startActivity2(this.rootLayout, presenterItemInfoGet);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.showToast(this.rootLayout, presenterSubtitleGet);
        }
        if ((dirtyFlags & 0x425L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.showLoadingDialog(this.rootLayout, presenterEnabledGet, presenterTitleGet);
        }
        // Listeners are attached only on a full refresh, since they are final fields created in
        // the constructor.
        if ((dirtyFlags & 0x400L) != 0) {

            this.titleView.setOnClickListener(this.backListener);
            this.buyButton.setOnClickListener(this.buyListener);
        }
        // Flushes the included header now so the values just passed to it are applied in this same
        // pass.
        this.includeHeader.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id given to its listener: 1 is the buy button and 2 is
        // the title view. The presenter is read into a local once, and nothing happens when it is
        // null.
        boolean presenterVarJavaLangObjectnull = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.quanonix.ticket.app.presenter.membercard.CouponPresenter presenterVar = presenter;
                // presenter != null
                presenterVarJavaLangObjectnull = (presenterVar) != (null);




                if (presenterVarJavaLangObjectnull) {


                    presenterVar.onBuyClick();
                }
                break;
            }
            // The back click hands the inner edit text of couponEditText to the presenter; it is
            // skipped if either the presenter or couponEditText is null.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.quanonix.ticket.app.presenter.membercard.CouponPresenter presenterVar = presenter;
                // presenter != null
                presenterVarJavaLangObjectnull = (presenterVar) != (null);

                // couponEditText
                com.quanonix.ticket.app.ui.widget.CancelEditTextView couponEditText = this.couponEditText;
                // presenter.onBackClick(couponEditText.getEditText())

                if (presenterVarJavaLangObjectnull) {


                    // couponEditText != null
                    boolean couponEditTextJavaLangObjectnull = (couponEditText) != (null);


                    if (couponEditTextJavaLangObjectnull) {


                        couponEditText.getEditText();
                        presenterVar.onBackClick(couponEditText.getEditText());
                    }
                }
                break;
            }
        }
    }
    /**
     * With a parent, DataBindingUtil inflates the layout and attaches it as attachToRoot says;
     * overloads without a component use the default component.
     */
    public static ActivityCouponLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCouponLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_coupon_layout, root, attachToRoot, bindingComponent);
    }
    public static ActivityCouponLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then binds the detached view.
     */
    public static ActivityCouponLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_coupon_layout, null, false), bindingComponent);
    }
    public static ActivityCouponLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not match this layout, a null tag included, by
        // throwing RuntimeException with the tag that was found.
        if (!"layout/activity_coupon_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter.enabled
        flag 1 (0x2L): presenter.itemInfo
        flag 2 (0x4L): presenter.title
        flag 3 (0x8L): presenter.subtitle
        flag 4 (0x10L): presenter.coupons
        flag 5 (0x20L): presenter
        flag 6 (0x40L): presenter.buttonState
        flag 7 (0x80L): count
        flag 8 (0x100L): skin
        flag 9 (0x200L): text
        flag 10 (0x400L): null
        flag 11 (0x800L): skin != null
        flag 12 (0x1000L): skin == null
        flag 13 (0x2000L): skin.skinThemeColor != null
        flag 14 (0x4000L): skin == null || skin.skinThemeColor == null
    flag mapping end*/
}
