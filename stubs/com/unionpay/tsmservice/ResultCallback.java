// Stand-in for UnionPay TSM's result callback (not served).
package com.unionpay.tsmservice;

public interface ResultCallback {
}
