/*
 * Rx action that selects the one good matching a goods id and type when the list is streamed in
 * GoodsListVo.selectGood.
 */
package com.quanonix.ticket.app.presenter.vModel;

import rx.functions.Action1;

/**
 * 文件名称 : SelectGoodAction</br>
 * 文件描述 : 选中类型和Id匹配且未选的商品</br>
 */

class SelectGoodAction implements Action1<GoodVo> {
    final GoodsListVo owner;
    final String goodsId;
    final int type;

    SelectGoodAction(GoodsListVo owner, String goodsId, int type){
        this.owner = owner;
        this.goodsId = goodsId;
        this.type = type;
    }
    @Override
    public void call(GoodVo g) {
        selectIfMatch(g);
    }
    public void selectIfMatch(GoodVo g){
        // The type check keeps the same id in another group unselected, and a good whose count is
        // already positive is left as it is, so rerunning the selection does not add to it.
        if(g.getGoodsId().equals(goodsId) && g.getType() == type && g.getSelectCount()<=0) {
            g.addSelectCount();
        }
    }
}
