// Stand-in for the UnionPay SDK's order entry modes (not served).
package com.unionpay.mobile.android.views.order;

public enum OrderMode {
    LIST, INPUT;

    public int intValue() {
        return ordinal();
    }
}
