// Stand-in for UnionPay TSM's progress callback (not served).
package com.unionpay.tsmservice;

public interface ProgressCallback {
}
