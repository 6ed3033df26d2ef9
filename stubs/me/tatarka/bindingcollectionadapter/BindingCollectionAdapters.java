// Stand-in for bindingcollectionadapter v1's BindingCollectionAdapters (not served): binds a list into an AdapterView through the v2 adapter.
package me.tatarka.bindingcollectionadapter;

import android.widget.AdapterView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

public class BindingCollectionAdapters {

    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(AdapterView adapterView, ItemViewArg<T> arg, List<T> items,
            BindingAdapterViewFactory factory, ItemView dropDownItemView,
            BindingListViewAdapter.ItemIds<T> itemIds, BindingListViewAdapter.ItemIsEnabled<T> itemIsEnabled) {
        if (arg == null) {
            throw new IllegalArgumentException("itemView must not be null");
        }
        BindingListViewAdapter<T> adapter = adapterView.getAdapter() instanceof BindingListViewAdapter
                ? (BindingListViewAdapter<T>) adapterView.getAdapter() : null;
        if (adapter == null) {
            adapter = factory != null ? factory.create(adapterView, arg) : new BindingListViewAdapter<>(arg);
            adapter.setItemIds(itemIds);
            adapter.setItemIsEnabled(itemIsEnabled);
            adapterView.setAdapter(adapter);
        }
        if (dropDownItemView != null) {
            adapter.setDropDownItemLayout(dropDownItemView.layoutRes());
        }
        adapter.setItems(items);
    }

    public static <T> ItemViewArg<T> toItemViewArg(ItemView itemView) {
        return ItemViewArg.of(itemView);
    }
}
