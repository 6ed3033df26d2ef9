/*
 * Gives bindings the image URL and link URL of a single banner model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.BannerMo;

public class BannerVo extends BaseVo<BannerMo> {

    public BannerVo(BannerMo vo) {
        super(vo);
    }

    public String getImgUrl() {
        return mo.imgUrl;
    }

    public String getLinkUrl() {
        return mo.linkUrl;
    }
}
