/*
 * Holds one point-record entry. Its string fields default to empty and so are non-null unless
 * reassigned, while gmtCreate stays null until set.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.Date;

public class AccountPointDetail extends BaseMo implements Serializable {

    public String amount = "";
    public Date gmtCreate;
    public String orderType = "";
    public String operationCode = "";
    public String operationName = "";
    public String createdDate = "";
    public String operation = "";
    public String operationTime = "";
    public String description = "";
}
