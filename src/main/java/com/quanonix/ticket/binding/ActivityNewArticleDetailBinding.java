/*
 * Binds the article detail layout to an article view model and a skin. Setters and observable
 * callbacks only OR bits into dirtyFlags and ask for a rebind; executeBindings later takes the
 * flags once, clears them and updates only the views whose inputs changed. The article supplies
 * the comment list, comment text, loading state, and the nested style and refresh view models,
 * which each rebind registers again so that their own changes come back through onFieldChange. The
 * skin drives only text colors and the header include's skin. Clicks on four views go through one
 * callback that finds the current article's view at click time.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.FilmLongCommentListContract;
import com.quanonix.ticket.app.presenter.contract.StyleContract;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

/**
 * Generated-style binding for the article detail screen. The dirty bits are 1 article, 2 header
 * style, 4 refresh state, 8 skin, 16 loading, 32 comment text, 64 left icon text and 128 full rebind.
 * The higher bits 256 to 8192 exist only inside executeBindings.
 */
public class ActivityNewArticleDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * The layout holds 8 bound views in all; the root, slot 0, includes the header and refresh
     * layouts, which mapBindings places in slots 5 and 6.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps a view with no binding tag, the bottom bar, to its slot 7 so mapBindings can still find
     * it by id.
     */
    private static final SparseIntArray VIEW_ID_MAP;
    public final LinearLayout bottomLayout;
    public final EditText commentEditText;
    public final CommentListView commentList;
    public final IconfontTextView actionIcon;
    
    /**
     * Nested bindings for the included header and retry layouts; every invalidate and rebind here
     * is passed on to them.
     */
    private final IncludeHeaderCommonMvvm2Binding headerBinding;
    private final FailRefreshMvvmBinding refreshBinding;
    private final RelativeLayout rootLayout;
    public final TextView titleView;

    /**
     * Inverse listener that copies edits in the comment field back into the article; it is
     * installed on the field only during a full rebind.
     */
    private InverseBindingListener listener;
    // Bit set of bindings that still have to be evaluated by executeBindings()
    private long dirtyFlags;

    private Skin skin;

    /**
     * Package-private so ArticleCommentTextWatcher can read the current article when the field
     * text changes.
     */
    FilmLongCommentListContract.ArticleViewModel article;

    /**
     * Each wrapper carries a source id, 1 to 4, that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener headerClickListener;
    private final View.OnClickListener iconClickListener;
    private final View.OnClickListener titleClickListener;
    private final View.OnClickListener refreshClickListener;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{5, 6}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.bottom, 7);
    }

    public ActivityNewArticleDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 tells the base class there are three observable slots: 0 article, 1 header style,
        // 2 refresh state.
        super(bindingComponent, root, 3);
        this.listener = new ArticleCommentTextWatcher(this);
        // Marks everything dirty until invalidateAll below narrows the value to the full rebind
        // bit, 128.
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP);
        this.commentEditText = (EditText) bindings[2];
        // Clearing the binding tags lets these views hold ordinary tags after mapping.
        this.commentEditText.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[7];
        this.commentList = (CommentListView) bindings[1];
        this.commentList.setTag(null);
        this.actionIcon = (IconfontTextView) bindings[4];
        this.actionIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[5];
        this.refreshBinding = (FailRefreshMvvmBinding) bindings[6];
        setRootTag(root);
        this.headerClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.iconClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.titleClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.refreshClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Queues the first full rebind, which wires the listeners and pulls every value from the
        // still null article and skin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 128 alone makes every mask in executeBindings
                // match.
                this.dirtyFlags = 128;
        }
        this.headerBinding.invalidateAll();
        this.refreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the includes only count if this binding has nothing
            // pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.refreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 208 is the skin variable and 218 the article variable; any other id is refused with
        // false so the caller knows it was not applied.
        switch(variableId) {
            case 208 :
                setSkin((Skin) variable);
                break;
            case 218 :
                setArticle((FilmLongCommentListContract.ArticleViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

	public void setSkin(Skin newSkin) {
		// The skin is not observed, so later changes inside the same Skin object do not trigger a
		// rebind; only calling this setter again does.
		this.skin = newSkin;
		synchronized(this) {
			this.dirtyFlags |= 8;
		}
		notifyPropertyChanged(208);
		super.requestRebind();
	}

	public Skin getSkin() {
		return this.skin;
	}

	public void setArticle(FilmLongCommentListContract.ArticleViewModel article) {
		// Registers the article in slot 0 and drops the previous one, so its property changes
		// arrive in onArticleChange.
		updateRegistration(0, article);
		this.article = article;
		synchronized(this) {
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(218);
		super.requestRebind();
	}

	public FilmLongCommentListContract.ArticleViewModel getArticle() {
		return this.article;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot, the order set up in setArticle and executeBindings; an
        // unknown slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onArticleChange((FilmLongCommentListContract.ArticleViewModel) object, fieldId);
            case 1 :
                return onHeaderChange((StyleContract.StyleViewModel) object, fieldId);
            case 2 :
                return onRefreshChange((ViewStateModel) object, fieldId);
        }
        return false;
    }

	private boolean onArticleChange(FilmLongCommentListContract.ArticleViewModel article, int fieldId) {
		// Field 0 means the whole object changed, so the article bit 1 is set, which makes every
		// article-derived mask match.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1;
			}
			return true;
		}
		// Field 37 sets the comment text bit 32. Field 172 sets the loading bit 16. A change on any
		// other field is reported as unhandled.
		if (fieldId == 37) {
			synchronized(this) {
				this.dirtyFlags |= 32;
			}
			return true;
		}
		if (fieldId == 172) {
			synchronized(this) {
				this.dirtyFlags |= 16;
			}
			return true;
		}
		return false;
	}

	private boolean onHeaderChange(StyleContract.StyleViewModel viewModel, int fieldId) {
		// A whole style object change sets bit 2, which refreshes the header presenter and the
		// action icon text.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 2;
			}
			return true;
		}
		// A left icon text change, field 100, only needs the header style path and the action icon
		// text, bit 64.
		if (fieldId == 100) {
			synchronized(this) {
				this.dirtyFlags |= 64;
			}
			return true;
		}
		return false;
	}

	private boolean onRefreshChange(ViewStateModel viewModel, int fieldId) {
		// Only a whole-object change of the refresh model is handled; its individual fields are
		// left to the refresh include's own binding.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are read and cleared under the lock, so a change reported during this pass
			// sets fresh bits and gets its own rebind.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean useDefaultThemeColor = false;
		Skin skin = this.skin;
		FilmLongCommentListContract.ArticleViewModel article = this.article;
		StyleContract.StyleViewModel styleViewModel = null;
		CommentListView.CommentData articleCommentList = null;
		boolean skinNull = false;
		List articleViewModelComments = null;
		// Mask 136 is skin (8) or full rebind (128).
		if ((dirtyFlags & 136) != 0) {
			skinNull = skin == null;
			// 512 marks a missing skin, 256 a skin whose theme color must be read
			if ((dirtyFlags & 136) != 0) {
				if (skinNull) {
					dirtyFlags |= 512;
				} else {
					dirtyFlags |= 256;
				}
			}
		}
		me.tatarka.bindingcollectionadapter.ItemView articleViewModelCommentBinding;
		me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory articleViewModelItemBinding;
		String styleViewModelIconLeftText;
		boolean articleViewModelLoading;
		ViewStateModel refreshViewModel;
		String articleViewModelCommentText;
		// Mask 247 is every low bit except skin, so a skin-only change skips all article reads.
		if ((dirtyFlags & 247) != 0) {
			// Mask 129 is article or full rebind; the comment list inputs come only from the
			// article itself.
			if ((dirtyFlags & 129) != 0) {
				FilmLongCommentListContract.ArticleView articleView;
				if (article != null) {
					articleViewModelCommentBinding = article.getCommentBinding();
					articleViewModelItemBinding = article.getItemBinding();
					articleView = article.getView();
					articleViewModelComments = article.getComments();
				} else {
					articleViewModelCommentBinding = null;
					articleView = null;
					articleViewModelItemBinding = null;
				}
				if (articleView != null) {
					// The load-more listener stays null when the article or its view is missing,
					// which detaches it from the list below.
					articleCommentList = articleView.getLoadMoreListener();
				}
			} else {
				articleViewModelItemBinding = null;
				articleViewModelCommentBinding = null;
			}
			// Mask 195 adds the style bit 2 and the left icon text bit 64 to article and full
			// rebind.
			if ((dirtyFlags & 195) != 0) {
				if (article != null) {
					styleViewModel = article.getStyle();
				}
				// Re-registering the current style in slot 1 drops the old one, so a style swapped
				// by the article is still observed; a null style just unregisters.
				updateRegistration(1, styleViewModel);
				if (styleViewModel != null) {
					styleViewModelIconLeftText = styleViewModel.getIconLeftText();
				} else {
					styleViewModelIconLeftText = null;
				}
			} else {
				styleViewModel = null;
				styleViewModelIconLeftText = null;
			}
			// Mask 133 is refresh state, article or full rebind.
			if ((dirtyFlags & 133) != 0) {
				if (article != null) {
					refreshViewModel = article.getRefreshViewModel();
				} else {
					refreshViewModel = null;
				}
				// Same pattern for slot 2, so whole refresh model changes come back through
				// onRefreshChange.
				updateRegistration(2, refreshViewModel);
			} else {
				refreshViewModel = null;
			}
			// Mask 161 covers comment text changes (32); 145 below covers loading changes (16).
			if ((dirtyFlags & 161) != 0 && article != null) {
				articleViewModelCommentText = article.getCommentText();
			} else {
				articleViewModelCommentText = null;
			}
			if ((dirtyFlags & 145) != 0 && article != null) {
				articleViewModelLoading = article.isLoading();
			} else {
				articleViewModelLoading = false;
			}
		} else {
			styleViewModelIconLeftText = null;
			articleViewModelCommentBinding = null;
			articleViewModelCommentText = null;
			styleViewModel = null;
			articleCommentList = null;
			articleViewModelLoading = false;
			articleViewModelItemBinding = null;
			refreshViewModel = null;
		}
		Integer skinThemeColor;
		boolean themeColorNull;
		// Bit 256 was set above only when a skin exists, so its theme color is read here.
		if ((dirtyFlags & 256) != 0) {
			if (skin != null) {
				skinThemeColor = skin.getSkinThemeColor();
			} else {
				skinThemeColor = null;
			}
			themeColorNull = skinThemeColor == null;
		} else {
			themeColorNull = false;
			skinThemeColor = null;
		}
		if ((dirtyFlags & 136) != 0) {
			if (skinNull) {
				themeColorNull = true;
			}
			if ((dirtyFlags & 136) != 0) {
				// Example: skin set but its theme color is null gives bits 256, then 2048 and
				// 8192, so the resource color is used; a non-null color gives 1024 and 4096
				// instead.
				if (themeColorNull) {
					dirtyFlags = 2048 | dirtyFlags | 8192;
				} else {
					dirtyFlags = 1024 | dirtyFlags | 4096;
				}
			}
			useDefaultThemeColor = themeColorNull;
		}
		// Bits 1024 and 4096 mean a real theme color will be used; it is read again here because
		// the read above happens only with bit 256.
		if ((dirtyFlags & 5120) != 0 && skin != null) {
			skinThemeColor = skin.getSkinThemeColor();
		}
		int titleViewColor;
		int actionIconColor;
		if ((dirtyFlags & 136) != 0) {
			// When useDefaultThemeColor is false, a non-null theme color was found, so intValue is
			// not reached with null.
			actionIconColor = useDefaultThemeColor ? getColorFromResource(actionIcon, R.color.skinThemeColor)
					: skinThemeColor.intValue();
			titleViewColor = useDefaultThemeColor ? getColorFromResource(titleView, R.color.skinThemeColor)
					: skinThemeColor.intValue();
		} else {
			actionIconColor = 0;
			titleViewColor = 0;
		}
		if ((dirtyFlags & 161) != 0) {
			// Setting text here would fire the field watcher; the text adapter is expected to skip
			// equal text, which keeps the two-way sync from looping.
			TextViewBindingAdapter.setText(commentEditText, articleViewModelCommentText);
		}
		// Listener wiring runs only on a full rebind, since the listener objects are final and
		// never change.
		if ((dirtyFlags & 128) != 0) {
			TextViewBindingAdapter.setTextWatcher(commentEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, listener);
			this.titleView.setOnClickListener(titleClickListener);
			this.actionIcon.setOnClickListener(iconClickListener);
			this.headerBinding.setLeftClick(headerClickListener);
			this.refreshBinding.setOnRetryClick(refreshClickListener);
		}
		if ((dirtyFlags & 136) != 0) {
			this.titleView.setTextColor(titleViewColor);
			this.actionIcon.setTextColor(actionIconColor);
			// The header include gets the same skin, so its own colors follow the skin changes
			// seen here.
			this.headerBinding.setSkin(skin);
		}
		if ((dirtyFlags & 129) != 0) {
			// Adapter and load-more listener are replaced together, from the same article
			// snapshot.
			BindingAdapters.bindLoadMoreListener(commentList, articleCommentList);
			me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(commentList,
					me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(articleViewModelCommentBinding), articleViewModelComments,
					articleViewModelItemBinding, (me.tatarka.bindingcollectionadapter.ItemView) null,
					(me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
		}
		if ((dirtyFlags & 145) != 0) {
			// Pull-to-refresh follows the article's loading flag; with no article it is false.
			BindingAdapters.bindPullEnabled(commentList, articleViewModelLoading);
		}
		if ((dirtyFlags & 195) != 0) {
			TextViewBindingAdapter.setText(actionIcon, styleViewModelIconLeftText);
		}
		if ((dirtyFlags & 131) != 0) {
			this.headerBinding.setPresenter(styleViewModel);
		}
		if ((dirtyFlags & 133) != 0) {
			this.refreshBinding.setPresenter(refreshViewModel);
		}
		// Runs after this binding has given the includes their presenters and skin, so they bind
		// the new values in the same pass.
		this.headerBinding.executePendingBindings();
		this.refreshBinding.executePendingBindings();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		switch(sourceId) {
		case 1: {
			// Each case reads the article at click time, and a missing article or view makes the
			// click do nothing.
			FilmLongCommentListContract.ArticleViewModel article = this.article;
			if (article != null) {
				FilmLongCommentListContract.ArticleView articleView = article.getView();
				if (articleView != null) {
					// The title click posts whatever comment text the article holds now, which the
					// inverse listener keeps in step with the field.
					articleView.postComment(article.getCommentText());
				}
			}
			break;
		}
		case 2: {
			FilmLongCommentListContract.ArticleViewModel article = this.article;
			if (article != null) {
				FilmLongCommentListContract.ArticleView articleView = article.getView();
				if (articleView != null) {
					// The action icon and the header's left button (case 3) both close the view.
					articleView.finishView();
				}
			}
			break;
		}
		case 3: {
			FilmLongCommentListContract.ArticleViewModel article = this.article;
			if (article != null) {
				FilmLongCommentListContract.ArticleView articleView = article.getView();
				if (articleView != null) {
					articleView.finishView();
				}
			}
			break;
		}
		case 4: {
			FilmLongCommentListContract.ArticleViewModel article = this.article;
			if (article != null) {
				FilmLongCommentListContract.ArticleView articleView = article.getView();
				if (articleView != null) {
					// The retry button on the failure layout asks the view to reload.
					articleView.onRefresh();
				}
			}
			break;
		}
		default:
			break;
		}
	}

	public static com.quanonix.ticket.binding.ActivityNewArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static com.quanonix.ticket.binding.ActivityNewArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		// With a parent, DataBindingUtil inflates and creates the binding itself.
		return (ActivityNewArticleDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_article_detail, root, attachToRoot, bindingComponent);
	}

	public static com.quanonix.ticket.binding.ActivityNewArticleDetailBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static com.quanonix.ticket.binding.ActivityNewArticleDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Without a parent, the layout is inflated detached and then passed through bind, which
		// checks the layout tag.
		return bind(inflater.inflate(R.layout.activity_new_article_detail, (ViewGroup) null, false), bindingComponent);
	}

	public static com.quanonix.ticket.binding.ActivityNewArticleDetailBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static com.quanonix.ticket.binding.ActivityNewArticleDetailBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root must carry the tag of this layout; any other view is refused with an exception
		// instead of being mapped into wrong slots.
		if (!"layout/activity_new_article_detail_0".equals(view.getTag())) {
			throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
		}
		return new ActivityNewArticleDetailBinding(bindingComponent, view);
	}

	
}
