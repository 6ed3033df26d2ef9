/*
 * Carries an accountId for a login-required points lookup; being Serializable, its fields take
 * part in Java serialization.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

import java.io.Serializable;

public class GetPointsRequest  extends BaseRequest implements Serializable {
    public String accountId;
    public String API_NAME = "ykse.account.getPoints";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
