package com.quanonix.ticket.common.pay.model;

import java.io.Serializable;

/**
 * Seconds to wait before the card's SMS code may be sent again.
 */
public class SendCardOrderSMSCodeMo implements Serializable {
    /**
     * This is 0 when the reply does not set it.
     */
    public int smsCodeResendTimeoutSeconds;
}
