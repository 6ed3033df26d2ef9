/*
 * Binds the discovery fragment layout to a presenter and to four plain values: skin, page index,
 * section count and badge count. Setters and observable changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes a snapshot of those bits, reads only the presenter
 * observables whose bits are set, and pushes the results into the lists, visibility, toast,
 * loading dialog and the five included child bindings. Clicks and item actions from the panels
 * come back as numbered callbacks, which call into whatever presenter is set at that moment. A
 * full refresh goes through invalidateAll, which marks bit 21 and cascades to the children.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.quanonix.mvvm.adapter.AdapterBindingAdapter;
import com.quanonix.mvvm.adapter.listener.ActionListener;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.ScrollChildSwipeRefreshLayout;

/**
 * Is both the binding and the target of the callback listeners it creates, so every panel and
 * child click comes back to one of the two _internalCallback methods.
 */
public class FragmentDiscoveryBinding extends ViewDataBinding implements OnClickListener.Listener, android.databinding.generated.callback.ActionListener.Listener {
    /**
     * Holds fifteen slots, matching the count passed to mapBindings; it records which slots hold
     * included layouts rather than plain views.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(15);
    /**
     * Maps view ids that are not otherwise bound to a slot in the bindings array.
     */
    private static final SparseIntArray VIEW_IDS;
    public final RecyclerView articleList;
    public final RecyclerView goodList;
    public final ItemListView goodsPanel;
    public final ItemListView headerPanel;
    public final ItemListView memberPanel;
    public final RecyclerView memberCardList;
    public final View progressView;
    public final ScrollChildSwipeRefreshLayout refreshLayout;
    private final LinearLayout titleLayout;
    public final ScrollView scrollView;
    public final View errorView;
    private final LinearLayout footerLayout;
    private final RelativeLayout contentLayout;
    /**
     * Is the source of every observable read in executeBindings; while it is null, each of those
     * reads gives its default (false, 0 or null), and callbacks do nothing.
     */
    private com.quanonix.ticket.app.presenter.membercard.DiscoveryPresenter2 viewModel;
    private Skin skin;
    private Integer pageIndex;
    private Integer sectionCount;
    private Integer badgeCount;
    // Bits 0-15: observed local fields, 16-20: variables and the footer property, 21: rebind everything
    private long mDirtyFlags;
    /**
     * The two included bindings are private, unlike the three panel fields, so outside code
     * reaches them only through this binding's own invalidate, pending and execute calls.
     */
    private final HeaderDiscoveryBinding bannerPanel;
    private final FailRefreshMvvmBinding toolbarPanel;
    /**
     * The five callback listeners are created once in the constructor and attached to their panels
     * only during a full rebind (bit 21).
     */
    private final View.OnClickListener onRetryListener;
    private final ActionListener onBuyListener;
    private final ActionListener onCardCreateListener;
    private final ActionListener onHeaderListener;
    private final View.OnClickListener onGoodsListener;

    static {
        // Slot 0 (the title layout) contains the header include, which is placed in slot 9.
        INCLUDES.setIncludes(0, new String[]{"include_header_discovery"}, new int[]{9}, new int[]{R.layout.include_header_discovery});
        // Slot 2 (the content layout) contains one include, placed in slot 13; slot 13 is cast to
        // toolbarPanel.
        INCLUDES.setIncludes(2, new String[]{"include_mvvm_faill_refresh"}, new int[]{13}, new int[]{R.layout.include_mvvm_faill_refresh});
        // Slot 3 (the footer layout) includes the same show-more layout three times, in slots 10,
        // 11 and 12; the constructor casts these to goodsPanel, headerPanel and memberPanel.
        INCLUDES.setIncludes(3, new String[]{"recycle_item_show_more", "recycle_item_show_more", "recycle_item_show_more"}, new int[]{10, 11, 12}, new int[]{R.layout.recycle_item_show_more, R.layout.recycle_item_show_more, R.layout.recycle_item_show_more});
        VIEW_IDS = new SparseIntArray();
        // Puts the view with this id in slot 14, which becomes scrollView.
        VIEW_IDS.put(R.id.bssv_discovery, 14);
    }

