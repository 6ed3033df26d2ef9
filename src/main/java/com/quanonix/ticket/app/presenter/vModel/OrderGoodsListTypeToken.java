/*
 * A Gson TypeToken that captures the generic type ArrayList<OrderGoodVO>, so Gson can deserialize
 * a JSON array into it.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class OrderGoodsListTypeToken extends TypeToken<ArrayList<OrderGoodVO>> {
    final PrivilegeVo privilegeVo;

    OrderGoodsListTypeToken(PrivilegeVo privilegeVo){
        this.privilegeVo = privilegeVo;
    }
}
