package com.quanonix.ticket.common.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Static helpers only; the constructor throws so that even reflective instantiation fails.
 */
public final class StringUtils2 {

    private StringUtils2() {
        throw new UnsupportedOperationException("Utility class should not be inistantiated");
    }

    /**
     * 验证字符串是否是number匹配数字的格式存在
     */
    public static final String INTEGER_PATTERN = "\\-?[0-9]+";

    /**
     * <p>
     * validate char sequence is not null, empty, blank
     * </p>
     * 
     * @param s
     * @return if not null and not empty and not only blank char, return true,
     *         otherwise, return false.
     */
    public static boolean isNotBlank(CharSequence s) {
        // Trims before comparing, so a run of spaces counts as blank; null is never "not blank".
        return s != null && !"".equals(s.toString().trim());
    }

    /**
     * <p>
     * validate char sequence is null or empty
     * </p>
     * 
     * @param s
     * @return if null or empty, return true, otherwise, return false.
     */
    public static boolean isEmpty(CharSequence s) {
        // Checks the length, so an empty CharSequence of any type matches.
        return s == null || s.length() == 0;
    }

    /**
     * <p>
     * validate char sequence is not null and not empty
     * </p>
     * 
     * @param s
     * @return if not null and not empty, return true, otherwise, return false.
     */
    public static boolean isNotEmpty(CharSequence s) {
        return s != null && s.length() > 0;
    }

    /**
     * <p>
     * validate char sequence is null or empty, space and white space
     * </p>
     * 
     * @param s
     * @return if null or empty or any blank, return true, otherwise, return
     *         false.
     */
    public static boolean isBlank(CharSequence s) {
        return s == null || "".equals(s.toString().trim());
    }

    /**
     * <p>
     * checks if two strings are equal
     * </p>
     * 
     * @param first
     * @param second
     * @return true if both strings are null or both are non-null and equal to
     *         each other, otherwise false
     */
    public static boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Case-insensitive contains check: a letter in text matches the same letter of
     * either case in pattern. After a partial match fails, the search resumes one char past its start.
     * 
     * @param text
     * @param pattern
     * @return
     */
    public static boolean containsIgnoreCase(String text, String pattern) {

        // An empty pattern or one longer than the text returns false, so this also guards the
        // charAt calls below.
        if (text == null || pattern == null || pattern.length() == 0 || (pattern.length() > text.length()))
            return false;

        // ignore case, shift Capital by 32
        int shift = 'A' - 'a';

        int start = 0;
        int pos = 0; // pattern pos

        do {
            if (pattern.charAt(pos) == text.charAt(start)) {
                // matches
                start++;
                pos++;

            } else if ((text.charAt(start) > 'Z' && (text.charAt(start) + shift) == pattern.charAt(pos))
                    || (text.charAt(start) >= 'A' && text.charAt(start) <= 'Z'
                            && (text.charAt(start) - shift) == pattern.charAt(pos))) {
                // try ignore case
                start++;
                pos++;

            } else {
                // restart after a partial match, otherwise keep looking for the first char
                if (pos > 0) {
                    // After a partial match the scan restarts one char past where it began, so
                    // "aab" searched for "ab" is found.
                    start -= pos;
                    pos = 0;
                }
                start++;
            }
        } while (start < text.length() && pos < pattern.length());

        // Requires every pattern char to have been consumed; an empty pattern therefore returns
        // false.
        return pos != 0 && pos == pattern.length();
    }

    /**
     * 判断字符是否为空
     * 
     * @param str
     * @return
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 
     * @param str
     * @return 是否为真
     */
    public static boolean isNotBlank(String str) {
        return !StringUtils2.isBlank(str);
    }

