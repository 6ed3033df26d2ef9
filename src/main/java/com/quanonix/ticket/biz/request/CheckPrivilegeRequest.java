/*
 * Extends GetPayInfoRequest with schedule, seat, goods and privilege fields. privilegeIds is a
 * list, while seatIds is one string. If the parent declares API_NAME, VERSION or NEED_LOGIN, these
 * fields hide those and do not override them.
 */
package com.quanonix.ticket.biz.request;

import java.util.List;

public class CheckPrivilegeRequest extends GetPayInfoRequest{
    public String checkContextJson;
    public String cinemaLinkId;
    public String goodsParamsJson;
    public List<String> privilegeIds;
    public String scheduleId;
    public String scheduleKey;
    public String seatIds;

    public String API_NAME = "ykse.pay.checkPayPrivilegeInfo";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
