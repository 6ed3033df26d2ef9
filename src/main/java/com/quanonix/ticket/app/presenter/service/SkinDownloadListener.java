/*
 * Decides what to do with the skin description returned for a request. The response becomes a
 * SkinVO. A "default" skin is stored as it is, and a skin whose id equals the requested one leaves
 * the stored skin untouched. Any other skin's package is downloaded as "skin.zip", and a
 * SkinZipCallback does the unpacking and switching. A successful cache result goes through the
 * same path, and a failure does nothing.
 */
package com.quanonix.ticket.app.presenter.service;

import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.biz.model.SkinMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.FileDownloader;

class SkinDownloadListener implements ResultCallback<SkinMo> {
    final FutureResourceDownloadService service;
    final String skinId;

    SkinDownloadListener(FutureResourceDownloadService service, String skinId) {
        this.service = service;
        this.skinId = skinId;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCache(boolean success, SkinMo data) {
        if (success)
            onSuccess(data);
    }

    @Override
    public void onSuccess(SkinMo data) {
        // An exception while converting the response or starting the download ends handling here,
        // with the current skin left in place.
        try {
            SkinVO skinVO = new SkinVO(data);
            // Example: with "summer" requested, a response "summer" returns at once. A response
            // "default" is stored and returns. A response "winter" reaches the download below.
            if ("default".equalsIgnoreCase(skinVO.getId()) || skinId.equals(skinVO.getId())) {
                if ("default".equalsIgnoreCase(skinVO.getId())) {
//                如果本来就是default皮肤，就直接覆盖皮肤数据
                    AppPreferences.setSkinVo(skinVO);
                }
                return;
            }
            FileDownloader.download("skin.zip", skinVO.getPackageUrl(), new SkinZipCallback(this, skinVO));
        } catch (Exception e) {
        }
    }

    @Override
    public void onFail(int resultCode, int bizCode, String bizMessage) {

    }
}
