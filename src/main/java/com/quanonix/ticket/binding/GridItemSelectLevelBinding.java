/*
 * Binding for one grid cell. Its four variables are set by id or by setters, and each setter marks
 * a dirty bit and requests a rebind. executeBindings later puts the hint of a ListStateVo into the
 * cell's text. The root stays clickable and reports itemPosition to the current onItemClick when
 * tapped. Only vo and a full rebind change what is drawn; itemPosition, onItemClick and skin are
 * stored but do not trigger a redraw.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

/**
 * Binding for grid_item_select_level: vo, itemPosition, onItemClick, skin.
 */
public class GridItemSelectLevelBinding extends ViewDataBinding {
    /**
     * No included layouts and no views found by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    Object vo;
    int itemPosition;
    com.quanonix.mvvm.adapter.listener.ItemClickListener onItemClick;
    com.quanonix.ticket.app.base.Skin skin;
    // 0x1 vo, 0x2 itemPosition, 0x4 onItemClick, 0x8 skin, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public GridItemSelectLevelBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so nothing is registered and onFieldChange is never fed.
        super(bindingComponent, root, 0);
        // Two bound views: the root at 0 and the text at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // A tap on the cell hands its position to onItemClick.
        this.mboundView0.setOnClickListener(v -> {
            com.quanonix.mvvm.adapter.listener.ItemClickListener callback = onItemClick;
            if (callback != null) {
                callback.onItemClick(itemPosition);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 alone redraws the text because the text block's mask 0x11 includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 219, 96, 143 and 208 are the ids for vo, itemPosition, onItemClick and skin, the same
        // ids each setter passes to notifyPropertyChanged; any other id returns false.
        if (219 == variableId) {
            setVo(variable);
            return true;
        }
        else if (96 == variableId) {
            // Unboxes the value, so a null here throws NullPointerException.
            setItemPosition((Integer) variable);
            return true;
        }
        else if (143 == variableId) {
            setOnItemClick((com.quanonix.mvvm.adapter.listener.ItemClickListener) variable);
            return true;
        }
        else if (208 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
            return true;
        }
        return false;
    }

    public void setVo(Object Vo) {
        this.vo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that vo changed before the rebind runs.
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    public Object getVo() {
        return vo;
    }
    public void setItemPosition(int ItemPosition) {
        this.itemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public int getItemPosition() {
        return itemPosition;
    }
    public void setOnItemClick(com.quanonix.mvvm.adapter.listener.ItemClickListener OnItemClick) {
        this.onItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.ItemClickListener getOnItemClick() {
        return onItemClick;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String voHint = null;
        // 0x11 means vo changed or a full rebind is due.
        if ((dirtyFlags & 0x11L) != 0) {
            // Any other vo, including null, leaves voHint null, which clears the text.
            if (vo instanceof com.quanonix.ticket.app.presenter.vModel.ListStateVo) {
                // read vo.hint
                voHint = ((com.quanonix.ticket.app.presenter.vModel.ListStateVo) vo).getHint();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voHint);
        }
    }

    public static GridItemSelectLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GridItemSelectLevelBinding>inflate(inflater, R.layout.grid_item_select_level, root, attachToRoot, bindingComponent);
    }
    public static GridItemSelectLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectLevelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.grid_item_select_level, null, false), bindingComponent);
    }
    public static GridItemSelectLevelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from grid_item_select_level carries this tag; any other view
        // throws.
        if (!"layout/grid_item_select_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridItemSelectLevelBinding(bindingComponent, view);
    }
}
