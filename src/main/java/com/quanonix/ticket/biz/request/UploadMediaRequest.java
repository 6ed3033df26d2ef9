/*
 * Uploads one media item as base64 text together with its length and requires login. Type and
 * format default to IMAGE and jpg unless a caller changes them.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class UploadMediaRequest extends BaseRequest {
    public String API_NAME = "ykse.media.uploadMedia";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
    public String mediaType = "IMAGE";
    public String mediaFormat = "jpg";
    public String base64;
    public Long mediaLength;
}
