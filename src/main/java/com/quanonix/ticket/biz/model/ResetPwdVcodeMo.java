/*
 * Adds an expiry time and a code, both strings, to the fields inherited from BaseMo.
 */
package com.quanonix.ticket.biz.model;

public class ResetPwdVcodeMo extends BaseMo {
    public String expireTime;
    public String vCode;
}
