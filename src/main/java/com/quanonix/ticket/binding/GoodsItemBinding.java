/*
 * Binds one goods row: a picture, a name, price and original-price labels, a view that can be
 * hidden, and a plus/minus counter, all driven by a GoodVo and a GoodsPresenter. Setters and
 * observable changes on the goods set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values to the views. Clicks on
 * the counter's minus and plus return through _internalCallbackOnClick, which hands the current
 * goods to the presenter's deselectGood or selectGood. The static inflate and bind factories build
 * the binding from the goods_item layout.
 */
package com.quanonix.ticket.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;
import com.quanonix.ticket.common.widget.CircleImageView;

public class GoodsItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    /** 加减数量控件*/
    public final PlusMinusView plusMinusView;
    /** 商品图片*/
    public final CircleImageView picture;
    /** 组内最后一项或有权益时隐藏*/
    private final View mboundView2;
    /** 商品名*/
    private final TextView mboundView3;
    /** 原价*/
    public final TextView originalPriceText;
    /** 价格*/
    public final TextView priceText;
    // variables
    private com.quanonix.ticket.app.presenter.booking.GoodsPresenter mListener;
    private GoodVo mGoods;
    /**
     * Dirty bits: 0x1 is goods replaced or fully changed, 0x2 is listener set, 0x4 and 0x8 are
     * goods fields 191 and 197 changed, and 0x10 is full invalidation. Higher bits are only set on
     * the local copy inside executeBindings. The field starts at -1 (all bits), but the
     * constructor's invalidateAll overwrites it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public GoodsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 1 is the number of observed objects; goods is the only one, under local
        // field id 0.
        super(bindingComponent, root, 1);
        // Maps 7 views by index as the casts below use them: 0 root, 1 picture, 2 the hideable
        // view, 3 name, 4 price, 5 original price, 6 counter.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.plusMinusView = (PlusMinusView) bindings[6];
        this.plusMinusView.setTag(null);
        this.picture = (CircleImageView) bindings[1];
        this.picture.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.originalPriceText = (TextView) bindings[5];
        this.originalPriceText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues a first full bind, so every view is filled and the counter clicks are wired even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x10 is included in each goods mask (0x11, 0x15, 0x19,
                // 0x1d) and is the only bit that wires the clicks, so it forces a complete
                // refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit counts as pending, including the listener's 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a value by variable id: 76 goes to goods and 82 to listener. Any other id returns
        // false, so the caller can tell the value was not taken.
        switch(variableId) {
            case 76 :
                setGoods((GoodVo) variable);
                break;
            case 82 :
                setListener((com.quanonix.ticket.app.presenter.booking.GoodsPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setListener(com.quanonix.ticket.app.presenter.booking.GoodsPresenter Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // executeBindings tests no mask containing 0x2, so a new presenter takes effect only
            // when a click reads mListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.booking.GoodsPresenter getListener() {
        return mListener;
    }
    public void setGoods(GoodVo Goods) {
        // Moves the observer registration on local id 0 to the new goods, so later property
        // changes on it arrive through onFieldChange.
        updateRegistration(0, Goods);
        this.mGoods = Goods;
        synchronized (this) {
            // Bit 0x1 is in every goods mask, so replacing the goods refreshes all goods-driven
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public GoodVo getGoods() {
        return mGoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the goods, is observed. Returning true tells the base class that the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((GoodVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoods(GoodVo Goods, int fieldId) {
        // Field id 0 (all properties) marks the whole goods dirty. Id 191 sets 0x4, which outside
        // the outer guard only the 0x15 masks test, so just selectCount and the minus enable state
        // refresh. Id 197 sets 0x8, tested only by 0x19, so just the counter number refreshes.
        // Other ids are ignored.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 191 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 197 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Changes made while binding then set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean goodsHasPrivillege = false;
        int goodsSelectionCountLabel = 0;
        java.lang.String goodsPriceLabel = null;
        boolean goodsSelectCountGt0 = false;
        com.quanonix.ticket.app.presenter.booking.GoodsPresenter listener = mListener;
        boolean goodsIsLastInGroup = false;
        java.lang.String goodsPicUrl = null;
        com.quanonix.ticket.app.presenter.vModel.GoodVo goods = mGoods;
        int mboundView2Visibility = 0;
        Spanned goodsFormatedName = null;
        boolean goodsIsLastInGroupOrHasPrivillege = false;
        java.lang.String goodsOriginalPriceLabel = null;

        // Outer guard 0x1d covers goods, either watched goods field, or full invalidation. The
        // listener bit alone skips every goods read.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x11 means goods replaced or full refresh; it reads the five values that change only
            // with the goods object. With null goods they keep their defaults: null text and
            // false.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (goods != null) {
                        // read goods.isLastInGroup
                        goodsIsLastInGroup = goods.isLastInGroup();
                        // read goods.priceLabel
                        goodsPriceLabel = goods.getPriceLabel();
                        // read goods.picUrl
                        goodsPicUrl = goods.getPicUrl();
                        // read goods.formatedName
                        goodsFormatedName = goods.getFormatedName();
                        // read goods.originalPriceLabel
                        goodsOriginalPriceLabel = goods.getOriginalPriceLabel();
                    }
                // Marks on the local copy which branch the privilege step needs. 0x20 means not
                // last in group, and only then is hasPrivillege read.
                if((dirtyFlags & 0x11L) != 0) {
                    if(goodsIsLastInGroup) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

            if ((dirtyFlags & 0x15L) != 0) {

                int goodsSelectCount = 0;
                if (goods != null) {
                    // read goods.selectCount
                    goodsSelectCount = goods.getSelectCount();
                }
                // read (goods.selectCount) > (0)
                goodsSelectCountGt0 = goodsSelectCount > 0;
                if ((dirtyFlags & 0x15L) != 0) {
                    if (goodsSelectCountGt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            // The selection count label is re-read on a new goods, on a field 197 change, or on
            // full refresh.
            if ((dirtyFlags & 0x19L) != 0) {


                if (goods != null) {
                    // read goods.selectionCountLabel
                    goodsSelectionCountLabel = goods.getSelectionCountLabel();
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {


                if (goods != null) {
                    // read goods.hasPrivillege
                    goodsHasPrivillege = goods.isHasPrivillege();
                }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // read goods.isLastInGroup ? true : goods.hasPrivillege
            goodsIsLastInGroupOrHasPrivillege = goodsIsLastInGroup ? true : goodsHasPrivillege;
            if((dirtyFlags & 0x11L) != 0) {
                if(goodsIsLastInGroupOrHasPrivillege) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read goods.isLastInGroup ? true : goods.hasPrivillege ? View.GONE : View.VISIBLE
                mboundView2Visibility = goodsIsLastInGroupOrHasPrivillege ? View.GONE : View.VISIBLE;
        }

        // Only invalidateAll sets 0x10, so the click callbacks are attached once per full refresh,
        // not on each goods change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindMinusClick(this.plusMinusView, mCallback1);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindPlusClick(this.plusMinusView, mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindMinusEnabled(this.plusMinusView, goodsSelectCountGt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindNumber(this.plusMinusView, goodsSelectionCountLabel);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Both placeholder arguments use the default_good drawable. The name is set as Spanned
            // through bindSpanned, and the two prices as plain text.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.loadImageWithPlaceholders(this.picture, goodsPicUrl, getDrawableFromResource(this.picture, R.drawable.default_good), getDrawableFromResource(this.picture, R.drawable.default_good));
            this.mboundView2.setVisibility(mboundView2Visibility);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSpanned(this.mboundView3, goodsFormatedName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, goodsOriginalPriceLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsPriceLabel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener and goods are read at click time. With no presenter set, the click does
        // nothing, and goods may be passed on as null.
        switch(sourceId) {
            // Id 2 is the plus callback; it selects the goods.
            case 2: {

                // listener
                com.quanonix.ticket.app.presenter.booking.GoodsPresenter listener = mListener;
                // goods
                com.quanonix.ticket.app.presenter.vModel.GoodVo goods = mGoods;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.selectGood(goods);
                }
                break;
            }
            // Id 1 is the minus callback; it deselects the goods.
            case 1: {

                // listener
                com.quanonix.ticket.app.presenter.booking.GoodsPresenter listener = mListener;
                // goods
                com.quanonix.ticket.app.presenter.vModel.GoodVo goods = mGoods;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.deselectGood(goods);
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    public static GoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. DataBindingUtil inflates goods_item into root and
        // returns this binding type.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GoodsItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.goods_item, root, attachToRoot, bindingComponent);
    }
    public static GoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then lets bind check the root's tag.
        return bind(inflater.inflate(R.layout.goods_item, null, false), bindingComponent);
    }
    public static GoodsItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the goods_item layout marker, including an untagged
        // view, with a RuntimeException that shows the tag found.
        if (!"layout/goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsItemBinding(bindingComponent, view);
    }
}
