/*
 * Gson type token that keeps the generic type ArrayList<OrderGoodVO>, so JSON can be parsed into
 * that list.
 */
package com.quanonix.ticket.app.presenter.helper;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;

import java.util.ArrayList;

final class OrderGoodsListTypeToken extends TypeToken<ArrayList<OrderGoodVO>> {
}
