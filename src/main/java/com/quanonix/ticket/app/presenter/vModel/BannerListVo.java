/*
 * Converts a list of banner models into BannerVo items in the constructor, dropping entries that
 * AppUtils.isEmpty3 rejects.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.BannerMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerListVo extends BaseVo<List<BannerMo>> {

    private List<BannerVo> bannerList;

    public BannerListVo(List<BannerMo> bannerMoList) {
        super(bannerMoList);
        buildBannerList();
    }

    public List<BannerVo> getBannerList() {
        return bannerList;
    }

    /**
     * Runs from the constructor. bannerList stays null when isEmpty3 rejects the whole list, and
     * is empty rather than null when every entry was skipped.
     */
    protected void buildBannerList() {
        if (!AppUtils.getInstance().isEmpty3(mo)) {
            bannerList = new ArrayList<>();
            for (BannerMo bannerMo : mo) {
                if (!AppUtils.getInstance().isEmpty3(bannerMo)) {
                    BannerVo bannerVo = new BannerVo(bannerMo);
                    bannerList.add(bannerVo);
                }
            }
        }
    }

}
