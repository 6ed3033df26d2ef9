/*
 * Response type whose BaseResponseEx type argument is CitiesMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class CityListResponseEx extends BaseResponseEx<CitiesMo> {
}
