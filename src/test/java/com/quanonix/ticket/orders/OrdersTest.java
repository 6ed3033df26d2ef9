/*
 * Shared fixture for the order tests. addOrder puts one order row for account 1 into the backend's
 * orders table, with nested ticket and pay info. It hands back that same object, so tests can add
 * or change fields on it. status reads an order's current status back from the server, so tests
 * can check what a request changed.
 */
package com.quanonix.ticket.orders;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanonix.ticket.cinemas.CinemaTest;

import java.util.Arrays;

/** What the order tests share: orders of the demo account as the server keeps them. */
public abstract class OrdersTest extends CinemaTest {

    /** An order of account 1 for two seats of schedule 5001, whose show begins in the given hours. */
    protected JSONObject addOrder(String orderId, String status, int showInHours) {
        JSONObject info = new JSONObject();
        info.put("filmName", "Stand-in Film");
        info.put("cinemaName", "Riverside Cinema");
        info.put("seatNames", "3-3 3-4");
        info.put("ticketCount", 2);
        // The multiplier is long, so the product cannot overflow int. 5 hours adds 18,000,000 ms
        // and -1 puts the show an hour in the past. 1000 hours, at 3,600,000,000 ms, would already
        // exceed Integer.MAX_VALUE.
        info.put("showDate", System.currentTimeMillis() + showInHours * 3600000L);
        JSONObject pay = new JSONObject();
        pay.put("orderId", orderId);
        pay.put("payMethod", "ALIPAY");
        pay.put("result", "order_no=" + orderId);
        JSONObject order = new JSONObject();
        order.put("orderId", orderId);
        order.put("orderType", "TICKET");
        order.put("orderStatus", status);
        order.put("accountId", "1");
        order.put("lockOrderId", "L" + orderId);
        order.put("scheduleId", "5001");
        order.put("seatIds", new JSONArray(Arrays.<Object>asList("3-3", "3-4")));
        order.put("cinemaLinkId", "1001");
        order.put("cinemaName", "Riverside Cinema");
        order.put("totalAmount", "9000");
        order.put("refundFlag", "Y");
        order.put("createTime", System.currentTimeMillis());
        order.put("expireIn", 600);
        // Only a PAID order gets a pick-up code; every other status stores null.
        order.put("pickUpCode", "PAID".equals(status) ? "12345678" : null);
        order.put("ticketInfo", info);
        order.put("payInfo", pay);
        backend.server.table("orders").add(order);
        return order;
    }

    protected String status(String orderId) {
        return serverRow("orders", "orderId", orderId).getString("orderStatus");
    }
}
