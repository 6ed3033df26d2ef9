/*
 * Carries a filmId for a no-login lookup of the sold-seat theme, plus API name and version.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class GetSoldSeatThemeRequest  extends BaseRequest {
    public String API_NAME = "ykse.theme.getSoldSeatTheme";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
    public String filmId;
}
