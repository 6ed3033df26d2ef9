/*
 * Binds the points screen to a MinePointsPresenter, a Skin and two header strings, and drives two
 * included layouts, a header and a fail/refresh panel. Setters and observable callbacks only set
 * bits in mDirtyFlags; executeBindings later snapshots those bits, re-reads the presenter's
 * observable fields (registering listeners on them in slots 0, 1, 2 and 4), and pushes values into
 * the list adapter, text views, text colors, content visibility and the included bindings. Each
 * view update runs only when one of its input bits is set, and bit 0x400 forces every update. The
 * retry click of the refresh panel is forwarded to the presenter's onClick.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.MinePointsPresenter;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.presenter.vModel.AccountPointsVo;

import java.util.List;

public class MinePointsBinding extends ViewDataBinding implements OnClickListener.Listener  {
    /**
     * Eight binding slots; the static block marks slots 6 and 7 as included layouts placed under
     * the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    private Skin mSkin;
    private MinePointsPresenter mViewModel;
    private String mSubtitle;
    private String mTitle;
    /**
     * Bits 0x1 to 0x200 record which input changed (accountPoints field, its value, summary field,
     * presenter, viewState, header, title, skin, subtitle, viewState property 180), and 0x400
     * means rebind everything; executeBindings ORs higher bits into its local copy to record which
     * branches it took.
     */
    private long mDirtyFlags;
    public final ListView listView;
    public final TextView summaryView;
    public final MvvmHeaderEnsureBackBinding headerBinding;
    private final FailRefreshMvvmBinding refreshBinding;
    private final TextView labelView;
    private final TextView tipsView;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;
    private final LinearLayout contentLayout;

    public MinePointsBinding(DataBindingComponent bindingComponent, View root) {
        // Six observable slots, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 6);
        this.mDirtyFlags = -1L;
        // With no id table, every view here is located through its binding tag; slots 6 and 7 come
        // back as the included bindings.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, MinePointsBinding.sIncludes, MinePointsBinding.sViewsWithIds);
        this.listView = (ListView)bindings[5];
        this.listView.setTag(null);
        this.summaryView = (TextView)bindings[2];
        this.summaryView.setTag(null);
        this.headerBinding = (MvvmHeaderEnsureBackBinding)bindings[6];
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.refreshBinding = (FailRefreshMvvmBinding)bindings[7];
        this.contentLayout = (LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.labelView = (TextView)bindings[3];
        this.labelView.setTag(null);
        this.tipsView = (TextView)bindings[4];
        this.tipsView.setTag(null);
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: the 0x400 bit alone is enough because every update mask in
            // executeBindings includes it.
            this.mDirtyFlags = 1024L;
        }
        // The included bindings keep their own dirty flags, so a full refresh must invalidate them
        // separately.
        this.headerBinding.invalidateAll();
        this.refreshBinding.invalidateAll();
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs their
        // pending bindings at its end.
        return this.headerBinding.hasPendingBindings() || this.refreshBinding.hasPendingBindings();
    }
    
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Each id maps to one setter; an unknown id returns false and leaves every field
            // unchanged.
            case 63: {
                this.setTitle((String)variable);
                break;
            }
            case 88: {
                this.setSubtitle((String)variable);
                break;
            }
            case 208: {
                this.setSkin((Skin)variable);
                break;
            }
            case 218: {
                this.setViewModel((MinePointsPresenter)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    public void setTitle(final String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // 0x40 triggers only the headerBinding.setText update (mask 0x440).
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(63);
        super.requestRebind();
    }
    
    public String getTitle() {
        return this.mTitle;
    }
    
    public void setSkin(final Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            // 0x80 drives the text colors of labelView and summaryView and the header's skin (mask
            // 0x480).
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(208);
        super.requestRebind();
    }
    
    public Skin getSkin() {
        return this.mSkin;
    }
    
    public void setSubtitle(final String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            // 0x100 feeds the header's setTitle call (mask 0x500), so this subtitle becomes the
            // header's title.
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(88);
        super.requestRebind();
    }
    
    public String getSubtitle() {
        return this.mSubtitle;
    }
    
    public void setViewModel(final MinePointsPresenter viewModel) {
        // Slot 3 listens to the presenter itself; reassigning moves the listener off the previous
        // presenter.
        this.updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in the masks for the list adapter, summary text, rules tips, view state and
            // header presenter, so a new presenter refreshes all of them.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(218);
        super.requestRebind();
    }
    
    public MinePointsPresenter getViewModel() {
        return this.mViewModel;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 the accountPoints field, 1 its
        // current value, 2 the summary field, 3 the presenter, 4 the viewState, and 5 is handled
        // as the header.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelPoints((ObservableField<AccountPointsVo>)object, fieldId);
            }
            case 1: {
                return this.onChangePoints((AccountPointsVo)object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelRules((ObservableField<String>)object, fieldId);
            }
            case 3: {
                return this.onChangeViewModel((MinePointsPresenter)object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelState((ViewStateModel)object, fieldId);
            }
            case 5: {
                return this.onChangeHeader((MvvmHeaderEnsureBackBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeViewModelPoints(final ObservableField<AccountPointsVo> accountPoints, final int fieldId) {
        boolean variableSet = true;
        switch (fieldId) {
            // fieldId 0 means the field's value was replaced; the bit makes executeBindings read
            // the new value and move the slot-1 listener onto it.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return variableSet;
                }
            }
            default:
                variableSet=false;
                break;
        }
        return variableSet;
    }

    private boolean onChangePoints(final AccountPointsVo vo, final int fieldId) {
        boolean variableSet = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x2 makes executeBindings re-read the rules tips from the value object.
                    this.mDirtyFlags |= 0x2L;
                    return variableSet;
                }
            }
            default:
                variableSet=false;
                break;
        }
        return variableSet;
    }

    private boolean onChangeViewModelRules(final ObservableField<String> rulesTips, final int fieldId) {
        boolean variableSet = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x4 refreshes only the summary text (mask 0x40c).
                    this.mDirtyFlags |= 0x4L;
                    return variableSet;
                }
            }
            default:
                variableSet=false;
                break;
        }
        return variableSet;
    }

    private boolean onChangeViewModel(final MinePointsPresenter viewModel, final int fieldId) {
        boolean variableSet = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    return variableSet;
                }
            }
            default:
                variableSet=false;
                break;
        }
        return variableSet;
    }


    /**
     * Property id 180 sets 0x200, which re-reads showEmptyView and updates contentLayout
     * visibility (mask 0x618) without rebinding the refresh panel's presenter (mask 0x418);
     * fieldId 0 sets 0x10, which does both.
     */
    private boolean onChangeViewModelState(final ViewStateModel viewState, final int fieldId) {
        boolean variableSet=true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                break;
            }
            case 180: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }


    private boolean onChangeHeader(final MvvmHeaderEnsureBackBinding header, final int fieldId) {
        boolean variableSet = true;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A header change sets bit 0x20 and returns true, so a rebind pass is
                    // requested.
                    this.mDirtyFlags |= 0x20L;
                    return variableSet;
                }
            }
            default:
                variableSet=false;
                break;
        }
        return variableSet;
    }

    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String title = this.mTitle;
        final Skin skin = this.mSkin;
        String rulesTips = null;
        final String subtitle = this.mSubtitle;
        final MinePointsPresenter viewModel = this.mViewModel;
        boolean skinIsNull = false;
        int showEmptyViewInt = 0;
        // The local copy records bit 0x800 (skin present) or 0x1000 (skin null) for the color
        // branch further down.
        if ((mDirtyFlags & 0x480L) != 0x0L) {
            skinIsNull = (skin == null);
            if ((mDirtyFlags & 0x480L) != 0x0L) {
                if (skinIsNull) {
                    mDirtyFlags |= 0x1000L;
                }
                else {
                    mDirtyFlags |= 0x800L;
                }
            }
        }
        me.tatarka.bindingcollectionadapter.ItemView itemBinding = null;
        List items=null;
        String showEmptyViewString = null;

        ViewStateModel viewState = null;
        boolean showEmptyView=false;
        // 0x61f covers every input that depends on the presenter's observable fields; inside, each
        // narrower mask decides which field is re-read.
        if ((mDirtyFlags & 0x61fL) != 0x0L) {
            if ((mDirtyFlags & 0x40bL) != 0x0L) {
                ObservableField<AccountPointsVo> accountPoints=null;
                if (viewModel != null) {
                    accountPoints = viewModel.accountPoints;
                }
                // Re-registering on each pass moves the slot-0 listener to the presenter's current
                // field, or removes it when there is no presenter.
                this.updateRegistration(0, accountPoints);
                AccountPointsVo vo=null;
                if (accountPoints != null) {
                    vo = accountPoints.get();
                }
                // Listening on the value object too means changes inside it set bit 0x2 even when
                // the field keeps the same object.
                this.updateRegistration(1, vo);
                if (vo != null) {
                    // rulesTips stays null when there is no presenter, field or value, which
                    // clears tipsView below.
                    rulesTips = vo.getAccountPointRulesTips();
                }
            }
            if ((mDirtyFlags & 0x408L) != 0x0L && viewModel != null) {
                items = viewModel.items;
                itemBinding = viewModel.itemBinding;
            }
            if ((mDirtyFlags & 0x40cL) != 0x0L) {
                ObservableField<String> summary=null;
                if (viewModel != null) {
                    summary = viewModel.summary;
                }
                // Slot 2 listens to the summary field, whose value is shown in summaryView.
                this.updateRegistration(2, summary);
                if (summary != null) {
                    showEmptyViewString = summary.get();
                }
            }
            if ((mDirtyFlags & 0x618L) != 0x0L) {
                if (viewModel != null) {
                    viewState = viewModel.viewState;
                }
                this.updateRegistration(4, viewState);
                if (viewState != null) {
                    showEmptyView = viewState.showEmptyView;
                }
                // Content is hidden while the empty view is shown: showEmptyView true gives GONE,
                // while false or a null viewState gives VISIBLE.
                showEmptyViewInt = (showEmptyView ? View.GONE : View.VISIBLE);
                if ((mDirtyFlags & 0x618L) != 0x0L) {
                    if (showEmptyView) {
                        mDirtyFlags |= 0x40000L;
                    }
                    else {
                        mDirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        Integer skinThemeColor = null;
        boolean skinThemeColorIsNull = false;
        // The theme color is read only when a skin is present; a null skin leaves skinThemeColor
        // null.
        if ((mDirtyFlags & 0x800L) != 0x0L) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            skinThemeColorIsNull = (skinThemeColor == null);
        }
        // Either a null skin or a null theme color selects the resource color; bits 0x4000/0x10000
        // or 0x2000/0x8000 record which case applies.
        if ((mDirtyFlags & 0x480L) != 0x0L) {
            if (skinIsNull) {
                skinThemeColorIsNull = true;
            }
            if ((mDirtyFlags & 0x480L) != 0x0L) {
                if (skinThemeColorIsNull) {
                    mDirtyFlags |= 0x4000L;
                    mDirtyFlags |= 0x10000L;
                }
                else {
                    mDirtyFlags |= 0x2000L;
                    mDirtyFlags |= 0x8000L;
                }
            }
        }
        // Re-reads the theme color when the non-null branch was taken, so the unboxing below has a
        // value.
        if ((mDirtyFlags & 0xa000L) != 0x0L && skin != null) {
            skinThemeColor = skin.getSkinThemeColor();
        }
        int labelViewInt = 0;
        int summaryViewInt = 0;
        if ((mDirtyFlags & 0x480L) != 0x0L) {
            // Without a skin color the default theme color resource is used
            if (skinThemeColorIsNull) {
                labelViewInt    = getColorFromResource(labelView, R.color.skinThemeColor);
                summaryViewInt = getColorFromResource(summaryView, R.color.skinThemeColor);
            }
            else {
                // Reached only when the color read above was non-null; a skin color of 0xFF336699,
                // for example, is unboxed and applied to both text views.
                labelViewInt = skinThemeColor;
                summaryViewInt = skinThemeColor;
            }
        }
        if ((mDirtyFlags & 0x408L) != 0x0L) {
            // Rebuilds the list adapter from the presenter's items and itemBinding; with no
            // presenter both are null.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.listView,
                    me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(itemBinding), items,
                    (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null,
                    (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
            // The header receives the same presenter, or null when none is set.
            this.headerBinding.setPresenter(viewModel);
        }
        if ((mDirtyFlags & 0x40cL) != 0x0L) {
            TextViewBindingAdapter.setText(summaryView, showEmptyViewString);
        }
        if ((mDirtyFlags & 0x480L) != 0x0L) {
            summaryView.setTextColor( summaryViewInt);
            // The header receives the skin on the same trigger as the text colors.
            headerBinding.setSkin(skin);
            labelView.setTextColor( labelViewInt);
        }
        if ((mDirtyFlags & 0x500L) != 0x0L) {
            // The subtitle string goes to the header's setTitle, while the title string goes to
            // its setText below.
            headerBinding.setTitle(subtitle);
        }
        if ((mDirtyFlags & 0x440L) != 0x0L) {
            headerBinding.setText(title);
        }
        if ((mDirtyFlags & 0x400L) != 0x0L) {
            // The retry listener is attached only on a full rebind; it calls the presenter's
            // onClick, read at click time.
            refreshBinding.setOnRetryClick(clickListener);
        }
        if ((mDirtyFlags & 0x418L) != 0x0L) {
            // The refresh panel receives the viewState object itself, or null when there is no
            // presenter.
            refreshBinding.setPresenter(viewState);
        }
        if ((mDirtyFlags & 0x618L) != 0x0L) {
            contentLayout.setVisibility(showEmptyViewInt);
        }
        if ((mDirtyFlags & 0x40bL) != 0x0L) {
            TextViewBindingAdapter.setText(this.tipsView, rulesTips);
        }
        // Running the included bindings here makes the header and refresh panel show the values
        // just set in the same pass, instead of waiting for their own rebind.
        this.headerBinding.executePendingBindings();
        this.refreshBinding.executePendingBindings();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // A null presenter makes the retry click do nothing.
        final MinePointsPresenter viewModel = this.mViewModel;
        final boolean viewModelOnClick = viewModel != null;
        if (viewModelOnClick) {
            viewModel.onClick();
        }
    }

    public static MinePointsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static MinePointsBinding inflate(final LayoutInflater inflater, final ViewGroup root, boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_mine_points, root, attachToRoot, bindingComponent);
    }


    public static MinePointsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MinePointsBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mine_points, (ViewGroup) null, false), bindingComponent);
    }


    public static MinePointsBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MinePointsBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Any other view, including one with no tag, is rejected with an exception rather than
        // bound to the wrong layout.
        if ("layout/activity_mine_points_0".equals(view.getTag())) {
            return new MinePointsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    static {
        // Index 0 is the root: both included layouts sit directly under it and fill binding slots
        // 6 and 7.
        sIncludes.setIncludes(0, new String[] { "include_mvvm_header_ensure_back", "include_mvvm_faill_refresh" }, new int[] { 6, 7 }, new int[] { R.layout.include_mvvm_header_ensure_back, R.layout.include_mvvm_faill_refresh });
        // With no id table, mapBindings finds views only by their tags.
        sViewsWithIds = null;
    }
}
