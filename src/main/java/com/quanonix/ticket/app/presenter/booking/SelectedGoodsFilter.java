/*
 * Rx predicate that passes only goods whose selected count is above zero, so goods with a count of
 * 0 are dropped.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import rx.functions.Func1;

class SelectedGoodsFilter implements Func1<GoodVo, Boolean> {
   final GoodsPresenter goodsPresenter;

   SelectedGoodsFilter(GoodsPresenter goodsPresenter) {
      this.goodsPresenter = goodsPresenter;
   }

   @Override
   public Boolean call(GoodVo good) {
      return good.getSelectCount() > 0;
   }
}
