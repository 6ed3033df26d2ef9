// Stand-in for bindingcollectionadapter v1's ItemViewArg (not served): hands its ItemView on as a v2 ItemBinding.
package me.tatarka.bindingcollectionadapter;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class ItemViewArg<T> {
    private final ItemView itemView;

    private ItemViewArg(ItemView itemView) {
        this.itemView = itemView;
    }

    public static <T> ItemViewArg<T> of(ItemView itemView) {
        return new ItemViewArg<>(itemView);
    }

    public int bindingVariable() {
        return itemView.bindingVariable();
    }

    public int layoutRes() {
        return itemView.layoutRes();
    }

    ItemBinding<T> toItemBinding() {
        return ItemBinding.of(itemView.bindingVariable(), itemView.layoutRes());
    }
}
