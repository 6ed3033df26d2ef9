/*
 * Converts strings and numbers into display text and parsed values for prices, ratios and
 * discounts. Every method catches its own exceptions and returns a fallback instead of throwing:
 * an empty string, -1, 0 or a default the caller supplies. Callers reach it through getInstance(),
 * which returns one shared object. All format methods end in the same DecimalFormat, so output
 * never has more than two fraction digits or any trailing zeros. Money strings are read as cents:
 * formatDecimal and formatDifference parse them and hand the numbers to formatCentsToYuan, which
 * divides by 100 with BigDecimal before formatting.
 */
package com.quanonix.ticket.app.presenter.helper;

import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.common.util.AppUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * @desc helper：统一数字格式化与安全解析（金额/小数/折扣/除法等）。
 */
public class NumberFormatter {
    public static final String TAG = NumberFormatter.class.getSimpleName();

    /**
     * Fallback returned by parseInt. A string that really is "-1" gives the same value, so callers
     * cannot tell the two apart.
     */
    public static final int INVALID_VALUE = -1;

    /**
     * Pattern "0.##" keeps at least one integer digit and at most two fraction digits and drops
     * trailing zeros, so 87.00 becomes "87" and 0.5 becomes "0.5". DecimalFormat rounds HALF_EVEN
     * by default, and every format method of the singleton shares this one instance.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.##");

    private NumberFormatter() {
    }


    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialisation makes that happen once.
     */
    private static class NumberFormatterHolder {
        private static NumberFormatter INSTANCE = new NumberFormatter();
    }


    public static NumberFormatter getInstance() {
        return NumberFormatterHolder.INSTANCE;
    }

    // 安全格式化浮点数，解析失败时按 0 格式化
    public String formatFloat(String mFloat) {
        // Null, empty or non-numeric input makes parseFloat throw, so the method formats 0 and
        // returns "0"; "3.14159" returns "3.14".
        float result = 0f;
        try {
            result = Float.parseFloat(mFloat);
        } catch (Exception ignored){
        }

        return decimalFormat.format(result);
    }

