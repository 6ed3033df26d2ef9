/*
 * Rx flatMap function that expands one GoodGroupVo into an Observable emitting its goods in list
 * order.
 */
package com.quanonix.ticket.app.presenter.vModel;

import rx.Observable;
import rx.functions.Func1;

/**
 * 文件名称 : GroupToGoodsFunc</br>
 * 文件描述 : 将分组展开为其下的商品</br>
 */

class GroupToGoodsFunc implements Func1 {
    final GoodsListVo  owner;

    GroupToGoodsFunc(GoodsListVo owner){
        this.owner = owner;
    }
    @Override
    public Object call(Object o) {
        // The raw Func1 type means the input is cast, and the returned Object is the Observable
        // that flatMap merges.
        GoodGroupVo g = (GoodGroupVo) o;
        return toGoods(g);
    }

    public Observable<GoodVo> toGoods(GoodGroupVo group){
        return Observable.from(group.getGoods());
    }
}
