/*
 * Input filter that refuses any edit whose resulting text is not a money amount: it rebuilds the
 * text the edit would produce, checks its shape, then compares its value with maxMoney.
 */
package com.quanonix.ticket.common.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input of AppUtils.createMoneyInputFilter: digits with at most two decimals, and no more
 * than the given maximum.
 */
class DecimalInputFilter implements InputFilter {
    final AppUtils utils;
    final int maxMoney;

    DecimalInputFilter(AppUtils utils, int maxMoney) {
        this.utils = utils;
        this.maxMoney = maxMoney;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text after the edit is the untouched prefix, the inserted range and the untouched
        // suffix. Returning null keeps the edit and "" discards it, so deleting everything is
        // allowed.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // Digits, then optionally a dot with up to two digits: "12.5" and "12." pass, while
        // "12.345" and "1.2.3" fail.
        if (!result.matches("\\d*(\\.\\d{0,2})?")) {
            return "";
        }
        try {
            // A leading dot is parsed as "0.". With maxMoney 100, typing 1 after "99" gives 991
            // and is refused, while "100.00" equals the limit and is kept.
            return Double.parseDouble(result.startsWith(".") ? "0" + result : result) > maxMoney ? "" : null;
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
