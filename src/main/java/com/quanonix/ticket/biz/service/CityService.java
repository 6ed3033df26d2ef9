/*
 * Abstract contract with one call that loads the city list and hands the CitiesMo to the callback
 * rather than returning it.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

public abstract class CityService extends ShawshankService {
    public abstract void getCityList(int taskId, ResultCallback<CitiesMo> callBack) throws IllegalArgumentException;

}
