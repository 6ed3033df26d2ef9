/*
 * Binds one list row for a DateSchedulesVo: the item's date tag goes into dateText, its selected
 * flag drives the row's selected state and bottom divider, and a click on dateText reports the row
 * position to an ItemClickListener. The setters set dirty bits (item 1, listener 2, position 8)
 * and request a rebind. executeBindings acts only on mask 17 (16|1) and on 16 for attaching the
 * click listener, so the listener and position never touch the views and are read only when a
 * click arrives.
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
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.mvvm.binding.BindingAdapters;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.DateSchedulesVo;
import com.quanonix.ticket.app.ui.widget.DividerLinearLayout;

public class RecycleItemShowDataBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no includes and no id-only views, so mapBindings finds both views by binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    private DateSchedulesVo item;
    private final DividerLinearLayout dividerLayout;
    private final View.OnClickListener callback;
    // Each bit marks a binding that has to be re-evaluated on the next executeBindings()
    private long dirtyBits;
    private final TextView dateText;
    private ItemClickListener itemClickListener;
    private Integer position;

    public RecycleItemShowDataBinding(DataBindingComponent component, View root) {
        // Declares one local observable slot, used for the item as slot 0.
        super(component, root, 1);
        this.dirtyBits = -1;
        // Fills two slots: the root DividerLinearLayout in slot 0 and dateText in slot 1.
        Object[] bindings = mapBindings(component, root, 2, sIncludes, sViewsWithIds);
        this.dividerLayout = (DividerLinearLayout) bindings[0];
        this.dividerLayout.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        setRootTag(root);
        this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the bit shared by both masks in executeBindings (17 and 16), so a full
            // invalidation rebinds the item and re-attaches the click listener.
            this.dirtyBits = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
        }
        // There are no child bindings, so only this object's bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each id matches the one its setter passes to notifyPropertyChanged; 208 is accepted and
        // returns true without changing any state.
        switch (variableId) {
            case 150:
                setItemClickListener((ItemClickListener) value);
                return true;
            case 165:
                setPosition((Integer) value);
                return true;
            case 190:
                setItem((DateSchedulesVo) value);
                return true;
            case 208:
                return true;
            default:
                return false;
        }
    }

    public void setSkin(Skin Skin) {
    }

    public Skin getSkin() {
        return null;
    }

    public void setItemClickListener(ItemClickListener ItemClickListener) {
        this.itemClickListener = ItemClickListener;
        synchronized (this) {
            // Bit 2 appears in no mask of executeBindings, because the listener is read only when
            // a click arrives.
            this.dirtyBits |= 2;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    public ItemClickListener getItemClickListener() {
        return this.itemClickListener;
    }

    public void setItem(DateSchedulesVo Item) {
        // Registering slot 0 makes the item's own change notifications set bit 1 through
        // onChangeItem, so changes inside the same item rebind the row.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    public DateSchedulesVo getItem() {
        return this.item;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 8 appears in no mask of executeBindings, because the position is read only when
            // a click arrives.
            this.dirtyBits |= 8;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branchId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((DateSchedulesVo) object, branchId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 marks the whole item as changed; any other id returns false, so no rebind is
     * requested.
     */
    private boolean onChangeItem(DateSchedulesVo dateSchedulesVo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyBits |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        Boolean selected = null;
        long dirtyFlags = 0;
        String dateTag = null;
        synchronized (this) {
            // Copying and clearing under the lock lets a change made during binding schedule
            // another pass.
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        ItemClickListener itemClickListenerValue = this.itemClickListener;
        DateSchedulesVo itemValue = this.item;
        Integer positionValue = this.position;
        // 17 is 16|1, a full invalidation or an item change. A null item leaves selected and
        // dateTag null, and both are still pushed to the views below, which clears the text.
        if ((dirtyFlags & 17) != 0 && itemValue != null) {
            selected = itemValue.selected;
            dateTag = itemValue.getDateTag();
        }
        if ((dirtyFlags & 17) != 0) {
            // selected is a Boolean that can be null, and it is passed to the divider and the
            // selected adapter as it is.
            this.dividerLayout.setDividerBottom(selected);
            TextViewBindingAdapter.setText(this.dateText, dateTag);
            BindingAdapters.setSelected(this.dateText, selected);
        }
        if ((dirtyFlags & 16) != 0) {
            // The callback instance never changes, so it is attached only after an invalidation.
            this.dateText.setOnClickListener(this.callback);
        }
    }

    // Click callback of the date text, reports the item position to the listener
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both values are read at click time; a null listener ignores the click, and a position
        // that was never set is passed on as null.
        Integer positionValue = this.position;
        ItemClickListener itemClickListenerValue = this.itemClickListener;
        if (itemClickListenerValue != null) {
            itemClickListenerValue.onItemClick(positionValue);
        }
    }

    public static RecycleItemShowDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleItemShowDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RecycleItemShowDataBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_item_show_data, root, attachToRoot, bindingComponent);
    }

    public static RecycleItemShowDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleItemShowDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycle_item_show_data, null, false), bindingComponent);
    }

    public static RecycleItemShowDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleItemShowDataBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/recycle_item_show_data_0".equals(view.getTag())) {
            return new RecycleItemShowDataBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
