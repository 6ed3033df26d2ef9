/*
 * Update info from the server. The force flag is text and is compared against "true".
 */
package com.quanonix.ticket.common.updater.model;

import java.io.Serializable;

public class UpdateMo implements Serializable{

    public String androidUpgradeUrl;//下载地址

    public String title;//升级标题

    public String message;//描述信息

    public String force;//是否强制更新
}