    /**
     * 安全解析整数
     *
     * @return 如果解析字符串失败，返回-1
     */
    public int parseInt(String mInt) {
        int result = INVALID_VALUE;
        try {
            // Integer.parseInt rejects null, decimals such as "1.5" and values outside int range,
            // and each of these leaves -1.
            result = Integer.parseInt(mInt);
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * 安全解析整数
     *
     * @return 如果解析字符串失败，返回指定值
     */
    public int parseIntOrDefault(String mInt, int defaultValue) {

        // Works like parseInt except that the caller picks the failure value; formatDifference
        // passes 0 here so a missing operand counts as nothing.
        int result = defaultValue;
        try {
            result = Integer.parseInt(mInt);
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * 安全解析小数
     *
     * @return 如果解析字符串失败，返回-1.0
     */
    public double parseDouble(String mDouble) {
        double result = -1.0;

        // The emptiness check runs first; an empty string and an unparsable one both yield -1.0.
        if (!AppUtils.getInstance().isEmpty(mDouble)) {
            try {
                result = Double.parseDouble(mDouble);
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * Behaves exactly like parseDouble: -1.0 for empty or unparsable input.
     */
    public double parseDoubleSafe(String mDouble) {
        double result = -1.0;

        if (!AppUtils.getInstance().isEmpty(mDouble)) {
            try {
                result = Double.parseDouble(mDouble);
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * 安全解析长整型
     *
     * @return 如果解析字符串失败，返回-1
     */
    public long parseLong(String mLong) {
        long result = -1L;

        if (!AppUtils.getInstance().isEmpty(mLong)) {
            try {
                // Parsing as a double first accepts decimal and exponent text, then the cast
                // truncates toward zero: "12.9" gives 12, "1e3" gives 1000, and "NaN" casts to 0.
                result = (long) Double.parseDouble(mLong);
            } catch (Exception ignored) {
            }
        }

        return result;
    }

    /**
     * 格式化单价，将 `分` 转化为 `元`。如果传入的数字字符串转化失败，直接返回空字符串；为空时原样返回
     *
     * @return 格式化后的单价
     */
    public String formatDecimal(String unformattedPrice) {
        // Empty input is returned unchanged, unparsable input becomes "", and any other value is
        // read as cents: "1234" gives "12.34" and "800" gives "8".
        String result = unformattedPrice;

        if (!AppUtils.getInstance().isEmpty(unformattedPrice)) {
            try {
                result = formatCentsToYuan(Double.parseDouble(unformattedPrice));
            } catch (Exception ignored) {
                result = "";
            }
        }
        return result;
    }

    /**
     * 给出字符串形式的三个数，求前两个数之和减去第三个数。将 `分` 转化为 `元`。
     *
     * @param strMinuend      第一个加数，字符串形式
     * @param strSubtrahend 第二个加数，字符串形式
     * @param strDifference    减数，字符串形式
     */
    public String formatDifference(String strMinuend, String strSubtrahend, String strDifference) {
        String result = "";

        // 前两个数全为空 或 减数为空 统一算作空值直接返回
        if (AppUtils.getInstance().isEmpty(strDifference)) {
            return result;
        }
        if (AppUtils.getInstance().isEmpty(strMinuend) && AppUtils.getInstance().isEmpty(strSubtrahend)) {
            return result;
        }

        try {
            // A single missing added value reads as 0. For example
            // "1000", "", "200" gives 1000 + 0 - 200 = 800 cents, shown as "8".
            int preference = parseIntOrDefault(strMinuend, 0);
            int after = parseIntOrDefault(strSubtrahend, 0);
            // parseInt returns -1 on failure, so an unparsable third value adds 1 to the sum
            // instead of stopping the calculation; the sum is int arithmetic and is widened to
            // double only for formatCentsToYuan.
            int difference = parseInt(strDifference);
            result = formatCentsToYuan(preference + after - difference);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * 金额单位换算：分 -> 元, 并格式化为最多两位小数
     */
    public String formatCentsToYuan(double cents) {

        String result = "";

        try {
            // new BigDecimal(double) takes the binary value exactly. Dividing at scale 4 and then
            // rounding to scale 2, both HALF_UP, turns 1234.5 into 12.3450, then 12.35, then
            // "12.35". NaN or infinite input makes the constructor throw, so the method returns
            // "".
            double price = new BigDecimal(cents)
                    .divide(new BigDecimal("100"), 4, BigDecimal.ROUND_HALF_UP)
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();

            result = decimalFormat.format(price);
        } catch (Exception ignored){
        }

        return result;
    }

    /**
     * 某些后台指定的数字格式在转化为浮点数时，可能会出现精度问题。我们约定：先转化为大数，再用除法/乘法，最后再转化为结果。
     * 避免出现精度问题。例如后台指定的数字格式为myPrice: "87.00"
     * 通过NumberFormatter.getInstance().formatBigDecimal(myPrice)得到格式化后的价格。
     */
    public String formatBigDecimal(String unformattedPrice) {
        String result = "";
        try {
            // The string is parsed exactly, without passing through double, and DecimalFormat
            // formats the BigDecimal directly: "87.00" gives "87" and "12.345" gives "12.34" under
            // HALF_EVEN. Null or bad text returns "".
            BigDecimal decimal = new BigDecimal(unformattedPrice);
            result = decimalFormat.format(decimal);
        } catch (Exception ignored){
        }

        return result;
    }

    /**
     * 大数运算,将结果除以十，并格式化单价
     */
    public String formatTenths(String unformattedPrice) {
        String result = "";
        try {
            // Example: "1234" becomes 123.4000, then 123.40, then "123.4"; "12.345" becomes
            // 1.2345, then 1.23.
            double price = new BigDecimal(unformattedPrice)
                    .divide(new BigDecimal("10"), 4, BigDecimal.ROUND_HALF_UP)
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            result = decimalFormat.format(price);
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * 大数运算，算出前后两个数的商（保留两位小数），并格式化结果
     *
     * @param strDividend  被除数
     * @param strDivisor    除数
     * @return               格式化过的商
     */
    public String formatQuotient(String strDividend, String strDivisor) {
        String result = "";
        try {
            // The quotient is rounded once to two places HALF_UP, so "10" divided by "3" gives
            // 3.33. A zero divisor throws ArithmeticException and, like unparsable text, returns
            // "".
            double dividend = new BigDecimal(strDividend)
                    .divide(new BigDecimal(strDivisor), 2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            result = decimalFormat.format(dividend);
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * 给定实价和折扣，计算折扣后的价格；计算失败时返回 0
     */
    public Long calcDiscountPrice(String realPriceOfString, String stringFilmDiscount) {

        Long result = 0L;

        // Any parse failure or null string leaves the result at 0 instead of throwing.
        try {
            BigDecimal realPrice = new BigDecimal(realPriceOfString);
            BigDecimal hundred = new BigDecimal(100);
            BigDecimal filmDiscount = new BigDecimal(stringFilmDiscount);

            // Computes realPrice × (100 − filmDiscount) / 100 at two decimals; realPrice "4550"
            // with filmDiscount "85" gives 682.50.
            BigDecimal cocoTicketDiscount = realPrice
                    .multiply(hundred.subtract(filmDiscount))
                    .divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);

            BigDecimal discountByFilm;

            // With the config flag on, realPrice − cocoTicketDiscount is rounded HALF_UP to a
            // multiple of 100 and the result is realPrice minus that: 4550 − 682.50 = 3867.50,
            // which divides to 38.675, rounds to 39 and scales back to 3900, so the result is 650.
            // With the flag off the result stays 682.50.
            if (AppConstants.configPresenter.isDiscountRoundingEnabled()) {
                BigDecimal foolDiscount = realPrice.subtract(cocoTicketDiscount)
                        .divide(new BigDecimal(100), 0, BigDecimal.ROUND_HALF_UP)
                        .setScale(0, BigDecimal.ROUND_HALF_UP)
                        .multiply(hundred);

                discountByFilm = realPrice.subtract(foolDiscount);
            } else {
                discountByFilm = cocoTicketDiscount;
            }

            // longValue drops the fraction, so 682.50 becomes 682.
            result = discountByFilm.longValue();
        } catch (Exception ignored) {
        }

        return result;
    }

    /**
     * 将传进来的数字字符串除以10
     *
     * @param unDivision 这是字符串
     * @return 如果传入的数据无法解析或除不尽，则返回空字符串
     */
    public String divideByTenToString(String unDivision) {
        String result = "";

        try {
            // divide without a scale returns the exact quotient, which always exists when dividing
            // by 10, so only unparsable or null input returns "": "125" gives "12.5" and "5" gives
            // "0.5".
            result = new BigDecimal(unDivision).divide(new BigDecimal(10)).toString();
        } catch (Exception ignored) {
        }

        return result;
    }
}
