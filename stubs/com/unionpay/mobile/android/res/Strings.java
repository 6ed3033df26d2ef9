// Stand-in for the UnionPay SDK's text table (not served).
package com.unionpay.mobile.android.res;

public class Strings {
    public static final Strings instance = new Strings();

    public String listTitle = "银行卡";
}
