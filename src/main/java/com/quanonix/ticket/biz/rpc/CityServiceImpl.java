/*
 * Requests the city list by sending a GetCitiesRequest with no fields set through the Shawshank
 * from prepareShawshank(taskId). CityListResponseEx reads the reply into the CitiesMo given to the
 * callback.
 */
package com.quanonix.ticket.biz.rpc;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.request.GetCitiesRequest;
import com.quanonix.ticket.biz.response.CityListResponseEx;
import com.quanonix.ticket.biz.service.CityService;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

public class CityServiceImpl extends CityService {

    @Override
    public void getCityList(int taskId, ResultCallback<CitiesMo> callback) throws IllegalArgumentException {
        Shawshank shawshank = prepareShawshank(taskId);
        // Nothing is set on the request, so the call depends only on the task id and the callback.
        GetCitiesRequest request = new GetCitiesRequest();
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request,
                CityListResponseEx.class,
                true,
                1,
                callback
        ));
    }

}
