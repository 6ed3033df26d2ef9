/*
 * Carries the cinema, gift id, gift rev and mobile for the createGiftOrder call. All four start
 * null, and NEED_LOGIN is true.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class CreateGiftOrderRequest extends BaseRequest {
    public String cinemaLinkId;
    public String giftId;
    public String giftRev;
    public String mobile;

    public String API_NAME = "ykse.istore.createGiftOrder";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

}
