/*
 * Binds one list row from a PoiItemVo: a photo and three text lines. setViewModel sets a dirty bit
 * and asks for a rebind; executeBindings then reads the view model once, takes the first photo URL
 * and pushes all four values to the views. The view model is not observed, so changes inside it
 * appear only after setViewModel or invalidateAll runs again. The row has no click handling.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PoiItemVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class PoiListItemBinding extends ViewDataBinding {
	
	
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// views
	/**
	 * LinearLayout
	 */
	private final LinearLayout rootLayout;
	
	/**
	 * ImageView
	 */
	private final ImageView imageView;
	
	/**
	 * TextView
	 */
	private final TextView nameText;
	
	/**
	 * TextView
	 */
	private final TextView addressText;
	/***
	 * TextView
	 */
	private final TextView priceText;
	// variables
	private PoiItemVo viewModel;
	/**
	 * Bits: 0x1 view model set, 0x2 full rebind; the -1 start is overwritten by invalidateAll in
	 * the constructor.
	 */
	private long dirtyFlags = -1;
	
	public PoiListItemBinding(DataBindingComponent bindingComponent, View root) {
		
		// Zero observable slots, which is why onFieldChange has nothing to route and always
		// returns false.
		super(bindingComponent, root, 0);
		final Object[] views = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		
		this.rootLayout = ((LinearLayout) views[0]);
		this.rootLayout.setTag(null);
		
		this.imageView = (ImageView) views[1];
		this.imageView.setTag(null);
		
		this.nameText = ((TextView) views[2]);
		this.nameText.setTag(null);
		
		this.addressText = ((TextView) views[3]);
		this.addressText.setTag(null);
		
		this.priceText = ((TextView) views[4]);
		this.priceText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		
		synchronized (this) {
			// Replaces any pending bits with 0x2, which passes the 0x3 mask and rebinds every
			// view.
			dirtyFlags = 0x2L;
		}
		
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		
		synchronized (this) {
			return dirtyFlags != 0;
		}
		
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		
		boolean variableSet = true;
		switch (variableId) {
		case 95:
			setViewModel((PoiItemVo) variable);
			variableSet = true;
			break;
		default:
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setViewModel(PoiItemVo ViewModel) {
		
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(95);
		super.requestRebind();
	}
	
	public PoiItemVo getViewModel() {
		
		return viewModel;
	}
	
	@Override
	protected boolean onFieldChange(int iBd_BR, Object iObv, int iKey) {
		
		return false;
	}
	
	
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		
		String mViewModelAddressText 		= null;
		String mViewModelPriceText 			= null;
		String strPhotoUrl 					= null;
		String mViewModelString 			= null;
		String[] mViewModelPhotoUrls 		= null;
		
		
		synchronized (this) {
			// Copying and clearing under the lock lets a setViewModel that arrives mid-bind set a
			// new bit for a later pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		
		
		// get data from vModel
		
		PoiItemVo ViewModel = this.viewModel;
		
		// 0x3 covers both bits, so either a new view model or a full rebind recomputes every
		// value; for example flags 0x1 give 0x1 & 0x3 = 0x1.
		if ((dirtyFlags & 0x3L) != 0) {
			
			/**
			 * Assignment : UI data
			 */
			if(ViewModel != null) {
				
				// priceText is filled from getDistanceText.
				mViewModelPriceText = ViewModel.getDistanceText();
				mViewModelAddressText = ViewModel.getSnippet();
				mViewModelPhotoUrls = ViewModel.getPhotoUrls();
				mViewModelString = ViewModel.getTitle();
				
			}
			// first photo url, if any
			if (mViewModelPhotoUrls != null) {
				// getFromArray returns null for an index outside the array, so an empty photo
				// array yields a null URL instead of an exception.
				strPhotoUrl = getFromArray(mViewModelPhotoUrls, 0);
			}
			
			
			
		}
		
		
		
		/***
		 * Binding data to UI
		 */
		if ((dirtyFlags & 0x3L) != 0) {
			
			BindingAdapters.loadImageWithPlaceholders(
					
					this.imageView,
					strPhotoUrl,
					getDrawableFromResource(this.imageView, R.drawable.gift_default),
					getDrawableFromResource(this.imageView, R.drawable.gift_default)
					
					);
			
			TextViewBindingAdapter.setText(this.nameText, mViewModelString);
			TextViewBindingAdapter.setText(this.addressText, mViewModelAddressText);
			TextViewBindingAdapter.setText(this.priceText, mViewModelPriceText);
			
		}
	}
	
	public static PoiListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	public static PoiListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		
		// Lets DataBindingUtil inflate list_item_poi and create the binding, attaching to root
		// only when attachToRoot is true.
		return (PoiListItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_poi, root, attachToRoot, bindingComponent);
	}
	
	public static PoiListItemBinding inflate(LayoutInflater inflater) {
		
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	public static PoiListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		
		return bind(inflater.inflate(R.layout.list_item_poi, null, false), bindingComponent);
	}
	
	public static PoiListItemBinding bind(View view) {
		
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	public static PoiListItemBinding bind(View view, DataBindingComponent bindingComponent) {
		
		// The root must carry this layout's tag; any other view throws before construction.
		if (!"layout/list_item_poi_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new PoiListItemBinding(bindingComponent, view);
	}
	
	
}
