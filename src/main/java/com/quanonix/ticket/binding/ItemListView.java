/*
 * Binds an inflated recycle_item_show_more row. showMore decides whether the divider child is
 * visible, and one click callback on the root reports the bound position to showAllClick and
 * actionListener. Setters store their value and, except setShowAllClick, raise a dirty bit and
 * request a rebind. executeBindings copies and clears the flags, sets divider visibility on the
 * showMore or full-rebind bit, and attaches the root listener only on a full rebind. Clicks pass
 * through the library's generated OnClickListener, which calls _internalCallbackOnClick.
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
 * Binding for recycle_item_show_more: showMore, position, showAllClick, actionListener. A tap on the
 * row reports its position to showAllClick and to actionListener.
 */
public class ItemListView extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final View lineView;
    /**
     * Created once in the constructor and reused on every full rebind; it forwards each click to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener rowClick;
    com.quanonix.ticket.app.presenter.vModel.ShowMoreVo showMore;
    int position;
    com.quanonix.mvvm.adapter.listener.ActionListener actionListener;
    com.quanonix.mvvm.adapter.listener.ItemClickListener showAllClick;
    // 0x1 showMore, 0x2 position, 0x4 actionListener, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ItemListView(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the divider at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.lineView = (View) bindings[1];
        // Clears the tag mapBindings used to find the divider.
        this.lineView.setTag(null);
        // Source id 1 is the only id created, and the callback ignores sourceId, so every click
        // takes the same path.
        this.rowClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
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
        // Three ids are routed: 203 to setShowMore, 165 to setPosition and 200 to setShowAllClick;
        // actionListener is set only through its typed setter.
        if (203 == variableId) {
            setShowMore((com.quanonix.ticket.app.presenter.vModel.ShowMoreVo) variable);
            return true;
        }
        else if (165 == variableId) {
            // The cast to Integer is unboxed into setPosition's int, so a null value throws
            // NullPointerException here.
            setPosition((Integer) variable);
            return true;
        }
        else if (200 == variableId) {
            setShowAllClick((com.quanonix.mvvm.adapter.listener.ItemClickListener) variable);
            return true;
        }
        return false;
    }

    public void setShowMore(com.quanonix.ticket.app.presenter.vModel.ShowMoreVo ShowMore) {
        this.showMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.ShowMoreVo getShowMore() {
        return showMore;
    }
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x2 has no block in executeBindings; position matters only when a click reads
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public int getPosition() {
        return position;
    }
    public void setActionListener(com.quanonix.mvvm.adapter.listener.ActionListener ActionListener) {
        this.actionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.ActionListener getActionListener() {
        return actionListener;
    }
    public void setShowAllClick(com.quanonix.mvvm.adapter.listener.ItemClickListener ShowAllClick) {
        this.showAllClick = ShowAllClick;
        // No dirty bit or rebind is needed because the click callback reads this field directly
        // when it fires.
        notifyPropertyChanged(200);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the showMore bit 0x1 plus the full-rebind bit 0x8. A null showMore or a false
        // isShowLine hides the line with GONE, so it takes no space; flags of 0x2 from setPosition
        // alone skip this block.
        if ((dirtyFlags & 0x9L) != 0) {
            this.lineView.setVisibility(showMore != null && showMore.isShowLine() ? View.VISIBLE : View.GONE);
        }
        // Only the full-rebind bit reattaches the listener; since rowClick never changes,
        // attaching it after invalidateAll is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(rowClick);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read at click time, so a recycled row reports the position it was bound to last.
        com.quanonix.mvvm.adapter.listener.ItemClickListener showAllClick = this.showAllClick;
        com.quanonix.mvvm.adapter.listener.ActionListener actionListener = this.actionListener;
        // Both listeners may be set: showAllClick runs first, then actionListener, each with the
        // same position, and a null one is skipped.
        if (showAllClick != null) {
            showAllClick.onItemClick(position);
        }
        if (actionListener != null) {
            actionListener.onAction(position);
        }
    }

    public static ItemListView inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListView inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemListView>inflate(inflater, R.layout.recycle_item_show_more, root, attachToRoot, bindingComponent);
    }
    public static ItemListView inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListView inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then validates the root in bind.
        return bind(inflater.inflate(R.layout.recycle_item_show_more, null, false), bindingComponent);
    }
    public static ItemListView bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListView bind(View view, DataBindingComponent bindingComponent) {
        // Only the root tag of a recycle_item_show_more inflation matches; any other view throws
        // before construction.
        if (!"layout/recycle_item_show_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListView(bindingComponent, view);
    }
}
