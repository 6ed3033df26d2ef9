// Stand-in for the UnionPay SDK's saved card row (not served).
package com.unionpay.mobile.android.model;

public class ListItem {
    private final String title;
    private final String detail;

    public ListItem(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
