/*
 * Extends the non-generic BaseResponse and declares its own public value field holding a List of
 * CityMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.shawshank.BaseResponse;

import java.util.List;

public class CityListResponse extends BaseResponse {
    public List<CityMo> value;
}
