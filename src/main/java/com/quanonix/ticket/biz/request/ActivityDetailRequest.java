/*
 * Carries cinemaLinkId and activityId for the getActivityDetail call. API_NAME, VERSION and
 * NEED_LOGIN are mutable instance fields, not constants.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ActivityDetailRequest extends BaseRequest {
    public String cinemaLinkId;
    public String activityId;
    public String API_NAME = "ykse.activity.getActivityDetail";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
