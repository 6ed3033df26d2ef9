/*
 * Holds one card record's time, record tag and balance tag as Strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MemberCardRecordMo implements Serializable {
    public String createTime;
    public String recordTag;
    public String balanceTag;

}
