/*
 * Binds the confirm-good-order layout to nine settable values and passes most of them on to two
 * included layouts: a header binding and a pay-detail binding. Each setter stores its value, ORs
 * its own bit into mDirtyFlags under the object lock, and requests a rebind. executeBindings later
 * snapshots and clears those bits, then pushes only the values whose bit is set, or all of them
 * when the 0x800 bit from invalidateAll is set. Instances come from inflate or bind, which run the
 * constructor; it maps the view tree into fields and marks everything dirty, so the first pass
 * applies every value.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ActivityConfirmGoodOrderBinding extends ViewDataBinding {

	/**
	 * Tells mapBindings that the root view, slot 0, contains two included layouts whose bindings
	 * are stored in slots 7 and 8.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids to slots 9 through 28 of the bindings array; slots 0 to 6 are not in this map
	 * and have their tags cleared in the constructor.
	 */
	private static final SparseIntArray sViewsWithIds;
	public final View contentView;
	public final TextView acgoGoodFeeText;
	public final RelativeLayout acgoGoodLayout;
	public final TextView acgoGoodPriceText;
	public final IconfontTextView acgoHotTag;
	public final IconfontTextView acgoInvoiceArrowIcon;
	public final TextView acgoInvoiceText;
	public final View acgoLine;
	public final LinearLayout acgoPayLayout;
	public final IconfontTextView acgoRefundIcon;
	public final LinearLayout acgoRefundLayout;
	public final TextView acgoRefundMessage;
	public final IconfontTextView acgoRightArrow;
	public final RelativeLayout acgoSelectFavLayout;
	public final TextView acgoSelectFavTypeTv;
	public final TextView acgoTotalTextTv;
	public final TextView acgoTotalTv;
	public final View acoDarkView;
	public final IconfontTextView acoDetailArrowIcon;
	public final LinearLayout acoDetailLayout;
	public final LinearLayout optionalLayout;
	public final Button buttonConfirm;
	public final EditText inputEditText;
	public final IncludeHeaderBackBinding headerBack;
	public final View refundPriceView;
	public final IconfontTextView rightArrow;
	public final PopPayDetailDialogBinding tvPriceTime;
	private String hint;
	// bit flags of the bindings that still have to be executed
	private long mDirtyFlags = -1L;
	private String price;
	private View.OnClickListener refundClickListener;
	private final RelativeLayout root;
	private View.OnClickListener secondClickListener;
	private Skin skin;
	private String subtitle;
	private String title;
	private Boolean visible;

	/**
	 * Sets bit 0x4. Every setter here follows the same order: store the field, mark its bit under
	 * the lock, notify observers of its id, then request a rebind, so the next binding pass reads
	 * the new value.
	 */
	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(134);
		super.requestRebind();
	}

	public View.OnClickListener getClickListener() {
		return clickListener;
	}

	/**
	 * Declared below its accessors, which Java allows; executeBindings hands this listener to the
	 * header binding when bit 0x4 or 0x800 is set.
	 */
	private View.OnClickListener clickListener;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(30);
		// The include names, slot numbers and layout ids are parallel arrays, so entry 0 of each
		// describes the header and entry 1 the pay-detail dialog.
		sIncludes.setIncludes(0, new String[]{"include_header_back", "pop_pay_detail_dialog"},
				new int[]{7, 8},
				new int[]{R.layout.include_header_back, R.layout.pop_pay_detail_dialog});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.right_arrow, 9);
		sViewsWithIds.put(R.id.acgo_invoice_information_tv, 10);
		sViewsWithIds.put(R.id.acgo_invoice_right_arrow, 11);
		sViewsWithIds.put(R.id.acgo_good_layout, 12);
		sViewsWithIds.put(R.id.acgo_good_fee_tv, 13);
		sViewsWithIds.put(R.id.acgo_good_price_tv, 14);
		sViewsWithIds.put(R.id.acgo_select_fav_layout, 15);
		sViewsWithIds.put(R.id.acgo_hot_tag, 16);
		sViewsWithIds.put(R.id.acgo_select_fav_type_tv, 17);
		sViewsWithIds.put(R.id.acgo_right_arrow, 18);
		sViewsWithIds.put(R.id.acgo_refund_layout, 19);
		sViewsWithIds.put(R.id.acgo_refund_icon, 20);
		sViewsWithIds.put(R.id.acgo_refund_message, 21);
		sViewsWithIds.put(R.id.aco_dark_view, 22);
		sViewsWithIds.put(R.id.acgo_line, 23);
		sViewsWithIds.put(R.id.acgo_pay_layout, 24);
		sViewsWithIds.put(R.id.aco_show_detail_layout, 25);
		sViewsWithIds.put(R.id.aco_show_detail_arrow_image, 26);
		sViewsWithIds.put(R.id.acgo_total_text_tv, 27);
		sViewsWithIds.put(R.id.acgo_total_tv, 28);
	}

	public ActivityConfirmGoodOrderBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 2);
		// mapBindings walks the tree once and fills 29 slots with the tagged views, the two
		// include bindings and the id-mapped views from sViewsWithIds.
		Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
		this.contentView = (View) bindings[1];
		// Tags that served only to locate a view during mapping are cleared once the view is
		// stored.
		this.contentView.setTag(null);
		this.buttonConfirm = (Button) bindings[6];
		this.buttonConfirm.setTag(null);
		this.acgoGoodFeeText = (TextView) bindings[13];
		this.acgoGoodLayout = (RelativeLayout) bindings[12];
		this.acgoGoodPriceText = (TextView) bindings[14];
		this.headerBack = (IncludeHeaderBackBinding) bindings[7];
		this.acgoHotTag = (IconfontTextView) bindings[16];
		this.optionalLayout = (LinearLayout) bindings[5];
		this.optionalLayout.setTag(null);
		this.refundPriceView = (View) bindings[4];
		this.refundPriceView.setTag(null);
		this.acgoInvoiceText = (TextView) bindings[10];
		this.acgoInvoiceArrowIcon = (IconfontTextView) bindings[11];
		this.acgoLine = (View) bindings[23];
		this.acgoPayLayout = (LinearLayout) bindings[24];
		this.inputEditText = (EditText) bindings[3];
		this.inputEditText.setTag(null);
		this.acgoRefundIcon = (IconfontTextView) bindings[20];
		this.acgoRefundLayout = (LinearLayout) bindings[19];
		this.acgoRefundMessage = (TextView) bindings[21];
		this.acgoRightArrow = (IconfontTextView) bindings[18];
		this.acgoSelectFavLayout = (RelativeLayout) bindings[15];
		this.acgoSelectFavTypeTv = (TextView) bindings[17];
		this.acgoTotalTextTv = (TextView) bindings[27];
		this.acgoTotalTv = (TextView) bindings[28];
		this.acoDarkView = (View) bindings[22];
		this.tvPriceTime = (PopPayDetailDialogBinding) bindings[8];
		this.acoDetailArrowIcon = (IconfontTextView) bindings[26];
		this.acoDetailLayout = (LinearLayout) bindings[25];
		this.root = (RelativeLayout) bindings[0];
		this.root.setTag(null);
		// titleLay reads the same slot as contentView, so both fields refer to one view.
		this.titleLay = (LinearLayout) bindings[1];
		this.titleLay.setTag(null);
		this.inputLayout = (RelativeLayout) bindings[2];
		this.inputLayout.setTag(null);
		this.rightArrow = (IconfontTextView) bindings[9];
		// Stores this binding on the root view so the binding can later be looked up from that
		// view.
		setRootTag(root);
		// Marks every value dirty so the first binding pass applies all of them, even ones never
		// set and still null.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing, because 0x800 alone is enough: every check in
			// executeBindings masks with 0x800 plus its own bit, for example 0x840 for price.
			mDirtyFlags = 0x800L;
		}
		this.headerBack.invalidateAll();
		this.tvPriceTime.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Any own bit counts as pending, including the include-change bits 0x1 and 0x2; only when
		// none is set are the two includes asked.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return headerBack.hasPendingBindings() || tvPriceTime.hasPendingBindings();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Unknown ids return false so the caller can tell this layout has no such variable; a
		// value of the wrong type fails in the cast with ClassCastException.
		switch (variableId) {
		case 134:
			setClickListener((View.OnClickListener) variable);
			break;
		case 208:
			setSkin((Skin) variable);
			break;
		case 135:
			setSecondClickListener((View.OnClickListener) variable);
			break;
		case 210:
			setVisible((Boolean) variable);
			break;
		case 88:
			setPrice((String) variable);
			break;
		case 58:
			setHint((String) variable);
			break;
		case 56:
			setSubtitle((String) variable);
			break;
		case 136:
			setRefundClickListener((View.OnClickListener) variable);
			break;
		case 57:
			setTitle((String) variable);
			break;
		default:
			return false;
		}
		return true;
	}

	/**
	 * Sets bit 0x8; the skin drives the confirm button's background and is passed to both
	 * includes.
	 */
	public void setSkin(Skin skin) {
		this.skin = skin;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(208);
		super.requestRebind();
	}

	public Skin getSkin() {
		return this.skin;
	}

	public void setSecondClickListener(View.OnClickListener secondClickListener) {
		this.secondClickListener = secondClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(135);
		super.requestRebind();
	}

	public View.OnClickListener getSecondClickListener() {
		return this.secondClickListener;
	}

	/**
	 * Sets bit 0x20, which controls the visibility of optionalLayout and refundPriceView.
	 */
	public void setVisible(Boolean visible) {
		this.visible = visible;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(210);
		super.requestRebind();
	}

	public Boolean getVisible() {
		return this.visible;
	}

	/**
	 * Sets bit 0x40; executeBindings passes this value to the header binding as its title.
	 */
	public void setPrice(String price) {
		this.price = price;
		synchronized (this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(88);
		super.requestRebind();
	}

	public String getPrice() {
		return this.price;
	}

	/**
	 * Sets bit 0x80; the value becomes the pay-detail binding's title.
	 */
	public void setHint(String hint) {
		this.hint = hint;
		synchronized (this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(58);
		super.requestRebind();
	}

	public String getHint() {
		return this.hint;
	}

	/**
	 * Sets bit 0x100, passed on as the pay-detail subtitle.
	 */
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		synchronized (this) {
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(56);
		super.requestRebind();
	}

	public String getSubtitle() {
		return this.subtitle;
	}

	/**
	 * Sets bit 0x200; the listener is attached to both inputEditText and inputLayout.
	 */
	public void setRefundClickListener(View.OnClickListener refundClickListener) {
		this.refundClickListener = refundClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(136);
		super.requestRebind();
	}

	public View.OnClickListener getRefundClickListener() {
		return this.refundClickListener;
	}

	/**
	 * Sets bit 0x400; the value becomes the pay-detail binding's footnote.
	 */
	public void setTitle(String title) {
		this.title = title;
		synchronized (this) {
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(57);
		super.requestRebind();
	}

	public String getTitle() {
		return this.title;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeTvPriceTime((PopPayDetailDialogBinding) object, fieldId);
		case 1:
			return onChangeHeaderBack((IncludeHeaderBackBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeTvPriceTime(PopPayDetailDialogBinding TvPriceTime, int fieldId) {
		// Only fieldId 0 is handled, by setting 0x1; any other field id returns false and marks
		// nothing.
		switch (fieldId) {
		case 0:
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeHeaderBack(IncludeHeaderBackBinding HeaderBack, int fieldId) {
		switch (fieldId) {
		case 0:
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Reading and zeroing the flags in one locked step means a setter called while bindings
		// run sets its bit for the next pass instead of losing it.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		View.OnClickListener clickListener = this.clickListener;
		int visibilityVisible = 0;
		Skin skin = this.skin;
		View.OnClickListener secondClickListener = this.secondClickListener;
		Boolean visible = this.visible;
		String price = this.price;
		String hint = this.hint;
		SkinButtonSelector skinBtNextSelector = null;
		String subtitle = this.subtitle;
		View.OnClickListener refundClickListener = this.refundClickListener;
		String title = this.title;
		// The button selector is fetched only when the skin or the all bit changed; a null skin
		// leaves it null, and it is still passed to the adapter below.
		if ((dirtyFlags & 0x808L) != 0) {
			if (skin != null) {
				skinBtNextSelector = skin.getSkinBtNextSelectorModule();
			}
		}
		if ((dirtyFlags & 0x820L) != 0) {
			if ((dirtyFlags & 0x820L) != 0) {
				if (visible != null && visible) {
					dirtyFlags |= 0x2000L;
				} else {
					dirtyFlags |= 0x1000L;
				}
			}
			// A null visible leaves visibilityVisible at 0, which equals View.VISIBLE, so null and
			// true both show the views; only false hides them with View.GONE.
			if (visible != null) {
				if (visible) {
					visibilityVisible = View.VISIBLE;
				} else {
					visibilityVisible = View.GONE;
				}
			}
		}
		if ((dirtyFlags & 0x808L) != 0) {
			// Skin work is grouped under one check so the button and both includes always get the
			// same skin in the same pass.
			BindingAdapters.bindSkinBg(this.buttonConfirm, skinBtNextSelector);
			headerBack.setSkin(skin);
			tvPriceTime.setSkin(skin);
		}
		if ((dirtyFlags & 0x840L) != 0) {
			headerBack.setTitle(price);
		}
		if ((dirtyFlags & 0x804L) != 0) {
			headerBack.setClickListener(clickListener);
		}
		if ((dirtyFlags & 0x820L) != 0) {
			// Both views share one visibility value, so they are always shown or hidden together.
			this.optionalLayout.setVisibility(visibilityVisible);
			this.refundPriceView.setVisibility(visibilityVisible);
		}
		// The mask 0xa00 is 0x800 | 0x200, so the refund listener is reapplied on full
		// invalidation or when setRefundClickListener ran.
		if ((dirtyFlags & 0xa00L) != 0) {
			this.inputEditText.setOnClickListener(refundClickListener);
			this.inputLayout.setOnClickListener(refundClickListener);
		}
		if ((dirtyFlags & 0x810L) != 0) {
			tvPriceTime.setClickListener(secondClickListener);
		}
		if ((dirtyFlags & 0x900L) != 0) {
			tvPriceTime.setSubtitle(subtitle);
		}
		// The mask 0xc00 is 0x800 | 0x400: title changes, or a full invalidation, update the
		// pay-detail footnote.
		if ((dirtyFlags & 0xc00L) != 0) {
			tvPriceTime.setFootnote(title);
		}
		if ((dirtyFlags & 0x880L) != 0) {
			tvPriceTime.setTitle(hint);
		}
		// Only a full invalidation forces the pay-detail binding to be visible; no setter here
		// sets bit 0x800, so later passes leave this alone.
		if ((dirtyFlags & 0x800L) != 0) {
			tvPriceTime.setVisible(true);
		}
		// The includes run their own pending bindings last, after receiving this pass's values, so
		// those values are applied in the same pass.
		headerBack.executePendingBindings();
		tvPriceTime.executePendingBindings();
	}

	/**
	 * Uses the default binding component; DataBindingUtil.inflate inflates the layout and creates
	 * this binding for its root.
	 */
	public static ActivityConfirmGoodOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityConfirmGoodOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (ActivityConfirmGoodOrderBinding) DataBindingUtil.inflate(inflater,
				R.layout.activity_confirm_good_order, root, attachToRoot, bindingComponent);
	}

	public static ActivityConfirmGoodOrderBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityConfirmGoodOrderBinding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// Inflates without a parent and without attaching, then checks and binds the resulting
		// root through bind.
		return bind(inflater.inflate(R.layout.activity_confirm_good_order, null, false),
				bindingComponent);
	}

	public static ActivityConfirmGoodOrderBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityConfirmGoodOrderBinding bind(View view, DataBindingComponent bindingComponent) {
		// Only a root view carrying this layout's tag is accepted; any other view throws, with its
		// actual tag in the message.
		if (!"layout/activity_confirm_good_order_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityConfirmGoodOrderBinding(bindingComponent, view);
	}
	private final LinearLayout titleLay;
	private final RelativeLayout inputLayout;
}
