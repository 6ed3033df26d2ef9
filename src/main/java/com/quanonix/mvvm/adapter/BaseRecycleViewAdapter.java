/*
 * Binds the items of an AdapterItems module to RecyclerView rows through data binding, using one
 * layout for all items or one per item class. The constructors turn a key-to-layout map into an
 * array of layout ids, and each array index serves as a view type. getItemViewType picks that
 * index, createHolder inflates the matching layout, and bindItem sets the position, shared and
 * item variables on the holder's binding. While the adapter is attached and the module is not
 * fixed, a callback on an observable item list turns list edits into adapter notifications, with
 * full refreshes in reversed mode.
 */
package com.quanonix.mvvm.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.mvvm.adapter.items.AdapterItems;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class BaseRecycleViewAdapter <T,SKIN> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    @Nullable
    RecyclerView recyclerView;
    public SKIN variableValue;
    public Integer variableId;
    private LayoutInflater inflater;
    private AdapterItems<T> module;
    /**
     * Sent with notifyItemChanged when a data-binding rebind is canceled outside layout. Only the
     * two-argument onBindViewHolder is overridden, so RecyclerView's default turns a bind with
     * this payload into a full bindItem.
     */
    static final Object REBIND_PAYLOAD = new Object();
    /**
     * One instance serves every subscribe and unsubscribe, so removal finds the same callback that
     * was added. It reaches the adapter only through a weak reference.
     */
    private final RecycleListCallback<T,SKIN> listCallback =new RecycleListCallback<>(this);
    private HashMap<String,Integer> layoutMap;
    /**
     * View type N inflates layoutIds[N]. The order follows the HashMap's iteration order, so view
     * types only mean something within this adapter instance.
     */
    private Integer[] layoutIds;
    /**
     * Reverse lookup from a layout id to its index in layoutIds, used by getItemViewType.
     */
    private SparseArray<Integer> layoutIndexes;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingHolder)holder,position);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }
    /**
     * The map gets a single "ALL" entry, so every item gets view type 0.
     */
    public BaseRecycleViewAdapter(int layoutId){
        layoutMap = new HashMap<>();
        layoutMap.put("ALL", layoutId);
        initLayouts(layoutMap);
    }
    public BaseRecycleViewAdapter(HashMap<String,Integer> layoutMap){
        if(layoutMap != null && !layoutMap.isEmpty()) {
            this.layoutMap = layoutMap;
        }else {
            this.layoutMap = new HashMap<>();
        }
        initLayouts(layoutMap);
    }

    /**
     * Throws on an empty map. Example: {"A"=R1, "B"=R2}, iterated as A then B, gives layoutIds
     * [R1,R2] and layoutIndexes R1->0, R2->1. If two keys share one layout id, the last index is
     * kept, and it still points at that id.
     */
    private void initLayouts(HashMap<String,Integer> map){
        if(map.isEmpty()){
            throw new RuntimeException("layoutId can't be empty");
        }
        layoutIds = new Integer[map.size()];
        layoutIndexes = new SparseArray<>();
        int i=0;
        for(String key : map.keySet()){
            layoutIds[i] = map.get(key);
            layoutIndexes.put(map.get(key),i);
            i++;
        }
    }
    /**
     * Ignores a null module and the current one. The list callback moves from the old items to the
     * new ones only while attached; when detached, onAttachedToRecyclerView subscribes later. A
     * fixed module or a non-observable list gets no callback, so its changes appear only through
     * explicit notifications or another setModule.
     */
    public void setModule(AdapterItems<T> module) {
        if (this.module != module) {
            if(module == null){
                return;
            }
            AdapterItems<T> oldModule = this.module;
            this.module = module;

            if (recyclerView != null) {
                if (oldModule != null && oldModule.items != null && oldModule.items instanceof ObservableArrayList) {
                    ((ObservableArrayList) oldModule.items).removeOnListChangedCallback(listCallback);
                }
                if (this.module != null && this.module.items != null && this.module.items instanceof ObservableList && !this.module.fixed) {
                    ((ObservableList) this.module.items).addOnListChangedCallback(listCallback);
                }
            }

            notifyDataSetChanged();
        }
    }
    /**
     * Existing rows pick up the new value on their next bind, where bindItem compares it by
     * reference with the holder's cached value.
     */
    public void setVariable(Integer resId,SKIN variable){
        this.variableValue = variable;
        this.variableId = resId;
        if(module != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView= recyclerView;
        if (this.module != null && this.module.items != null && this.module.items instanceof ObservableList && !this.module.fixed) {
            ((ObservableList) this.module.items).addOnListChangedCallback(listCallback);
        }
    }

    /**
     * Unsubscribes before clearing recyclerView, which RecyclerRebindCallback also reads to decide
     * whether a rebind may run.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null && this.module != null && this.module.items != null && this.module.items instanceof ObservableArrayList) {
            ((ObservableArrayList) this.module.items).removeOnListChangedCallback(listCallback);
        }
        this.recyclerView = null;
    }

    /**
     * The inflater comes from the first parent's context and is then reused. The holder binds the
     * module's extras as it is built and gets a rebind callback that defers data-binding updates
     * made outside layout. It also receives the shared variable at once, so a fresh row already
     * shows it.
     */
    public BindingHolder createHolder(ViewGroup parent, int viewType){
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutIds[viewType], parent, false);
        BindingHolder holder=new BindingHolder(binding,module.extras.get(),variableValue);
        binding.addOnRebindCallback(new RecyclerRebindCallback(this,holder));
        if (variableId != null && variableValue != null) {
            bindVariable(holder.binding, variableId, variableValue, false);
        }
        return holder;
    }
    // In reversed mode the first item is shown last and every other item moves up by one.
    int getActualPosition(int position){
        // Example with three items: adapter positions 0, 1 and 2 read items 1, 2 and 0. Both
        // binding and view-type lookup go through this mapping.
        if(module.reversed){
            if(position == module.items.size()-1) {
                position = 0;
            }else{
                position +=1;
            }
        }
        return position;
    }
    /**
     * Steps run in this order. First the position variable, holding the mapped index; an "ALL"
     * entry wins over one keyed by the item's full class name. Next the shared variable, only if
     * this holder holds a different instance. Last the item itself, with pending bindings flushed
     * so the row is current before it is drawn.
     */
    public void bindItem(BindingHolder holder,int p){
        int position = getActualPosition(p);
        T item = module.items.get(position);
        if(module.positionVariables != null && !module.positionVariables.isEmpty()){
            if(module.positionVariables.containsKey("ALL")) {
                bindVariable(holder.binding, module.positionVariables.get("ALL"), position, false);
            }else if(module.positionVariables.containsKey(item.getClass().getName())) {
                bindVariable(holder.binding, module.positionVariables.get(item.getClass().getName()), position, false);
            }
        }
        if (variableId != null && variableValue != null && holder.variableValue!=variableValue) {
            holder.variableValue=variableValue;
            bindVariable(holder.binding,variableId,variableValue,false);
        }
        if(module.itemVariables.containsKey("ALL")) {
            bindVariable(holder.binding, module.itemVariables.get("ALL"), item, true);
        }else if(module.itemVariables.containsKey(item.getClass().getName())){
            bindVariable(holder.binding, module.itemVariables.get(item.getClass().getName()), item, true);
        }
    }
    /**
     * A variable id of 0 skips setVariable. A false result means the layout declares no such
     * variable, and that throws. Immediate mode flushes pending bindings even when nothing was
     * set.
     */
    private void bindVariable(ViewDataBinding binding,int viewId,Object value, boolean immediate){
        if(viewId != 0){
            if(!binding.setVariable(viewId,value)){
                throw new IllegalArgumentException("can't bind variable adapterModule because can't find the id,is it correct?");
            }
        }
        if(immediate){
            binding.executePendingBindings();
        }
    }
    @Override
    public int getItemCount() {
        // No module or no item list gives an empty list rather than an error.
        return module != null && module.items != null ? module.items.size() : 0;
    }

    /**
     * Uses the mapped position, so a row's type matches the item bindItem will bind. Example: with
     * {"com.x.A"=R1, "com.x.B"=R2} and layoutIds [R1,R2], an item of class com.x.B gives type 1,
     * and createHolder inflates R2. A null item falls back to the default type 0.
     */
    @Override
    public int getItemViewType(int position) {
        position = getActualPosition(position);
        T item = module.items.get(position);
        int type = 0;
        if(item != null && !layoutMap.isEmpty()){
            String key = "ALL";
            if(!layoutMap.containsKey("ALL")){
                key = item.getClass().getName();
            }
            type = layoutIndexes.get(layoutMap.get(key));
        }else{
            type = super.getItemViewType(position);
        }
        return type;
    }

    /**
     * Holds one row's binding. Extras, which are listeners keyed by binding variable id, are set
     * once as the holder is built. variableValue remembers which shared value this binding last
     * received.
     */
    public static class BindingHolder<SKIN> extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        private SparseArray<ItemClickListener> bindingExtras;
        public SKIN variableValue;
        public BindingHolder(ViewDataBinding binding,SparseArray<ItemClickListener> extras,SKIN variableValue) {
            super(binding.getRoot());
            this.binding = binding;
            this.bindingExtras=extras;
            this.variableValue = variableValue;
            this.bindExtras();
        }
        public void bindExtras(){
            if(this.bindingExtras != null && this.bindingExtras.size() > 0){
                for(int i=0; i< bindingExtras.size();i++){
                    binding.setVariable(bindingExtras.keyAt(i),bindingExtras.get(bindingExtras.keyAt(i)));
                }
            }
        }
    }
    /**
     * The weak reference lets the adapter be collected even while the list still holds this
     * callback. In reversed mode list indexes no longer match adapter positions, so each ranged
     * change becomes a full refresh.
     */
    private static class RecycleListCallback<T,SKIN> extends ObservableList.OnListChangedCallback<ObservableArrayList<T>> {
        final WeakReference<BaseRecycleViewAdapter<T,SKIN>> adapterRef;

        RecycleListCallback(BaseRecycleViewAdapter<T,SKIN> adapter) {
            this.adapterRef = new WeakReference(adapter);
        }
        @Override
        public void onChanged(ObservableArrayList<T> sender) {
            BaseRecycleViewAdapter<T,SKIN> adapter = (BaseRecycleViewAdapter)this.adapterRef.get();
            if(adapter != null) {
                ChangeTracker.markChanged();
                adapter.notifyDataSetChanged();
            }
        }
        @Override
        public void onItemRangeChanged(ObservableArrayList<T> sender, int positionStart, int itemCount) {
            BaseRecycleViewAdapter<T,SKIN> adapter = (BaseRecycleViewAdapter)this.adapterRef.get();
            if(adapter != null) {
                ChangeTracker.markChanged();
                if (adapter.module != null && adapter.module.reversed) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }
            }
        }
        @Override
        public void onItemRangeInserted(ObservableArrayList<T> sender, int positionStart, int itemCount) {
            BaseRecycleViewAdapter<T,SKIN> adapter = (BaseRecycleViewAdapter)this.adapterRef.get();
            if(adapter != null) {
                ChangeTracker.markChanged();
                if (adapter.module != null && adapter.module.reversed) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRangeInserted(positionStart, itemCount);
                }
            }
        }
        @Override
        public void onItemRangeMoved(ObservableArrayList<T> sender, int fromPosition, int toPosition, int itemCount) {
            BaseRecycleViewAdapter<T,SKIN> adapter = (BaseRecycleViewAdapter)this.adapterRef.get();
            if(adapter != null) {
                ChangeTracker.markChanged();
                if (adapter.module != null && adapter.module.reversed) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                // The block is reported as itemCount single moves. Example: fromPosition 2,
                // toPosition 5 and itemCount 2 give the moves 2->5 and 3->6.
                for(int i = 0; i < itemCount; ++i) {
                    adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        }
        @Override
        public void onItemRangeRemoved(ObservableArrayList<T> sender, int positionStart, int itemCount) {
            BaseRecycleViewAdapter<T,SKIN> adapter = (BaseRecycleViewAdapter)this.adapterRef.get();
            if(adapter != null) {
                ChangeTracker.markChanged();
                if (adapter.module != null && adapter.module.reversed) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRangeRemoved(positionStart, itemCount);
                }
            }
        }
    }
}
