/*
 * Service contract for requesting update info. Results come back through the given callback, and
 * implementations are obtained through the service manager by class name.
 */
package com.quanonix.ticket.common.updater.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.updater.model.UpdateMo;
import com.quanonix.ticket.common.updater.request.UpdateRequest;

public abstract class UpdateService extends ShawshankService {

    public abstract void requestUpdate(int requestId, UpdateRequest request, ResultCallback<UpdateMo> callback);

}
