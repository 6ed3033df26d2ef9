/*
 * Abstract contract with one call that fetches mall information for a cinema and city and passes a
 * MallInfoMo to the callback.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.MallInfoMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

public abstract class MallService extends ShawshankService {
    public abstract void getMallInfo(int taskId, String cinemaLinkId,String cityCode,ResultCallback<MallInfoMo> callBack);
}
