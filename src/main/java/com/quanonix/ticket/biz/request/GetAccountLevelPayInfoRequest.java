/*
 * Carries levelGoodsId as an int, so an id never set is 0 rather than null. NEED_LOGIN is true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetAccountLevelPayInfoRequest extends BaseRequest {
    public int levelGoodsId;

    public String API_NAME = "ykse.account.getAccountLevelPayInfo";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
