/*
 * Wraps an UploadMediaRequest with the base64 payload and its length set. Media type and format
 * keep the request's IMAGE and jpg defaults.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.UploadMediaRequest;

public class UploadMediaMo2 {
    private UploadMediaRequest request = new UploadMediaRequest();
    public UploadMediaMo2(String base64, Long mediaLength) {
        this.request.base64 = base64;
        this.request.mediaLength = mediaLength;
    }

    public UploadMediaRequest getRequest() {
        return request;
    }
}
