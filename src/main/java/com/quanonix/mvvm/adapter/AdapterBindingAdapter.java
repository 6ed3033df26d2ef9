package com.quanonix.mvvm.adapter;

import android.databinding.BindingAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Adapter;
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
        if (!(view.getAdapter() instanceof BaseRecycleViewAdapter)) {
            useAdapter(view, new BaseRecycleViewAdapter(layoutId));
        }
    }

    @BindingAdapter("dataMap")
    public static void bindDataMap(RecyclerView view, HashMap<String, Integer> layoutMap) {
        if (layoutMap != null && !(view.getAdapter() instanceof BaseRecycleViewAdapter)) {
            useAdapter(view, new BaseRecycleViewAdapter(layoutMap));
        }
    }

    @BindingAdapter("mapData")
    public static void bindMapData(RecyclerView view, HashMap<String, Integer> layoutMap) {
        bindDataMap(view, layoutMap);
    }

    private static void useAdapter(RecyclerView view, BaseRecycleViewAdapter adapter) {
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        view.setAdapter(adapter);
    }

    @BindingAdapter("items")
    public static void setItems(RecyclerView view, AdapterItems items) {
        if (items != null && view.getAdapter() instanceof BaseRecycleViewAdapter) {
            ((BaseRecycleViewAdapter) view.getAdapter()).setModule(items);
        }
    }

    @BindingAdapter("items")
    public static void setItems(AdapterView view, AdapterItems items) {
        Adapter adapter = view.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (items != null && adapter instanceof BindingBaseAdapter) {
            ((BindingBaseAdapter) adapter).setModule(items);
        }
    }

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
}
