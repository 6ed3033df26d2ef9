/*
 * Captures ArrayList<OrderGoodVO> as a TypeToken subclass, because an erased generic list type
 * cannot be handed to Gson as a plain class.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class OrderGoodsTypeToken extends TypeToken<ArrayList<OrderGoodVO>> {
    final PrivilegeVo privilegeVo;

    OrderGoodsTypeToken(PrivilegeVo privilegeVo){
        this.privilegeVo = privilegeVo;
    }
}
