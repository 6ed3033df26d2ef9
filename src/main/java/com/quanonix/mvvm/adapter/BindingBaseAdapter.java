/*
 * Binds the items of an AdapterItems module into AdapterView rows through data binding, with a
 * single layout. getView inflates a binding for each new row and stores a BindingViewTag on the
 * row view. A recycled view is found again through that tag, and the position, shared and item
 * variables are then set on it. When the module's observable list is not fixed, a weakly
 * referenced callback turns every list change into a full refresh, since BaseAdapter has no ranged
 * notifications.
 */
package com.quanonix.mvvm.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.mvvm.adapter.items.AdapterItems;

import java.lang.ref.WeakReference;

public class BindingBaseAdapter <T,SKIN> extends BaseAdapter {
    /**
     * Read only when a row is inflated, so a new value affects only rows created after the change;
     * recycled rows keep their layout.
     */
    @LayoutRes
    public ObservableInt layoutId;
    public SKIN variableValue;
    public Integer variableId;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Binding of the row handled most recently; getView sets it on each call before using it.
     */
    private ViewDataBinding binding;
    private AdapterItems<T> module;
    private final ModuleListCallback<T,SKIN> listCallback =new ModuleListCallback<>(this);

    public BindingBaseAdapter(int layoutId){
        this.layoutId = new ObservableInt(layoutId);
    }
    /**
     * Prepares the inflater up front; the one-argument form takes it from the parent's context on
     * the first getView.
     */
    public BindingBaseAdapter(Context context, int layoutId){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = new ObservableInt(layoutId);
    }
    /**
     * Ignores null and the current module. The callback is removed from the new list before being
     * added, so it is not registered twice on that list. Fixed modules and non-observable lists
     * get no callback.
     */
    public void setModule(AdapterItems<T> module) {
        if(this.module != module) {
            if(module == null){
                return;
            }
            this.module = module;
            if(this.module != null && this.module.items != null && this.module.items instanceof ObservableArrayList) {
                ((ObservableArrayList)this.module.items).removeOnListChangedCallback(listCallback);
            }
            if(this.module != null && this.module.items != null && this.module.items instanceof ObservableList && !this.module.fixed) {
                ((ObservableList)this.module.items).addOnListChangedCallback(listCallback);
            }
            notifyDataSetChanged();
        }
    }
    /**
     * Existing rows get the new value on their next getView, where it is compared by reference
     * with the value cached in their tag.
     */
    public void setVariable(Integer resId, SKIN variable){
        this.variableValue = variable;
        this.variableId = resId;
        if(this.module != null) {
            notifyDataSetChanged();
        }
    }
    @Override
    public int getCount() {
        return this.module != null ? this.module.items.size() : 0;
    }
    @Override
    public Object getItem(int position) {
        return this.module != null ? this.module.items.get(position) : null;
    }
    /**
     * The position doubles as the id, so ids shift when items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return (long)position;
    }

    /**
     * Creates or reuses the row's binding, then binds in this order. First the "ALL" position
     * variable, then the shared variable only if this row holds a different instance. Last the
     * item under the "ALL" item variable, with an immediate flush.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        BindingViewTag holder = null;
        View view;
        if(convertView == null) {
            this.binding = DataBindingUtil.inflate(inflater, this.layoutId.get(), (ViewGroup)null, false);
            holder=new BindingViewTag(binding,variableValue);
            view = this.binding.getRoot();
            // Extras and the first shared value are set once per inflated row, since recycled rows
            // already carry them.
            bindExtras(binding, (SparseArray<ItemClickListener>) module.extras.get());
            if (this.variableId != null && variableValue != null) {
                bindVariable(binding, variableId, variableValue, false);
            }
            view.setTag(holder);
        } else {
             holder = (BindingViewTag) convertView.getTag();
             binding = holder.binding;
            view = convertView;
        }
        if(!module.positionVariables.isEmpty()){
            bindVariable(binding,module.positionVariables.get("ALL"),position,false);
        }
        if (this.variableId != null && variableValue != null && holder.variableValue!=variableValue) {
            holder.variableValue=variableValue;
            bindVariable(binding,variableId,variableValue,false);
        }
        bindVariable(this.binding, module.itemVariables.get("ALL"), module.items.get(position), true);
        return view;
    }

    /**
     * An id of 0 skips both setting and flushing. A false result from setVariable means the layout
     * lacks that variable, and that throws.
     */
    private void bindVariable(ViewDataBinding binding,int viewId,Object value, boolean immediate){
        if(viewId != 0){
            if(!binding.setVariable(viewId,value)){
                throw new IllegalArgumentException("can't bind variable adapterModule because can't find the id,is it correct?");
            }
            if(immediate){
                binding.executePendingBindings();
            }
        }
    }
    /**
     * Sets each listener under its binding variable id. setVariable's result is not checked here,
     * so a variable the layout lacks is passed over.
     */
    public void bindExtras(ViewDataBinding binding , SparseArray<ItemClickListener> extras){
        if(extras != null && extras.size() > 0){
            for(int i=0; i< extras.size();i++){
                binding.setVariable(extras.keyAt(i),extras.get(extras.keyAt(i)));
            }
        }
    }
    /**
     * The weak reference lets the adapter be collected while the list still keeps this callback.
     */
    private static class ModuleListCallback<T,SKIN> extends ObservableList.OnListChangedCallback<ObservableArrayList<T>> {
        final WeakReference<BindingBaseAdapter<T,SKIN>> adapterRef;

        ModuleListCallback(BindingBaseAdapter<T,SKIN> adapter) {
            this.adapterRef = new WeakReference(adapter);
        }
        @Override
        public void onChanged(ObservableArrayList<T> sender) {
            BindingBaseAdapter<T,SKIN> adapter = (BindingBaseAdapter)this.adapterRef.get();
            if(adapter != null) {
                ChangeTracker.markChanged();
                adapter.notifyDataSetChanged();
            }
        }
        @Override
        public void onItemRangeChanged(ObservableArrayList<T> sender, int positionStart, int itemCount) {
            BindingBaseAdapter<T,SKIN> adapter = (BindingBaseAdapter)this.adapterRef.get();
            if(adapter != null) {
                ChangeTracker.markChanged();
                adapter.notifyDataSetChanged();
            }
        }
        @Override
        public void onItemRangeInserted(ObservableArrayList<T> sender, int positionStart, int itemCount) {
            BindingBaseAdapter<T,SKIN> adapter = (BindingBaseAdapter)this.adapterRef.get();
            if(adapter != null) {
                ChangeTracker.markChanged();
                adapter.notifyDataSetChanged();
            }
        }
        @Override
        public void onItemRangeMoved(ObservableArrayList<T> sender, int fromPosition, int toPosition, int itemCount) {
            BindingBaseAdapter<T,SKIN> adapter = (BindingBaseAdapter)this.adapterRef.get();
            if(adapter != null) {
                ChangeTracker.markChanged();
                adapter.notifyDataSetChanged();
            }
        }
        @Override
        public void onItemRangeRemoved(ObservableArrayList<T> sender, int positionStart, int itemCount) {
            BindingBaseAdapter<T,SKIN> adapter = (BindingBaseAdapter)this.adapterRef.get();
            if(adapter != null) {
                ChangeTracker.markChanged();
                adapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Stored as the row view's tag, so a recycled view leads back to its binding and to the shared
     * value it last received.
     */
    public static class BindingViewTag <SKIN>{
        ViewDataBinding binding;
        public SKIN variableValue;
        public BindingViewTag(ViewDataBinding binding,SKIN value){
            this.binding=binding;
            this.variableValue=value;
        }
    }
}
