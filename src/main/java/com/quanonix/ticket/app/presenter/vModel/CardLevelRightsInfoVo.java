/*
 * Presents one card level right, mapping its type code to an icon-font glyph string for display.
 * The public rightsTitle and isLast fields are set by callers and are not derived from the model.
 * The four RIGHT_TYPE constants are the type codes the switch recognises.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class CardLevelRightsInfoVo extends BaseVo<CardLevelRightsInfo> {

    public static final String RIGHT_TYPE_GOLD_SEAT = "GOLDSEAT";//黄金座
    public static final String RIGHT_TYPE_FREE_VIEW = "FREEVIEW";//免费观影
    public static final String RIGHT_TYPE_BIRTHDAY = "BIRTHDAY";//生日特权
    public static final String RIGHT_TYPE_PERIOD = "PERIOD";//定期领券

    public String rightsTitle;

    public boolean isLast = false;

    public CardLevelRightsInfoVo(CardLevelRightsInfo m) {
        super(m);
    }

    public String getRightsName() {
        return mo.rightsName;
    }

    public String getRightsDesc() {
        return mo.rightsDesc;
    }

    /**
     * Switching on a String calls hashCode, so a null rightsType throws NullPointerException. Any
     * unrecognised code falls to default and shows the gold seat glyph, the same as GOLDSEAT.
     */
    public String getRightsType() {
        String type;
        switch (mo.rightsType) {
            case RIGHT_TYPE_GOLD_SEAT:
                type = TicketBaseApplication.getResString(R.string.iconf_tequanhuangjinzuohd);
                break;
            case RIGHT_TYPE_FREE_VIEW:
                type = TicketBaseApplication.getResString(R.string.iconf_tequanmianfeiguanyinghd);
                break;
            case RIGHT_TYPE_BIRTHDAY:
                type = TicketBaseApplication.getResString(R.string.iconf_tequanshengrizengquanhd);
                break;
            case RIGHT_TYPE_PERIOD:
                type = TicketBaseApplication.getResString(R.string.iconf_tequandingqilingquanhd);
                break;
            default:
                type = TicketBaseApplication.getResString(R.string.iconf_tequanhuangjinzuohd);
                break;
        }
        return type;
    }

    public String getRightsTypeDesc() {
        return mo.rightsTypeDesc;
    }

    public void setRightsTitle(String rightsTitle) {
        this.rightsTitle = rightsTitle;
    }
}
