/*
 * Abstract contract for fetching advertisement data. Every method returns void and hands its
 * result to the ResultCallback passed last: a list of AdvertisementMo, a single AdvertisementMo or
 * an ActivityDetailMo.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.List;

public abstract class AdvertisementService extends ShawshankService {

    public abstract void getAdvertisements(int taskId, GetAdvertisementsRequest request, ResultCallback<List<AdvertisementMo>> callback);

    public abstract void getAdvertisement(int taskId, ResultCallback<AdvertisementMo> callback);

    public abstract void getActivityDetail(int taskId, String advertisementId,String module,ResultCallback<ActivityDetailMo> callback);

    /**
     * Unlike getAdvertisements, which takes a request object, this call takes its filter as a bare
     * city code and type string.
     */
    public abstract void getCityAdvertisements(int taskId, String cityCode, String type, ResultCallback<List<AdvertisementMo>> callback);
}
