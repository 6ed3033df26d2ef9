// Stand-in for the UnionPay SDK's no-card pay page (not served): holds the page state its handlers use, sends no
// request and pays nothing (the result stays unpaid unless cancelled).
package com.unionpay.mobile.android.nocard.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.unionpay.mobile.android.model.ListItem;
import com.unionpay.mobile.android.model.SessionData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayView {
    final SessionData session = new SessionData();
    final Object requestCallback = null;
    final List<Map> itemMaps = new ArrayList<Map>();
    final SummaryView summaryView;
    final View inputView;

    public PayView(Context context) {
        summaryView = new SummaryView(context);
        inputView = new View(context);
    }

    static class SummaryView extends TextView {
        SummaryView(Context context) {
            super(context);
        }

        void setContent(String text) {
            setText(text);
        }
    }

    static Map toItemMap(ListItem item) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("text1", item.getTitle());
        map.put("text2", item.getDetail());
        return map;
    }

    void sendRequest(int type, Object callback) {
    }

    void startAutoRequest() {
    }

    void clearSelection() {
        itemMaps.clear();
    }

    void initInputLayout(String title, String data, int width, boolean showReturn, boolean focus) {
        summaryView.setVisibility(View.GONE);
        inputView.setVisibility(View.VISIBLE);
    }

    void closeInput() {
    }

    void submit(String action, String data) {
    }

    void reportResult() {
    }

    void exitPay() {
    }
}
