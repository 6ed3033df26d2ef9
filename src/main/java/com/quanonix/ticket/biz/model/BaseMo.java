/*
 * Serializable base that gives each subclass the code and msg fields.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class  BaseMo implements Serializable {
    /**
     * 错误码
     */
    public String code;
    /**
     * 错误提示
     */
    public String msg;
}
