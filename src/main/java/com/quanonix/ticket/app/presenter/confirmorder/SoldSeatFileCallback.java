/*
 * Unpacks a downloaded sold-seat theme and puts it to use. This happens only after a successful
 * download and while the presenter has a schedule. soldSeat.zip in the app files directory is
 * extracted into a folder named after the schedule's film, and that folder is recorded on the
 * theme. The theme is then saved in preferences under the film id, and the presenter loads its
 * resources. Any exception stops the sequence silently, leaving later steps undone.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import android.content.Context;

import com.quanonix.ticket.app.presenter.vModel.SoldSeatThemeVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.AppUtils2;
import com.quanonix.ticket.common.util.FileDownloader;
import com.quanonix.ticket.common.util.ZipUtils;

import java.io.File;

/**
 * 已售座位资源下载回调
 */
class SoldSeatFileCallback implements FileDownloader.DownloadCallback {

    final SeatSelectPresenter presenter;
    final SoldSeatThemeVo soldSeatVo;

    SoldSeatFileCallback(SeatSelectPresenter presenter, SoldSeatThemeVo soldSeatVo) {
        this.presenter = presenter;
        this.soldSeatVo = soldSeatVo;
    }

    @Override
    public void onDownloadFinished(String path, boolean result) {
        try {
            if (result && presenter.schedule != null) {
                // 按影片存放的座位图片目录
                File file = new File(AppUtils2.getFilesDirPath(), "soldSeat" + File.separator + presenter.schedule.getFilmId());

                // 将 soldSeat.zip 解压到该目录
                ZipUtils.extractZip(new File(AppUtils2.getFilesDirPath(), "soldSeat.zip"), file.getAbsolutePath());

                //存储文件绝对路径，便于后续加载
                soldSeatVo.setImageFileList(file);

                // A null string is written under the film id before the theme object is stored
                // under the same key.
                PreferenceHelper.putString((Context) TicketBaseApplication.getInstance(), presenter.schedule.getFilmId(), (String) null);

                PreferenceHelper.putObject(TicketBaseApplication.getInstance(), presenter.schedule.getFilmId(), soldSeatVo);

                presenter.loadSoldSeatResources(soldSeatVo);
            }
        } catch (Exception e) {
            // ignore 忽略
        }
    }
}
