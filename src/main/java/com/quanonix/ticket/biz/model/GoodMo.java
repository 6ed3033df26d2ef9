/*
 * Holds one goods item with prices as Strings, privilege tags and limits, and nested GoodCategory
 * entries that themselves list GoodMo items.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class GoodMo extends BaseMo implements Serializable {

    public String goodsId;

    public String goodsName;

    public String goodsOriginalPrice;

    public String standardPrice;
    /**
     * goodsCount and maxCanBuy are Integer and may be null, while privilegeMaxCount and
     * privilegeMinCount are ints that read 0 until set.
     */
    public Integer goodsCount;

    public String displayPrice;

    public String picUrl;

    public String description;

    public String orderSeqFlag;//  是否可以混单

    public String goodsPrivilegePrice;

    @Deprecated
    public String activityTag;  //活动标签     废弃掉 使用privilegeTag

    public String privilegeTag; //活动标签     废弃掉 使用privilegeTags

    public List<PrivilegeTagSimpleMo> privilegeTags;

    public String cinemaLinkId;

    public String privilegeNotice;

    public List<GoodCategory> category;

    public int privilegeMaxCount;

    public int privilegeMinCount;

    @Deprecated
    public int requireSeatCount; // 所需座位数

    public Integer maxCanBuy;

}
