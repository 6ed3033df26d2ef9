/*
 * Splits goods into three GoodMo lists, plain, package and group package, under a shared notice.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class GoodsMo extends BaseMo implements Serializable {

    public String goodsNotice;

    public List<GoodMo> goodsInfo;

    public List<GoodMo> packageGoodsInfo;

    public List<GoodMo> groupPackageGoodsInfo;
}
