/*
 * Binds the article list screen to an ArticleListViewModel, a page index and a skin, and drives a
 * header include, a fail/retry include and a ListView from them. Setters and observable callbacks
 * only record which inputs changed as bits in dirtyFlags and then request a rebind.
 * executeBindings later takes and clears those bits, reads the view model's observables, moves its
 * listener registrations onto them and updates only the views whose inputs changed. Clicks from
 * the two includes come back by id through _internalCallbackOnClick and are passed on to the view
 * model.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.mvvm.adapter.AdapterBindingAdapter;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.StyleContract.StyleViewModel;
import com.quanonix.ticket.app.presenter.membercard.ArticleListViewModel;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ArticleListBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each bit marks one stale input: 0x1 loading, 0x2 list state, 0x4 title, 0x8 articles, 0x10
     * view model, 0x20 style, 0x40 page index, 0x80 skin, 0x100 the list state's property 180, and
     * 0x200 everything. The starting value of -1 has every bit set until the constructor's
     * invalidateAll replaces it with 0x200.
     */
    private long dirtyFlags = -1;
    private ArticleListViewModel viewModel;
    private Integer pageIndex;
    private Skin skin;
    private final IncludeHeaderCommonMvvm2Binding headerInclude;
    private final LinearLayout rootLayout;
    private final FailRefreshMvvmBinding failRefreshInclude;
    private final ListView listView;

    private final View.OnClickListener retryClickListener;
    private final View.OnClickListener loadMoreClickListener;

    static {
        // The root layout (slot 0) holds both includes, which mapBindings places at slots 2 and 3
        // with their layouts. No other view needs an id lookup, so sViewsWithIds stays null.
        sIncludes.setIncludes(0,
                new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
                new int[]{2, 3},
                new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }

    public ArticleListBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots (0 to 5) that onFieldChange dispatches on.
        super(bindingComponent, root, 6);
        // Fills four slots: 0 is the root LinearLayout, 1 the ListView, 2 the header include and 3
        // the fail-refresh include.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.headerInclude =
                (IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.rootLayout =
                (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failRefreshInclude =
                (FailRefreshMvvmBinding) bindings[3];
        this.listView =
                (ListView) bindings[1];
        this.listView.setTag(null);

        setRootTag(root);
        // listeners
        retryClickListener = new OnClickListener(this, 2);
        loadMoreClickListener = new OnClickListener(this, 1);
        // Makes the first executeBindings pass write every view, including the one-time listener
        // wiring that is guarded by 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed in, because 0x200 alone already selects every
            // block in executeBindings. The includes are invalidated separately because their
            // flags live in their own bindings.
            dirtyFlags = 0x200L;
        }
        headerInclude.invalidateAll();
        failRefreshInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if either include has work, since executeBindings also
        // flushes both includes.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (failRefreshInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 14 :
                setPageIndex((Integer) variable);
                break;
            case 208 :
                setSkin((Skin) variable);
                break;
            case 218 :
                setViewModel((ArticleListViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPageIndex(Integer PageIndex) {
        this.pageIndex = PageIndex;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public Integer getPageIndex() {
        return pageIndex;
    }
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setViewModel(ArticleListViewModel ViewModel) {
        // Slot 4 observes the view model itself. A change it reports reaches onChangeFooter and
        // sets the same 0x10 bit that replacing the model sets. A null model only drops the
        // registration.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public ArticleListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot number passed to updateRegistration. Only fieldId 0 (the
        // whole observable) and property 180 of the list state mark bits. Any other id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeListState((ViewStateModel) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeArticles((ObservableField<AdapterItems<ArticleVo>>) object, fieldId);
            case 4 :
                return onChangeFooter((ArticleListViewModel) object, fieldId);
            case 5 :
                return onChangeStyle((StyleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListState(ViewStateModel ListState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            // Bit 0x100 is in mask 0x312 but not in 0x212. A change to property 180 therefore
            // refreshes the list's visibility but does not hand the list state to the fail-refresh
            // include again.
            case 180: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeArticles(ObservableField<AdapterItems<ArticleVo>> Articles, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFooter(ArticleListViewModel Footer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStyle(StyleViewModel Style, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so changes that arrive during this pass
        // stay pending for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ObservableBoolean viewModelLoading = null;
        Integer pageIndex = this.pageIndex;
        String viewModelTitleGet = null;
        Skin skin = this.skin;
        ObservableField<String> viewModelTitle = null;
        boolean viewModelLoadingGet = false;
        ArticleListViewModel viewModel = this.viewModel;
        StyleViewModel viewModelStyle = null;
        boolean booleanViewModelListStateNull = false;
        ViewStateModel viewModelListState = null;
        AdapterItems<ArticleVo> viewModelArticlesGet = null;

        // Mask 0x33f covers every bit that needs reads from the view model. A pass triggered only
        // by skin (0x80) or page index (0x40) skips all of them.
        if ((dirtyFlags & 0x33fL) != 0) {

            if ((dirtyFlags & 0x215L) != 0) {
                    if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.loading;
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                    }
                    // Points slots 0 and 2 at the current observables, even when they are null.
                    // After the view model is swapped, the old model's loading and title no longer
                    // trigger rebinds.
                    updateRegistration(0, viewModelLoading);
                    updateRegistration(2, viewModelTitle);

                    if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                    }
                    if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x312L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.listState
                            viewModelListState = viewModel.listState;
                    }
                    updateRegistration(1, viewModelListState);

                    // read viewModel.listState == null
                    booleanViewModelListStateNull = (viewModelListState) == (null);
                if((dirtyFlags & 0x312L) != 0) {
                    if(booleanViewModelListStateNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // With mask 0x218, the articles are re-read when they change, when the model is
            // replaced or on a full invalidate. If the model or the field is null, bindItems
            // receives null.
            if ((dirtyFlags & 0x218L) != 0) {
                    ObservableField<AdapterItems<ArticleVo>> viewModelArticles = null;

                    if (viewModel != null) {
                            // read viewModel.articles
                            viewModelArticles = viewModel.articles;
                    }
                    updateRegistration(3, viewModelArticles);

                    if (viewModelArticles != null) {
                            // read viewModel.articles.get()
                            viewModelArticlesGet = viewModelArticles.get();
                    }
            }
            if ((dirtyFlags & 0x230L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.style
                            viewModelStyle = viewModel.style;
                    }
                    updateRegistration(5, viewModelStyle);
            }
        }
        // read viewModel.listState.showEmptyView
        boolean viewModelListStateShowEmptyView = (dirtyFlags & 0x1000L) != 0 && viewModelListState != null
                ? viewModelListState.showEmptyView : false;
        int listViewVisibility = 0;
        // Worked cases: with a null list state, showEmptyView is forced to true and the list
        // becomes GONE. With a list state whose showEmptyView is false, the 0x1000 branch reads
        // false and the list is VISIBLE.
        if ((dirtyFlags & 0x312L) != 0) {
                // a missing list state counts as showing the empty view
                if (booleanViewModelListStateNull) {
                        viewModelListStateShowEmptyView = true;
                }
                if((dirtyFlags & 0x312L) != 0) {
                    if(viewModelListStateShowEmptyView) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                listViewVisibility = viewModelListStateShowEmptyView ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x280L) != 0) {
                    headerInclude.setSkin(skin);
        }
        if ((dirtyFlags & 0x230L) != 0) {
                    headerInclude.setPresenter(viewModelStyle);
        }
        // These listener fields never change after construction, so they are handed to the
        // includes only on a full invalidate.
        if ((dirtyFlags & 0x200L) != 0) {
                    headerInclude.setRightClick(loadMoreClickListener);
                    failRefreshInclude.setOnRetryClick(retryClickListener);
        }
        if ((dirtyFlags & 0x215L) != 0) {
                    // The loading flag and the title are passed together, so a change to either
                    // reruns the call with both values. With no view model it receives false and
                    // null.
                    BindingAdapters.showLoadingDialog(this.rootLayout, viewModelLoadingGet, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {
                    failRefreshInclude.setPresenter(viewModelListState);
        }
        // The null check avoids unboxing a missing page index. In that case the list keeps
        // whatever page index it had.
        if ((dirtyFlags & 0x240L) != 0 && pageIndex != null) {
                    AdapterBindingAdapter.bindPageIndex(listView, pageIndex.intValue());
        }
        if ((dirtyFlags & 0x218L) != 0) {
                    AdapterBindingAdapter.bindItems(listView, viewModelArticlesGet);
        }
        if ((dirtyFlags & 0x312L) != 0) {
                    this.listView.setVisibility(listViewVisibility);
        }

        // The includes are flushed after their new values are set, so the header and the fail view
        // update in this same pass.
        headerInclude.executePendingBindings();
        failRefreshInclude.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // With no view model bound, a retry or load-more click does nothing.
                ArticleListViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelBoolean = (viewModel) != (null);
                if (viewModelBoolean) {
                        viewModel.retry();
                }
                break;
            }
            case 1: {
                ArticleListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                        viewModel.loadMore();
                }
                break;
            }
        }
    }

    public static ArticleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on DataBindingUtil creating this class for activity_article_list.
     */
    public static ArticleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ArticleListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_article_list, root, attachToRoot, bindingComponent);
    }
    public static ArticleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_article_list, null, false), bindingComponent);
    }
    public static ArticleListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view of activity_article_list carries this tag. Any other view is rejected
        // before a binding is built.
        if (!"layout/activity_article_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleListBinding(bindingComponent, view);
    }
}
