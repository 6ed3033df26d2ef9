/*
 * Caches the cinema list for the selected city after a successful request. It saves the city code
 * together with the list converted to CinemaVo, so the stored list is paired with a city. Cache
 * callbacks, failures, null lists and empty lists all leave the stored list as it was.
 */
package com.quanonix.ticket.app.presenter.service;

import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.ArrayList;
import java.util.List;

class CinemaListener implements ResultCallback<List<CinemaMo>> {

    final FutureResourceDownloadService service;

    CinemaListener(FutureResourceDownloadService service) {
        this.service = service;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCache(boolean success, List<CinemaMo> data) {

    }

    @Override
    public void onSuccess(List<CinemaMo> data) {
        if (data != null && data.size() > 0) {
            // The city code is saved alongside the list so that a stored list can be matched to
            // the city it was saved with.
            AppPreferences.setCurrentCinemaListCityCode(AppPreferences.getSelectCityCode());
            AppPreferences.setCurrentCinemaList((ArrayList<CinemaVo>) convertToVo(data));
        }
    }


    /**
     * Builds one CinemaVo per CinemaMo in the same order, with the capacity presized to the input.
     * The caller has already rejected null and empty input.
     */
    List<CinemaVo> convertToVo(List<CinemaMo> parentList) {
        List<CinemaVo> vo = new ArrayList<CinemaVo>(parentList.size());
        for (CinemaMo cinemaMo : parentList) {
            vo.add(new CinemaVo(cinemaMo));
        }
        return vo;
    }

    @Override
    public void onFail(int resultCode, int bizCode, String bizMessage) {

    }
}
