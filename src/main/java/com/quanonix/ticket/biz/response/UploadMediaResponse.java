/*
 * Fixes BaseResponseEx's type argument to UploadMediaMo, giving one concrete response class.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class UploadMediaResponse extends BaseResponseEx<UploadMediaMo> {

}
