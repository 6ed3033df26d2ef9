/*
 * Carries the level and level-goods ids as ints, which start at 0 rather than null, plus the
 * validity, price and payment strings. NEED_LOGIN is true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CreateAccountLevelOrderRequest extends BaseRequest {
    public int levelId;
    public int levelGoodsId;
    public String validDate;
    public String price;
    public String payToolId;
    public String authCode;
    public String openId;
    public String returnUrl;

    public String API_NAME = "ykse.account.createAccountLevelOrder";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
