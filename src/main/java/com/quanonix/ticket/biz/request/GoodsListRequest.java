/*
 * Carries cinema and schedule ids for a login-required goods list; seatIds starts as an empty
 * string rather than null.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GoodsListRequest  extends BaseRequest {
    public String cinemaLinkId;
    public String seatIds="";
    public String scheduleId;

    public String API_NAME = "ykse.goods.getGoodses";
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";
}
