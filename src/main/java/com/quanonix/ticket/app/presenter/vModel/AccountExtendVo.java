/*
 * Adapts an account-extension model for display. The constructor parses the model's channelSwitch
 * JSON text into a ChannelSwitch object once, and the four channel getters read only from that
 * parsed object. The other getters read the model on every call. Different getters use different
 * defaults: "0" for growth, the no_data string for level and points, an empty string for counts
 * and messages, and false for flags. getGrowthInfo is built from getGrowthDisplayName and
 * getGrowth, so it inherits their values.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.JsonUtil;

import java.io.Serializable;

/**
 * Wraps AccountExtendMo for display; the getters fall back to a placeholder when mo is null.
 */
public class AccountExtendVo extends BaseVo<AccountExtendMo> implements Serializable{

    /**
     * Parsed once in the constructor. It stays null when the model is null or isEmpty3 reports the
     * switch text empty, and then every channel getter returns false.
     */
    private ChannelSwitch channelSwitch;

    public AccountExtendVo(AccountExtendMo mo) {
        super(mo);
        if (mo!=null&&!AppUtils.getInstance().isEmpty3(mo.channelSwitch)) {
            channelSwitch = JsonUtil.getGson().fromJson(mo.channelSwitch,ChannelSwitch.class);
        }
    }

    /**
     * @return 打开周边影院
     */
    public boolean getOpenCinemaNearBy(){
        // Reads the parsed Boolean for this channel; with no parsed switches the channel counts as
        // closed.
        if (channelSwitch!=null) {
            return channelSwitch.openCinemaNearBy.booleanValue();
        }
        return false;
    }

    /**
     * @return 打开积分商城
     */
    public boolean getOpenPointMall(){
        if (channelSwitch!=null) {
            return channelSwitch.openPointMall.booleanValue();
        }
        return false;
    }

    /**
     * @return 打开星享卡
     */
    public boolean getOpenStarCard(){
        if (channelSwitch!=null) {
            return channelSwitch.openStarCard.booleanValue();
        }
        return false;
    }

    /**
     * @return 打开线上券
     */
    public boolean getOpenOnlineCoupon(){
        if (channelSwitch!=null) {
            return channelSwitch.openOnlineCoupon.booleanValue();
        }
        return false;
    }

    /**
     * Replaces only the model; channelSwitch keeps what was parsed from the model passed to the
     * constructor.
     */
    public void setAccountExtendVo(AccountExtendMo mo) {
        this.mo = mo;
    }


    public String getGrowth() {
        // A null model gives "0" here rather than the no_data string used by the neighbouring
        // getters; otherwise growth 120 becomes "120".
        if (this.mo == null) {
            return "0";
        }
        return String.valueOf(mo.growth);
    }


    public String getLevelCode() {
        if (this.mo == null || this.mo.levelCode == null) {
            return TicketBaseApplication.getStr(R.string.no_data);
        }
        return mo.levelCode;
    }


    public String getLevelName() {
        if (this.mo == null || this.mo.levelName == null) {
            return TicketBaseApplication.getStr(R.string.no_data);
        }
        return mo.levelName;
    }

    /**
     * 人性化展示的成长值名称，如荣誉值
     */
    public String getGrowthDisplayName() {
        // Only a null model gets the no_data fallback; a present model with a null
        // growthDisplayName returns null.
        return mo == null ? TicketBaseApplication.getStr(R.string.no_data) : mo.growthDisplayName;
    }

    /**
     * 人性化的荣誉值名称及数量文案
     */
    public String getGrowthInfo() {
        if (this.mo == null) {
            return TicketBaseApplication.getStr(R.string.no_data);
        }
        // Joins display name, the honor_value string and the growth number with no separator.
        return getGrowthDisplayName() + TicketBaseApplication.getStr(R.string.honor_value) + getGrowth();
    }


    public String getPoint() {
        if (this.mo == null) {
            return TicketBaseApplication.getStr(R.string.no_data);
        }
        return String.valueOf(mo.point);
    }


    public String getCardCount() {
        // A zero count yields an empty string instead of "0"; for example 3 cards gives "3"
        // followed by the unit_zhang string.
        return mo == null || mo.cardCount == 0 ? "" : String.valueOf(mo.cardCount) +TicketBaseApplication.getStr(R.string.unit_zhang);
    }


    public String getCouponCount() {
        return mo == null || mo.couponCount == 0 ? "" : String.valueOf(mo.couponCount) +TicketBaseApplication.getStr(R.string.unit_zhang);
    }

    public String getUnreadMessageCount() {
        if (this.mo == null) {
            return "";
        }
        return String.valueOf(mo.unreadMessageCount);
    }

    public boolean hasUnreadMessage() {
        if (this.mo == null) {
            return false;
        } else if (this.mo.unreadMessageCount > 0) {
            return true;
        }
        return false;

    }


    public String getGrowthByComment() {
        return null;
    }

    public String getCommentTipByGrowthName() {
        if (mo == null) {
            return "";
        }
        // Fills the mine_movie_comment_tips format with the growth display name.
        return TicketBaseApplication.getStringWithArgs(R.string.mine_movie_comment_tips,mo.growthDisplayName);
    }

    public boolean isBuyLevelLimit() {
        if (mo == null) {
            return false;
        }
        return mo.buyLevelLimit;
    }

}
