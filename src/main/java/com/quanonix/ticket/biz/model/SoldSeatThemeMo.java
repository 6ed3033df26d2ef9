/*
 * Holds a sold-seat theme as a code, a zip URL, an array of backgrounds, a legend, and effective,
 * expiry and modify dates kept as strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class SoldSeatThemeMo extends BaseMo implements Serializable {
    public String themeCode;
    public String zipUrl;
    public String[] backgrounds;
    public String legend;
    public String effectDate;
    public String expiredDate;
    public String modifyDate;
}
