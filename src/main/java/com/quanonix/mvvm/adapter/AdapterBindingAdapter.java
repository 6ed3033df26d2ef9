/*
 * Two kinds of binding attribute work in a set order. Layout attributes ("layoutResource",
 * "dataMap", "mapData") install a binding adapter, but only when the view does not already hold
 * one of that kind. Content attributes ("items", "skin", "refreshCounter") then reach that
 * installed adapter. If a content attribute arrives while no such adapter is present, it is
 * silently dropped. List adapters wrapped for headers or footers are unwrapped first. The many
 * unannotated static methods only forward to these and are not binding attributes themselves.
 */
package com.quanonix.mvvm.adapter;

import android.databinding.BindingAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;

import com.quanonix.mvvm.adapter.items.AdapterItems;

import java.util.HashMap;

/**
 * Binding adapters that hand an AdapterItems to the binding adapter of a list: a ListView/GridView
 * carries a BindingBaseAdapter, a RecyclerView a BaseRecycleViewAdapter (made from the row layout,
 * or from a layout per item class).
 */
public class AdapterBindingAdapter {

    @BindingAdapter("layoutResource")
    public static void setLayoutResource(RecyclerView view, int layoutId) {
        // The instanceof guard keeps the first adapter and its rows when the attribute is bound
        // again; unlike the list form, a 0 layout id is not filtered here.
        if (!(view.getAdapter() instanceof BaseRecycleViewAdapter)) {
            useAdapter(view, new BaseRecycleViewAdapter(layoutId));
        }
    }

    @BindingAdapter("dataMap")
    public static void bindDataMap(RecyclerView view, HashMap<String, Integer> layoutMap) {
        // A null map changes nothing; an adapter already installed is kept as it is.
        if (layoutMap != null && !(view.getAdapter() instanceof BaseRecycleViewAdapter)) {
            useAdapter(view, new BaseRecycleViewAdapter(layoutMap));
        }
    }

    @BindingAdapter("mapData")
    public static void bindMapData(RecyclerView view, HashMap<String, Integer> layoutMap) {
        bindDataMap(view, layoutMap);
    }

    /**
     * A RecyclerView with no layout manager lays out no rows, so a vertical linear one is
     * supplied; a manager set earlier, such as a grid, is left in place.
     */
    private static void useAdapter(RecyclerView view, BaseRecycleViewAdapter adapter) {
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        view.setAdapter(adapter);
    }

    @BindingAdapter("items")
    public static void setItems(RecyclerView view, AdapterItems items) {
        // Null items keep the current rows, and items bound before an adapter exists are lost, so
        // the layout attribute must take effect first.
        if (items != null && view.getAdapter() instanceof BaseRecycleViewAdapter) {
            ((BaseRecycleViewAdapter) view.getAdapter()).setModule(items);
        }
    }

