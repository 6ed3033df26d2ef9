package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * InvoiceInfo 发票信息
 *
 */

public class InvoiceInfo implements Serializable{

    /**
     * 处理方式
     */
    private String handleMethod;
    /**
     * 爱心码
     */
    private String loveCode;
    /**
     * 类型
     */
    private String accountType;
    /**
     * 手机条形码
     */
    private String mobileCode;
    /**
     * MOICA
     */
    private String moica;
    /**
     * 统一编号
     */
    private String uniformNumber;
    /**
     * 抬头
     */
    private String title;

    /** 获得  处理方式
     * @return handleMethod : 处理方式 */
    public String getHandleMethod() {
        return handleMethod;
    }

    /** 设置  处理方式
     * @param handleMethod  处理方式
     */
    public void setHandleMethod(String handleMethod) {
        this.handleMethod = handleMethod;
    }

    /** 获得  爱心码
     * @return loveCode : 爱心码 */
    public String getLoveCode() {
        return loveCode;
    }

    /** 设置  爱心码
     * @param loveCode  爱心码
     */
    public void setLoveCode(String loveCode) {
        this.loveCode = loveCode;
    }

    /** 获得  类型
     * @return accountType : 类型 */
    public String getAccountType() {
        return accountType;
    }

    /** 设置  类型
     * @param accountType  类型
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /** 获得  手机条形码
     * @return mobileCode : 手机条形码 */
    public String getMobileCode() {
        return mobileCode;
    }

    /** 设置  手机条形码
     * @param mobileCode  手机条形码
     */
    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    /** 获得  MOICA
     * @return moica : MOICA */
    public String getMoica() {
        return moica;
    }

    /** 设置  MOICA
     * @param moica  MOICA
     */
    public void setMoica(String moica) {
        this.moica = moica;
    }

    /** 获得  统一编号
     * @return uniformNumber : 统一编号 */
    public String getUniformNumber() {
        return uniformNumber;
    }

    /** 设置  统一编号
     * @param uniformNumber  统一编号
     */
    public void setUniformNumber(String uniformNumber) {
        this.uniformNumber = uniformNumber;
    }

    /** 获得  抬头
     * @return title : 抬头 */
    public String getTitle() {
        return title;
    }

    /** 设置  抬头
     * @param title  抬头
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Includes every field, so log output carries all invoice details.
     */
    @Override
    public String toString() {
        return "InvoiceInfo{" +
                "handleMethod='" + handleMethod + '\'' +
                ", loveCode='" + loveCode + '\'' +
                ", accountType='" + accountType + '\'' +
                ", mobileCode='" + mobileCode + '\'' +
                ", moica='" + moica + '\'' +
                ", uniformNumber='" + uniformNumber + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
