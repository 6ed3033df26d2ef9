/*
 * Requests the schedule list for a city: the caller's ScheduleListMo2 builds the request,
 * prepareShawshank(cityId) supplies the client, and the reply, parsed as ScheduleListResponse,
 * reaches the listener as a ScheduleListMo.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListMo2;
import com.quanonix.ticket.biz.response.ScheduleListResponse;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

public class ScheduleServiceImpl extends com.quanonix.ticket.biz.service.ScheduleService {

    @Override
    public void getScheduleList(int cityId, ScheduleListMo2 scheduleListRequest, ResultCallback<ScheduleListMo> listener)
            throws IllegalArgumentException {
        prepareShawshank(cityId).asyncRequest(
                new ShawshankRequestWrapper(scheduleListRequest.getRequest(),
                        ScheduleListResponse.class, true,
                        231, listener));
    }
}
