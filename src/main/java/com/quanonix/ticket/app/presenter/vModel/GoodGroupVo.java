/*
 * One group of goods on the package selection screen, with a type code, a notice and the goods in
 * it.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.content.res.Resources;
import android.databinding.ObservableArrayList;

import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.List;

/**
 * 文件名称 : GoodGroupVo</br>
 * 文件描述 : 选择套餐分组对象</br>
 */

public class GoodGroupVo {
    private int type;

    /**
     * ObservableArrayList, so data-binding observers of this list see each addGood.
     */
    private List<GoodVo> goods = new ObservableArrayList<>();

    private String notice;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<GoodVo> getGoods() {
        return goods;
    }

    public void addGood(GoodVo good) {
        goods.add(good);
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }


    public String getTypeName() {
        String typeName = null;

        Resources resources = TicketBaseApplication.getAppResources();

        // Resource names are one-based; for example type 0 looks up good_type_1 and type 2 looks
        // up good_type_3.
        String resName = "good_type_" + (type + 1);
        int id =
                resources.getIdentifier(resName, "string", TicketBaseApplication.getInstance().getPackageName());

        // getIdentifier returns 0 when no string resource has that name, so an unknown type gives
        // a null name.
        if (id > 0) {
            typeName = resources.getString(id);
        } else {
            typeName = null;
        }

        return typeName;
    }
}
