/*
 * Rx action that turns each emitted GoodCategory into a CategoryVO and appends it to the cats list
 * of the GoodVo given at construction.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GoodCategory;

import rx.functions.Action1;

/**
 * 文件名称 : AddCategoryToGood</br>
 * 文件描述 : 向商品添加分类</br>
 */

class AddCategoryToGood implements Action1 {
    final GoodVo  good;

    AddCategoryToGood(GoodVo good){
        this.good = good;
    }
    @Override
    public void call(Object obj) {
        // The raw Action1 type passes an Object, so any item that is not a GoodCategory throws
        // ClassCastException here.
        GoodCategory gc = (GoodCategory) obj;
        addCategory(gc);
    }
    public void addCategory(GoodCategory gc){
        good.cats.add(new CategoryVO(gc));
    }

}
