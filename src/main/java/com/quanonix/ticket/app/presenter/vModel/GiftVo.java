/*
 * Exposes a redeemable gift model to the views, passing fields through and deriving a numeric
 * points value, a formatted inventory label and combined sold-out and expired flags.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.Spanned;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.binding.SpanUtils;
import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.common.util.DateUtils;

public class GiftVo extends BaseVo<GiftMo> {
    public GiftVo(GiftMo mo) {
        super(mo);
    }

    public String getId() {
        return mo.giftId;
    }

    public String getName() {
        return mo.giftName;
    }

    public String getDesc() {
        return mo.description;
    }

    public int getPointsInt() {
        int points = 0;

        try {
            // Points arrive as a string; any parse failure, such as null or "12.5", yields 0
            // instead of throwing.
            points = Integer.parseInt(mo.price);
        }
        catch (Exception e) {}

        return points;
    }

    public Spanned getFormatedPoints() {
        return SpanUtils.formatPoints(mo.price);
    }

    public String getFormatedInventoryLabel() {
        // The sold count fills the label's first argument and the on-sale count fills the second.
        return TicketApplication.getStringWithArgs(R.string.point_inventory_label, mo.soldNum, mo.onSaleNum);
    }

    public String getPoints() {
        return mo.price;
    }

    public int getSold() {
        return mo.soldNum;
    }

    public int getInventory() {
        return mo.onSaleNum;
    }

    public String getThumbnailImg() {
        return mo.littleImgUrl;
    }

    public String getImg() {
        return mo.largerImgUrl;
    }

    public String getCreateTime() {
        return DateUtils.formatDate(mo.createTime);
    }

    public String getNotice() {
        return mo.notice;
    }

    public boolean isSoldOut() {
        // True when either of the model's two sold-out flags is set; the ternary works as a
        // logical OR.
        return mo.soldOut ? mo.soldOut : mo.isSoldOut;
    }

    public boolean isExpired() {
        // Same either-flag rule as isSoldOut, applied to the two expiry flags.
        return mo.expired ? mo.expired : mo.isExpired;
    }

    public String getVersion() {
        return mo.giftRev;
    }
}
