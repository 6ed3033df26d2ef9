/*
 * Adds two resend-timeout values to BaseMo, both held as strings rather than numbers.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class VerifyCodeMo extends BaseMo implements Serializable {
    public String smsCodeResendTimeoutSeconds;
    public String smsCodeResendTimeoutMesc;
}
