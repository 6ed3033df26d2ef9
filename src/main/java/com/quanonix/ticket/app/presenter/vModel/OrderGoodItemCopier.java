/*
 * Maps one item array of an order to a copy of that order holding only that item and its matching
 * name entry.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.ArrayList;

import rx.functions.Func1;

class OrderGoodItemCopier implements Func1 {
    final OrderGoodItemSplitter splitter;
    final OrderGoodVO order;

    OrderGoodItemCopier(OrderGoodItemSplitter splitter, OrderGoodVO order){
        this.splitter = splitter;
        this.order = order;
    }

    @Override
    public Object call(Object o) {
        return copyWithItem((String[]) o);
    }

    public OrderGoodVO copyWithItem(String[] item) {
        OrderGoodVO copy = order.copyOuter();
        copy.items = new ArrayList<String[]>(1);
        copy.items.add(item);

        copy.itemsNames = new ArrayList<String[]>(1);
        for (int i = 0; i < order.items.size(); i++) {
            // Matches by identity, not by contents, to find the item's index, then takes the name
            // at the same index; itemsNames must line up with items by position.
            if(order.items.get(i) == item) {
                copy.itemsNames.add(order.itemsNames.get(i));
                break;
            }
        }

        return copy;
    }


}
