/*
 * Helpers that build styled text from app resources: a points label whose number and unit get
 * different sizes in one color, single size and color spans from resource ids, and a clickable
 * span that forwards clicks to a listener.
 */
package com.quanonix.ticket.app.ui.binding;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;

public class SpanUtils {
    /**
     * Forwards span clicks to the wrapped listener, which must be non-null by the time a click
     * arrives.
     */
    public static class ListenerSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public ListenerSpan(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onClick(v);
        }
    }

    public static Spanned formatPoints(String points) {
        if (TextUtils.isEmpty(points)) {
            return null;
        }

        AppUtils utils = AppUtils.getInstance();
        TicketBaseApplication ctx = TicketBaseApplication.getInstance();
        // For points "120" the unit text is appended from index 3, so the number covers 0 to 3 and
        // the unit covers the rest.
        String full = points + ctx.getString(R.string.point_unit);
        SpannableString p = new SpannableString(full);

        AbsoluteSizeSpan numSize = new AbsoluteSizeSpan(utils.dpToPx(17, ctx));
        AbsoluteSizeSpan unitSize = new AbsoluteSizeSpan(utils.dpToPx(10, ctx));
        // One color covers the whole string, while the two size spans split it at points.length().
        p.setSpan(new ForegroundColorSpan(ctx.getResources().getColor(R.color.money_text)), 0, full.length(),
                  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        p.setSpan(numSize, 0, points.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        p.setSpan(unitSize, points.length(), full.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return p;
    }

    /**
     * Resolves the dimension to whole pixels for the current display.
     */
    public static AbsoluteSizeSpan dimenSizeSpan(int dentityId) {
        return new AbsoluteSizeSpan(TicketApplication.getAppResources().getDimensionPixelSize(dentityId));
    }

    public static ForegroundColorSpan colorSpan(int colorId) {
        return new ForegroundColorSpan(TicketApplication.getAppResources().getColor(colorId));
    }
}
