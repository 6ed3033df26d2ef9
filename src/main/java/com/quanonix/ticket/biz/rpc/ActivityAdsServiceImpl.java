/*
 * Builds request objects for activity and advertisement lookups and hands each to the inherited
 * request(taskId, wrapper) call. Results reach the caller through the ResultCallback, since every
 * method returns void. Each ShawshankRequestWrapper pairs the request with the response class that
 * reads the reply, the flag true, a fixed integer and the caller's callback. getCityAdvertisements
 * only fills a request and delegates to getAdvertisements, so the way advertisement lists are sent
 * lives in one method.
 */
package com.quanonix.ticket.biz.rpc;

import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.request.ActivityDetailRequest;
import com.quanonix.ticket.biz.request.GetAdvertisementRequest;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.response.ActivityDetailResponse;
import com.quanonix.ticket.biz.response.AdsResponse;
import com.quanonix.ticket.biz.response.AdvertisementResponse;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestWrapper;

import java.util.List;

public class ActivityAdsServiceImpl extends AdvertisementService {

    @Override
    public void getActivityDetail(int taskId, String activityId, String cinemaLinkId, ResultCallback<ActivityDetailMo> callback) {
        // Both identifiers are copied onto the request as given, with no null or empty check made
        // here.
        ActivityDetailRequest request = new ActivityDetailRequest();
        request.activityId = activityId;
        request.cinemaLinkId = cinemaLinkId;
        request(taskId, new ShawshankRequestWrapper<>(
                request,
                ActivityDetailResponse.class,
                true,
                233,
                callback
        ));
    }

    @Override
    public void getAdvertisement(int taskId, ResultCallback<AdvertisementMo> callback) throws IllegalArgumentException {
        // The request is sent with no fields set by this method, so the call needs only the task
        // id and the callback.
        request(taskId, new ShawshankRequestWrapper<>(
                new GetAdvertisementRequest(),
                AdvertisementResponse.class,
                true,
                235,
                callback
        ));
    }

    @Override
    public void getCityAdvertisements(int taskId, String cityCode, String advertType, ResultCallback<List<AdvertisementMo>> callback) {
        GetAdvertisementsRequest request = new GetAdvertisementsRequest();
        request.cityCode = cityCode;
        request.advertType = advertType;
        // Delegating keeps the wrapper settings for advertisement list queries in
        // getAdvertisements, and callers that already hold a filled request can call that method
        // directly.
        getAdvertisements(taskId, request, callback);
    }

    @Override
    public void getAdvertisements(int taskId, GetAdvertisementsRequest request, ResultCallback<List<AdvertisementMo>> callback) {
        request(taskId, new ShawshankRequestWrapper<>(
                request,
                AdsResponse.class,
                true,
                236,
                callback
        ));
    }

}
