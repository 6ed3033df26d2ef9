/*
 * An RxJava Action1 that appends each emitted OrderGoodVO to the caller-supplied list, in emission
 * order.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.List;

import rx.functions.Action1;

class OrderGoodCollector implements Action1 {
    final PrivilegeVo privilegeVo;
    final List collected;

    OrderGoodCollector(PrivilegeVo privilegeVo, List collected){
        this.privilegeVo = privilegeVo;
        this.collected = collected;
    }

    @Override
    public void call(Object o) {
        // Each emitted item must be an OrderGoodVO, or the cast throws ClassCastException.
        add((OrderGoodVO) o);
    }

    public void add(OrderGoodVO orderGoodVO) {
        collected.add(orderGoodVO);
    }
}
