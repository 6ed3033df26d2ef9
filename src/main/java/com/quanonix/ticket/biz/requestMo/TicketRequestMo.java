/*
 * Serializable ticket entry pairing one seat id with a list of PaymentRequestMo entries.
 */
package com.quanonix.ticket.biz.requestMo;

import java.io.Serializable;
import java.util.List;

public class TicketRequestMo implements Serializable {
    public List<PaymentRequestMo> payments;
    public String seatId;

}
