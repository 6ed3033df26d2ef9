/*
 * Parameters for fetching payment info for chosen seats and a schedule, with goods passed as JSON
 * text; login is required.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetPayInfoRequest  extends BaseRequest {
    public String cinemaLinkId;
    public String seatIds;
    public String scheduleId;
    public String scheduleKey;
    public String goodsParamsJson;//零食

    public String API_NAME = "ykse.pay.getPayInfo";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;


}
