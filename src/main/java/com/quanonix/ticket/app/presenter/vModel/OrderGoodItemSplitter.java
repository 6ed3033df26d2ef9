/*
 * Turns one OrderGoodVO into an Observable of OrderGoodVOs, one per item, by mapping each item
 * array through OrderGoodItemCopier.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.common.util.AppUtils;

import rx.Observable;
import rx.functions.Func1;

class OrderGoodItemSplitter implements Func1 {
    final PrivilegeVo privilegeVo;

    OrderGoodItemSplitter(PrivilegeVo privilegeVo){
        this.privilegeVo = privilegeVo;
    }

    @Override
    public Object call(Object o) {
        return splitItems((OrderGoodVO) o);
    }

    /**
     * 含多个条目时拆分为每个条目一个 OrderGoodVO
     * */
    public Observable<OrderGoodVO> splitItems(OrderGoodVO order) {
        // When isEmpty3 holds for the items, or there is at most one item, the order itself is
        // emitted alone; an order with three items yields three single-item copies.
        if(AppUtils.getInstance().isEmpty3(order.items) || order.items.size() <= 1) return Observable.just(order);

        return Observable.from(order.items).map(new OrderGoodItemCopier(this, order));
    }
}
