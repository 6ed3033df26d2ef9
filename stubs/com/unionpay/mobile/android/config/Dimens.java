// Stand-in for the UnionPay SDK's layout sizes (not served).
package com.unionpay.mobile.android.config;

public class Dimens {
    public static int totalWidth = 720;
    public static int edgeMargin = 20;
    public static int itemGap = 10;
}
