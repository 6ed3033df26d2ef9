/*
 * Carries a themeCode for a no-login app theme lookup, plus API name and version.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetSkinRequest  extends BaseRequest {
    public String themeCode;
    public String API_NAME = "ykse.app.getAppTheme";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