    public FragmentDiscoveryBinding(DataBindingComponent bindingComponent, View root) {
        // The 16 is the number of local observable ids, 0 to 15, handled in onFieldChange.
        super(bindingComponent, root, 16);
        // Until invalidateAll runs at the end of the constructor, every bit is set, so nothing can
        // report that there is no pending work.
        this.mDirtyFlags = -1;
        // Fills a 15-entry array, indexed as in INCLUDES and VIEW_IDS, from the view tree under
        // root; the casts below depend on those slot numbers.
        Object[] bindings = mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS);
        this.scrollView = (ScrollView) bindings[14];
        this.articleList = (RecyclerView) bindings[4];
        // The tag was only needed to locate the view during mapBindings, so it is cleared once the
        // view is in its slot.
        this.articleList.setTag(null);
        this.memberCardList = (RecyclerView) bindings[6];
        this.memberCardList.setTag(null);
        this.goodList = (RecyclerView) bindings[8];
        this.goodList.setTag(null);
        this.goodsPanel = (ItemListView) bindings[10];
        this.headerPanel = (ItemListView) bindings[11];
        this.memberPanel = (ItemListView) bindings[12];
        this.bannerPanel = (HeaderDiscoveryBinding) bindings[9];
        this.titleLayout = (LinearLayout) bindings[0];
        this.titleLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.toolbarPanel = (FailRefreshMvvmBinding) bindings[13];
        this.footerLayout = (LinearLayout) bindings[3];
        this.footerLayout.setTag(null);
        this.refreshLayout = (ScrollChildSwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.progressView = (View) bindings[5];
        this.progressView.setTag(null);
        this.errorView = (View) bindings[7];
        this.errorView.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Each listener carries a callback id. Ids 1 and 5 come back through
        // _internalCallbackOnClick, and ids 2-4 through _internalCallbackOnAction. The numbers must match the switch
        // cases there.
        this.onRetryListener = new OnClickListener(this, 5);
        this.onBuyListener = new android.databinding.generated.callback.ActionListener(this, 4);
        this.onCardCreateListener = new android.databinding.generated.callback.ActionListener(this, 3);
        this.onHeaderListener = new android.databinding.generated.callback.ActionListener(this, 2);
        this.onGoodsListener = new OnClickListener(this, 1);
        // Must run after the listeners are assigned, because the full rebind it schedules attaches
        // those listener fields to the panels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 21 alone. Every mask that executeBindings tests
            // against the incoming flags includes bit 21, so the next pass re-reads and reapplies
            // everything.
            this.mDirtyFlags = 2097152;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately;
        // otherwise they would keep showing stale values after a full refresh.
        this.bannerPanel.invalidateAll();
        this.goodsPanel.invalidateAll();
        this.headerPanel.invalidateAll();
        this.memberPanel.invalidateAll();
        this.toolbarPanel.invalidateAll();
        // Schedules executeBindings rather than running it here, so several invalidations in a row
        // still lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the flag check is locked; the children are asked afterwards, outside the lock,
            // and any one of them having work makes the result true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.bannerPanel.hasPendingBindings() || this.goodsPanel.hasPendingBindings() || this.headerPanel.hasPendingBindings() || this.memberPanel.hasPendingBindings() || this.toolbarPanel.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the five variable ids this layout declares, so a caller can tell
        // whether the variable was accepted. A value of the wrong type fails with a
        // ClassCastException in the cast.
        boolean z = true;
        switch (variableId) {
            case 14:
                setSectionCount((Integer) variable);
                break;
            case 29:
                setPageIndex((Integer) variable);
                break;
            case 80:
                setBadgeCount((Integer) variable);
                break;
            case 208:
                setSkin((Skin) variable);
                break;
            case 218:
                setViewModel((com.quanonix.ticket.app.presenter.membercard.DiscoveryPresenter2) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setPageIndex(Integer pageIndex) {
        // The plain Integer values are not observable, so no registration is made; the value is
        // stored and bit 16 is marked, which the pass reads only for memberCardList's bindValue.
        this.pageIndex = pageIndex;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        // Tells anyone observing this binding that the variable with id 29 changed; requestRebind
        // then schedules the pass that applies it.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public Integer getPageIndex() {
        return this.pageIndex;
    }

    public void setSectionCount(Integer sectionCount) {
        this.sectionCount = sectionCount;
        synchronized (this) {
            // Bit 17 feeds only articleList's bindValue (mask 2228224 = bits 21 and 17).
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public Integer getSectionCount() {
        return this.sectionCount;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            // Bit 18 feeds only bannerPanel.setSkin (mask 2359296 = bits 21 and 18).
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setBadgeCount(Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            // Bit 19 feeds only goodList's bindValue (mask 2621440 = bits 21 and 19).
            this.mDirtyFlags |= 524288;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public Integer getBadgeCount() {
        return this.badgeCount;
    }

    public void setViewModel(com.quanonix.ticket.app.presenter.membercard.DiscoveryPresenter2 viewModel) {
        // Swaps the observer under local id 10 from the old presenter to the new one, so
        // presenter-wide change events reach onChangeViewModel. Passing null just drops the old
        // registration.
        updateRegistration(10, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 10 is part of every presenter-derived mask in executeBindings, so a new
            // presenter re-reads all of its observables and re-registers each of them under its
            // own local id.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.presenter.membercard.DiscoveryPresenter2 getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is registered in executeBindings on the presenter's loading field, so
                // this handler marks bit 0 for it.
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 1:
                // Local id 1 is the presenter's refreshLayout state model, registered in
                // executeBindings.
                return onChangeViewModelFooter((com.quanonix.ticket.app.presenter.membercard.ViewStateModel) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeGoodsPanel((ItemListView) object, fieldId);
            case 4:
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeArticleList((ObservableField) object, fieldId);
            case 8:
                return onChangeHeaderPanel((ItemListView) object, fieldId);
            case 9:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModel((com.quanonix.ticket.app.presenter.membercard.DiscoveryPresenter2) object, fieldId);
            case 11:
                return onChangeGoodList((ObservableField) object, fieldId);
            case 12:
                return onChangeMemberCardList((ObservableField) object, fieldId);
            case 13:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeMemberPanel((ItemListView) object, fieldId);
            case 15:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change event, so any change of the observed boolean
            // marks bit 0. Other ids are ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFooter(com.quanonix.ticket.app.presenter.membercard.ViewStateModel ViewModelFooter, int fieldId) {
        switch (fieldId) {
            // A catch-all change on the state model marks bit 1. That bit is part of both the
            // footer-visibility mask and the setPresenter mask (2098178), so the model is re-read
            // and handed to toolbarPanel again.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            // A change to property 180 alone marks bit 20. That bit is in the visibility mask
            // 3146754 but not in 2098178, so the footer visibility is recomputed without calling
            // setPresenter again.
            case 180:
                synchronized (this) {
                    this.mDirtyFlags |= 1048576;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local id 2 is registered on the presenter's progressShown field. Its bit 2 is read together
     * with bit 0 for the loading dialog.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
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

    private boolean onChangeGoodsPanel(ItemListView GoodsPanel, int fieldId) {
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

    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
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

    /**
     * Local id 5 is registered on the presenter's toastMessage, and bit 5 drives only the
     * showToast call.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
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

    /**
     * Local id 6 is registered on the presenter's hasCards, so bit 6 controls the visibility of
     * memberCardList and errorView.
     */
    private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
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

    private boolean onChangeArticleList(ObservableField<AdapterItems<ArticleVo>> ArticleList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeHeaderPanel(ItemListView HeaderPanel, int fieldId) {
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

    /**
     * Local id 9 is registered on the presenter's hasArticles, so bit 9 controls the visibility of
     * articleList and progressView.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local id 10 is the presenter itself. A catch-all change sets bit 10, the same bit as
     * setViewModel, so every presenter field is re-read.
     */
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.membercard.DiscoveryPresenter2 ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeGoodList(ObservableField<AdapterItems<GoodVo>> GoodList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeMemberCardList(ObservableField<AdapterItems<MemberCardVo>> MemberCardList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4096;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeMemberPanel(ItemListView MemberPanel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16384;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local id 15 is the presenter's refreshCounter, and bit 15 drives bindRefreshCounter on all
     * three lists.
     */
    private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Works in two phases: it first reads values from the presenter into locals under the
        // dirty masks, then applies them to the views under matching masks, and finally flushes
        // the included bindings.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock. A change that arrives while this
            // pass runs sets fresh bits and triggers a new pass, rather than being wiped out by
            // this one.
            this.mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        java.lang.String viewModelTitle = null;
        // The plain variables are copied to locals once, so a setter call from another thread
        // during the pass cannot make one pass apply mixed values.
        Integer pageIndex = this.pageIndex;
        ObservableBoolean viewModelHasArticles = null;
        Integer sectionCount = this.sectionCount;
        android.databinding.ObservableField<AdapterItems<GoodVo>> viewModelGoodList = null;
        android.databinding.ObservableField<AdapterItems<MemberCardVo>> viewModelCardList = null;
        Skin skin = this.skin;
        boolean viewModelRefreshing = false;
        java.lang.String viewModelToastMessage = null;
        ObservableBoolean viewModelLoading2 = null;
        AdapterItems<ArticleVo> viewModelArticleListGet = null;
        AdapterItems<GoodVo> viewModelGoodListGet = null;
        int viewModelHasArticlesGetViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelTitle2 = null;
        AdapterItems<MemberCardVo> viewModelCardListGet = null;
        ObservableField<AdapterItems<ArticleVo>> viewModelArticleList = null;
        int viewModelHasGoodsGetViewGONEViewVISIBLE = 0;
        Integer badgeCount = this.badgeCount;
        int viewModelCountGet = 0;
        com.quanonix.ticket.app.presenter.membercard.DiscoveryPresenter2 viewModel = this.viewModel;
        com.quanonix.ticket.app.presenter.membercard.ViewStateModel viewModelFooter = null;
        ObservableBoolean viewModelVisible = null;
        boolean viewModelFooterGetEmpty = false;
        int viewModelHasCardsGetViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelSubtitle2 = null;
        ObservableBoolean viewModelSelected2 = null;
        ObservableBoolean viewModelHasCards = null;
        ObservableInt viewModelCount = null;
        // 3194615 is bits 0-2, 4-7, 9-13, 15, 20 and 21: every bit that needs a presenter read.
        // When only bit 16 is set, for example after setPageIndex, this whole read phase is
        // skipped.
        if ((3194615 & dirtyFlags) != 0) {
            // 2098181 = bits 21, 10, 2 and 0. Loading and title are read together because
            // showLoadingDialog takes both values at once.
            if ((2098181 & dirtyFlags) != 0) {
                // Both fields are read from the current presenter each time. If the presenter is
                // null they stay null, and updateRegistration with null removes the earlier
                // observer for that id.
                if (viewModel != null) {
                    viewModelLoading2 = viewModel.loading;
                    viewModelTitle2 = viewModel.progressShown;
                }
                // Registration happens on every read, so if the presenter replaced the observable
                // object itself, the binding moves its listener to the new object.
                updateRegistration(0, viewModelLoading2);
                updateRegistration(2, viewModelTitle2);
                if (viewModelLoading2 != null) {
                    viewModelLoading = viewModelLoading2.get();
                }
                if (viewModelTitle2 != null) {
                    viewModelTitle = viewModelTitle2.get();
                }
            }
            // 3146754 is bits 21, 20, 10 and 1, so either the state model changing as a whole or
            // its property 180 changing leads back here.
            if ((3146754 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelFooter = viewModel.refreshLayout;
                }
                updateRegistration(1, viewModelFooter);
                // A null state model counts as empty. With a non-null model, bit 24 is set so that
                // the real flag is read from showEmptyView further down.
                viewModelFooterGetEmpty = viewModelFooter == null;
                if ((3146754 & dirtyFlags) != 0) {
                    if (viewModelFooterGetEmpty) {
                        dirtyFlags |= 33554432;
                    } else {
                        dirtyFlags |= 16777216;
                    }
                }
            }
            // Mask 2098192 (bits 21, 10, 4) covers the presenter's refreshing field. Its value
            // goes to bindRefreshing on refreshLayout in the apply phase.
            if ((2098192 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelSelected2 = viewModel.refreshing;
                }
                updateRegistration(4, viewModelSelected2);
                if (viewModelSelected2 != null) {
                    viewModelRefreshing = viewModelSelected2.get();
                }
            }
            if ((2098208 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle2 = viewModel.toastMessage;
                }
                updateRegistration(5, viewModelSubtitle2);
                if (viewModelSubtitle2 != null) {
                    viewModelToastMessage = viewModelSubtitle2.get();
                }
            }
            // Mask 2098240 is bits 21, 10 and 6. For example, hasCards false gives GONE, and that
            // value is applied to both memberCardList and errorView.
            if ((2098240 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelHasCards = viewModel.hasCards;
                }
                updateRegistration(6, viewModelHasCards);
                boolean getHasCards = false;
                if (viewModelHasCards != null) {
                    getHasCards = viewModelHasCards.get();
                }
                if ((2098240 & dirtyFlags) != 0) {
                    if (getHasCards) {
                        dirtyFlags |= 134217728;
                    } else {
                        dirtyFlags |= 67108864;
                    }
                }
                // A missing hasCards observable is read as false, which hides both views.
                viewModelHasCardsGetViewGONEViewVISIBLE = getHasCards ? View.VISIBLE : View.GONE;
            }
            // Only the current AdapterItems value is kept; if the presenter or the field is null,
            // bindItems receives null.
            if ((2098304 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelArticleList = viewModel.articleList;
                }
                updateRegistration(7, viewModelArticleList);
                if (viewModelArticleList != null) {
                    viewModelArticleListGet = viewModelArticleList.get();
                }
            }
            // Mask 2098688 (bits 21, 10, 9) covers hasArticles. A missing observable counts as
            // false, giving GONE for articleList and progressView.
            if ((2098688 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelHasArticles = viewModel.hasArticles;
                }
                updateRegistration(9, viewModelHasArticles);
                boolean getHasArticles = false;
                if (viewModelHasArticles != null) {
                    getHasArticles = viewModelHasArticles.get();
                }
                if ((2098688 & dirtyFlags) != 0) {
                    if (getHasArticles) {
                        dirtyFlags |= 2147483648L;
                    } else {
                        dirtyFlags |= 1073741824;
                    }
                }
                viewModelHasArticlesGetViewGONEViewVISIBLE = getHasArticles ? View.VISIBLE : View.GONE;
            }
            // Mask 2100224 (bits 21, 10, 11) covers the goods list items handed to goodList.
            if ((2100224 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelGoodList = viewModel.goodList;
                }
                updateRegistration(11, viewModelGoodList);
                if (viewModelGoodList != null) {
                    viewModelGoodListGet = viewModelGoodList.get();
                }
            }
            // Mask 2102272 (bits 21, 10, 12) covers the card list items handed to memberCardList.
            if ((2102272 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelCardList = viewModel.cardList;
                }
                updateRegistration(12, viewModelCardList);
                if (viewModelCardList != null) {
                    viewModelCardListGet = viewModelCardList.get();
                }
            }
            // With no presenter or no counter, 0 is passed to bindRefreshCounter.
            if ((2130944 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelCount = viewModel.refreshCounter;
                }
                updateRegistration(15, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.get();
                }
            }
            // Mask 2106368 (bits 21, 10, 13) covers hasGoods, which controls only goodList's
            // visibility.
            if ((2106368 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelVisible = viewModel.hasGoods;
                }
                updateRegistration(13, viewModelVisible);
                boolean getHasGoods = false;
                if (viewModelVisible != null) {
                    getHasGoods = viewModelVisible.get();
                }
                if ((2106368 & dirtyFlags) != 0) {
                    if (getHasGoods) {
                        dirtyFlags |= 536870912;
                    } else {
                        dirtyFlags |= 268435456;
                    }
                }
                viewModelHasGoodsGetViewGONEViewVISIBLE = getHasGoods ? View.VISIBLE : View.GONE;
            }
        }
        // Footer is hidden when there is no state model or it asks for the empty view
        if ((16777216 & dirtyFlags) != 0) {
            // Bit 24 is only set above for a non-null model, so this check is a second guard. For
            // example, a model with showEmptyView true leaves the flag true, and the footer
            // becomes GONE.
            if (viewModelFooter != null) {
                viewModelFooterGetEmpty = viewModelFooter.showEmptyView;
            }
        }
        int viewModelFooterGetEmptyViewGONEViewVISIBLE = 0;
        if ((3146754 & dirtyFlags) != 0) {
            if ((3146754 & dirtyFlags) != 0) {
                if (viewModelFooterGetEmpty) {
                    dirtyFlags |= 8388608;
                } else {
                    dirtyFlags |= 4194304;
                }
            }
            // The mapping is the reverse of the list flags: empty true gives GONE, and false gives
            // VISIBLE.
            viewModelFooterGetEmptyViewGONEViewVISIBLE = viewModelFooterGetEmpty ? View.GONE : View.VISIBLE;
        }
        // Each list gets its own plain variable through bindValue: articleList gets sectionCount,
        // memberCardList gets pageIndex, and goodList gets badgeCount.
        if ((2228224 & dirtyFlags) != 0) {
            AdapterBindingAdapter.bindValue(this.articleList, sectionCount);
        }
        if ((2098304 & dirtyFlags) != 0) {
            AdapterBindingAdapter.bindItems(this.articleList, viewModelArticleListGet);
        }
        // One counter value is passed to all three lists, so a single change of refreshCounter
        // (bit 15) reaches every list in the same pass.
        if ((2130944 & dirtyFlags) != 0) {
            AdapterBindingAdapter.bindRefreshCounter(this.articleList, viewModelCountGet);
            AdapterBindingAdapter.bindRefreshCounter(this.memberCardList, viewModelCountGet);
            AdapterBindingAdapter.bindRefreshCounter(this.goodList, viewModelCountGet);
        }
        // articleList and progressView always receive the same visibility, so they are shown and
        // hidden together.
        if ((2098688 & dirtyFlags) != 0) {
            this.articleList.setVisibility(viewModelHasArticlesGetViewGONEViewVISIBLE);
            this.progressView.setVisibility(viewModelHasArticlesGetViewGONEViewVISIBLE);
        }
        if ((2162688 & dirtyFlags) != 0) {
            AdapterBindingAdapter.bindValue(this.memberCardList, pageIndex);
        }
        if ((2102272 & dirtyFlags) != 0) {
            AdapterBindingAdapter.bindItems(this.memberCardList, viewModelCardListGet);
        }
        if ((2098240 & dirtyFlags) != 0) {
            this.memberCardList.setVisibility(viewModelHasCardsGetViewGONEViewVISIBLE);
            this.errorView.setVisibility(viewModelHasCardsGetViewGONEViewVISIBLE);
        }
        if ((2621440 & dirtyFlags) != 0) {
            AdapterBindingAdapter.bindValue(this.goodList, badgeCount);
        }
        if ((2100224 & dirtyFlags) != 0) {
            AdapterBindingAdapter.bindItems(this.goodList, viewModelGoodListGet);
        }
        if ((2106368 & dirtyFlags) != 0) {
            this.goodList.setVisibility(viewModelHasGoodsGetViewGONEViewVISIBLE);
        }
        // Runs only on a full rebind. Callback ids: goodsPanel gets 2 (openArticleList),
        // headerPanel gets 3 (openCardCreate), memberPanel gets 4 (onBuyClick), bannerPanel gets 1
        // (selectCinema), and toolbarPanel gets 5 (loadDiscoveryInfo).
        if ((2097152 & dirtyFlags) != 0) {
            this.goodsPanel.setActionListener(this.onHeaderListener);
            this.headerPanel.setActionListener(this.onCardCreateListener);
            this.memberPanel.setActionListener(this.onBuyListener);
            this.bannerPanel.setClickListener(this.onGoodsListener);
            this.toolbarPanel.setOnRetryClick(this.onRetryListener);
        }
        // A null skin is passed through to the header include unchanged.
        if ((2359296 & dirtyFlags) != 0) {
            this.bannerPanel.setSkin(skin);
        }
        if ((2098208 & dirtyFlags) != 0) {
            BindingAdapters.showToast(this.titleLayout, viewModelToastMessage);
        }
        // Both values come from the same block, so the loading flag and its text are always passed
        // as a pair from one read.
        if ((2098181 & dirtyFlags) != 0) {
            BindingAdapters.showLoadingDialog(this.titleLayout, viewModelLoading, viewModelTitle);
        }
        // Bit 20 is left out of this mask on purpose, so a property-180 change does not pass the
        // same state model to toolbarPanel again.
        if ((2098178 & dirtyFlags) != 0) {
            this.toolbarPanel.setPresenter(viewModelFooter);
        }
        if ((3146754 & dirtyFlags) != 0) {
            this.footerLayout.setVisibility(viewModelFooterGetEmptyViewGONEViewVISIBLE);
        }
        if ((2098192 & dirtyFlags) != 0) {
            BindingAdapters.bindRefreshing(this.refreshLayout, viewModelRefreshing);
        }
        // The included bindings are flushed last, so the skin, presenter and listeners set on them
        // in this pass appear right away instead of waiting for their own scheduled pass.
        this.bannerPanel.executePendingBindings();
        this.goodsPanel.executePendingBindings();
        this.headerPanel.executePendingBindings();
        this.memberPanel.executePendingBindings();
        this.toolbarPanel.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        boolean z = true;
        com.quanonix.ticket.app.presenter.membercard.DiscoveryPresenter2 viewModel;
        switch (callbackId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.selectCinema();
                    return;
                }
                return;
            case 5:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    // Id 5 is the retry listener on toolbarPanel; it reloads with false as the
                    // argument.
                    viewModel.loadDiscoveryInfo(false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void _internalCallbackOnAction(int callbackId, int value) {
        boolean z = true;
        com.quanonix.ticket.app.presenter.membercard.DiscoveryPresenter2 viewModel;
        switch (callbackId) {
            // Id 2 is the listener attached to goodsPanel.
            case 2:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.openArticleList();
                    return;
                }
                return;
            // Id 3 is the listener attached to headerPanel.
            case 3:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.openCardCreate();
                    return;
                }
                return;
            // Id 4 is the listener attached to memberPanel.
            case 4:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.onBuyClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the default binding component; the overload below inflates through DataBindingUtil,
     * which creates and returns this binding for the layout.
     */
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDiscoveryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, root, attachToRoot, bindingComponent);
    }

    /**
     * The overloads without a parent inflate the layout with no parent and then go through bind,
     * which checks the root tag.
     */
    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDiscoveryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_discovery, null, false), bindingComponent);
    }

    public static FragmentDiscoveryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged as the root of this layout is accepted. Any other view, including one
     * with no tag, leads to a RuntimeException that shows the tag it actually found.
     */
    public static FragmentDiscoveryBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_discovery_0".equals(view.getTag())) {
            return new FragmentDiscoveryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
