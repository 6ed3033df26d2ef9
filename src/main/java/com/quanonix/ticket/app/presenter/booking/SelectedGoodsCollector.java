/*
 * Rx action that adds each good passed to it to two lists supplied by the caller: an OrderGoodVO
 * wrapper and the good's id. Both adds happen in one call, so entry i of orderGoods and entry i of
 * goodsIds describe the same good as long as only this action adds to them. It changes the lists
 * it was given, so the caller reads results from its own references.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

class SelectedGoodsCollector implements Action1<GoodVo> {
   final GoodsPresenter goodsPresenter;
   final List<OrderGoodVO> orderGoods;
   final ArrayList<String> goodsIds;

   SelectedGoodsCollector(GoodsPresenter goodsPresenter, List<OrderGoodVO> orderGoods, ArrayList<String> goodsIds) {
      this.goodsPresenter = goodsPresenter;
      this.orderGoods = orderGoods;
      this.goodsIds = goodsIds;
   }

   @Override
   public void call(GoodVo good) {
      this.orderGoods.add(new OrderGoodVO(good));
      this.goodsIds.add(good.getGoodsId());
   }
}
