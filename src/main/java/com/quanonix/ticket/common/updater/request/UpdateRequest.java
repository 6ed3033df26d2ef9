/*
 * Update-info request parameters. The API name defaults here but can be overridden per request,
 * and the caller sets clientVersion.
 */
package com.quanonix.ticket.common.updater.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class UpdateRequest extends BaseRequest{

    public String API_NAME="ykse.app.getAppUpdateInfo";

    public String VERSION="1.0";

    public boolean NEED_LOGIN=false;

    public String clientVersion;
}
