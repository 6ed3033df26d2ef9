// Stand-in for UnionPay TSM's request parameters (not served).
package com.unionpay.tsmservice.request;

public class GetAppListRequestParams extends RequestParams {
}
