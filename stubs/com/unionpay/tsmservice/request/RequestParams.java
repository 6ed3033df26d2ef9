// Stand-in for UnionPay TSM's request parameter base (not served).
package com.unionpay.tsmservice.request;

public abstract class RequestParams {
}
