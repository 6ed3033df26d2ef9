/*
 * Exposes the available point balance both as the raw string and as an int.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.AvailablePointMo;

public class AvailablePointVo extends BaseVo<AvailablePointMo> {

    public AvailablePointVo(AvailablePointMo mo) {
        super(mo);
    }

    public String getPoint() {
        return mo.point;
    }

    /**
     * Any parse failure returns 0, including a null, a non-numeric value such as "12a", or a
     * number beyond int range.
     */
    public int getPointInt() {
        int availablePoint = 0;
        try {
            availablePoint = Integer.parseInt(mo.point);
        } catch (Exception ignored) {
        }
        return availablePoint;
    }

}
