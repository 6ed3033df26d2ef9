/*
 * Builds skin requests from a theme code and declares getSkin, which subclasses implement to send
 * such a request and report a SkinMo through the callback.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.biz.request.GetSkinRequest;
import com.quanonix.ticket.common.shawshank.ResultCallback;

public abstract class SkinService extends ShawshankService {

    public GetSkinRequest createSkinRequest(String themeCode) {
        GetSkinRequest request = new GetSkinRequest();
        // Only themeCode is set, and it is copied as given, so a null code passes through
        // unchanged.
        request.themeCode = themeCode;
        return request;
    }

    public abstract void getSkin(int taskId, GetSkinRequest request, ResultCallback<SkinMo> callback);
}
