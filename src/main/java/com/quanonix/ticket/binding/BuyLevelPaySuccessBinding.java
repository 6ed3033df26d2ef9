/*
 * Binds the pay-success screen to a MemberCardViewModel presenter, a Skin, a header title and a
 * back click listener. Each setter stores its value, sets one bit in dirtyBits and requests a
 * rebind. Observable fields of the presenter reach onFieldChange through registration slots 0–7,
 * and each slot sets one bit from 1 to 128. executeBindings takes and clears the bits under the
 * lock, recomputes only the values whose masks match, and pushes them into the status views, the
 * confirm button, the dialog adapters and the included header binding, which it flushes last.
 * invalidateAll sets only bit 4096, and every mask in executeBindings contains 4096, so a full
 * invalidation re-runs every binding.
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
import android.widget.TableLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.MemberCardViewModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the generated click Listener so that the OnClickListener built in the constructor
 * calls back into _internalCallbackOnClick.
 */
public class BuyLevelPaySuccessBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Declares one included layout, the back header, which mapBindings places in slot 4 of the ten
     * binding slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 5–9 so that mapBindings can find these views by id rather than by
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private View.OnClickListener backClickListener;
    public final TextView ablpsTvPaymentAmount;
    public final TextView ablpsTvProductName;
    public final TextView ablpsTvValidDate;
    public final Button btConfirm;
    public final View dividerLine;
    public final IncludeHeaderBackBinding headerBack;
    public final RelativeLayout rootLayout;
    public final TextView statusText;
    /**
     * One listener instance is created in the constructor and reused; it is attached to btConfirm
     * only on a pass that carries bit 4096.
     */
    private final View.OnClickListener callback;
    private String headerTitle;
    // Each bit marks a binding that has to be re-evaluated on the next executeBindings()
    private long dirtyBits;
    private Skin skin;
    private MemberCardViewModel presenter;
    public final IconfontTextView statusIcon;
    public final TableLayout tablelayPayInfo;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"include_header_back"}, new int[]{4}, new int[]{R.layout.include_header_back});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider_line, 5);
        sViewsWithIds.put(R.id.tablelay_pay_info, 6);
        sViewsWithIds.put(R.id.ablps_tv_product_name, 7);
        sViewsWithIds.put(R.id.ablps_tv_valid_date, 8);
        sViewsWithIds.put(R.id.ablps_tv_payment_amount, 9);
    }

    public BuyLevelPaySuccessBinding(DataBindingComponent component, View root) {
        // 9 is the number of local observable slots, matching registration ids 0–8 dispatched by
        // onFieldChange.
        super(component, root, 9);
        // All bits are set while the views are mapped; invalidateAll at the end replaces them with
        // the single bit 4096.
        this.dirtyBits = -1;
        // Fills 10 slots: 0–3 from binding tags in the layout, 4 from the include, and 5–9 from
        // sViewsWithIds; the casts below depend on this slot layout.
        Object[] bindings = mapBindings(component, root, 10, sIncludes, sViewsWithIds);
        this.ablpsTvPaymentAmount = (TextView) bindings[9];
        this.ablpsTvProductName = (TextView) bindings[7];
        this.ablpsTvValidDate = (TextView) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view, so the tag is not left
        // behind on it.
        this.rootLayout.setTag(null);
        this.btConfirm = (Button) bindings[3];
        this.btConfirm.setTag(null);
        this.dividerLine = (View) bindings[5];
        this.headerBack = (IncludeHeaderBackBinding) bindings[4];
        this.tablelayPayInfo = (TableLayout) bindings[6];
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.statusIcon = (IconfontTextView) bindings[1];
        this.statusIcon.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId, but only one callback exists, so
        // _internalCallbackOnClick ignores it.
        this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4096 replaces any pending bits, yet still rebinds everything because every
            // mask includes that bit; the included header is invalidated separately.
            this.dirtyBits = 4096;
        }
        this.headerBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        // Bindings are pending if this object has dirty bits or the included header has pending
        // work of its own.
        return this.headerBack.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each id is the same one its setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller can tell that the value was not applied.
        switch (variableId) {
            case 88:
                setHeaderTitle((String) value);
                return true;
            case 134:
                setBackClickListener((View.OnClickListener) value);
                return true;
            case 208:
                setSkin((Skin) value);
                return true;
            case 218:
                setPresenter((MemberCardViewModel) value);
                return true;
            default:
                return false;
        }
    }

    public void setBackClickListener(View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized (this) {
            // Bit 512 is matched only by mask 4608 (4096|512), which re-applies the listener to
            // the header.
            this.dirtyBits |= 512;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public View.OnClickListener getBackClickListener() {
        return this.backClickListener;
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            // Bit 1024 is matched by mask 5120 (4096|1024), which rebuilds the button selector and
            // passes the skin to the header.
            this.dirtyBits |= 1024;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        synchronized (this) {
            // Bit 2048 is matched by mask 6144 (4096|2048), which sets the header title.
            this.dirtyBits |= 2048;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public String getHeaderTitle() {
        return this.headerTitle;
    }

    public void setPresenter(MemberCardViewModel Presenter) {
        // Registering slot 7 before storing the field routes the presenter's own change
        // notifications to onChangePresenter (bit 128) and drops the registration on the previous
        // presenter. Bit 128 is part of every presenter-derived mask, so a new presenter re-reads
        // all of its fields.
        updateRegistration(7, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            this.dirtyBits |= 128;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public MemberCardViewModel getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branchId) {
        // localFieldId is the slot given to updateRegistration; slot n sets bit 1<<n, for example
        // slot 3 (buttonText) sets 8 and slot 7 (presenter) sets 128.
        switch (localFieldId) {
            case 0:
                return onChangePresenterData((ObservableField) object, branchId);
            case 1:
                return onChangeShowFlag((ObservableBoolean) object, branchId);
            case 2:
                return onChangeTitle((ObservableField) object, branchId);
            case 3:
                return onChangeStatusText((ObservableField) object, branchId);
            case 4:
                return onChangeSubtitle((ObservableField) object, branchId);
            case 5:
                return onChangeColorFlag((ObservableBoolean) object, branchId);
            case 6:
                return onChangeEnabled((ObservableBoolean) object, branchId);
            case 7:
                return onChangePresenter((MemberCardViewModel) object, branchId);
            case 8:
                return onChangeHeaderBack((IncludeHeaderBackBinding) object, branchId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 marks the whole observable as changed; any other id returns false, so no rebind is
     * requested.
     */
    private boolean onChangePresenterData(ObservableField<Object> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyBits |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeShowFlag(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyBits |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyBits |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeStatusText(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyBits |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSubtitle(ObservableField<String> observableField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyBits |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeColorFlag(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyBits |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeEnabled(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyBits |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePresenter(MemberCardViewModel memberCardViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyBits |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBack(IncludeHeaderBackBinding includeHeaderBackBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyBits |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // updating sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        String titleValue = null;
        View.OnClickListener backClickListenerValue = this.backClickListener;
        Skin skinValue = this.skin;
        Object contentValue = null;
        String headerTitleValue = this.headerTitle;
        MemberCardViewModel memberCardViewModel = this.presenter;
        // The selector is computed only for a skin change or a full invalidation; a null skin
        // yields a null selector, which is still handed to bindSkinBg.
        SkinButtonSelector buttonSelector = ((5120 & dirtyFlags) != 0 && skinValue != null) ? skinValue.getSkinBtNextSelectorModule() : null;
        boolean loadingValue;
        String subtitleValue;
        int colorValue;
        boolean errorVisibleValue;
        String buttonTextValue;
        int colorValue2;
        // 4351 is 4096|255, so this block runs for a full invalidation or any presenter-related
        // bit from 1 to 128; otherwise every presenter-derived local keeps its default.
        if ((4351 & dirtyFlags) != 0) {
            // 4225 is 4096|128|1. For example, contentItem.set(...) fires slot 0, which sets bit
            // 1, and 4225&1 is non-zero, so the content is read again and shown.
            if ((4225 & dirtyFlags) != 0) {
                // A null presenter leaves contentValue null, and showDialogForObject is still called with
                // that null.
                ObservableField<Object> presenterData = memberCardViewModel != null ? memberCardViewModel.contentItem : null;
                // Registering slot 0 on every pass moves the listening to the current presenter's
                // field; a null presenter removes it.
                updateRegistration(0, presenterData);
                if (presenterData != null) {
                    contentValue = presenterData.get();
                }
            }
            // 4294 is 4096|128|64|4|2. loading, title and errorVisible are read together because a
            // single adapter call takes all three, so a change to any one of them re-reads all
            // three.
            if ((4294 & dirtyFlags) != 0) {
                ObservableBoolean loading = null;
                ObservableField<String> title = null;
                ObservableBoolean errorVisible = null;
                if (memberCardViewModel != null) {
                    loading = memberCardViewModel.loading;
                    title = memberCardViewModel.title;
                    errorVisible = memberCardViewModel.errorVisible;
                }
                updateRegistration(1, loading);
                updateRegistration(2, title);
                updateRegistration(6, errorVisible);
                // A missing observable falls back to false, or to null for the title.
                loadingValue = loading != null ? loading.get() : false;
                if (title != null) {
                    titleValue = title.get();
                }
                errorVisibleValue = errorVisible != null ? errorVisible.get() : false;
            } else {
                errorVisibleValue = false;
                loadingValue = false;
                titleValue = null;
            }
            // 4232 is 4096|128|8, the buttonText slot.
            if ((4232 & dirtyFlags) != 0) {
                ObservableField<String> buttonText = memberCardViewModel != null ? memberCardViewModel.buttonText : null;
                updateRegistration(3, buttonText);
                buttonTextValue = buttonText != null ? buttonText.get() : null;
            } else {
                buttonTextValue = null;
            }
            // 4240 is 4096|128|16, the subtitle slot.
            if ((4240 & dirtyFlags) != 0) {
                ObservableField<String> subtitle = memberCardViewModel != null ? memberCardViewModel.subtitle : null;
                updateRegistration(4, subtitle);
                subtitleValue = subtitle != null ? subtitle.get() : null;
            } else {
                subtitleValue = null;
            }
            // 4256 is 4096|128|32, the isRefreshing slot.
            if ((4256 & dirtyFlags) != 0) {
                ObservableBoolean colorFlag = memberCardViewModel != null ? memberCardViewModel.isRefreshing : null;
                updateRegistration(5, colorFlag);
                boolean colorFlagValue = colorFlag != null ? colorFlag.get() : false;
                if ((4256 & dirtyFlags) != 0) {
                    if (colorFlagValue) {
                        dirtyFlags |= 16384 | 65536;
                    } else {
                        dirtyFlags |= 8192 | 32768;
                    }
                }
                // true gives status_green to both views and false gives status_red; the color is
                // resolved separately against each view.
                colorValue = colorFlagValue ? getColorFromResource(this.statusIcon, R.color.status_green) : getColorFromResource(this.statusIcon, R.color.status_red);
                colorValue2 = colorFlagValue ? getColorFromResource(this.statusText, R.color.status_green) : getColorFromResource(this.statusText, R.color.status_red);
            } else {
                colorValue = 0;
                colorValue2 = 0;
            }
        } else {
            errorVisibleValue = false;
            buttonTextValue = null;
            colorValue2 = 0;
            subtitleValue = null;
            loadingValue = false;
            contentValue = null;
            colorValue = 0;
            titleValue = null;
        }
        // This runs even when contentValue is null, for example when the presenter is null.
        if ((4225 & dirtyFlags) != 0) {
            BindingAdapters.showDialogForObject(this.rootLayout, contentValue);
        }
        if ((4294 & dirtyFlags) != 0) {
            BindingAdapters.showCancelableLoadingDialog(this.rootLayout, loadingValue, titleValue, errorVisibleValue);
        }
        if ((4096 & dirtyFlags) != 0) {
            // The callback instance never changes, so it is attached only after an invalidation.
            this.btConfirm.setOnClickListener(this.callback);
        }
        // 5120 is 4096|1024, a full invalidation or a skin change.
        if ((5120 & dirtyFlags) != 0) {
            BindingAdapters.bindSkinBg(this.btConfirm, buttonSelector);
            this.headerBack.setSkin(skinValue);
        }
        // 6144 is 4096|2048, a full invalidation or a header title change.
        if ((6144 & dirtyFlags) != 0) {
            this.headerBack.setTitle(headerTitleValue);
        }
        // 4608 is 4096|512, a full invalidation or a back listener change.
        if ((4608 & dirtyFlags) != 0) {
            this.headerBack.setClickListener(backClickListenerValue);
        }
        if ((4232 & dirtyFlags) != 0) {
            // statusText shows the presenter's buttonText, and statusIcon below shows its
            // subtitle.
            TextViewBindingAdapter.setText(this.statusText, buttonTextValue);
        }
        if ((4256 & dirtyFlags) != 0) {
            this.statusText.setTextColor(colorValue2);
            this.statusIcon.setTextColor(colorValue);
        }
        if ((4240 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.statusIcon, subtitleValue);
        }
        // Flushes the header binding so that the setters called on it above take effect in this
        // same pass.
        this.headerBack.executePendingBindings();
    }

    // Click callback of the confirm button, forwarded to the back click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is read at click time, so the most recently set listener is used even before a
        // rebind; with a null listener the click is ignored.
        View.OnClickListener backClickListenerValue = this.backClickListener;
        if (backClickListenerValue != null) {
            backClickListenerValue.onClick(callbackArg_0);
        }
    }

    public static BuyLevelPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BuyLevelPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates this binding class for the layout and returns it, hence
        // the cast.
        return (BuyLevelPaySuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_buy_level_pay_success, root, attachToRoot, bindingComponent);
    }

    public static BuyLevelPaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BuyLevelPaySuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind() checks the root tag.
        return bind(inflater.inflate(R.layout.activity_buy_level_pay_success, null, false), bindingComponent);
    }

    public static BuyLevelPaySuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BuyLevelPaySuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag; any other view throws.
        if ("layout/activity_buy_level_pay_success_0".equals(view.getTag())) {
            return new BuyLevelPaySuccessBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
