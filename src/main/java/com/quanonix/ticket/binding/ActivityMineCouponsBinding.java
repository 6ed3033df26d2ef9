/*
 * Connects the coupon screen layout to a CouponViewModel and to plain display variables, pushing
 * values into a coupon list, an included header, an included fail-refresh panel and a bottom bar.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. The observed
 * objects report changes through onFieldChange, which also sets bits: the view model, its
 * couponItems field and its viewState. executeBindings later takes and clears those bits in one
 * locked step, updates only the views whose bits are set, and then flushes both included bindings.
 * A retry click on the fail-refresh panel returns through _internalCallbackOnClick and asks the
 * view model to refresh.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.CouponViewModel;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;

public class ActivityMineCouponsBinding extends ViewDataBinding
        implements OnClickListener.Listener {
    /**
     * Describes the two layouts included under the root, built in the static block and read by
     * mapBindings in the constructor.
     */
    private static final IncludedLayouts INCLUDES;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array (5 and
     * 6).
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final Button getButton;
    public final ListView couponList;
    public final MvvmHeaderEnsureBackBinding includeHeader;
    public final TextView tipsText;
    private final View.OnClickListener clickListener;
    private final FailRefreshMvvmBinding includeFailRefresh;
    private final LinearLayout bottomBar;
    private String mTitle;
    private Integer mCount;
    private Skin mSkin;
    private String mEmptyText;
    /**
     * Bit set of pending work: 0x1 coupon items, 0x2 view model, 0x4 view state, 0x8 header, 0x10
     * title, 0x20 count, 0x40 skin, 0x80 empty text, 0x100 text colour, 0x200 view state field
     * 180, 0x400 full rebind; guarded by this.
     */
    private long mDirtyFlags;
    private CouponViewModel mViewModel;
    private Integer mTextColor;
    private final RelativeLayout rootLayout;

    public ActivityMineCouponsBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves four observable slots, which are the localFieldId values 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // All bits start set until invalidateAll below replaces them with the single full-rebind
        // bit 0x400.
        mDirtyFlags = -1L;
        // Fills a seven-entry array: 0 root, 1 bottom bar, 2 list, 3 and 4 the included bindings,
        // 5 and 6 the views from VIEWS_WITH_IDS.
        Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.getButton = (Button) bindings[6];
        this.tipsText = (TextView) bindings[5];
        this.couponList = (ListView) bindings[2];
        this.couponList.setTag(null);
        this.includeHeader = (MvvmHeaderEnsureBackBinding) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeFailRefresh = (FailRefreshMvvmBinding) bindings[4];
        this.bottomBar = (LinearLayout) bindings[1];
        this.bottomBar.setTag(null);
        setRootTag(root);
        // Source id 1 routes clicks to _internalCallbackOnClick; executeBindings hands this
        // listener to the fail-refresh retry button on a full rebind.
        this.clickListener = new OnClickListener(this, 1);
        // Schedules the first pass, which binds every view.
        invalidateAll();
    }

    public static ActivityMineCouponsBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineCouponsBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMineCouponsBinding)
                DataBindingUtil.inflate(
                        inflater, R.layout.activity_mine_coupons, root, attachToRoot, bindingComponent);
    }

    public static ActivityMineCouponsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineCouponsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies here
        // as well.
        return bind(inflater.inflate(R.layout.activity_mine_coupons, null, false), bindingComponent);
    }

    public static ActivityMineCouponsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineCouponsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other layout's root, or a view with a null tag, fails the equals test and throws
        // before any binding is built.
        if (!"layout/activity_mine_coupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineCouponsBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field once, so the null check and the refresh call see the same view model.
        CouponViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        if (viewModel != null) {
            viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x400 is part of every mask in executeBindings
            // and so already forces every update to run.
            mDirtyFlags = 1024;
        }
        includeHeader.invalidateAll();
        includeFailRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits under the lock first; the included bindings are asked only when
            // nothing is pending here.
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
        // Each id matches the id its setter passes to notifyPropertyChanged; an unknown id returns
        // false, and a value of the wrong type throws ClassCastException.
        switch (variableId) {
            case 63:
                setTitle(
                        (String) variable);
                break;
            case 52:
                setCount(
                        (Integer) variable);
                break;
            case 208:
                setSkin(
                        (Skin) variable);
                break;
            case 88:
                setEmptyText(
                        (String) variable);
                break;
            case 218:
                setViewModel(
                        (CouponViewModel) variable);
                break;
            case 209:
                setTextColor(
                        (Integer) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // For example, setTitle sets 0x10, so the next executeBindings passes only the 0x410
            // check and rewrites just the header text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setCount(Integer Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public Integer getCount() {
        return mCount;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    public void setEmptyText(String EmptyText) {
        this.mEmptyText = EmptyText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public String getEmptyText() {
        return mEmptyText;
    }

    public void setViewModel(CouponViewModel ViewModel) {
        // Observes the new view model in slot 1 in place of the old one, so its change
        // notifications reach onChangeViewModel and set 0x2 again.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public CouponViewModel getViewModel() {
        return mViewModel;
    }

    public void setTextColor(Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    public Integer getTextColor() {
        return mTextColor;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration; the cast for slot 0 is
        // unchecked.
        switch (localFieldId) {
            case 0:
                return onChangeCouponItems(
                        (ObservableField<AdapterItems<OnlineCouponVo>>)
                                object,
                        fieldId);
            case 1:
                return onChangeViewModel(
                        (CouponViewModel) object,
                        fieldId);
            case 2:
                return onChangeViewModelState(
                        (ViewStateModel) object,
                        fieldId);
            case 3:
                return onChangeIncludeHeader(
                        (MvvmHeaderEnsureBackBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeCouponItems(
            ObservableField<AdapterItems<OnlineCouponVo>> CouponItems, int fieldId) {
        // Only fieldId 0 sets a bit; any other id returns false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(
            CouponViewModel ViewModel, int fieldId) {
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

    private boolean onChangeViewModelState(
            ViewStateModel ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Field 180 sets 0x200, which is in mask 0x606 so the bottom bar is rechecked, but not
            // in 0x406, so the fail-refresh presenter is not reassigned.
            case 180: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeHeader(
            MvvmHeaderEnsureBackBinding IncludeHeader, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String title = null;
        Integer count = null;
        Skin skin = null;
        com.quanonix.mvvm.adapter.items.AdapterItems<OnlineCouponVo> couponItemsValue = null;
        android.databinding.ObservableField<com.quanonix.mvvm.adapter.items.AdapterItems<OnlineCouponVo>> couponItems = null;
        CouponViewModel viewModel = null;
        ViewStateModel viewModelState = null;
        java.lang.String emptyText = null;
        java.lang.Integer textColor = null;
        boolean viewModelVisibilityEmptyView = false;
        int viewModelVisibilityEmptyViewViewVISIBLEViewGONE = 0;
        // Taking and clearing the bits together means a change made during this pass sets fresh
        // bits and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        title = this.mTitle;
        count = this.mCount;
        skin = this.mSkin;
        emptyText = this.mEmptyText;
        viewModel = this.mViewModel;
        textColor = this.mTextColor;

        // 0x607 is the union of the two masks below, so neither chain of reads happens when only
        // plain variables changed.
        if ((dirtyFlags & 0x607L) != 0) {


            // Items are read again when the items field changed (0x1), the view model was replaced
            // (0x2) or on a full rebind.
            if ((dirtyFlags & 0x403L) != 0) {

                if (viewModel != null) {
                    // read viewModel.couponItems
                    couponItems = viewModel.couponItems;
                }
                // Re-points slot 0 at the current field, so later changes to it arrive as
                // onChangeCouponItems.
                updateRegistration(0, couponItems);


                if (couponItems != null) {
                    // read viewModel.couponItems.get()
                    couponItemsValue = couponItems.get();
                }
            }
            if ((dirtyFlags & 0x606L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelState = viewModel.viewState;
                }
                // Re-points slot 2 at the current view state, so its notifications arrive as
                // onChangeViewModelState.
                updateRegistration(2, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.viewState.showEmptyView
                    viewModelVisibilityEmptyView = viewModelState.showEmptyView;
                }
                if ((dirtyFlags & 0x606L) != 0) {
                    // A null view model or view state leaves showEmptyView false, so the
                    // bottom bar ends up VISIBLE.
                    if (viewModelVisibilityEmptyView) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // the bar is hidden while the empty view is shown
                viewModelVisibilityEmptyViewViewVISIBLEViewGONE = ((viewModelVisibilityEmptyView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Count bit 0x20 or a full rebind.
        if ((dirtyFlags & 0x420L) != 0) {

            com.quanonix.mvvm.adapter.AdapterBindingAdapter.setCount(this.couponList, count);
        }
        // couponItemsValue stays null if the view model, its field or the field's value is
        // missing, and is passed on as null.
        if ((dirtyFlags & 0x403L) != 0) {

            com.quanonix.mvvm.adapter.AdapterBindingAdapter.setItems(this.couponList, couponItemsValue);
        }
        // Either text colour (0x100) or skin (0x40) changing re-applies both values together.
        if ((dirtyFlags & 0x540L) != 0) {

            com.quanonix.mvvm.adapter.AdapterBindingAdapter.setTextColor(this.couponList, textColor, skin);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.includeHeader.setTitle(emptyText);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.includeHeader.setText(title);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.includeHeader.setPresenter(viewModel);
        }
        // Skin bit 0x40 also drives the list colour update above, so one setSkin call touches both
        // the list and the header.
        if ((dirtyFlags & 0x440L) != 0) {

            this.includeHeader.setSkin(skin);
        }
        // The listener never changes after construction, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {

            this.includeFailRefresh.setOnRetryClick(this.clickListener);
        }
        // View model swap (0x2), view state change (0x4) or full rebind; field 180 alone does not
        // reach here.
        if ((dirtyFlags & 0x406L) != 0) {

            this.includeFailRefresh.setPresenter(viewModelState);
        }
        // Uses the visibility computed in the 0x606 block above, under the same mask.
        if ((dirtyFlags & 0x606L) != 0) {

            this.bottomBar.setVisibility(viewModelVisibilityEmptyViewViewVISIBLEViewGONE);
        }
        // Runs the included bindings now so that values set on them above take effect in this same
        // pass.
        includeHeader.executePendingBindings();
        includeFailRefresh.executePendingBindings();
    }

    static {
        // Seven entries, matching the count passed to mapBindings.
        INCLUDES = new IncludedLayouts(
                7);
        // The root at index 0 hosts the header include in slot 3 and the fail-refresh include in
        // slot 4.
        INCLUDES.setIncludes(
                0, new String[]{"include_mvvm_header_ensure_back", "include_mvvm_faill_refresh"},
                new int[]{3,
                        4},
                new int[]{R.layout.include_mvvm_header_ensure_back,
                        R.layout.include_mvvm_faill_refresh});
        VIEWS_WITH_IDS = new SparseIntArray();
        // These two views are reachable only through the public getButton and tipsText fields and
        // receive no bound values.
        VIEWS_WITH_IDS.put(R.id.amc_tv_tips, 5);
        VIEWS_WITH_IDS.put(R.id.amc_bun_get, 6);
    }

}
