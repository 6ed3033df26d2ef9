/*
 * Wraps a SoldSeatThemeMo for a sold-seat theme, exposing its code, dates, legend and zip URL with
 * fallback values when the model is null. setImageFileList walks a directory tree and sorts its
 * files into one legend path and a list of other image paths.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.SoldSeatThemeMo;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SoldSeatThemeVo extends BaseVo<SoldSeatThemeMo> implements Serializable {

    private List<String> imageFileList;
    private String legendFilePath;
    private final String LEGEND = "legend";

    public SoldSeatThemeVo(SoldSeatThemeMo soldSeatThemeMo) {
        super(soldSeatThemeMo);
        imageFileList = new ArrayList<String>();
    }

    public String getThemeCode() {
        return mo != null ? mo.themeCode : "";
    }

    public long getEffectDate() {
        // A null model yields 0; otherwise the date string goes through toLongOrMinusOne.
        return mo != null ? StringUtils2.toLongOrMinusOne(mo.effectDate) : 0;
    }

    public long getExpiredDate() {
        return mo != null ? StringUtils2.toLongOrMinusOne(mo.expiredDate) : 0;
    }

    public String getLegend() {
        return (mo != null && !StringUtils2.isEmpty(mo.legend)) ? mo.legend : "";
    }

    public String getZipUrl() {
        return mo != null ? mo.zipUrl : "";
    }

    public List<String> getImageFileList() {
        return imageFileList;
    }

    public long getModifyDate() {
        return mo != null ? StringUtils2.toLongOrMinusOne(mo.modifyDate) : 0;
    }

    public String getLegendFilePath() {
        return legendFilePath;
    }

    /**
     * Recurses into subdirectories and only appends, so a second call adds the same paths again.
     * The legend test checks the whole absolute path, so files inside a directory whose name
     * contains "legend" count too; when several files match, the last one visited is kept.
     */
    public void setImageFileList(File dir) {
        if(null == dir || !dir.exists() || !dir.isDirectory()) {
            return;
        }
        File[] list = dir.listFiles();
        for (File image : list) {
            if (image.isDirectory()) {
                setImageFileList(image);
                continue;
            }
            String path = image.getAbsolutePath();
            if(path.contains(LEGEND)) {
                legendFilePath = path;
            } else {
                imageFileList.add(image.getAbsolutePath());
            }
        }
    }
}
