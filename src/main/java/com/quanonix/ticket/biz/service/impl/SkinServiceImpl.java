/*
 * Fetches a skin for a city through the inherited request helper, sending the caller's
 * GetSkinRequest unchanged and parsing the reply as GetSkinResponse into a SkinMo.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.biz.request.GetSkinRequest;
import com.quanonix.ticket.biz.response.GetSkinResponse;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

public class SkinServiceImpl extends com.quanonix.ticket.biz.service.SkinService {
    @Override
    public void getSkin(int cityId, GetSkinRequest getSkinRequest, ResultCallback<SkinMo> listener) {
        request(cityId, new ShawshankRequestWrapper<>(getSkinRequest,
                GetSkinResponse.class, true, 1200, listener));
    }
}
