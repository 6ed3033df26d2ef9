/*
 * Binds the buy-level screen to a CardPurchaseViewModel, a Skin and a title string, and keeps the
 * subtitle, price, notice checkbox and label, confirm button and included header in step with
 * them. Setters and observable change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, reads only the presenter fields
 * whose bits are set, and pushes the results into the views and into the header binding. Clicks on
 * the checkbox, its label and the confirm button come back through _internalCallbackOnClick, which
 * forwards them to whatever presenter is current at click time. Instances come from the static
 * inflate and bind factories, and both paths require the layout's root tag.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.binding.model.FinishResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.CardPurchaseViewModel;
import com.quanonix.ticket.app.ui.widget.ScrollGridView;
import com.quanonix.ticket.app.ui.widget.ScrollListView;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the generated click Listener so that the three OnClickListener objects can route
 * clicks back here, each tagged with its own source id.
 */
public class ActivityBuyLevelBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has nine binding slots; the root in slot 0 includes the header layout, whose
        // binding lands in slot 6.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"include_mvvm_header_back"}, new int[] {6}, new int[] {R.layout.include_mvvm_header_back});
        sViewsWithIds = new SparseIntArray();
        // The grid and list views are looked up by their view ids rather than by tags, and they
        // land in slots 7 and 8 of the bindings array.
        sViewsWithIds.put(R.id.gridview_level_for_sale, 7);
        sViewsWithIds.put(R.id.listview_level_optional_time, 8);
    }
    // views
    public final ScrollGridView gridviewLevelForSale;
    public final ScrollListView listviewLevelOptionalTime;
    public final LinearLayout rootLayout;
    private final IconfontTextView iconCheckbox;
    private final TextView selectLabel;
    final TextView priceTextView;
    private final Button confirmButton;
    public final MvvmHeaderBackBinding includeHeader;
    public final TextView subtitleText;
    // variables
    com.quanonix.ticket.app.presenter.membercard.CardPurchaseViewModel mPresenter;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.String mTitle;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback48;
    // Inverse Binding Event Handlers
    private InverseBindingListener priceTextViewAndroidTextAttrChanged = new SearchTextInverseListener(this);

    public ActivityBuyLevelBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable slots, matching the local field ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.gridviewLevelForSale = (ScrollGridView) bindings[7];
        this.listviewLevelOptionalTime = (ScrollListView) bindings[8];
        this.iconCheckbox = (IconfontTextView) bindings[2];
        // Each tag is cleared once mapBindings has located the view, so the bind-time marker tags
        // do not stay on the views.
        this.iconCheckbox.setTag(null);
        this.includeHeader = (MvvmHeaderBackBinding) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectLabel = (TextView) bindings[3];
        this.selectLabel.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.priceTextView = (TextView) bindings[4];
        this.priceTextView.setTag(null);
        this.confirmButton = (Button) bindings[5];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback49 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback48 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is not set by any variable, but every mask in executeBindings includes it,
                // so this value makes the next pass rerun every block, listener wiring included;
                // the header is invalidated as well.
                mDirtyFlags = 0x200L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if any bit of this binding is set or if the included
            // header still has work queued.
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
    public boolean setVariable(int variableId, Object variable) {
        // Each case id is the same id its setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller can tell the variable does not belong to this layout.
        switch(variableId) {
            case 218 :
                setPresenter((com.quanonix.ticket.app.presenter.membercard.CardPurchaseViewModel) variable);
                return true;
            case 208 :
                setSkin((Skin) variable);
                return true;
            case 88 :
                setTitle((String) variable);
                return true;
        }
        return false;
    }

    public void setSkin(Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }

    public void setPresenter(com.quanonix.ticket.app.presenter.membercard.CardPurchaseViewModel Presenter) {
        // Slot 5 is registered to the new presenter so that its whole-object changes reach
        // onChangePresenter; bit 0x20 is part of every presenter-derived mask, so all of its
        // fields are reread on the next pass.
        updateRegistration(5, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.membercard.CardPurchaseViewModel getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and it picks the handler
        // that owns that observable.
        switch (localFieldId) {
            case 1 :
                return onChangeSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 0 :
                return onChangeIncludeHeader((MvvmHeaderBackBinding) object, fieldId);
            case 2 :
                return onChangeVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePriceText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeContent((android.databinding.ObservableField<com.quanonix.mvvm.binding.model.FinishResult>) object, fieldId);
            case 5 :
                return onChangePresenter((com.quanonix.ticket.app.presenter.membercard.CardPurchaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(MvvmHeaderBackBinding includeHeader, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets a bit and returns true to request a
        // rebind; any other property id returns false and leaves the flags unchanged.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(android.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVisible(android.databinding.ObservableBoolean Visible, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePriceText(android.databinding.ObservableField<java.lang.String> PriceText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSelected(android.databinding.ObservableBoolean Selected, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePresenter(com.quanonix.ticket.app.presenter.membercard.CardPurchaseViewModel Presenter, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeContent(android.databinding.ObservableField<com.quanonix.mvvm.binding.model.FinishResult> Content, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = mSkin;
        String title = mTitle;
        CardPurchaseViewModel presenter = mPresenter;
        String presenterSelectedPrice = null;
        ObservableField<String> presenterSelectedPrice1 = null;
        int presenterTicketNoticeVisible = 0;
        ObservableBoolean presenterNoticeRequired = null;
        boolean presenterNoticeRequiredGet = false;
        String presenterPriceTextGet = null;
        ObservableField<String> presenterPriceText = null;
        ObservableBoolean presenterNoticeAgreed = null;
        boolean presenterNoticeAgreedGet = false;
        int presenterNoticeAgreedIconColor = 0;
        String presenterTicketNoticeAgreedIconText = null;
        ObservableField<FinishResult> presenterFinishResult = null;
        FinishResult presenterFinishResultValue = null;
        SkinButtonSelector skinBtNextSelectorModule = null;
        // 0x280 is the skin bit 0x80 plus the full-rebind bit 0x200; with a null skin the selector
        // stays null and is passed to bindSkinBg as null.
        if ((dirtyFlags & 0x280L) != 0) {
            if (skin != null) {
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
        }
        // 0x27e is the union of the presenter bits 0x2 to 0x40 with 0x200. For example, a call to
        // setTitle alone sets only 0x100, and 0x100 & 0x27e is 0, so no presenter field is read
        // and only the 0x300 block below runs.
        if ((dirtyFlags & 0x27eL) != 0) {

                if ((dirtyFlags & 0x222L) != 0) {

                        // read presenter.selectedPrice
                        presenterSelectedPrice1 = (presenter != null) ? presenter.selectedPrice : null;
                        // The observer in slot 1 is moved to the current presenter's field, so if
                        // the presenter is swapped, the new presenter's selectedPrice is the one
                        // observed.
                        updateRegistration(1, presenterSelectedPrice1);

                        if (presenterSelectedPrice1 != null) {
                            // read presenter.selectedPrice.get()
                            presenterSelectedPrice = presenterSelectedPrice1.get();
                        }
                }
                if ((dirtyFlags & 0x224L) != 0) {

                        // read presenter.noticeRequired
                        presenterNoticeRequired = (presenter != null) ? presenter.noticeRequired : null;
                        updateRegistration(2, presenterNoticeRequired);

                        // read presenter.noticeRequired.get()
                        presenterNoticeRequiredGet = presenterNoticeRequired!=null?presenterNoticeRequired.get():false;
                    if((dirtyFlags & 0x224L) != 0) {
                        if(presenterNoticeRequiredGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // The checkbox and its label share this single visibility value.
                        presenterTicketNoticeVisible = presenterNoticeRequiredGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x228L) != 0) {

                        // read presenter.priceText
                        presenterPriceText = (presenter != null) ? presenter.priceText : null;
                        // Example: when priceText fires, bit 0x8 is set; 0x8 & 0x228 is nonzero,
                        // so the text is read here and applied to priceTextView below, while 0x8 &
                        // 0x222 is 0, so the subtitle block is skipped.
                        updateRegistration(3, presenterPriceText);

                        if (presenterPriceText != null) {
                            // read presenter.priceText.get()
                            presenterPriceTextGet = presenterPriceText.get();
                        }
                }
                if ((dirtyFlags & 0x230L) != 0) {

                        // read presenter.noticeAgreed
                        presenterNoticeAgreed = (presenter != null) ? presenter.noticeAgreed : null;
                        updateRegistration(4, presenterNoticeAgreed);

                        // read presenter.noticeAgreed.get()
                        presenterNoticeAgreedGet = presenterNoticeAgreed!=null?presenterNoticeAgreed.get():false;
                    if((dirtyFlags & 0x230L) != 0) {
                        if(presenterNoticeAgreedGet) {
                                dirtyFlags |= 0x800L | 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L | 0x1000L;
                        }
                    }
                    // The agreed state picks the icon color, iconf_trash_color when agreed and t2
                    // otherwise; a null presenter or field counts as not agreed.
                    if(presenterNoticeAgreedGet) {
                            presenterNoticeAgreedIconColor = getColorFromResource(iconCheckbox, R.color.iconf_trash_color);
                    }
                    else {
                            presenterNoticeAgreedIconColor = getColorFromResource(iconCheckbox, R.color.t2);
                    }
                        // checked or empty checkbox icon
                        presenterTicketNoticeAgreedIconText = presenterNoticeAgreedGet ? iconCheckbox.getResources().getString(R.string.iconf_fangxinggouxuankuang)
                                : iconCheckbox.getResources().getString(R.string.iconf_fangxinggouxuankuangkong);
                }
                if ((dirtyFlags & 0x260L) != 0) {

                        // read presenter.activityResult
                        presenterFinishResult = (presenter != null) ? presenter.activityResult : null;
                        // Slot 6 follows activityResult, so a new result triggers finishWithResult
                        // in the same pass.
                        updateRegistration(6, presenterFinishResult);

                        if (presenterFinishResult != null) {
                            // read presenter.activityResult.get()
                            presenterFinishResultValue = presenterFinishResult.get();
                        }
                }
        }
        if ((dirtyFlags & 0x260L) != 0) {
            // This runs whenever the presenter or its activityResult changes, and the value may be
            // null when either one is absent.
            com.quanonix.mvvm.binding.BindingAdapters.finishWithResult(this.rootLayout, presenterFinishResultValue);
        }
        // Listeners and the text watcher are set only on a full rebind, because none of them
        // depends on a variable; the click handlers read mPresenter at the moment of the click.
        if ((dirtyFlags & 0x200L) != 0) {
            this.iconCheckbox.setOnClickListener(mCallback49);
            this.selectLabel.setOnClickListener(mCallback47);
            // The price text watcher feeds priceTextViewAndroidTextAttrChanged, which is the inverse
            // binding path for priceTextView.
            TextViewBindingAdapter.setTextWatcher(this.priceTextView, null, null, null, priceTextViewAndroidTextAttrChanged);
            this.confirmButton.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            TextViewBindingAdapter.setText(this.iconCheckbox, presenterTicketNoticeAgreedIconText);
            this.iconCheckbox.setTextColor(presenterNoticeAgreedIconColor);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            this.iconCheckbox.setVisibility(presenterTicketNoticeVisible);
            this.selectLabel.setVisibility(presenterTicketNoticeVisible);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            TextViewBindingAdapter.setText(this.priceTextView, presenterPriceTextGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.confirmButton, skinBtNextSelectorModule);
            // The header receives the same skin in the same pass as the confirm button.
            this.includeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The header text reads this binding's title variable (0x100), not presenter.priceText;
            // presenter.priceText goes to priceTextView.
            this.includeHeader.setText(title);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The header shares this screen's presenter and is updated when the presenter is
            // replaced or on a full rebind.
            this.includeHeader.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, presenterSelectedPrice);
        }
        // The header's pending bindings are flushed here so that the header and the screen reflect
        // the same pass.
        includeHeader.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mPresenter is read at click time, and the click is silently ignored while no presenter
        // is set.
        switch(sourceId) {
            case 1: {
                // presenter
                com.quanonix.ticket.app.presenter.membercard.CardPurchaseViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toggleNotice();
                }
                break;
            }
            case 2: {
                // presenter
                com.quanonix.ticket.app.presenter.membercard.CardPurchaseViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showPurchaseNotice();
                }
                break;
            }
            case 3: {
                // presenter
                com.quanonix.ticket.app.presenter.membercard.CardPurchaseViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.submitPurchase();
                }
                break;
            }
        }
    }

    public static ActivityBuyLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBuyLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBuyLevelBinding) DataBindingUtil.inflate(inflater, R.layout.activity_buy_level, root, attachToRoot, bindingComponent);
    }
    public static ActivityBuyLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBuyLevelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent creates a detached view and goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_buy_level, null, false), bindingComponent);
    }
    public static ActivityBuyLevelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBuyLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's marker tag is accepted; any other view throws
        // with the tag it actually had.
        if (!"layout/activity_buy_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuyLevelBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): presenter.selectedPrice
        flag 2 (0x4L): presenter.noticeRequired
        flag 3 (0x8L): presenter.priceText
        flag 4 (0x10L): presenter.noticeAgreed
        flag 5 (0x20L): presenter
        flag 6 (0x40L): presenter.activityResult
        flag 7 (0x80L): skin
        flag 8 (0x100L): title
        flag 9 (0x200L): null
        flag 10 (0x400L): presenter.noticeAgreed.get() false
        flag 11 (0x800L): presenter.noticeAgreed.get() true
        flag 12 (0x1000L): presenter.noticeAgreed.get() false
        flag 13 (0x2000L): presenter.noticeAgreed.get() true
        flag 14 (0x4000L): presenter.noticeRequired.get() false
        flag 15 (0x8000L): presenter.noticeRequired.get() true
    flag mapping end*/
}
