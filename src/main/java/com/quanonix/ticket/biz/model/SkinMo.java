/*
 * Holds one skin theme on top of BaseMo; the effective and expiry dates stay as strings and are
 * not parsed into dates.
 */
package com.quanonix.ticket.biz.model;

public class SkinMo extends BaseMo{
    public String themeCode;//皮肤主题的编码
    public String themeUrl; //皮肤主题的URL地址
    public String skinThemeColor; //皮肤主题色信息
    public String skinThemeColorHighlight; //皮肤主题色高亮信息
    public String effectDate; //皮肤主题生效日期
    public String expiredDate; //皮肤主题失效日期

}
