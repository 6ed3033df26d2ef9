/*
 * Wraps a list of gift order models, converting each into a GiftOrderVo in the constructor.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.biz.model.GiftOrdersMo;

import java.util.ArrayList;
import java.util.List;

public class GiftOrdersVo extends BaseVo<GiftOrdersMo> {
    List<GiftOrderVo> orders;

    public GiftOrdersVo(GiftOrdersMo mo) {
        super(mo);

        // An empty or absent model list leaves orders null rather than empty, so callers of
        // getOrdres must handle null.
        if (mo.orders != null && !mo.orders.isEmpty()) {
            orders = new ArrayList<GiftOrderVo>(mo.orders.size());
            for (GiftOrderMo m : mo.orders) {
                orders.add(new GiftOrderVo(m));
            }
        }
    }

    public List<GiftOrderVo> getOrdres() {
        return orders;
    }
}
