/*
 * Holds one selectable payment row that wraps a PayToolMo and, for card rows, a MemberCardVo.
 * Usability and total together determine the enable flag, the balance color and the recharge flag,
 * so setCanUse has to come before setTotal. setSelect picks the selection text id and color with
 * bit masks. The static fields read application resources when the class loads, so the application
 * instance must exist before the class is first used.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.biz.model.PayToolMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;

public class PayToolVo implements Serializable {
    public static final String CARD = "CARD";

    public static final String ALLOTHER = "ALLOTHER";

    public static final String ALL_EXPECT_GIFTCARD_RIGHTSCARD = "ALL_EXPECT_GIFTCARD_RIGHTSCARD";

    public static final String ACTIVITYALLCARD = "ACTIVITYALLCARD";

    public static final String WEIXIN = "WEIXIN";

    public static final String ALIPAY = "ALIPAY";

    public static final String XFB = "XFB";

    public static final String UNIONPAY = "UNIONPAY";

    /**
     * SELECT_INT has every bit set and UNSELECT_INT none, which lets setSelect use them as masks.
     */
    public static final int SELECT_INT = -1;
    public static final int UNSELECT_INT = 0;

    /**
     * Looked up by name as string resources; getIdentifier returns 0 when no resource has that
     * name.
     */
    public static final int SELECT =
            TicketApplication.getInstance().getResources().getIdentifier("iconf_roundcheckfill",
            "string", TicketBaseApplication.getInstance().getPackageName());

    public static final int UNSELECT =
            TicketApplication.getInstance().getResources().getIdentifier("iconf_round",
                    "string", TicketBaseApplication.getInstance().getPackageName());

    public static final int SELECT_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.auxiliary);
    public static final int UN_SELECT_COLOR =  TicketApplication.getInstance().getResources().getColor(R.color.line_color);
    public static final int ENABLE_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.enable_text);
    public static final int NORMAL_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.normal_text);
    public static final int WARRING_COLOR = TicketApplication.getInstance().getResources().getColor(R.color.import_text);

    public int selectText;
    public int selectColor;
    public String balance;
    private int iconResoutceId;
    private boolean canUse = true;
    private boolean enable = true;
    private String activityTag = null;
    private String headName;
    private MemberCardVo memberCardVo;
    private String paytoolOnlyTips;
    private boolean needRechaege = false;
    private String total;
    private int balanceColor;
    private boolean isLast = false;
    private PayToolMo payToolMo;

    /**
     * Adds the tips in parentheses when isEmpty3 reports them non-empty, so name N with tips T
     * gives "N(T)".
     */
    public String getPayToolName() {
        return !AppUtils.getInstance().isEmpty3(paytoolOnlyTips) ?
                payToolMo.payToolName + "(" + paytoolOnlyTips + ")" : payToolMo.payToolName;
    }

    public String getPayToolId() {
        return payToolMo.payToolId;
    }

    public String getPayToolPlatformType() {
        return payToolMo.payToolPlatformType;
    }

    public MemberCardVo getMemberCardVo() {
        return memberCardVo;
    }

    /**
     * Needs a non-null card, and writes the card description into the PayToolMo, which clones
     * share.
     */
    public void setMemberCardVo(MemberCardVo memberCardVo) {
        this.memberCardVo = memberCardVo;
        this.balance = memberCardVo.getShowBalance();
        this.payToolMo.payToolName = memberCardVo.getDecription();
    }

    public void setMemberCardVoAndBalance(MemberCardVo memberCardVo, String balance, String parName) {
        this.memberCardVo = memberCardVo;
        this.balance = balance;
        this.payToolMo.payToolName = parName;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Enabled only when the row is usable and the total is null or canUseBalance accepts it. An
     * enabled card row whose total parses above its balance (total "50" against balance "30") gets
     * the warning color and needs a recharge. A disabled row gets the disabled color and no
     * recharge flag.
     */
    public void setTotal(String total) {
        this.total = total;

        if ((this.total == null || (MemberCardHelper.getInstance().canUseBalance(this.total, getMemberCardVo())))  && isCanUse()) {
            this.enable = true;
            if (memberCardVo != null &&
                    NumberFormatter.getInstance().parseDouble(total) > NumberFormatter.getInstance().parseDouble(memberCardVo.getBalance())) {
                balanceColor = WARRING_COLOR;
                needRechaege = true;
            } else {
                balanceColor = NORMAL_COLOR;
                needRechaege = false;
            }
        } else {
            this.enable = false;
            balanceColor = ENABLE_COLOR;
            needRechaege = false;
        }
    }

    /**
     * Uses the drawable named "icon_" plus the lowercase platform type, so "WEIXIN" gives
     * icon_weixin, and falls back to the app icon when none exists. The platform type must not be
     * null.
     */
    public PayToolVo(PayToolMo payToolMo) {
        this.payToolMo = payToolMo;
        iconResoutceId = TicketApplication.getInstance().getResources().getIdentifier(
                "icon_" + getPayToolPlatformType().toLowerCase(), "drawable",
                TicketApplication.getInstance().getPackageName());
        if (iconResoutceId == 0) {
            iconResoutceId = R.mipmap.app_icon;
        }
    }

    /**
     * -1 masks out SELECT and SELECT_COLOR; 0 masks out UNSELECT and UN_SELECT_COLOR; other values
     * mix bits of both. The color is recomputed only when the text id changes.
     */
    public void setSelect(int select) {
        int temp = (select & SELECT) | (~select & UNSELECT);
        if (selectText != temp) {
            selectText = temp;
            selectColor = (select & SELECT_COLOR) | (~select & UN_SELECT_COLOR);
        }
    }

    public boolean isCanUse() {
        return canUse;
    }

    /**
     * Resets enable to canUse without touching the balance color, so calling setTotal afterwards
     * refreshes it.
     */
    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
        this.enable = canUse? true : false;
    }

    /**
     * The clone keeps the same PayToolMo, so a name written through one copy is seen by all
     * copies. Total, selection, activity tag, balance color and recharge flag are not copied and
     * stay at their defaults until set.
     */
    @Override
    public PayToolVo clone() {
        PayToolVo payToolVo = new PayToolVo(this.payToolMo);
        payToolVo.setMemberCardVoAndBalance(
                this.memberCardVo,
                this.balance,
                this.payToolMo.payToolName);
        payToolVo.setPaytoolOnlyTips(this.paytoolOnlyTips);

        payToolVo.setIconResoutceId(this.iconResoutceId);
        payToolVo.setHeadName(this.headName);
        payToolVo.setCanUse(this.isCanUse());
        payToolVo.setIsLast(this.isLast);
        return payToolVo;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public boolean isCardPlatformType() {
        return CARD.equals(getPayToolPlatformType());
    }

    public int getIconResoutceId() {
        return iconResoutceId;
    }

    public void setIconResoutceId(int iconResoutceId) {
        this.iconResoutceId = iconResoutceId;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public int getBalanceColor() {
        return balanceColor;
    }

    public boolean isNeedRechaege() {
        return needRechaege;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }

    public boolean isLast() {
        return isLast;
    }

    /**
     * True only for a card row whose card mobile StringUtils2 reports non-empty.
     */
    public boolean hasReseyvedPhoneNumber() {
        return memberCardVo != null
                && !StringUtils2.isEmpty(memberCardVo.getCardMobile());
    }

    public String getPaytoolOnlyTips() {
        return paytoolOnlyTips;
    }

    public void setPaytoolOnlyTips(String paytoolOnlyTips) {
        this.paytoolOnlyTips = paytoolOnlyTips;
    }
}
