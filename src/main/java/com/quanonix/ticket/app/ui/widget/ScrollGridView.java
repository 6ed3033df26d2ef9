/*
 * GridView that grows to the height of all its rows instead of scrolling itself, for use inside
 * another scroll container.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class ScrollGridView extends GridView {

  public ScrollGridView(Context context) {
    super(context);
  }

  public ScrollGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ScrollGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // measure the full content height so the grid can sit inside a scrolling parent
    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
        Integer.MAX_VALUE >> 2,
        View.MeasureSpec.AT_MOST);

    // The shift keeps the size within the 30 bits MeasureSpec leaves beside its mode bits; with
    // AT_MOST and that bound the grid reports the full height of its rows.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
