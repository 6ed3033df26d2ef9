/*
 * Binds one GoodGroupVo to a goods group row with two texts. setGoodsGroupVo stores the group,
 * sets dirty bit 0x1 and schedules a rebind; executeBindings takes the bits, reads notice and
 * typeName once and writes them into titleText and descriptionText. The group is not registered
 * for field changes, so edits inside it appear only after the setter runs again. Instances come
 * from the inflate overloads or bind for the goods_group_item layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodGroupVo;

public class GoodsGroupItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No included layouts and no id lookups; all three views are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView descriptionText;
    private final TextView titleText;
    private final RelativeLayout rootLayout;
    // variables
    private GoodGroupVo goodsGroupVo;

    /**
     * Bit 0x1 marks a new group and bit 0x2 a full invalidation; executeBindings acts when either
     * falls inside the mask 0x3.
     */
    private long mDirtyFlags = -1L;
    public GoodsGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, so onFieldChange below always returns false.
        super(bindingComponent, root, 0);

        // Three tagged views are mapped: 0 is the root, 1 descriptionText and 2 titleText.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes null texts before any group is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is accepted, and its value must be a GoodGroupVo or the cast throws;
        // other ids return false.
        switch (variableId) {
            case 81 :
                setGoodsGroupVo((GoodGroupVo) variable);
                break;
            default:
                variableSet = false;
            }
        return variableSet;
    }

    public void setGoodsGroupVo(GoodGroupVo GoodsGroupVo) {
        this.goodsGroupVo = GoodsGroupVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        // The rebind request only schedules the pass, so the views change after executeBindings
        // runs.
        super.requestRebind();
    }
    public GoodGroupVo getGoodsGroupVo() {
        return goodsGroupVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change inside the group requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter call during the pass sets a fresh bit
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsGroupVoNotice = null;
        java.lang.String goodsGroupVoTypeName = null;
        GoodGroupVo goodsGroupVo = this.goodsGroupVo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null group leaves both strings null, which the TextViews show as empty.
                if (goodsGroupVo != null) {
                    // read goodsGroupVo.notice
                    goodsGroupVoNotice = goodsGroupVo.getNotice();
                    // read goodsGroupVo.typeName
                    goodsGroupVoTypeName = goodsGroupVo.getTypeName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.titleText, goodsGroupVoNotice);
            // notice feeds titleText above and typeName feeds this descriptionText view.
            TextViewBindingAdapter.setText(this.descriptionText, goodsGroupVoTypeName);
        }
    }

    public static GoodsGroupItemBinding inflate(LayoutInflater inflater, 
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsGroupItemBinding inflate(LayoutInflater inflater, 
            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only when the layout yields this binding type through DataBindingUtil.
        return (GoodsGroupItemBinding)DataBindingUtil.inflate(inflater, 
            R.layout.goods_group_item, root, attachToRoot, bindingComponent);
    }
    public static GoodsGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsGroupItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then verifies the root tag in bind.
        return bind(inflater.inflate(R.layout.goods_group_item, null, false), bindingComponent);
    }

    public static GoodsGroupItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsGroupItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag; any other view raises a RuntimeException that
        // reports the tag found.
        if (!"layout/goods_group_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsGroupItemBinding(bindingComponent, view);
    }
}
