// Stand-in for the UnionPay SDK's pay session (not served): the state the no-card page reads; unpaid until it is paid.
package com.unionpay.mobile.android.model;

import java.util.List;

public class SessionData {
    public static List<ListItem> itemList;
    public static boolean canSubmit;

    public int payMode;
    public boolean ANDROIDTV;
    public boolean autoRequest;
    public boolean showReturn;
    public String pendingMessage;
    public String listData;
    public String confirmAction;
    public String confirmData;
    public final Result result = new Result();

    public static class Result {
        public String status = "fail";
    }
}
