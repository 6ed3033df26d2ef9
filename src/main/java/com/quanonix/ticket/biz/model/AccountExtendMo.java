package com.quanonix.ticket.biz.model;

/**
 * Extends com.quanonix.ticket.common.login.model.BaseMo, not the BaseMo in this package, so it does
 * not carry this package's code and msg fields.
 */
public class AccountExtendMo extends com.quanonix.ticket.common.login.model.BaseMo {

    /**
     * Defaults to empty strings so that reads before filling are never null.
     */
    public String levelCode = "";

    public String levelName = "";

    /**
     * 会员等级编号
     */
    public String levelNumber = "0";
    /**
     * Has no default, so it can stay null when not supplied; the int and boolean fields default to
     * 0 and false.
     */
    public String channelSwitch;
    public int point;
    public int growth;
    public int growthByComment;
    public String growthDisplayName = "";
    public int cardCount;
    public int couponCount;
    public boolean buyLevelLimit;
    public int toCommentFilmCount;
    public int unreadMessageCount;

}
