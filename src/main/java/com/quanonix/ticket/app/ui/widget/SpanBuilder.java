/*
 * Builds styled text by appending pieces and attaching spans to the range each piece occupies. All
 * instance methods route through applySpan, so every span set by them uses the current flags
 * value. Appending methods return this so calls can be chained. spanAllMatches searches the text
 * after it is built. The static styled helpers make a separate SpannableString and ignore the
 * builder's flags.
 */
package com.quanonix.ticket.app.ui.widget;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class SpanBuilder extends SpannableStringBuilder {

    /**
     * Read at each applySpan call, so setFlags changes only spans attached after it, never ones
     * already set.
     */
    private int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public interface SpanProvider {
        Object getSpan();
    }

    public SpanBuilder() {
        super("");
    }

    public SpanBuilder(CharSequence text) {
        super(text);
    }

    public SpanBuilder(CharSequence text, Object span) {
        super(text);
        // The span covers the whole initial text, from 0 to text.length().
        applySpan(span, 0, text.length());
    }

    public SpanBuilder(CharSequence plain, Object... spans) {
        super(plain);

        for (Object o : spans) {
            applySpan(o, 0, length());
        }
    }

    public SpanBuilder appendSpans(CharSequence text, Object... spans) {
        append(text);
        for (Object o : spans) {
            // After append, the new piece ends at length(). For example, "ab" plus "cd" gives
            // length 4, so each span covers 2 to 4.
            applySpan(o, length() - text.length(), length());
        }
        return this;
    }

    public SpanBuilder appendSpan(CharSequence text, Object span) {
        append(text);
        applySpan(span, length() - text.length(), length());
        return this;
    }

    public SpanBuilder appendImage(CharSequence text, ImageSpan span) {
        // the image replaces a leading placeholder character
        text = "." + text;
        append(text);
        applySpan(span, length() - text.length(), length() - text.length() + 1);
        return this;
    }


    @Override
    public SpanBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }

    @Deprecated
    public SpanBuilder appendPlain(CharSequence text) {
        append(text);
        return this;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    private void applySpan(Object span, int start, int end) {
        setSpan(span, start, end, this.flags);
    }

    /**
     * Finds matches left to right without overlap, because the search resumes after each match.
     * For example, "aaaa" with "aa" gets spans at 0 to 2 and 2 to 4. A fresh span is requested for
     * every match because setting one span object again only moves it to the new range.
     */
    public SpanBuilder spanAllMatches(CharSequence match, SpanProvider factory) {
        int start = 0;
        do {
            // The whole text is converted to a String on every pass, because indexOf is done on
            // String.
            start = toString().indexOf(match.toString(), start);
            if (start == -1) break;
            applySpan(factory.getSpan(), start, start + match.length());
            start += match.length();
        } while (true);
        return this;
    }

    /**
     * Each span covers the full text with SPAN_EXCLUSIVE_EXCLUSIVE, whatever flags a builder
     * instance has.
     */
    public static SpannableString styled(CharSequence plain, Object... spans) {
        SpannableString spannableString = new SpannableString(plain);
        for (Object o : spans) {
            spannableString.setSpan(o, 0, plain.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString styled(CharSequence plain, Object span) {
        SpannableString spannableString = new SpannableString(plain);
        spannableString.setSpan(span, 0, plain.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
