/*
 * Binds the article-list screen's layout to an ArticleListPresenter and a Skin through Android
 * data binding. Setters and observable-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then pushes just the
 * affected values into the comment list view and the two included header and fail-refresh
 * bindings. The presenter, its title bar and its empty state are watched as local fields 0, 1 and
 * 2, so their changes arrive through onFieldChange. Header left clicks and fail-refresh retry
 * clicks come back through _internalCallbackOnClick to whatever presenter is set at click time.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.ArticleListPresenter;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.CommentListView;

import java.util.List;

public class ActivityNewArticleListBinding extends ViewDataBinding implements
    android.databinding.generated.callback.OnClickListener.Listener {
  /**
   * Five binding slots in all: slot 0 is the root, whose included layouts fill slots 2 (header)
   * and 3 (fail refresh); mapBindings uses this table to build their child bindings.
   */
  private static final IncludedLayouts INCLUDES =
    new IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds;
  static {
    INCLUDES.setIncludes(0, 
      new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
      new int[] {2, 3},
      new int[] {R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
    sViewsWithIds = new SparseIntArray();
    // The scroll view has an id but no bound expressions, so mapBindings places it in slot 4 by id
    // alone.
    sViewsWithIds.put(R.id.amod_scroll_view, 4);
  }
  // views
  @NonNull
  public final CommentListView commentListView;
  @NonNull
  private final IncludeHeaderCommonMvvm2Binding headerBinding;
  @NonNull
  private final LinearLayout root;
  @NonNull
  private final FailRefreshMvvmBinding failRefreshBinding;
  @NonNull
  public final ScrollView scrollView;
  // variables
  private Skin skin;
  private ArticleListPresenter presenter;
  // listeners
  private RetryListener cachedListener;
  private final View.OnClickListener onFailRefreshClick;
  private final View.OnClickListener onHeaderClick;

  /**
   * Any nonzero value means bindings are pending; the constructor's call to invalidateAll replaces
   * this starting value with 0x20.
   */
  private long mDirtyFlags = -1;

  public ActivityNewArticleListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the number of observable local fields this binding can register: the presenter, its
    // title bar and its empty state, ids 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds);
    this.commentListView = (CommentListView) bindings[1];
    // The tags that mapBindings used to find these views are cleared, and setRootTag then attaches
    // this binding to the root view.
    this.commentListView.setTag(null);
    this.headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[2];
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.failRefreshBinding = (FailRefreshMvvmBinding) bindings[3];
    this.scrollView = (ScrollView) bindings[4];
    setRootTag(root);
    // listeners
    onFailRefreshClick = new android.databinding.generated.callback.OnClickListener(this, 2);
    onHeaderClick = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned rather than ORed because 0x20 is in every mask that
        // executeBindings tests, so this bit alone recomputes everything and also installs the
        // click listeners.
        mDirtyFlags = 0x20L;
    }
    headerBinding.invalidateAll();
    failRefreshBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding also counts, since executeBindings flushes both
    // children.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (failRefreshBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // 208 and 218 are the same property ids the two setters pass to notifyPropertyChanged; any
    // other id is rejected by returning false.
    boolean variableSet = true;
    switch (variableId) {
        case 208 :
            setSkin((Skin) variable);
            break;
        case 218 :
            setPresenter((ArticleListPresenter) variable);
            break;
        default :
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setSkin(@Nullable Skin skin) {
    this.skin = skin;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(208);
    super.requestRebind();
  }
  @Nullable
  public Skin getSkin() {
    return skin;
  }
  public void setPresenter(@Nullable ArticleListPresenter presenter) {
    // Registering as local field 0 makes property changes on the new presenter reach
    // onFieldChange; passing another object moves the registration away from the previous one.
    updateRegistration(0, presenter); 
    this.presenter = presenter;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(218);
    super.requestRebind();
  }
  @Nullable
  public ArticleListPresenter getPresenter() {
    return presenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches on the local field id given when each object was registered with
    // updateRegistration.
    switch (localFieldId) {
        case 0 :
            return onPresenterChanged((ArticleListPresenter) object, fieldId);
        case 1 :
            return onHeaderChanged((IconTextViewModel) object, fieldId);
        case 2 :
            return onFooterChanged((ViewStateModel) object, fieldId);
    }
    return false;
  }
  private boolean onPresenterChanged(ArticleListPresenter presenter, int fieldId) {
    switch (fieldId) {
        // Field id 0 signals that the whole object changed, so everything read from the presenter
        // is redone through bit 0x1.
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // According to the flag mapping, property id 172 is presenter.isLoading. Setting only 0x10
        // makes executeBindings pass only the 0x37 and 0x31 tests, so it refreshes the
        // pull-enabled state without touching the list, title bar or empty state.
        case 172: {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onHeaderChanged(IconTextViewModel Header, int fieldId) {
    switch (fieldId) {
        // Only whole-object changes of the title bar count; any other property id returns false
        // and leaves the flags unchanged.
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onFooterChanged(ViewStateModel Footer, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared in one locked step, so changes arriving during this pass
    // set fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean presenterIsLoading = false;
    List presenterArticleItems = null;
    me.tatarka.bindingcollectionadapter.ItemView presenterItemBinding = null;
    ViewStateModel presenterEmptyState = null;
    Skin skin = this.skin;
    ArticleListPresenter presenter = this.presenter;
    IconTextViewModel presenterTitleBar = null;
    RetryListener retryListener = null;

    // 0x37 covers every bit except skin (0x8). A skin-only change, dirtyFlags 0x8, therefore skips
    // all presenter reads and reaches only the 0x28 block below.
    if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null presenter the listener, item list and item binding all stay null
                    // and are passed on as null.
                    if (presenter != null) {
                        // one listener instance is kept and pointed at the current presenter
                        if (cachedListener == null) {
                            cachedListener = new RetryListener();
                        }
                        // With a non-null argument setPresenter returns the cached listener
                        // itself, now pointing at this presenter.
                        retryListener = cachedListener.setPresenter(presenter);
                        // read presenter.articleItems
                        presenterArticleItems = presenter.articleItems;
                        // read presenter.itemBinding
                        presenterItemBinding = presenter.itemBinding;
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (presenter != null) {
                        // read presenter.getTitleBar()
                        presenterTitleBar = presenter.getTitleBar();
                    }
                    // This runs even when the title bar is null, so a null value drops the old
                    // registration and title-bar changes stop reaching onHeaderChanged as field 1.
                    updateRegistration(1, presenterTitleBar);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (presenter != null) {
                        // read presenter.emptyState
                        presenterEmptyState = presenter.emptyState;
                    }
                    // Registers the empty state as local field 2, so its whole-object changes set
                    // 0x4 through onFooterChanged.
                    updateRegistration(2, presenterEmptyState);
            }
            // Example: when only isLoading changes, dirtyFlags is 0x10; 0x10 & 0x31 is nonzero, so
            // isLoading is read, while the 0x21, 0x23 and 0x25 tests give zero.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (presenter != null) {
                        // read presenter.isLoading()
                        presenterIsLoading = presenter.isLoading();
                    }
            }
    }
    // When the presenter is null, the default false is passed here.
    if ((dirtyFlags & 0x31L) != 0) {

        BindingAdapters.bindPullEnabled(this.commentListView, presenterIsLoading);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        BindingAdapters.bindLoadMoreListener(this.commentListView, retryListener);
        // The adapter gets the presenter's item binding and article list; the factory, extra item
        // view, item ids and enabled callbacks are all left null.
        me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.commentListView,
                me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(presenterItemBinding), presenterArticleItems,
                (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null,
                (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        this.headerBinding.setPresenter(presenterTitleBar);
    }
    // Only set after invalidateAll, because the listener objects never change after construction.
    if ((dirtyFlags & 0x20L) != 0) {

        this.headerBinding.setLeftClick(this.onHeaderClick);
        this.failRefreshBinding.setOnRetryClick(this.onFailRefreshClick);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        this.headerBinding.setSkin(skin);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        this.failRefreshBinding.setPresenter(presenterEmptyState);
    }
    // Both children are flushed on every pass, so changes to their variables made above show up in
    // this same pass.
    this.headerBinding.executePendingBindings();
    this.failRefreshBinding.executePendingBindings();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // The presenter is read once into a local so that a concurrent setPresenter cannot swap it
    // between the null check and the call.
    boolean presenterNotNull = false;
    // localize variables for thread safety
    // presenter
    ArticleListPresenter presenter = this.presenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    switch(sourceId) {
        // Retry button of the fail-refresh include, wired through onFailRefreshClick.
        case 2: {
            // presenter != null
            presenterNotNull = (presenter) != (null);
            presenterJavaLangObjectNull = (presenterNotNull);
            if (presenterJavaLangObjectNull) {



                presenter.requestArticles();
            }
            break;
        }
        // Left button of the header include, wired through onHeaderClick; a null presenter makes
        // the click do nothing.
        case 1: {
            // presenter != null
            presenterNotNull = (presenter) != (null);
            presenterJavaLangObjectNull = (presenterNotNull);
            if (presenterJavaLangObjectNull) {



                presenter.onLeftClick();
            }
            break;
        }
    }
  }
  @NonNull
  public static ActivityNewArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNewArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityNewArticleListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_article_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityNewArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNewArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the inflated view is bound directly and attached nowhere.
    return bind(inflater.inflate(R.layout.activity_new_article_list, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityNewArticleListBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNewArticleListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // The root's tag must name this layout; a view from any other layout makes bind throw
    // RuntimeException.
    if (!"layout/activity_new_article_list_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityNewArticleListBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): presenter.getTitleBar()
      flag 2 (0x4L): presenter.emptyState
      flag 3 (0x8L): skin
      flag 4 (0x10L): presenter.isLoading
      flag 5 (0x20L): null
    flag mapping end*/
  public static class RetryListener implements CommentListView.CommentData {
      // listener methods
      @Override
      public void onLoadMore() {
        // Load-more requests from the comment list go to the presenter stored by the last
        // setPresenter call.
        presenter.requestArticles();
      }
      // setters
      public RetryListener setPresenter(ArticleListPresenter object) {
        this.presenter = object;
        // Returning null for a null presenter means executeBindings installs no load-more listener
        // at all in that case.
        return (object == null) ? null : this;
      }
      // variables
      private ArticleListPresenter presenter;
  }
}
