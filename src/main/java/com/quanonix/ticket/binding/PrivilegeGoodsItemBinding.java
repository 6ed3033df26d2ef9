/*
 * Binds one goods row that wraps an included GoodsItemBinding and shows a divider, a MarkView and
 * a bottom divider according to a GoodVo's flags. setGoods registers the GoodVo in observable slot
 * 0, so its change notifications mark the row dirty, while setPresenter only stores the presenter.
 * executeBindings passes the goods and the presenter to the included binding, works out the
 * visibilities, sets the mark texts, and then flushes the included binding. invalidateAll and
 * hasPendingBindings cover the included binding as well.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.GoodsPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.widget.MarkView;

public class PrivilegeGoodsItemBinding extends android.databinding.ViewDataBinding  {
    /**
     * Holds one include: setIncludes places goods_item inside the root view, index 0, and maps its
     * binding to array slot 4.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewsWithIds;
    static  {
        includes.setIncludes(0, new String[] {"goods_item"}, new int[] {4}, new int[] {R.layout.goods_item});
        viewsWithIds = null;
    }
    /**
     * Bit 0x1 marks new or changed goods, 0x2 a new presenter and 0x4 a full invalidation.
     */
    private long dirtyFlags = -1;
    private final GoodsItemBinding goodsItem;
    private final LinearLayout rootLayout;
    private final View divider;
    private final MarkView markView;
    private final View bottomDivider;

    private GoodVo goods;

    private GoodsPresenter presenter;

    public PrivilegeGoodsItemBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observable slot, which setGoods uses for the GoodVo.
        super(bindingComponent, root, 1);
        // Five slots: 0 is the root, 1 to 3 are the divider, MarkView and bottom divider, and 4 is
        // the included goods binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.goodsItem = (GoodsItemBinding) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.markView = (MarkView) bindings[2];
        this.markView.setTag(null);
        this.bottomDivider = (View) bindings[3];
        this.bottomDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so it also fully rebinds.
        goodsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if either its own bits or the included binding's bindings are
        // outstanding.
        if (goodsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId)  {
            case 76 :
                setGoods((GoodVo) variable);
                break;
            case 82 :
                setPresenter((GoodsPresenter) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@android.support.annotation.Nullable GoodsPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public GoodsPresenter getPresenter() {
        return presenter;
    }
    public void setGoods(@android.support.annotation.Nullable GoodVo Goods) {
        // Moves observation to the new GoodVo before storing it, so its later notifications arrive
        // through onFieldChange with local id 0.
        updateRegistration(0, Goods);
        this.goods = Goods;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public GoodVo getGoods() {
        return goods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other id returns false.
                return onChangeGoods((GoodVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoods(GoodVo Goods, int fieldId) {
        switch (fieldId) {
            // Only a notification with field id 0 marks the goods dirty and returns true; other
            // field ids are ignored.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock so that changes arriving during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodsPresenter presenter = this.presenter;

        boolean goodsHasPrivillege = false;
        boolean goodsIsLastInGroup = false;
        java.lang.String goodsPrivText1 = null;
        java.lang.String goodsPrivText2 = null;
        com.quanonix.ticket.app.presenter.vModel.GoodVo goods = this.goods;
        int goodsHasPrivillegeViewVISIBLEViewGONE = 0;
        int bottomDividerVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With null goods both flags stay false and both texts null, so the divider,
                // MarkView and bottom divider all become GONE.
                if (goods != null) {
                    // read goods.hasPrivillege
                    goodsHasPrivillege = goods.isHasPrivillege();
                    // read goods.lastInGroup
                    goodsIsLastInGroup = goods.isLastInGroup();
                    // read goods.privText1
                    goodsPrivText1 = goods.getPrivText1();
                    // read goods.privText2
                    goodsPrivText2 = goods.getPrivText2();
                }
            if ((dirtyFlags & 0x25L) != 0) {
                if (goodsHasPrivillege) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsIsLastInGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read goods.hasPrivillege ? View.VISIBLE : View.GONE
                goodsHasPrivillegeViewVISIBLEViewGONE = ((goodsHasPrivillege) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: hasPrivillege true and lastInGroup false gives VISIBLE; lastInGroup true gives
        // GONE whatever the privilege flag; hasPrivillege false gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read goods.lastInGroup ? View.GONE : (goods.hasPrivillege ? View.VISIBLE : View.GONE)
                bottomDividerVisibility = ((goodsIsLastInGroup) ? (android.view.View.GONE) : (goodsHasPrivillegeViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The goods are passed on even when null, so the included row is cleared with this
            // one.
            this.goodsItem.setGoods(goods);
            this.divider.setVisibility(goodsHasPrivillegeViewVISIBLEViewGONE);
            this.markView.setVisibility(goodsHasPrivillegeViewVISIBLEViewGONE);
            this.markView.setMarkText1(goodsPrivText1);
            this.markView.setMarkText2(goodsPrivText2);
            this.bottomDivider.setVisibility(bottomDividerVisibility);
        }
        // 0x6 matches a new presenter (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            this.goodsItem.setListener(presenter);
        }
        // Runs the included binding's pending work now, so it is updated in the same pass as this
        // row.
        goodsItem.executePendingBindings();
    }
    @android.support.annotation.NonNull
    public static PrivilegeGoodsItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PrivilegeGoodsItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PrivilegeGoodsItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.privilege_goods_item, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PrivilegeGoodsItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PrivilegeGoodsItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.privilege_goods_item, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PrivilegeGoodsItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PrivilegeGoodsItemBinding bind(@android.support.annotation.NonNull View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's tag string fails with a RuntimeException that shows its
        // actual tag.
        if (!"layout/privilege_goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrivilegeGoodsItemBinding(bindingComponent, view);
    }

}
