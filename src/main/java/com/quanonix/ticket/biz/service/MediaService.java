/*
 * Abstract contract for media: uploading, getting an upload token, checking whether upload is
 * allowed and fetching a cinema's banners, all reported through callbacks.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BannerMo;
import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.biz.requestMo.UploadMediaMo2;
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.List;

public abstract class MediaService extends ShawshankService {
    public abstract void uploadMedia(int taskId, UploadMediaMo2 uploadMediaMo2, ResultCallback<UploadMediaMo> callBack);
    public abstract void getUploadToken(int taskId, ResultCallback<String> callBack);
    public abstract void getBanners(int taskId,String cinemaLinkId, ResultCallback<List<BannerMo>> callBack) throws IllegalArgumentException;

    /**
     * The answer arrives as a Boolean in the callback, not as a return value, so it is known only
     * once the callback fires.
     */
    public abstract void isUploadAllowed(int taskId, ResultCallback<Boolean> callBack);
}
