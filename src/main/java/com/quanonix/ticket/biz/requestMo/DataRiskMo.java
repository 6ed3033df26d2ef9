/*
 * Serializable risk-check payload holding a fixed type string and the session id passed in;
 * SendCardLoginSmsCodeMo turns it into JSON.
 */
package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;

public class DataRiskMo implements Serializable{
    public String type="AFS_ANDROID";
    public String afsSessionId;

    public DataRiskMo(String afsSessionId) {
        this.afsSessionId = afsSessionId;
    }
}
