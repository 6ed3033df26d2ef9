/*
 * Decides whether to download a sold-seat theme once the theme request returns. The view shows
 * seat loading at start, and a DEFAULT theme changes nothing. Otherwise the presenter's stored
 * soldSeatTheme is loaded at once. A zip download starts when nothing is stored, when the theme
 * code differs, or when the modify date has changed.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import com.quanonix.ticket.app.presenter.vModel.SoldSeatThemeVo;
import com.quanonix.ticket.biz.model.SoldSeatThemeMo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

/**
 * 已售座位主题回调
 */
class SoldSeatThemeCallback extends DefaultResultCallback<SoldSeatThemeMo> {

    final SeatSelectPresenter presenter;

    SoldSeatThemeCallback(SeatSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.isViewAttached()) {
            presenter.getView().loadingSeat();
        }
        super.onStart();
    }

    @Override
    public void onSuccess(SoldSeatThemeMo soldSeatThemeMo) {
        SoldSeatThemeVo soldSeatThemeVo = new SoldSeatThemeVo(soldSeatThemeMo);
        if (!"DEFAULT".equals(soldSeatThemeVo.getThemeCode())) {
            // 没有本地配置
            if (presenter.soldSeatTheme == null) {
                presenter.downloadSoldSeatZip(soldSeatThemeVo);
                // 有本地配置
            } else {
                presenter.loadSoldSeatResources(presenter.soldSeatTheme);
                //非同一主题
                if (! presenter.soldSeatTheme.getThemeCode().equals(soldSeatThemeVo.getThemeCode())) {
                    presenter.downloadSoldSeatZip(soldSeatThemeVo);
                    //更新时间不同
                } else if (soldSeatThemeVo.getModifyDate() > 0 && soldSeatThemeVo.getModifyDate() != presenter.soldSeatTheme.getModifyDate()) {
                    presenter.downloadSoldSeatZip(soldSeatThemeVo);
                }
            }
        }
    }
}
