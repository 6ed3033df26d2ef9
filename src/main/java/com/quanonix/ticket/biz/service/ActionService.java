/*
 * Declares one asynchronous registration-style action: implementations take a task id and a
 * RegisterRequestMo and return the outcome as a BaseMo through the callback rather than a return
 * value.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.RegisterRequestMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

public abstract class ActionService extends ShawshankService {
    public abstract void performAction(int taskId, RegisterRequestMo registerRequestMo, ResultCallback<BaseMo> callBack);
}
