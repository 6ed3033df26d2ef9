/*
 * Binds one list row from an ArticleVo: an image and a title, plus a click on the whole row that
 * reports the row's position to an ItemClickListener. Each setter sets a bit in dirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The article is also held in an observable slot, so its change notices
 * reach the same bits through onFieldChange. Instances come from the inflate and bind factories,
 * which check the root's layout tag first.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ArticleListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
	
	
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds 	= null;
	// views
	private final LinearLayout rootLayout;
	private final ImageView imageView;
	private final TextView titleText;
	// variables
	private ItemClickListener callback;
	private ArticleVo article;
	private Integer position;
	// listeners
	private final View.OnClickListener clickHandler;
	/**
	 * Bits: 0x1 article, 0x2 callback, 0x4 position, 0x8 full rebind; the -1 start is overwritten
	 * by invalidateAll in the constructor. The callback and position bits drive no view, because
	 * the click handler reads those fields only when a click happens.
	 */
	private long dirtyFlags = -1;
	
	public ArticleListItemBinding(DataBindingComponent bindingComponent, View root) {
		// The 1 reserves a single observable slot; slot 0 is the article, matching
		// updateRegistration(0, ...) in setArticle and case 0 in onFieldChange.
		super(bindingComponent, root, 1);
		
		// Returns the tagged views in tag order; indexes 0 to 2 are cast to LinearLayout,
		// ImageView and TextView, so a layout whose tagged views differ fails here with
		// ClassCastException.
		final Object[] views = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		
		this.rootLayout 		= 		((LinearLayout) views[0]);
		this.rootLayout.setTag(null);
		
		this.imageView 			= 		((ImageView) views[1]);
		this.imageView.setTag(null);
		
		this.titleText 			= 		((TextView) views[2]);
		this.titleText.setTag(null);
		
		setRootTag(root);
		// listeners
		clickHandler 			= 		new android.databinding.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		
		synchronized (this) {
			// Assigns rather than ORs: 0x8 alone passes both the 0x9 and 0x8 masks in
			// executeBindings, so both views and the click listener are rebound.
			dirtyFlags 			= 		0x8L;
		}
		
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		
		synchronized (this) {
			return dirtyFlags 	!= 0;
		}
		
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		
		boolean variableSet 				= 		true;
		// Ids not listed return false and leave every field untouched, telling the caller this
		// layout has no such variable.
		switch (variableId) {
		case 131:
			setCallback((ItemClickListener) variable);
			variableSet = true;
			break;
		case 13:
			setArticle((ArticleVo) variable);
			variableSet = true;
			break;
		case 15:
			setPosition((Integer) variable);
			variableSet = true;
			break;
		default:
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setCallback(ItemClickListener Callback) {
		
		this.callback 				= 		Callback;
		synchronized (this) {
			dirtyFlags 				|= 		0x2L;
		}
		notifyPropertyChanged(131);
		super.requestRebind();
	}
	
	public ItemClickListener getCallback() {
		
		return callback;
	}
	
	public void setArticle(ArticleVo Article) {
		
		// Moves observable slot 0 to the new article, so its later change notices reach
		// onFieldChange and the previous article's no longer do.
		updateRegistration(0, Article);
		this.article 			= 		Article;
		synchronized (this) {
			dirtyFlags 			|= 		0x1L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}
	
	public ArticleVo getArticle() {
		
		return article;
	}
	
	public void setPosition(Integer Position) {
		
		this.position 			= 		Position;
		synchronized (this) {
			dirtyFlags 			|= 		0x4L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}
	
	public Integer getPosition() {
		
		return position;
	}
	
	@Override
	protected boolean onFieldChange(int iBd_BR, Object iObv, int iKey) {
		
		switch (iBd_BR) {
		case 			0 		:
			return onChangeArticle((com.quanonix.ticket.app.presenter.vModel.ArticleVo) iObv, iKey);
		}
		return false;
	}

	private boolean onChangeArticle(com.quanonix.ticket.app.presenter.vModel.ArticleVo ViewModel, int iKey) {
		
		switch (iKey) {
		// Only property id 0 sets the article bit; a notice with any other id returns false and
		// schedules no rebind.
		case 			0 			:
			synchronized (this) {
				dirtyFlags 				|= 		0x1L;
			}
			return true;
		}
		return false;
	}
	
	
	
	@Override
	protected void executeBindings() {
		
		long dirtyFlags 					= 		0;
		String UrlImg 						= 		null;
		String Title 						= 		null;
		
		synchronized (this) {
			// Copying and zeroing under the lock means a setter running during binding sets fresh
			// bits that a later pass handles instead of losing them.
			dirtyFlags 						= 		this.dirtyFlags;
			this.dirtyFlags 				= 		0;
		}
		
		ItemClickListener Callback 			= 		this.callback;
		ArticleVo Article 					= 		this.article;
		Integer Position 					= 		this.position;
		// 0x9 is the article bit plus the full-rebind bit. Example: after setArticle only, flags
		// are 0x1 and 0x1 & 0x9 = 0x1, so image and title refresh; after setPosition only, 0x4 &
		// 0x9 = 0 and this block is skipped. A null article leaves both values null, and they are
		// still passed to the views.
		if ((dirtyFlags & 0x9L) != 0) {
			if(Article != null) {
				UrlImg = Article.getImgUrl();
				Title = Article.getArticleName();
			}
		}
		
		
		/***
		 * Binding data to UI
		 */
		if ((dirtyFlags & 0x9L) != 0) {
			
			BindingAdapters.loadImageWithPlaceholders(imageView, UrlImg,
					getDrawableFromResource(imageView, R.drawable.default_article_img),
					getDrawableFromResource(imageView, R.drawable.default_article_img));
			
			TextViewBindingAdapter.setText(this.titleText, Title);
			
		}
		// The listener object never changes, so it is attached only on a full-rebind pass.
		if ((dirtyFlags 				& 0x8L) != 0) {
			
			this.rootLayout.setOnClickListener(clickHandler);
			
		}
	}
	
	
	@Override
	public final void _internalCallbackOnClick(int action, View view) {
		
		// localize variables for thread safety
		ItemClickListener Callback 			= 		callback;
		Integer Position 					= 		position;
		
		boolean viewModelNull 				= 		(Callback != null);
		// True when a callback is present; with none the click is dropped. The position sent is
		// whatever setPosition last stored.
		if (viewModelNull) {
			
			Callback.onItemClick(Position);
			
		}
	}
	
	public static ArticleListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	public static ArticleListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		
		return (ArticleListItemBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_articles, root, attachToRoot,
				bindingComponent);
	}
	
	public static ArticleListItemBinding inflate(LayoutInflater inflater) {
		
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	public static ArticleListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		
		return bind(inflater.inflate(R.layout.listitem_articles, null, false), bindingComponent);
	}
	
	public static ArticleListItemBinding bind(View view) {
		
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	public static ArticleListItemBinding bind(View view, DataBindingComponent bindingComponent) {
		
		// A root whose tag is not this layout's tag throws, so a view inflated from another layout
		// cannot be bound here.
		if (!"layout/listitem_articles_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ArticleListItemBinding(bindingComponent, view);
	}
	
	
}
