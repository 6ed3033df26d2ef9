/*
 * ScrollView that forwards every scroll offset change to an optional listener.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class InterceptedScrollView extends ScrollView {

  public InterceptedScrollView(Context context) {
    super(context);
  }

  public InterceptedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public InterceptedScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public interface ScrollListener {

    void onScrolled(int x, int y, int oldX, int oldY);
  }

  /**
   * Assigned directly by callers and may stay null, in which case scroll changes are not
   * forwarded.
   */
  public ScrollListener scrollListener;

  @Override
  protected void onScrollChanged(int x, int y, int oldX, int oldY) {
    // The base class handles the change first, then the listener receives the same new and old
    // offsets.
    super.onScrollChanged(x, y, oldX, oldY);
    if (scrollListener != null) {
      scrollListener.onScrolled(x, y, oldX, oldY);
    }
  }
}
