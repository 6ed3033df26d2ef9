/*
 * Rx action that turns each emitted GoodMo into a GoodVo and appends it to the goods list of the
 * CategoryVO given at construction.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GoodMo;

import rx.functions.Action1;

/**
 * 文件名称 : AddGoodToCategory</br>
 * 文件描述 : 向分类添加商品</br>
 */

class AddGoodToCategory implements Action1 {
    final CategoryVO  category;

    AddGoodToCategory(CategoryVO category){
        this.category = category;
    }
    @Override
    public void call(Object obj) {
        // The raw Action1 type passes an Object, so any item that is not a GoodMo throws
        // ClassCastException here.
        GoodMo gm = (GoodMo) obj;
        addGood(gm);
    }
    public void addGood(GoodMo gm){
        category.goods.add(new GoodVo(gm));
    }

}
