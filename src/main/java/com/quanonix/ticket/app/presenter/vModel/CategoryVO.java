/*
 * Presents a goods category: its name, id, formatted price and its goods as GoodVo items built on
 * first request.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.biz.model.GoodCategory;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CategoryVO extends BaseVo<GoodCategory> {
    List<GoodVo> goods;

    public CategoryVO(GoodCategory mo) {
        super(mo);
    }

    public String getName() {
        return mo.categoryName;
    }

    /**
     * Built only on the first call: an empty list sized to goodsNodes is created, then each node
     * is emitted through Observable.from to an AddGoodToCategory observer that holds this
     * category. Later calls return the same list.
     */
    public List<GoodVo> getGoods() {
        if (null == goods) {
            goods = new ArrayList<>(mo.goodsNodes.size());
            Observable.from(mo.goodsNodes).subscribe(new AddGoodToCategory(this));
        }
        return goods;
    }

    public String getPrice() {
        // mo.price goes through formatCentsToYuan behind the money resource symbol.
        String price = TicketBaseApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatCentsToYuan(mo.price);
        return price;
    }

    public String getId() {
        return mo.internalCategoryId;
    }

}