    /**
     * 判断字符串是否为空
     * 
     * @param str
     * @return
     */
    public static boolean isBlank(String str) {
        int strLen;
        // Null and zero length are both blank; the assignment also stores the length for the loop.
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if ((Character.isWhitespace(str.charAt(i)) == false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * concat separate tag
     * 
     * @param str1
     * @param str2
     * @return
     */
    public static String concatWithDollar(String str1, String str2) {
        // Both parts are trimmed. Returns null unless both are non-blank, e.g. " a ", "b" gives
        // "a$b".
        return !isBlank(str1) && !isBlank(str2) ? new StringBuilder(str1.trim()).append("$").append(str2.trim())
                .toString() : null;
    }

    /**
     * concat separate tag, and transfer to lower case
     * 
     * @param str1
     * @param str2
     * @return
     */
    public static String concatWithDollarLowerCase(String str1, String str2) {
        return !StringUtils2.isBlank(str1) && !StringUtils2.isBlank(str2) ? new StringBuilder(str1.trim()).append("$")
                .append(str2.trim()).toString().toLowerCase() : null;
    }

    /**
     * join some keys, represent compare steps.
     * 
     * @param str
     * @param others
     * @return
     */
    public static String joinKeysLowerCase(String str, String... others) {
        String retKey = null;

        // A blank first key gives null; blank keys among the others are skipped, e.g. "A", "", "B"
        // gives "a$b".
        if (!StringUtils2.isBlank(str) && others != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(str.trim());

            if (others.length > 0) {
                for (String key : others) {
                    if (StringUtils2.isNotBlank(key)) {
                        builder.append("$").append(key.trim());
                    }
                }
            }
            retKey = builder.toString().toLowerCase();
        }
        return retKey;
    }

    
    /**
     * 根据符号（regular expression）分割成string数组<br>
     * 
     * 
     * @param orignial
     *            原始字符串
     * @param regular
     *            分割符号
     * @return
     */
    public static String[] splitBy(String orignial, String regular) {
        if (orignial == null) {
            return null;
        }

        // A blank separator returns a one-element array holding the original text.
        if (isBlank(regular)) {
            return new String[] { orignial };
        }

        return orignial.split(regular);
    }

    /**
     * divide card no by four.
     * 
     * @param str
     * @return
     */
    public static String groupByFour(String str) {
        // Appends a space after every full group of four, e.g. "12345678" becomes "1234 5678 "
        // with a trailing space.
        return str.replaceAll("(.{4})", "$1 ");
    }

    /**
     * excessive will be omitted.
     * @param str
     * @param defineLength
     * @return
     */
    public static String ellipsize(String str, int defineLength) {
        // Keeps defineLength - 4 chars plus "...", so the result is one char shorter than
        // defineLength; defineLength must be at least 4 when str is longer.
        return str.length() > defineLength ? str.substring(0, defineLength - 4) + "..." : str;
    }

    /**
     * <pre>
     * 把整数(cent)转换成-，角，分雏形
     * 
     * -->200 ==> 2
     *     50 ==> 0.5
     *     01 ==> 0.01
     * </pre>
     * 
     * @param value
     *            钱，单位分
     * @return
     *         返回以元为单位的字符串镜像
     */
    public static String centsToYuan(int value) {
        // Any int prints in the pattern's digit form, so for int input this check always passes.
        if (!String.valueOf(value).matches(INTEGER_PATTERN)) {
            return "金额格式有误";
        }

        BigDecimal aBigDecimal = BigDecimal.valueOf(value);
        // Division by 100 always terminates, so no rounding mode is needed: 250 gives "2.5", 1
        // gives "0.01".
        aBigDecimal = aBigDecimal.divide(new BigDecimal(100));

        return aBigDecimal.toString();
    }

    /**
     * 以|为分割符拆分数据
     * @param value
     * @return
     */
    public static List<String> splitByPipe(String value) {
        if (AppUtils.getInstance().isEmpty3(value)) {
            return null;
        }

        // The returned list is fixed-size; adding or removing throws.
        return Arrays.asList(value.split("\\|"));
    }

    /**
     * 把字符串转long型数字，或失败则返回-1
     * @param value 数字字符串
     * @return 对应的long型数字，或-1
     */
    public static long toLongOrMinusOne(String value) {
        if (AppUtils.getInstance().isEmpty3(value))
            return -1l;

        try {
            // Parsed as double and then truncated, so "12.9" gives 12. A genuine "-1" cannot be
            // told apart from a failure.
            return (long) Double.parseDouble(value);
        } catch (Exception ex) {
        }
        return -1;
    }

    /**
     * 在第3位和第7位字符后插入空格
     * 
     * @param input
     * @return
     */
    public static String formatSpacedCode(String input) {
        StringBuffer sb = new StringBuffer();
        int length = input.length();
        String stringt = "";
        for (int i = 0; i < length; i++) {
            stringt = input.substring(i, i + 1);
            sb.append(stringt);
            // Spaces follow the 3rd and 7th chars, e.g. "1234567890" becomes "123 4567 890".
            if (i == 6 || i == 2) {
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    /**
     * 按pattern格式化时长，分、秒各取两位（分钟按60取余），并给分秒数字着色
     *
     * @param pattern  格式字符串的资源id
     * @param ms  单位毫秒
     */
    public static SpannableStringBuilder formatDurationSpan(int pattern, long ms) {
        // Whole hours are dropped: 3,725,000 ms gives minutes 02 and seconds 05.
        long allSeconds = ms / 1000;
        long seconds = allSeconds % 60;
        long allMinutes = allSeconds / 60;
        long minutes = allMinutes % 60;

        String strMin = (minutes < 10) ? "0" + minutes : String.valueOf(minutes);
        String strSec = (seconds < 10) ? "0" + seconds : String.valueOf(seconds);

        String formatString = String.format(TicketBaseApplication.getResString(pattern), strMin, strSec);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(formatString);
        // Seconds are looked up from the end, so equal minute and second strings, e.g. "05" and
        // "05", still color two different places, provided the pattern puts minutes first.
        int minStart = formatString.indexOf(strMin);
        int secondStart = formatString.lastIndexOf(strSec);
        stringBuilder.setSpan(new ForegroundColorSpan(TicketBaseApplication.getAppResources().getColor(
                AppResources.ColorIds.c3)), minStart, minStart + strMin.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(TicketBaseApplication.getAppResources().getColor(
                AppResources.ColorIds.c3)), secondStart, secondStart + strSec.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return stringBuilder;
    }

    /**
     * str1 > str2
     */
    public static boolean isGreaterThan(String str1, String str2) {
        double d_Str1 = 0.0;
        double d_Str2 = 0.0;
        try {
            // Empty or null values, as well as unparsable ones, are treated as not greater.
            if (!isEmpty(str1) && !isEmpty(str2)) {
                d_Str1 = Double.parseDouble(str1);
                d_Str2 = Double.parseDouble(str2);
                if (d_Str1 > d_Str2) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 用分隔符连接列表
     * @param array
     * @param separator
     * @return
     */
    public static String join(List<String> array, char separator) {
        String result = "";
        // A null or empty list gives "", never null; the separator is placed only between items.
        if (!AppUtils.getInstance().isEmpty3(array)) {
            for (int i = 0; i < array.size(); i++) {
                if (i != (array.size() - 1)) {
                    result +=  array.get(i) + separator;
                } else {
                    result +=  array.get(i);
                }
            }
        }
        return result;
    }

    /**
     * 取字符串后length长度的字符串,如果字符串为空或者null，返回""
     * @param src
     * @param length
     */
    public static String takeLast(String src,int length){
        // A null or empty source becomes ""; a source no longer than length is returned whole.
        if(isEmpty(src))
            src ="";
        else{
            if(src.length() > length){
                src = src.substring(src.length() - length, src.length());
            }
        }
        return src;
    }


}
