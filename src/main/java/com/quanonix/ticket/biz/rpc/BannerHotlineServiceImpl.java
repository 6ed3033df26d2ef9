/*
 * Sends banner, media upload, upload-token and upload-permission requests. Each goes through a
 * Shawshank obtained from prepareShawshank(taskId) and is passed as a ShawshankRequestWrapper. The
 * wrapper pairs the request with the response class that reads the reply, the flag true, a fixed
 * integer and the caller's ResultCallback, which is how results come back since every method
 * returns void. uploadMedia is the only method here that changes the wrapper before sending,
 * switching its method to POST.
 */
package com.quanonix.ticket.biz.rpc;

import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.BannerMo;
import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.biz.request.BannerListRequest;
import com.quanonix.ticket.biz.request.GetHotLineRequest;
import com.quanonix.ticket.biz.request.NeedControlRequest;
import com.quanonix.ticket.biz.requestMo.UploadMediaMo2;
import com.quanonix.ticket.biz.response.BannerListResponse;
import com.quanonix.ticket.biz.response.GetHotLineResponse;
import com.quanonix.ticket.biz.response.NeedControlReponse;
import com.quanonix.ticket.biz.response.UploadMediaResponse;
import com.quanonix.ticket.biz.service.MediaService;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

import java.util.List;

public class BannerHotlineServiceImpl extends MediaService {

    @Override
    public void getBanners(int taskId, String cityCode, ResultCallback<List<BannerMo>> callback) throws IllegalArgumentException {
        BannerListRequest request = new BannerListRequest();
        request.cityCode = cityCode;
        // A Shawshank is obtained for each call from the task id rather than kept in a field; this
        // class holds no fields, so nothing is shared between calls.
        Shawshank shawshank = prepareShawshank(taskId);
        
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request,
                BannerListResponse.class,
                true,
                292,
                callback
        ));
    }
    
    @Override
    public void uploadMedia(int taskId, UploadMediaMo2 request, ResultCallback<UploadMediaMo> callback) {
        Shawshank shawshank = prepareShawshank(taskId);
        // The object sent is request.getRequest(), so UploadMediaMo2 serves only as a holder for
        // it here, and a null UploadMediaMo2 throws a NullPointerException before anything is
        // sent.
        ShawshankRequestWrapper wrapper = new ShawshankRequestWrapper<>(
                request.getRequest(),
                UploadMediaResponse.class,
                true,
                293,
                callback
        );
        // The wrapper is held in a variable so that method can be set to POST before asyncRequest
        // is called; the other methods here leave the wrapper's method as constructed.
        wrapper.method = MethodEnum.POST;
        shawshank.asyncRequest(wrapper);

    }
    
    @Override
    public void getUploadToken(int taskId, ResultCallback<String> callback) {
        Shawshank shawshank = prepareShawshank(taskId);
        // getUploadToken sends a GetHotLineRequest with no fields set and reads the reply with
        // GetHotLineResponse, which delivers a String to the callback.
        GetHotLineRequest request = new GetHotLineRequest();
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request,
                GetHotLineResponse.class,
                true,
                2001,
                callback
        ));
    }

    @Override
    public void isUploadAllowed(int taskId, ResultCallback<Boolean> callback) {
        Shawshank shawshank = prepareShawshank(taskId);
        // NeedControlRequest is sent empty, and the Boolean result reaches the caller only through
        // the callback.
        NeedControlRequest request = new NeedControlRequest();
        shawshank.asyncRequest(new ShawshankRequestWrapper(
                request,
                NeedControlReponse.class,
                true,
                2002,
                callback
        ));
    }

}
