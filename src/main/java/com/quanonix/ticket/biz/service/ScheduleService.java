/*
 * Abstract contract with one call that takes a ScheduleListMo2 request and delivers a
 * ScheduleListMo through the callback. It declares the unchecked IllegalArgumentException.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListMo2;
import com.quanonix.ticket.common.shawshank.ResultCallback;

public abstract class ScheduleService extends ShawshankService {


    public abstract void getScheduleList(int taskId, ScheduleListMo2 listMo2, ResultCallback<ScheduleListMo> callBack) throws IllegalArgumentException;

}
