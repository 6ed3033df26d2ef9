// Stand-in for the Taobao statistics SDK's tracking constants (not served).
package com.taobao.statistic;

public class TrackConstants {
    /** Marks a page stage committed by the shutdown flush rather than by the page itself. */
    public static final String FLUSH_FLAG = "flush";
}
