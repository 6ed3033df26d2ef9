/*
 * Abstract contract with one call that fetches goods for a cinema, city and module and passes a
 * GoodsMo to the callback.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

public abstract class GoodsService extends ShawshankService {
    public abstract void getGoods(int taskId, String cinemaLinkId,String cityCode,String module,ResultCallback<GoodsMo> callBack);
}
