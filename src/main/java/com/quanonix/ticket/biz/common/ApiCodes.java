/*
 * Holds two families of int constants: CODE_ constants whose names repeat their own value, and
 * named constants whose names match operations such as LOGIN or CANCEL_ORDER. The class has no
 * methods and no mapping between the two families. Every member is a public static final int
 * initialised with a literal, so each one is a compile-time constant. The compiler copies its
 * value into every caller, so changing a value means recompiling each class that uses it.
 */
package com.quanonix.ticket.biz.common;

public class ApiCodes {

    /**
     * Each CODE_ name only repeats its number and carries no further meaning. This first group
     * runs 1, 2 and 201, then values in the 300s, 400s, 500s and 700s.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_201 = 201;
    public static final int CODE_303 = 303;
    public static final int CODE_304 = 304;
    public static final int CODE_305 = 305;
    public static final int CODE_401 = 401;
    public static final int CODE_402 = 402;
    public static final int CODE_403 = 403;
    public static final int CODE_404 = 404;
    public static final int CODE_405 = 405;
    public static final int CODE_406 = 406;
    public static final int CODE_407 = 407;
    public static final int CODE_408 = 408;
    public static final int CODE_409 = 409;
    public static final int CODE_410 = 410;
    public static final int CODE_411 = 411;
    public static final int CODE_412 = 412;
    public static final int CODE_501 = 501;
    public static final int CODE_502 = 502;
    public static final int CODE_503 = 503;
    public static final int CODE_504 = 504;
    public static final int CODE_701 = 701;
    public static final int CODE_702 = 702;
    public static final int CODE_703 = 703;
    public static final int CODE_704 = 704;
    public static final int CODE_705 = 705;
    public static final int CODE_706 = 706;
    public static final int CODE_707 = 707;
    public static final int CODE_708 = 708;
    public static final int CODE_709 = 709;
    public static final int CODE_710 = 710;
    public static final int CODE_711 = 711;
    public static final int CODE_712 = 712;

    public static final int CODE_1000 = 1000;
    public static final int CODE_1010 = 1010;
    public static final int CODE_1020 = 1020;
    public static final int CODE_1030 = 1030;
    public static final int CODE_1040 = 1040;
    /**
     * Declaration order is not numeric order here: 1200 and 1300 come before 1100 to 1104, so
     * don't rely on position when reading ranges.
     */
    public static final int CODE_1200 = 1200;
    public static final int CODE_1300 = 1300;
    public static final int CODE_1100 = 1100;
    public static final int CODE_1101 = 1101;
    public static final int CODE_1102 = 1102;
    public static final int CODE_1103 = 1103;
    public static final int CODE_1104 = 1104;

    public static final int CODE_2001 = 2001;
    public static final int CODE_2002 = 2002;

    /**
     * The named group mostly uses values in the 200s, but ACCOUNT_EXTEND,
     * ACCOUNT_LEVEL_ORDER_DETAIL and HOT_FILMS below use four-digit values. The 200s run skips
     * 214, 224 to 230 and 232.
     */
    public static final int SID = 211;
    public static final int LOGOUT = 212;
    public static final int LOGIN = 213;
    public static final int ACTIVITY_DETAIL = 215;
    public static final int CREATE_FILM_COMMENT = 216;
    public static final int AVAILABLE_POINT = 217;
    public static final int BIND_ONLINE_COUPON = 218;
    public static final int BIND_MOBILE = 219;
    public static final int CANCEL_ORDER = 220;
    public static final int SOON_FILMS = 221;
    public static final int UPDATE_FILM_COMMENT = 222;
    public static final int ACCOUNT_BY_SID = 223;
    public static final int ACCOUNT_LEVEL_PAY_INFO = 231;
    public static final int ACCOUNT_LEVEL = 233;
    public static final int ACCOUNT_POINTS = 234;
    public static final int ADVERTISEMENT = 235;
    public static final int ADVERTS = 236;
    public static final int ACCOUNT_EXTEND = 2101;
    public static final int ACCOUNT_LEVEL_ORDER_DETAIL = 2102;
    public static final int HOT_FILMS = 2301;
    /**
     * This run goes from 271 to 279, with ARTICLE_DETAIL last, then continues at 292 to 296 and
     * 301 to 302.
     */
    public static final int ARTICLE_INFO = 271;
    public static final int ARTICLES = 272;
    public static final int BUY_LEVEL_LIMIT = 273;
    public static final int CHANNEL_ACCOUNT_LEVELS = 274;
    public static final int CITIES = 275;
    public static final int AVAILABLE_ONLINE_COUPONS = 276;
    public static final int CURRENCY_COUPON = 277;
    public static final int COUPONS = 278;
    public static final int ARTICLE_DETAIL = 279;
    public static final int DISCOVERY_INFO = 292;
    public static final int DISCOVERY_INFO_SUPPORT_ACTIVITY = 293;
    public static final int FILM_COMMENT = 294;
    public static final int FILM_COMMENTS = 295;
    public static final int GIFTS = 296;
    public static final int GOODS_COUPONS = 301;
    public static final int MALL_INFO = 302;

    /**
     * These four-digit values span 2190 to 2204 without 2199 or 2200, and they are not declared in
     * numeric order. Every value in the class is distinct, across the CODE_ and named groups
     * alike. Keep new values distinct too, so that a switch or lookup keyed on these numbers stays
     * unambiguous.
     */
    public static final int CREATE_ACCOUNT_LEVEL_ORDER = 2194;
    public static final int CREATE_GIFT_ORDER = 2195;
    public static final int CREATE_GOODS_ORDER = 2196;
    public static final int CREATE_TICKET_ORDER = 2197;
    public static final int LIKE = 2198;
    public static final int CHECK_PAY_PRIVILEGE = 2190;
    public static final int REMOVE_FILM_COMMENT = 2202;
    public static final int REMOVE_SUB_COMMENT = 2203;
    public static final int CINEMA_DETAIL = 2191;
    public static final int CINEMAS_BY_FILM_ID = 2192;
    public static final int CINEMAS = 2193;
    public static final int FILM_DETAIL = 2201;
    public static final int SAVE_SUB_COMMENT = 2204;

}