    @BindingAdapter("items")
    public static void setItems(AdapterView view, AdapterItems items) {
        Adapter adapter = view.getAdapter();
        // A ListView with headers or footers wraps its adapter; the wrapped adapter is the one
        // that can take the items.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (items != null && adapter instanceof BindingBaseAdapter) {
            ((BindingBaseAdapter) adapter).setModule(items);
        }
    }

    /**
     * These three forward to setItems and carry no binding attribute of their own.
     */
    public static void setAdapter(RecyclerView view, AdapterItems items) {
        setItems(view, items);
    }

    public static void bindItems(RecyclerView view, AdapterItems items) {
        setItems(view, items);
    }

    public static void bindItems(AdapterView view, AdapterItems items) {
        setItems(view, items);
    }

    public static void bindAdapterItems(RecyclerView view, AdapterItems items) {
        setItems(view, items);
    }

    /** A list or grid gets a BindingBaseAdapter for its row layout (once; 0 sets nothing). */
    @BindingAdapter("layoutResource")
    public static void setLayoutResource(AbsListView view, int layoutId) {
        // A layout id of 0 installs nothing, and an existing BindingBaseAdapter, even behind a
        // header wrapper, is kept.
        if (layoutId != 0 && !(unwrap(view.getAdapter()) instanceof BindingBaseAdapter)) {
            view.setAdapter(new BindingBaseAdapter(view.getContext(), layoutId));
        }
    }

    /** Any other adapter view (a gallery) gets a BindingBaseAdapter for its item layout the same way. */
    @SuppressWarnings("unchecked")
    public static void bindIndex(AdapterView view, int layoutId) {
        if (layoutId != 0 && !(unwrap(view.getAdapter()) instanceof BindingBaseAdapter)) {
            view.setAdapter(new BindingBaseAdapter(view.getContext(), layoutId));
        }
    }

    public static void bindItemSelectedListener(AdapterView view, AdapterView.OnItemSelectedListener listener) {
        view.setOnItemSelectedListener(listener);
    }

    /**
     * Only one level of header wrapping is removed.
     */
    private static Adapter unwrap(Adapter adapter) {
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** Binds the skin under the given variable id into every row. */
    @BindingAdapter({"skinVariable", "skin"})
    public static void setSkin(RecyclerView view, Integer variableId, Object skin) {
        // A null variable id binds nothing, and so does a view whose adapter is not yet installed.
        if (variableId != null && view.getAdapter() instanceof BaseRecycleViewAdapter) {
            ((BaseRecycleViewAdapter) view.getAdapter()).setVariable(variableId, skin);
        }
    }

    @BindingAdapter({"skinVariable", "skin"})
    public static void setSkin(AbsListView view, Integer variableId, Object skin) {
        if (variableId != null && unwrap(view.getAdapter()) instanceof BindingBaseAdapter) {
            ((BindingBaseAdapter) unwrap(view.getAdapter())).setVariable(variableId, skin);
        }
    }

    /** A changed counter redraws the rows. */
    @BindingAdapter("refreshCounter")
    public static void refresh(RecyclerView view, int counter) {
        // The counter's value is never read; each binding call redraws every row through
        // notifyDataSetChanged.
        if (view.getAdapter() != null) {
            view.getAdapter().notifyDataSetChanged();
        }
    }

    @BindingAdapter("refreshCounter")
    public static void refresh(AbsListView view, int counter) {
        // Only BaseAdapter subclasses can be notified, so other list adapters are left alone.
        if (unwrap(view.getAdapter()) instanceof BaseAdapter) {
            ((BaseAdapter) unwrap(view.getAdapter())).notifyDataSetChanged();
        }
    }

    /**
     * From here to setSelectedIndex, each method hands its int to setLayoutResource as a layout
     * id, whatever the method's name; for example, setColumnCount(view, 3) installs an adapter for
     * layout 3.
     */
    public static void bindIndex(RecyclerView view, int layoutId) {
        setLayoutResource(view, layoutId);
    }

    public static void bindIndex(AbsListView view, int layoutId) {
        setLayoutResource(view, layoutId);
    }

    public static void setColumnCount(RecyclerView view, int layoutId) {
        setLayoutResource(view, layoutId);
    }

    /**
     * Null becomes 0, which the RecyclerView form still turns into an adapter.
     */
    public static void bindValue(RecyclerView view, Integer layoutId) {
        setLayoutResource(view, layoutId == null ? 0 : layoutId);
    }

    public static void bindViewType(RecyclerView view, int layoutId) {
        setLayoutResource(view, layoutId);
    }

    public static void bindItemCount(RecyclerView view, int layoutId) {
        setLayoutResource(view, layoutId);
    }

    public static void setItemCount(RecyclerView view, int layoutId) {
        setLayoutResource(view, layoutId);
    }

    public static void bindColumnCount(AbsListView view, int layoutId) {
        setLayoutResource(view, layoutId);
    }

    /**
     * Null becomes 0, which the list form ignores.
     */
    public static void setCount(AbsListView view, Integer layoutId) {
        setLayoutResource(view, layoutId == null ? 0 : layoutId);
    }

    public static void setCurrentPage(AbsListView view, int layoutId) {
        setLayoutResource(view, layoutId);
    }

    public static void setSelection(AbsListView view, int layoutId) {
        setLayoutResource(view, layoutId);
    }

    public static void bindPageIndex(AbsListView view, int layoutId) {
        setLayoutResource(view, layoutId);
    }

    public static void setItemHeight(AbsListView view, int layoutId) {
        setLayoutResource(view, layoutId);
    }

    public static void setPosition(AbsListView view, int layoutId) {
        setLayoutResource(view, layoutId);
    }

    public static void setNumColumns(AbsListView view, int layoutId) {
        setLayoutResource(view, layoutId);
    }

    public static void setSelectedIndex(AbsListView view, int layoutId) {
        setLayoutResource(view, layoutId);
    }

    /**
     * These three forward to setSkin unchanged.
     */
    public static void bindSkin(RecyclerView view, Integer variableId, Object skin) {
        setSkin(view, variableId, skin);
    }

    public static void setSkinColors(RecyclerView view, Integer variableId, Object skin) {
        setSkin(view, variableId, skin);
    }

    public static void setTextColor(AbsListView view, Integer variableId, Object skin) {
        setSkin(view, variableId, skin);
    }

    /**
     * These forward to refresh; their value serves only as the trigger.
     */
    public static void bindRefreshCounter(RecyclerView view, int counter) {
        refresh(view, counter);
    }

    public static void bindCount(RecyclerView view, int counter) {
        refresh(view, counter);
    }

    public static void bindCount(AbsListView view, int counter) {
        refresh(view, counter);
    }

    public static void setRequestState(RecyclerView view, int state) {
        refresh(view, state);
    }

    public static void setSelectedPosition(AbsListView view, int index) {
        refresh(view, index);
    }
}
