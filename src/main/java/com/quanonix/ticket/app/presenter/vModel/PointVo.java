/*
 * Presents one AccountPointDetail record through the base class's mo field and formats its created
 * date and month. The month field is separate state that callers set; it is not derived from the
 * record.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.Date;

public class PointVo extends BaseVo<AccountPointDetail>{

    private String month = "";

    public PointVo(AccountPointDetail mo) {
        super(mo);
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getAmount() {
        return mo.amount;
    }

    public String getOperation() {
        return mo.operation;
    }

    public Date getGmtCreate() {
        return mo.gmtCreate;
    }

    public String getOperationTime() {
        return mo.operationTime;
    }

    public String getOperationCode() {
        return mo.operationCode;
    }

    public String getOperationName() {
        return mo.operationName;
    }

    /**
     * createdDate is read as epoch milliseconds and shown as a day. When it is empty, the current
     * time is shown with hours, minutes and seconds instead. A non-numeric value makes
     * Long.parseLong throw NumberFormatException.
     */
    public String getCreatedDate() {
        return StringUtils2.isEmpty(mo.createdDate)?
                DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") :
                DateUtils.formatDate(Long.parseLong(mo.createdDate), "yyyy-MM-dd");
    }

    /**
     * Gives the two-digit month plus a fixed suffix character, taken from createdDate or, when
     * that is empty, from the current time.
     */
    public String getCreatedMonth() {
        return StringUtils2.isEmpty(mo.createdDate)?
                DateUtils.formatDate(System.currentTimeMillis(), "MM\u6708") :
                DateUtils.formatDate(Long.parseLong(mo.createdDate), "MM\u6708");
    }

    public String getDescription() {
        return mo.description;
    }
}
