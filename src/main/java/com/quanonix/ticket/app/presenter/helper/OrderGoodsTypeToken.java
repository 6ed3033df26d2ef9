/*
 * Gson type token for ArrayList<OrderGoodVO>; clearOrderGoodsDisplay uses it to reparse order
 * goods JSON.
 */
package com.quanonix.ticket.app.presenter.helper;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;

import java.util.ArrayList;

final class OrderGoodsTypeToken extends TypeToken<ArrayList<OrderGoodVO>> {
}
