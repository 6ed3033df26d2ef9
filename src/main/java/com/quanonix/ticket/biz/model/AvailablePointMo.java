/*
 * Holds the point value as a string, which starts null.
 */
package com.quanonix.ticket.biz.model;

/**
 * 用户可用积分类
 */
public class AvailablePointMo extends BaseMo {

    public String point;
}
