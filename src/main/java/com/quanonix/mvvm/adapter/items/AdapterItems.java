package com.quanonix.mvvm.adapter.items;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows an adapter binds: the items, the binding variable ids that receive each item and its
 * position (key "ALL", or an item class name for mixed lists), and the click listeners bound into
 * every row under their variable ids (extras). A fixed list is not observed by the adapters.
 */
public class AdapterItems<T> {
    /**
     * Final: setItems changes the contents, never the list, so bound adapters keep observing the
     * same object.
     */
    public final ObservableArrayList<T> items;
    public final Map<String, Integer> itemVariables;
    public final Map<String, Integer> positionVariables;
    /**
     * Observable, so listeners set after binding still reach the rows.
     */
    public final ObservableField<SparseArray<ItemClickListener>> extras = new ObservableField<>();
    public boolean fixed;
    public boolean reversed;

    public AdapterItems(List<T> items, int itemVariable) {
        // A position variable of 0 means the position is not bound, which gives an empty map.
        this(items, itemVariable, 0, false);
    }

    public AdapterItems(List<T> items, int itemVariable, int positionVariable) {
        this(items, itemVariable, positionVariable, false);
    }

    public AdapterItems(List<T> items, int itemVariable, int positionVariable, boolean fixed) {
        // For example, item variable 5 and position variable 7 give {"ALL"=5} and {"ALL"=7}.
        this(items, all(itemVariable), positionVariable == 0 ? new HashMap<String, Integer>() : all(positionVariable));
        this.fixed = fixed;
    }

    public AdapterItems(List<T> items, Map<String, Integer> itemVariables, Map<String, Integer> positionVariables) {
        this.itemVariables = itemVariables;
        this.positionVariables = positionVariables;
        // An observable list is read as given, so rows its owner adds later show; others are copied.
        this.items = items instanceof ObservableArrayList ? (ObservableArrayList<T>) items : new ObservableArrayList<T>();
        // A null or plain list is copied into the new observable list; null leaves it empty.
        if (this.items != items) {
            setItems(items);
        }
    }

    private static Map<String, Integer> all(int variableId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("ALL", variableId);
        return map;
    }

    public List<T> getItems() {
        return items;
    }

    /** Replaces the rows; null leaves the list empty; the adapter's own list keeps its rows. */
    public void setItems(List<? extends T> newItems) {
        // Without this, clearing the shared list first would empty the source too and lose every
        // row.
        if (newItems == items) {
            return;
        }
        // Observers see a removal of all rows and then one insertion, not a per-row diff.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
    }

    /**
     * Appended at the end; observers are told of the insertion.
     */
    public void addItem(T item) {
        items.add(item);
    }

    public void addItems(List<? extends T> more) {
        // Null adds nothing.
        if (more != null) {
            items.addAll(more);
        }
    }

    /**
     * Replaces the whole set. Keys are binding variable ids; values are the listeners bound under
     * them.
     */
    public void setListeners(SparseArray<ItemClickListener> listeners) {
        extras.set(listeners);
    }

    /**
     * Aliases of setListeners.
     */
    public void setItemListeners(SparseArray<ItemClickListener> listeners) {
        setListeners(listeners);
    }

    public void setItemClickListeners(SparseArray<ItemClickListener> listeners) {
        setListeners(listeners);
    }

    public void setClickListeners(SparseArray<ItemClickListener> listeners) {
        setListeners(listeners);
    }

    public void setItemHandlers(SparseArray<ItemClickListener> listeners) {
        setListeners(listeners);
    }

    public void setItemPresenters(SparseArray<ItemClickListener> listeners) {
        setListeners(listeners);
    }

    public void setViewHolders(SparseArray<ItemClickListener> listeners) {
        setListeners(listeners);
    }

    public void setViewFactories(SparseArray<ItemClickListener> listeners) {
        setListeners(listeners);
    }
}
