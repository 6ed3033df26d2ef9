/*
 * Empty package-private class with no fields, methods or supertype.
 */
package com.quanonix.ticket.biz.requestMo.pay;

class PaymentRequestMarker {

}
