package com.quanonix.ticket.app.presenter.vModel;

/**
 * String constants for payment states: init, waiting, success, retry, close and timeout.
 */
public class PayStatus {

    public static final String INIT = "init";
    public static final String WAIT_PAY = "wait_pay";
    public static final String SUCCESS = "success";
    public static final String RETRY = "retry";
    public static final String CLOSE = "close";
    public static final String TIMEOUT = "timeout";
}
