/*
 * TextView that scrolls its text as a marquee without end, a repeat limit of -1 meaning no limit.
 * While alwaysMarquee is true it reports itself focused, so the marquee runs even when the view
 * lacks real focus.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {

  private boolean alwaysMarquee = true;
  
  public MarqueeTextView(Context context) {
    super(context);
    this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    setMarqueeRepeatLimit(-1);
  }

  public MarqueeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    setMarqueeRepeatLimit(-1);
  }

  public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    setMarqueeRepeatLimit(-1);
  }

  @Override
  public boolean isFocused() {
    // The marquee runs only for a focused view, so reporting true keeps it running; turning
    // alwaysMarquee off restores the real focus state.
    return alwaysMarquee ? true : super.isFocused();
  }
  
  public final boolean isAlwaysMarquee() {
    return alwaysMarquee;
  }

  public final void setAlwaysMarquee(boolean alwaysMarquee) {
    this.alwaysMarquee = alwaysMarquee;
  }
}
