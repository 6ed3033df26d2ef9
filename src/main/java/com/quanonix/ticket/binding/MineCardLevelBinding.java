/*
 * Keeps the card-level screen's views in step with a presenter, a skin and two header strings.
 * Setters and observable callbacks only set bits in a dirty mask and ask for a rebind;
 * executeBindings later reads and clears that mask and updates only the views whose bits are set.
 * On each pass it re-registers the presenter's observables, so changes to them mark bits again.
 * The header and retry layouts are child bindings that get values passed down and are flushed at
 * the end of each pass. Click callbacks numbered 1 to 3 send back, upgrade and retry taps to the
 * presenter.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.CardLevelPresenter;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.presenter.vModel.CardLevelInfoVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

/**
 * Also receives numbered click callbacks, so one dispatch method serves the cancel, upgrade and
 * retry listeners.
 */
public class MineCardLevelBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Shared by every instance: the layout at binding index 0 includes two child layouts, stored
     * at indices 14 and 15.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, with the binding-array index each is stored
     * at.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout buyLevelLayout;
    public final IconfontTextView iconLeft;
    public final IconfontTextView iconRight;
    public final ListView levelList;
    // One bit per variable or observable that still has to be rebound.
    private long mDirtyFlags;
    /**
     * Source of nearly every bound value. When it is null, every value read from it keeps its
     * default: false, 0 or null.
     */
    private CardLevelPresenter presenter;
    private Skin skin;
    private String levelText;
    private String subtitle;
    /**
     * Child binding for the included header layout, which gets the skin, presenter, title and text
     * from this binding.
     */
    public final MvvmHeaderEnsureBackBinding headerBinding;
    /**
     * Child binding for the included retry layout. It gets the page state and the retry listener.
     */
    private final FailRefreshMvvmBinding contentBinding;
    public final TextView curLevelText;
    public final TextView expiredDaysText;
    public final TextView expiredText;
    public final LinearLayout emptyLayout;
    public final TextView levelHintText;
    public final TextView levelNameText;
    private final RelativeLayout levelPanel;
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    public final TextView tipText;
    public final Button upgradeButton;
    /**
     * The three listeners are built once in the constructor and set on their views only in a full
     * pass, that is when bit 8192 is set.
     */
    private final View.OnClickListener upgradeClickListener;
    private final View.OnClickListener cancelClickListener;
    public final TextView cancelText;
    private final View.OnClickListener retryClickListener;
    public final TextView nextLevelHint;

    static {
        // Capacity 19 matches the size of the array that mapBindings fills in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include list is attached to the root at index 0. Each layout name is paired with its
        // array index and layout resource, in the same order.
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_ensure_back", "include_mvvm_faill_refresh"}, new int[]{14, 15}, new int[]{R.layout.include_mvvm_header_ensure_back, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip1, 16);
        sViewsWithIds.put(R.id.amcl_iconf_cur_level, 17);
        sViewsWithIds.put(R.id.amcl_buy_level_ll, 18);
    }

    /**
     * Takes each view from the mapped array by fixed index, so these indices must match sIncludes,
     * sViewsWithIds and the layout.
     */
    public MineCardLevelBinding(DataBindingComponent component, View root) {
        // The 9 is the number of observable slots. It matches local field ids 0 to 8, which
        // onFieldChange handles.
        super(component, root, 9);
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns views and child bindings in an array of 19, indexed
        // as the fields below expect.
        Object[] bindings = mapBindings(component, root, 19, sIncludes, sViewsWithIds);
        this.buyLevelLayout = (LinearLayout) bindings[18];
        this.levelList = (ListView) bindings[12];
        // Views reached through a binding tag have that tag cleared. Entries 14 to 18 (the two
        // includes and the id-only views) are not cleared.
        this.levelList.setTag(null);
        this.iconLeft = (IconfontTextView) bindings[17];
        this.iconRight = (IconfontTextView) bindings[9];
        this.iconRight.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.levelNameText = (TextView) bindings[4];
        this.levelNameText.setTag(null);
        this.curLevelText = (TextView) bindings[6];
        this.curLevelText.setTag(null);
        this.expiredText = (TextView) bindings[8];
        this.expiredText.setTag(null);
        this.levelHintText = (TextView) bindings[11];
        this.levelHintText.setTag(null);
        this.nextLevelHint = (TextView) bindings[10];
        this.nextLevelHint.setTag(null);
        this.upgradeButton = (Button) bindings[13];
        this.upgradeButton.setTag(null);
        this.headerBinding = (MvvmHeaderEnsureBackBinding) bindings[14];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentBinding = (FailRefreshMvvmBinding) bindings[15];
        this.levelPanel = (RelativeLayout) bindings[2];
        this.levelPanel.setTag(null);
        this.expiredDaysText = (TextView) bindings[3];
        this.expiredDaysText.setTag(null);
        this.tipText = (TextView) bindings[16];
        this.cancelText = (TextView) bindings[5];
        this.cancelText.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // The second argument is the callback number passed to _internalCallbackOnClick: 2 is
        // upgrade, 1 is cancel, 3 is retry.
        this.upgradeClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.cancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.retryClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Must come after every field is assigned, because the first pass touches all views and
        // the child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192;
        }
        // Child bindings are invalidated too, so they rebind fully along with this one.
        this.headerBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unread dirty bit means a pass is pending, even if the child bindings are idle.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding is clean, it is still pending when either child binding has work queued.
        return this.headerBinding.hasPendingBindings() ? true : this.contentBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 65:
                setLevelText((String) variable);
                break;
            case 88:
                setSubtitle((String) variable);
                break;
            case 208:
                setSkin((Skin) variable);
                break;
            case 218:
                setPresenter((CardLevelPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 512 is combined with 8192 into the mask 8704. That mask drives the skin-colored
     * background, the text color, the button selector and the header skin.
     */
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        // Tells observers of this binding that the variable changed, then schedules a rebind. The
        // views are not updated within this call.
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    /**
     * Bit 1024 only updates the header text, through the mask 9216 (8192 + 1024).
     */
    public void setLevelText(String levelText) {
        this.levelText = levelText;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public String getLevelText() {
        return this.levelText;
    }

    /**
     * Bit 2048 only updates the header title, through the mask 10240 (8192 + 2048).
     */
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Sets the same bit 32 as onChangePresenter, so a new presenter and a change inside the
     * presenter are handled the same way.
     */
    public void setPresenter(CardLevelPresenter Presenter) {
        // Observes the presenter in slot 5 and drops any earlier presenter from that slot, so only
        // the current one can mark bit 32.
        updateRegistration(5, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public CardLevelPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsMaxLevel((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeRightsLoaded((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCardLevel((CardLevelInfoVo) object, fieldId);
            case 3:
                return onChangeCurrentLevelId((ObservableInt) object, fieldId);
            case 4:
                return onChangeNextLevelTip((ObservableField) object, fieldId);
            case 5:
                return onChangePresenter((CardLevelPresenter) object, fieldId);
            case 6:
                return onChangeCardLevelInfo((ObservableField) object, fieldId);
            case 7:
                return onChangePageState((ViewStateModel) object, fieldId);
            case 8:
                // Slot 8 is dispatched here, but the shown code never registers anything in it.
                return onChangeVmHeader((MvvmHeaderEnsureBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 stands for any change in the observable. It sets bit 1, which with 32 and 8192
     * forms the mask 8225 for the max-level visibility step.
     */
    private boolean onChangeIsMaxLevel(ObservableBoolean isMaxLevel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeRightsLoaded(ObservableBoolean rightsLoaded, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeCardLevel(CardLevelInfoVo CardLevel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeCurrentLevelId(ObservableInt currentLevelId, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeNextLevelTip(ObservableField<String> nextLevelTip, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePresenter(CardLevelPresenter Presenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeCardLevelInfo(ObservableField<CardLevelInfoVo> cardLevelInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Two field ids lead to different bits. Bit 128 reaches the empty view and the retry layout.
     * Bit 4096 reaches only the empty view, through the mask 12448.
     */
    private boolean onChangePageState(ViewStateModel pageState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 180:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmHeader(MvvmHeaderEnsureBackBinding vmHeader, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the mask and zeroes it under the lock. Setters that run during the pass mark bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List rightsList = null;
        Skin skin = this.skin;
        String levelExpiredDays = null;
        int upgradeVisible = 0;
        String levelText = this.levelText;
        int levelHintVisible = 0;
        String Subtitle = this.subtitle;
        int progress = 0;
        int rightsVisible = 0;
        me.tatarka.bindingcollectionadapter.ItemView presenterItemBinding = null;
        SkinButtonSelector skinBtNextSelectorModule = null;
        CardLevelPresenter presenter = this.presenter;
        String nextLevelTip = null;
        int stateEmptyVisible = 0;
        String curLevelCode = null;
        String levelName = null;
        String nextLevelCode = null;
        ViewStateModel pageState = null;
        boolean skinIsNull = false;
        // 8704 is the skin bit 512 plus the full-pass bit 8192.
        if ((8704 & dirtyFlags) != 0) {
            if (skin != null) {
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
            if (skin == null) {
                skinIsNull = true;
            } else {
                skinIsNull = false;
            }
            // Records whether the skin was missing (32768) or present (16384). The theme-color
            // step below reads 16384 to decide whether to ask the skin for a color.
            if ((8704 & dirtyFlags) != 0) {
                if (skinIsNull) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
        }
        // 12543 is bits 0 to 7 plus 4096 and 8192, so this block runs when any presenter-derived
        // input may have changed.
        if ((12543 & dirtyFlags) != 0) {
            if ((8225 & dirtyFlags) != 0) {
                ObservableBoolean isMaxLevel = null;
                if (presenter != null) {
                    isMaxLevel = presenter.isMaxLevel;
                }
                // Re-registering on every pass moves the slot to the current presenter's
                // observable, or clears it when that observable is null.
                updateRegistration(0, isMaxLevel);
                boolean presenterIsMaxLevel = false;
                if (isMaxLevel != null) {
                    presenterIsMaxLevel = isMaxLevel.get();
                }
                if ((8225 & dirtyFlags) != 0) {
                    if (presenterIsMaxLevel) {
                        dirtyFlags |= 524288 | 2097152;
                    } else {
                        dirtyFlags |= 262144 | 1048576;
                    }
                }
                // With isMaxLevel true, the level hint is VISIBLE and the progress views are
                // INVISIBLE. With false or null, the hint is GONE and the progress views are
                // VISIBLE.
                levelHintVisible = presenterIsMaxLevel ? View.VISIBLE : View.GONE;
                rightsVisible = presenterIsMaxLevel ? View.INVISIBLE : View.VISIBLE;
            }
            // Depends only on the presenter itself (8224 = 8192 + 32). When the presenter is null,
            // the adapter below gets a null list and item binding.
            if ((8224 & dirtyFlags) != 0 && presenter != null) {
                rightsList = presenter.rightsList;
                presenterItemBinding = presenter.itemBinding;
            }
            if ((8226 & dirtyFlags) != 0) {
                ObservableBoolean rightsLoaded = null;
                if (presenter != null) {
                    rightsLoaded = presenter.rightsLoaded;
                }
                updateRegistration(1, rightsLoaded);
                boolean rightsLoadedGet = false;
                if (rightsLoaded != null) {
                    rightsLoadedGet = rightsLoaded.get();
                }
                if ((8226 & dirtyFlags) != 0) {
                    if (rightsLoadedGet) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
                // With rightsLoaded true, the upgrade button is VISIBLE. When it is false or
                // absent, the button is GONE.
                upgradeVisible = rightsLoadedGet ? View.VISIBLE : View.GONE;
            }
            if ((8232 & dirtyFlags) != 0) {
                ObservableInt currentLevelId = null;
                if (presenter != null) {
                    currentLevelId = presenter.currentLevelId;
                }
                updateRegistration(3, currentLevelId);
                if (currentLevelId != null) {
                    // The current level id is used directly as the progress value. It stays 0 when
                    // there is no presenter or no observable.
                    progress = currentLevelId.get();
                }
            }
            if ((8240 & dirtyFlags) != 0) {
                ObservableField<String> nextLevelTipField = null;
                if (presenter != null) {
                    nextLevelTipField = presenter.nextLevelTip;
                }
                updateRegistration(4, nextLevelTipField);
                if (nextLevelTipField != null) {
                    nextLevelTip = nextLevelTipField.get();
                }
            }
            // 8292 also includes bit 4 (the card object) and bit 64 (its holder), so a change to
            // either re-reads all four strings.
            if ((8292 & dirtyFlags) != 0) {
                ObservableField<CardLevelInfoVo> cardLevelInfo = null;
                if (presenter != null) {
                    cardLevelInfo = presenter.cardLevelInfo;
                }
                updateRegistration(6, cardLevelInfo);
                CardLevelInfoVo cardLevel = null;
                if (cardLevelInfo != null) {
                    cardLevel = cardLevelInfo.get();
                }
                // Observes the current card object in slot 2. When the holder gets a new card, the
                // old one stops marking bits.
                updateRegistration(2, cardLevel);
                if (cardLevel != null) {
                    nextLevelCode = cardLevel.getNextLevelCode();
                    levelExpiredDays = cardLevel.getLevelExpiredDays();
                    levelName = cardLevel.getLevelName();
                    curLevelCode = cardLevel.getCurLevelCode();
                }
            }
            // When pageState is null it counts as not showing the empty view, so emptyLayout
            // becomes VISIBLE.
            if ((12448 & dirtyFlags) != 0) {
                if (presenter != null) {
                    pageState = presenter.pageState;
                }
                updateRegistration(7, pageState);
                boolean stateShowEmptyView;
                if (pageState != null) {
                    stateShowEmptyView = pageState.showEmptyView;
                } else {
                    stateShowEmptyView = false;
                }
                // Inverted mapping: showEmptyView true hides emptyLayout (GONE), and false shows
                // it.
                stateEmptyVisible = stateShowEmptyView ? View.GONE : View.VISIBLE;
                if ((12448 & dirtyFlags) != 0) {
                    if (stateShowEmptyView) {
                        dirtyFlags |= 33554432;
                    } else {
                        dirtyFlags |= 16777216;
                    }
                }
            }
        }
        // Fall back to the theme color resource when there is no skin or it has no theme color.
        Integer tmpSkinThemeColor = null;
        boolean skinThemeColorIsNull = false;
        // Asks for the theme color only when the skin exists. A null color from it still counts as
        // missing.
        if ((16384 & dirtyFlags) != 0) {
            if (skin != null) {
                tmpSkinThemeColor = skin.getSkinThemeColor();
            }
            skinThemeColorIsNull = tmpSkinThemeColor == null;
        }
        // In a skin pass, a null skin forces the resource fallback. Outside a skin pass, the flag
        // is reset to false because the colors are not applied.
        if ((8704 & dirtyFlags) != 0) {
            if (skinIsNull) {
                skinThemeColorIsNull = true;
            }
            if ((8704 & dirtyFlags) != 0) {
                if (skinThemeColorIsNull) {
                    dirtyFlags |= 8388608 | 134217728;
                } else {
                    dirtyFlags |= 4194304 | 67108864;
                }
            }
        } else {
            skinThemeColorIsNull = false;
        }
        // 71303168 is bits 22 and 26, which are set only when the theme color is present. The
        // color is then read again before it is unboxed.
        if ((71303168 & dirtyFlags) != 0 && skin != null) {
            tmpSkinThemeColor = skin.getSkinThemeColor();
        }
        int levelPanelColor = 0;
        int curLevelColor = 0;
        // For example, a skin whose getSkinThemeColor returns null gives the color resource for
        // both values. A skin that returns a color uses that integer for both.
        if ((8704 & dirtyFlags) != 0) {
            levelPanelColor = skinThemeColorIsNull
                    ? getColorFromResource(this.levelPanel, R.color.skinThemeColor)
                    : tmpSkinThemeColor.intValue();
            curLevelColor = skinThemeColorIsNull
                    ? getColorFromResource(this.curLevelText, R.color.skinThemeColor)
                    : tmpSkinThemeColor.intValue();
        }
        // Rebuilds the list adapter from the presenter's item binding and rights list. The other
        // adapter options are passed as null.
        if ((8224 & dirtyFlags) != 0) {
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.levelList,
                    me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(presenterItemBinding), rightsList,
                    (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null,
                    (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
            // The header gets the presenter here, so it follows presenter changes but not changes
            // to the presenter's observables.
            this.headerBinding.setPresenter(presenter);
        }
        // One visibility value drives four views, so the right icon, progress bar, expiry text and
        // next-level hint always show or hide together.
        if ((8225 & dirtyFlags) != 0) {
            this.iconRight.setVisibility(rightsVisible);
            this.progressBar.setVisibility(rightsVisible);
            this.expiredText.setVisibility(rightsVisible);
            this.levelHintText.setVisibility(levelHintVisible);
            this.nextLevelHint.setVisibility(rightsVisible);
        }
        if ((12448 & dirtyFlags) != 0) {
            this.emptyLayout.setVisibility(stateEmptyVisible);
        }
        if ((8232 & dirtyFlags) != 0) {
            this.progressBar.setProgress(progress);
        }
        // Null strings from a missing card are passed straight to the text adapter.
        if ((8292 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.levelNameText, levelName);
            TextViewBindingAdapter.setText(this.curLevelText, curLevelCode);
            TextViewBindingAdapter.setText(this.nextLevelHint, nextLevelCode);
            TextViewBindingAdapter.setText(this.expiredDaysText, levelExpiredDays);
        }
        if ((8704 & dirtyFlags) != 0) {
            this.curLevelText.setTextColor(curLevelColor);
            BindingAdapters.bindSkinBg(this.upgradeButton, skinBtNextSelectorModule);
            this.headerBinding.setSkin(skin);
            // The level panel background is a color drawable made from the resolved color.
            ViewBindingAdapter.setBackground(this.levelPanel, Converters.convertColorToDrawable(levelPanelColor));
        }
        if ((8240 & dirtyFlags) != 0) {
            // The expiry text shows the next-level tip, not the expiry days, which go to
            // expiredDaysText.
            TextViewBindingAdapter.setText(this.expiredText, nextLevelTip);
        }
        // Listeners are set only in a full pass. Their callbacks read this.presenter when clicked,
        // so they need not be set again when the presenter changes.
        if ((8192 & dirtyFlags) != 0) {
            this.upgradeButton.setOnClickListener(this.upgradeClickListener);
            this.contentBinding.setOnRetryClick(this.retryClickListener);
            this.cancelText.setOnClickListener(this.cancelClickListener);
        }
        if ((8226 & dirtyFlags) != 0) {
            this.upgradeButton.setVisibility(upgradeVisible);
        }
        if ((9216 & dirtyFlags) != 0) {
            this.headerBinding.setText(levelText);
        }
        if ((10240 & dirtyFlags) != 0) {
            this.headerBinding.setTitle(Subtitle);
        }
        // The retry layout gets the page state, or null when there is no presenter.
        if ((8352 & dirtyFlags) != 0) {
            this.contentBinding.setPresenter(pageState);
        }
        // Child bindings are flushed at the end of every pass, so values passed to them above
        // appear in the same frame.
        this.headerBinding.executePendingBindings();
        this.contentBinding.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumFinalI, View view) {
        CardLevelPresenter presenter;
        switch (_internalCallbackNumFinalI) {
            case 1:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.onBackPressed();
                }
                break;
            case 2:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.onRightAction();
                }
                break;
            case 3:
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.retry();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses the default binding component.
     */
    public static MineCardLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which builds the binding for this layout. The cast assumes
     * the layout resolves to this class.
     */
    public static MineCardLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MineCardLevelBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_card_level, root, attachToRoot, bindingComponent);
    }

    public static MineCardLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds the root. No layout parameters from a parent are
     * applied.
     */
    public static MineCardLevelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mine_card_level, null, false), bindingComponent);
    }

    public static MineCardLevelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag equals the expected layout tag string.
     */
    public static MineCardLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_mine_card_level_0".equals(view.getTag())) {
            return new MineCardLevelBinding(bindingComponent, view);
        }
        // Any other tag, including null, fails with a RuntimeException that shows the tag it
        // found.
        throw new RuntimeException("view tag isn't correct on view:".concat(String.valueOf(view.getTag())));
    }
}
