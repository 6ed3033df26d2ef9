/*
 * Sends the update request asynchronously through the service base class, with UpdateResponse as
 * the type to parse into.
 */
package com.quanonix.ticket.common.updater.service;

import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;
import com.quanonix.ticket.common.updater.model.UpdateMo;
import com.quanonix.ticket.common.updater.request.UpdateRequest;
import com.quanonix.ticket.common.updater.response.UpdateResponse;

public class UpdateServiceImpl extends UpdateService {

    /**
     * Static, so it is shared by all instances. Each wrapper gets 1001, whatever requestId the
     * caller passed.
     */
    private static int defaultRequestId = 1001;

    @Override
    public void requestUpdate(int requestId, UpdateRequest request, ResultCallback<UpdateMo> callback) {
        // The caller's requestId keys prepareShawshank, which is the id the manager's cancel uses.
        prepareShawshank(requestId).asyncRequest(new ShawshankRequestWrapper(request, UpdateResponse.class, true, defaultRequestId, callback));
    }
}
