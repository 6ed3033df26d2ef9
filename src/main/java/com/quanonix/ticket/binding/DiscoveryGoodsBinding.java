/*
 * Binds one goods item of a list: it holds the goods, its position and one click handler, and
 * copies the goods fields into the image, text, mark and price views. Setters and changes on the
 * observed goods OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock and refreshes the views when the goods changed or a full rebind is
 * pending. The visibility of the description and of the privilege mark is derived from the goods
 * data. A click on the root layout reaches the handler with the current position.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class DiscoveryGoodsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; mapBindings fills all eight slots from the views cast in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.quanonix.ticket.common.widget.CircleImageView goodsImage;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameText;
    private final com.quanonix.ticket.common.widget.IconfontTextView recommendText;
    private final android.widget.TextView descriptionText;
    private final com.quanonix.ticket.app.ui.widget.MarkView privilegeMark;
    private final android.widget.TextView priceLabelText;
    private final android.widget.TextView originalPriceText;
    private final android.view.View.OnClickListener mItemClickCallback;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.GoodVo mGoods;
    private java.lang.Integer mPosition;
    private com.quanonix.mvvm.adapter.listener.ItemClickListener mHandler;
    /**
     * Bit 0x1 is goods, 0x2 handler, 0x4 position and 0x8 a full rebind. Starting at -1L sets them
     * all, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public DiscoveryGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observed local field, slot 0, which holds the goods.
        super(bindingComponent, root, 1);
        // Slot 0 is the root layout and slots 1 to 7 are the child views; each index must match
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.goodsImage = (com.quanonix.ticket.common.widget.CircleImageView) bindings[1];
        // Each tag is cleared once mapBindings has used it to find the view.
        this.goodsImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.recommendText = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.recommendText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.privilegeMark = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[5];
        this.privilegeMark.setTag(null);
        this.priceLabelText = (android.widget.TextView) bindings[6];
        this.priceLabelText.setTag(null);
        this.originalPriceText = (android.widget.TextView) bindings[7];
        this.originalPriceText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mItemClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the single listener (id 1) is created, because the rebind it schedules sets
        // bit 0x8, which attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 requests a full rebind, including the click listener
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (142 == variableId) {
            setHandler((com.quanonix.mvvm.adapter.listener.ItemClickListener) variable);
        }
        else if (76 == variableId) {
            setGoods((com.quanonix.ticket.app.presenter.vModel.GoodVo) variable);
        }
        else if (78 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Handler and position are read only when a click happens. Bits 0x2 and 0x4 update no view and
     * only keep hasPendingBindings true until the next pass.
     */
    public void setHandler(com.quanonix.mvvm.adapter.listener.ItemClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.ItemClickListener getHandler() {
        return mHandler;
    }
    public void setGoods(com.quanonix.ticket.app.presenter.vModel.GoodVo goods) {
        // Points observer slot 0 at the new goods, dropping the old one, before the field is
        // stored.
        updateRegistration(0, goods);
        this.mGoods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.GoodVo getGoods() {
        return mGoods;
    }
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((com.quanonix.ticket.app.presenter.vModel.GoodVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoods(com.quanonix.ticket.app.presenter.vModel.GoodVo Goods, int fieldId) {
        // Only the catch-all change id 0 marks the goods dirty. Other ids return false and trigger
        // no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // marks bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int privilegeMarkVisibility = 0;
        int goodsRecommentResColorId = 0;
        int goodsRecommendResd = 0;
        com.quanonix.mvvm.adapter.listener.ItemClickListener handler = mHandler;
        java.lang.String goodsPriceLabel = null;
        java.lang.String goodsPrivText1 = null;
        java.lang.String goodsDescription = null;
        java.lang.String goodsPicUrl = null;
        int privilegeTagsSize = 0;
        com.quanonix.ticket.app.presenter.vModel.GoodVo goods = mGoods;
        java.lang.String goodsName = null;
        java.lang.String goodsPrivText2 = null;
        java.lang.String goodsOriginalPriceLabel = null;
        java.lang.Integer position = mPosition;
        int descriptionVisibility = 0;

        // Mask 0x9 covers the goods or a full rebind; a position-only or handler-only change skips
        // every view update.
        if ((dirtyFlags & 0x9L) != 0) {
            java.util.List<com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo> goodsPrivilegeTags;
            // With no goods, every string becomes null and the resource ids and the tag count stay
            // 0.
            if (goods != null) {
                goodsRecommentResColorId = goods.getRecommentResColorId();
                goodsRecommendResd = goods.getRecommendResd();
                goodsPrivilegeTags = goods.getPrivilegeTags();
                goodsPriceLabel = goods.getPriceLabel();
                goodsPrivText1 = goods.getPrivText1();
                goodsDescription = goods.getDescription();
                goodsPicUrl = goods.getPicUrl();
                goodsName = goods.getName();
                goodsPrivText2 = goods.getPrivText2();
                goodsOriginalPriceLabel = goods.getOriginalPriceLabel();
            }
            else {
                goodsPrivilegeTags = null;
                goodsRecommentResColorId = 0;
                goodsRecommendResd = 0;
                goodsPriceLabel = null;
                goodsPrivText1 = null;
                goodsDescription = null;
                goodsPicUrl = null;
                goodsName = null;
                goodsPrivText2 = null;
                goodsOriginalPriceLabel = null;
            }
            if (goodsPrivilegeTags != null) {
                privilegeTagsSize = goodsPrivilegeTags.size();
            }
            // A null description hides the view with INVISIBLE, which keeps its space in the
            // layout. An empty string still counts as present.
            boolean hasDescription = goodsDescription != null;
            if ((dirtyFlags & 0x9L) != 0) {
                if (hasDescription) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: a list of two privilege tags gives size 2 and VISIBLE, while a null or
            // empty list gives INVISIBLE.
            boolean hasPrivilegeTags = privilegeTagsSize > 0;
            descriptionVisibility = hasDescription ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            if ((dirtyFlags & 0x9L) != 0) {
                if (hasPrivilegeTags) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            privilegeMarkVisibility = hasPrivilegeTags ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Loads the picture through the no-cache adapter, with default_good as both fallback
            // drawables.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.loadImageNoCache(this.goodsImage, goodsPicUrl,
                    getDrawableFromResource(this.goodsImage, R.drawable.default_good),
                    getDrawableFromResource(this.goodsImage, R.drawable.default_good));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsName);
            this.recommendText.setText(goodsRecommendResd);
            this.recommendText.setTextColor(goodsRecommentResColorId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, goodsDescription);
            this.descriptionText.setVisibility(descriptionVisibility);
            // Both mark texts are set even when the mark ends up INVISIBLE.
            this.privilegeMark.setMarkText1(goodsPrivText1);
            this.privilegeMark.setMarkText2(goodsPrivText2);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindVisibility(this.privilegeMark, privilegeMarkVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabelText, goodsPriceLabel);
            // The original price goes through bindStrikeThruText, not the plain setText used for
            // the current price.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindStrikeThruText(this.originalPriceText, goodsOriginalPriceLabel);
        }
        // Only a full rebind attaches the listener, so a handler change never re-attaches it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mItemClickCallback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int eventType, android.view.View __view) {
        // Both values are read at click time, so the latest handler and position apply. eventType
        // is not checked, a null handler ignores the click, and a null position is passed on as it
        // is.
        java.lang.Integer position = mPosition;
        com.quanonix.mvvm.adapter.listener.ItemClickListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(position);
        }
    }
    /**
     * Inflates recycle_discovery_goods_item through DataBindingUtil using the default component.
     */
    public static DiscoveryGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DiscoveryGoodsBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.recycle_discovery_goods_item, root, attachToRoot, bindingComponent);
    }
    public static DiscoveryGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryGoodsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.recycle_discovery_goods_item, null, false), bindingComponent);
    }
    public static DiscoveryGoodsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryGoodsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag throws a RuntimeException instead of being
        // wrapped.
        if (!"layout/recycle_discovery_goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoveryGoodsBinding(bindingComponent, view);
    }

}
