/*
 * Binds one selectable list row from a PeriodPriceVo: a day text, a price text, a check icon whose
 * glyph and colour follow the selected flag, and a badge shown while the item is not enabled. The
 * enabled and selected ObservableBoolean fields sit in observable slots 0 and 1, so flipping
 * either sets only its own dirty bit through onFieldChange. Setters add further bits, and
 * executeBindings masks the snapshot to choose which views to update. A click on the icon reports
 * the stored position to the ItemClickListener.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PeriodPriceVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class SelectLevelValidTimeItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
	
	
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// views
	private final LinearLayout rootLayout;
	private final TextView titleText;
	private final TextView subtitleText;
	private final IconfontTextView iconText;
	private final View badge;
	// variables
	private Integer position;
	private ItemClickListener callback;
	private PeriodPriceVo viewModel;
	// listeners
	private final View.OnClickListener clickHandler;
	/**
	 * Bits: 0x1 enabled changed, 0x2 selected changed, 0x4 position, 0x8 callback, 0x10 view
	 * model, 0x20 full rebind. Position and callback bits drive no view; they are read only when
	 * the icon is clicked.
	 */
	private long dirtyFlags = -1;
	
	public SelectLevelValidTimeItemBinding(DataBindingComponent bindingComponent, View root) {
		// 2 reserves the observable slots used below: 0 for enabled, 1 for selected.
		super(bindingComponent, root, 2);
		// Five tagged views come back in tag order and are cast to the field types below; the
		// fourth must be an IconfontTextView.
		final Object[] views = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.rootLayout = ((LinearLayout) views[0]);
		this.rootLayout.setTag(null);
		this.titleText = ((TextView) views[1]);
		this.titleText.setTag(null);
		this.subtitleText = ((TextView) views[2]);
		this.subtitleText.setTag(null);
		this.iconText = ((IconfontTextView) views[3]);
		this.iconText.setTag(null);
		this.badge = (View) views[4];
		this.badge.setTag(null);
		setRootTag(root);
		// listeners
		clickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		
		synchronized (this) {
			// 0x20 alone passes every mask in executeBindings (0x33, 0x31, 0x30, 0x32, 0x20), so
			// all views and the click listener are rebound.
			dirtyFlags = 0x20L;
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
		case 96:
			setPosition((Integer) variable);
			variableSet = true;
			break;
		case 143:
			setCallback((ItemClickListener) variable);
			variableSet = true;
			break;
		case 219:
			setViewModel((PeriodPriceVo) variable);
			variableSet = true;
			break;
		default:
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setPosition(Integer Position) {
		
		this.position = Position;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(96);
		super.requestRebind();
	}
	
	public Integer getPosition() {
		
		return position;
	}
	
	public void setCallback(ItemClickListener Callback) {
		
		this.callback = Callback;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(143);
		super.requestRebind();
	}
	
	public ItemClickListener getCallback() {
		
		return callback;
	}
	
	public void setViewModel(PeriodPriceVo ViewModel) {
		
		// No observable is registered here; executeBindings registers the new view model's flags
		// when it sees the 0x10 bit.
		this.viewModel = ViewModel;
		synchronized (this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(219);
		super.requestRebind();
	}
	
	public PeriodPriceVo getViewModel() {
		
		return viewModel;
	}
	
	@Override
	protected boolean onFieldChange(int iBd_BR, Object iObv, int iKey) {
		
		switch (iBd_BR) {
		case 0:
			// Slot 0 is the enabled flag and slot 1 the selected flag, as registered in
			// executeBindings; each handler sets only its own bit.
			return onChangeEnabled((android.databinding.ObservableBoolean) iObv, iKey);
		case 1:
			return onChangeSelected((android.databinding.ObservableBoolean) iObv, iKey);
		}
		return false;
	}
	
	private boolean onChangeEnabled(android.databinding.ObservableBoolean EnabledObserver, int iKey) {
		
		switch (iKey) {
		// Only property id 0 counts as a change; other ids return false and set no bit.
		case 			0 			:
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeSelected(android.databinding.ObservableBoolean SelectedObserver, int iKey) {
		
		switch (iKey) {
		case 			0 		:
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	
	
	@Override
	protected void executeBindings() {
		
		long dirtyFlags 		= 		0;
		int badgeVisibility 	= 		0;
		boolean EnabledValue 	= 		false;
		String mViewModelId 				= 		null;
		String mViewModelPrice 				= 		null;
		android.databinding.ObservableBoolean SelectedObserver 	= 		null;
		int iconTextTextColor 				= 		0;
		String iconTextText 				= 		null;
		
		synchronized (this) {
			// Snapshot and clear under the lock so changes arriving during binding set new bits
			// for a later pass.
			dirtyFlags 				= 		this.dirtyFlags;
			this.dirtyFlags 		= 		0;
		}
		
		Integer Position 					= 		position;
		ItemClickListener Callback 			= 		callback;
		PeriodPriceVo ViewModel 			= 		viewModel;
		android.databinding.ObservableBoolean EnabledObserver 	= 		null;
		// 0x33 is every bit except position and callback; when only 0x4 or 0x8 is set, nothing in
		// this method touches a view.
		if ((dirtyFlags & 0x33L) != 0) {
			// 0x31 is enabled, view model or full rebind. Example: the enabled flag flips, flags
			// become 0x1; 0x1 & 0x31 = 0x1 recomputes the badge, while 0x1 & 0x30 = 0 and 0x1 &
			// 0x32 = 0 leave texts and icon alone.
			if ((dirtyFlags & 0x31L) != 0) {
				if(ViewModel != null) {
					EnabledObserver = ViewModel.enabled;
				}
				
				// Re-registering slot 0 each pass keeps the listener on the current view model's
				// enabled flag; a null observable drops the previous registration.
				updateRegistration(0, EnabledObserver);
				if (EnabledObserver != null) {
					EnabledValue = EnabledObserver.get();
				}
				if ((dirtyFlags & 0x31L) != 0) {
					if(EnabledValue) {
						dirtyFlags |= 0x80L;
					}else {
						dirtyFlags |= 0x40L;
					}
				}
				// Enabled hides the badge; not enabled, or no view model, shows it.
				badgeVisibility = ((EnabledValue) ? android.view.View.GONE : android.view.View.VISIBLE);
			}
			
			// Texts are read only for a new view model or a full rebind; with a null view model
			// both stay null.
			if ((dirtyFlags & 0x30L) != 0 && ViewModel != null) {
				mViewModelId = ViewModel.getDayText();
				mViewModelPrice = ViewModel.getPriceText();
			}
			
			if ((dirtyFlags & 0x32L) != 0) {
				boolean Select 					= 		false;
				
				if(ViewModel != null) {
					SelectedObserver = ViewModel.selected;
				}
				
				// As with slot 0, the listener follows the current view model's selected flag.
				updateRegistration(1, SelectedObserver);
				if (SelectedObserver != null) {
					Select = SelectedObserver.get();
				}
				if ((dirtyFlags & 0x32L) != 0) {
					if(Select) {
						dirtyFlags |= 0x200L;
						dirtyFlags |= 0x800L;
					}else {
						dirtyFlags |= 0x100L;
						dirtyFlags |= 0x400L;
					}
				}
				// Selected picks the iconf_trash_color colour and iconf_roundcheckfill string;
				// otherwise fourth_text and iconf_round, all read from the icon view's resources.
				iconTextTextColor = ((Select) ? getColorFromResource(this.iconText, R.color.iconf_trash_color) : getColorFromResource(this.iconText, R.color.fourth_text));
				iconTextText = ((Select) ? this.iconText.getResources().getString(R.string.iconf_roundcheckfill) : this.iconText.getResources().getString(R.string.iconf_round));
			}
			
			
		}
		
		
		/***
		 * Binding data to UI
		 */
		if ((dirtyFlags & 0x30L) != 0) {
			
			TextViewBindingAdapter.setText(this.titleText, mViewModelId);
			TextViewBindingAdapter.setText(this.subtitleText, mViewModelPrice);
			
		}
		if ((dirtyFlags & 0x32L) != 0) {
			TextViewBindingAdapter.setText(this.iconText, iconTextText);
			this.iconText.setTextColor(iconTextTextColor);
		}
		// Only the icon gets the click handler, and only on a full rebind, since the handler
		// object never changes.
		if ((dirtyFlags & 0x20L) != 0) {
			this.iconText.setOnClickListener(clickHandler);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			this.badge.setVisibility(badgeVisibility);
		}
	}
	
	/***
	 * @param action This define which view u wanna handle Ops.
	 * @param view Try to handle this view.
	 */
	@Override
	public final void _internalCallbackOnClick(int action, View view) {
		
		// localize variables for thread safety
		ItemClickListener Callback 			= 		callback;
		Integer Position 					= 		position;
		// True when a callback exists; otherwise the click is ignored. The callback gets the
		// position held at click time.
		boolean viewModelNull 				= 		(Callback != null);
		if (viewModelNull) {
			
			Callback.onItemClick(Position);
			
		}
	}
	public static SelectLevelValidTimeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	public static SelectLevelValidTimeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			DataBindingComponent bindingComponent) {
		
		return (SelectLevelValidTimeItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_select_level_valid_time, root,
				attachToRoot, bindingComponent);
	}
	
	public static SelectLevelValidTimeItemBinding inflate(LayoutInflater inflater) {
		
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	public static SelectLevelValidTimeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		
		return bind(inflater.inflate(R.layout.list_item_select_level_valid_time, null, false), bindingComponent);
	}
	
	public static SelectLevelValidTimeItemBinding bind(View view) {
		
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	public static SelectLevelValidTimeItemBinding bind(View view, DataBindingComponent bindingComponent) {
		
		// Only a root tagged for list_item_select_level_valid_time passes; any other view throws.
		if (!"layout/list_item_select_level_valid_time_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new SelectLevelValidTimeItemBinding(bindingComponent, view);
	}
	
	
}
