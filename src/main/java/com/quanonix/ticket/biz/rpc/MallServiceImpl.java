/*
 * Fetches one cinema's mall info. It wraps a GetMallInfoRequest in a ShawshankRequestWrapper that
 * names MallInfoResponse as the reply type and hands it to the inherited request under the
 * caller's task id, with the callback receiving a MallInfoMo.
 */
package com.quanonix.ticket.biz.rpc;

import com.quanonix.ticket.biz.model.MallInfoMo;
import com.quanonix.ticket.biz.request.GetMallInfoRequest;
import com.quanonix.ticket.biz.response.MallInfoResponse;
import com.quanonix.ticket.biz.service.MallService;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

/**
 * Mall info (goods and member cards) of one cinema in one city.
 */
public class MallServiceImpl extends MallService {
    @Override
    public void getMallInfo(int taskId, String cinemaLinkId, String cityCode, ResultCallback<MallInfoMo> callback) {
        // The request constructor takes the city code first and the cinema id second, the reverse
        // of this method's parameters. The true flag and 1200 are passed as given.
        request(taskId, new ShawshankRequestWrapper<>(new GetMallInfoRequest(cityCode, cinemaLinkId),
                MallInfoResponse.class, true, 1200, callback));
    }
}
