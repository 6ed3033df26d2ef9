/*
 * Sends a registration request asynchronously through the client prepared for the given city,
 * parsing the reply as RegisterResponse and passing the result to the caller's callback.
 */
package com.quanonix.ticket.biz.rpc;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.RegisterRequestMo;
import com.quanonix.ticket.biz.response.RegisterResponse;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

public class RegisterService extends com.quanonix.ticket.biz.service.ActionService {
    @Override
    public void performAction(int cityCode, RegisterRequestMo registerRequest, ResultCallback<BaseMo> listener) {
        // The method returns before any reply arrives, and only the listener sees the result.
        prepareShawshank(cityCode).asyncRequest(
                new ShawshankRequestWrapper(registerRequest.getRequest(),
                        RegisterResponse.class, true,
                        271, listener));
    }
}
