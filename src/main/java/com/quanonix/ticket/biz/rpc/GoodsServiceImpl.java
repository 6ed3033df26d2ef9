/*
 * Requests the goods for a cinema, schedule and seat selection. It fills a GoodsListRequest and
 * sends it through the Shawshank from prepareShawshank(taskId), and GoodsListResponse reads the
 * reply into the GoodsMo given to the callback.
 */
package com.quanonix.ticket.biz.rpc;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.request.GoodsListRequest;
import com.quanonix.ticket.biz.response.GoodsListResponse;
import com.quanonix.ticket.biz.service.GoodsService;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

public class GoodsServiceImpl extends GoodsService {

    @Override
    public void getGoods(int taskId, String cinemaLinkId, String scheduleId, String seatIds, ResultCallback<GoodsMo> callback) {
        Shawshank shawshank = prepareShawshank(taskId);
        GoodsListRequest request = new GoodsListRequest();
        // All three values, including the single seatIds string, are copied onto the request
        // unchanged, with no null or empty check.
        request.cinemaLinkId = cinemaLinkId;
        request.seatIds = seatIds;
        request.scheduleId = scheduleId;
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request,
                GoodsListResponse.class,
                true,
                201,
                callback
        ));
    }

}
