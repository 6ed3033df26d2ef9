/*
 * Holds one period option (days, a price string converted by centsToYuan, and a count) with
 * observable selected and enabled flags for data binding, and formats days and price as display
 * text.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableBoolean;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils2;

public class PeriodPriceVo {
    public String days;
    public String price;
    public int count;
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableBoolean enabled = new ObservableBoolean(false);

    public String getDays() {
        return days;
    }

    public String getDayText() {
        String text = "";
        try {
            // A non-numeric or null days value is caught and printed, leaving an empty label;
            // otherwise "30" becomes 30 followed by the day string resource.
            int day = Integer.parseInt(days);
            text = day + TicketBaseApplication.getResString(R.string.day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceText() {
        // Unlike getDayText, nothing is caught here: price must parse as an int, or
        // NumberFormatException reaches the caller.
        return "￥" + StringUtils2.centsToYuan(Integer.parseInt(price));
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
