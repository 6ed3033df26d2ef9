/*
 * Gives the common layer its string, color, layout, animation and styleable resource ids under its
 * own names. Each field copies the matching id from the app's generated R class. Callers pass
 * these ids to the usual Android resource lookups, so a renamed resource only needs remapping
 * here.
 */
package com.quanonix.ticket.common;

import com.quanonix.ticket.R;

/**
 * The resource ids the common layer uses, under the names it uses them by.
 */
public final class AppResources {

    /**
     * String ids. Each resolves to text in the current locale through getString-style lookups.
     */
    public static final class StringIds {
        public static final int a_month = R.string.a_month;
        public static final int card_cancel = R.string.card_cancel;
        public static final int ctbc_payment = R.string.ctbc_payment;
        public static final int date_format = R.string.date_format;
        public static final int day = R.string.day;
        public static final int exit_tip = R.string.exit_tip;
        public static final int found_a_discount = R.string.found_a_discount;
        public static final int monday = R.string.monday;
        public static final int tuesday = R.string.tuesday;
        public static final int wednesday = R.string.wednesday;
        public static final int thursday = R.string.thursday;
        public static final int friday = R.string.friday;
        public static final int saturday = R.string.saturday;
        public static final int sunday = R.string.sunday;
        public static final int help = R.string.help;
        public static final int iconf_fangxinggouxuankuang = R.string.iconf_fangxinggouxuankuang;
        public static final int iconf_fangxinggouxuankuangkong = R.string.iconf_fangxinggouxuankuangkong;
        public static final int membercard_input_error_toast = R.string.membercard_input_error_toast;
        public static final int must_update = R.string.must_update;
        public static final int out = R.string.out;
        public static final int quit = R.string.quit;
        public static final int resend = R.string.resend;
        public static final int settings = R.string.settings;
        public static final int string_help_text = R.string.string_help_text;
        public static final int unknown = R.string.unknown;
        public static final int update_loading = R.string.update_loading;
        public static final int update_now = R.string.update_now;
        public static final int verificode_input_error_toast = R.string.verificode_input_error_toast;
    }

    /**
     * Holds a single string id apart from StringIds, under the lower-case class name that R itself
     * uses.
     */
    public static final class string {
        public static final int install_gaode_baidu = R.string.install_gaode_baidu;
    }

    /**
     * Color ids. Each resolves to a color value through Resources; the id is not a color in
     * itself.
     */
    public static final class ColorIds {
        public static final int b3 = R.color.b3;
        public static final int blue_ex = R.color.blue_ex;
        public static final int c1 = R.color.c1;
        public static final int c3 = R.color.c3;
        public static final int normal_text_ex = R.color.normal_text_ex;
        public static final int skinThemeColor = R.color.skinThemeColor;
    }

    public static final class LayoutIds {
        public static final int toast_layout = R.layout.toast_layout;
    }

    /**
     * Animation ids, each loadable with AnimationUtils.loadAnimation or passable to
     * overridePendingTransition.
     */
    public static final class AnimIds {
        public static final int push_left_in = R.anim.push_left_in;
        public static final int push_left_out = R.anim.push_left_out;
    }

    /**
     * WaveView is the styleable's attribute array, meant for obtainStyledAttributes.
     * WaveView_waveDrawable is the index of the waveDrawable attribute inside the TypedArray that
     * call returns, not a resource id.
     */
    public static final class Styleable {
        public static final int[] WaveView = R.styleable.WaveView;
        public static final int WaveView_waveDrawable = R.styleable.WaveView_waveDrawable;
    }
}
