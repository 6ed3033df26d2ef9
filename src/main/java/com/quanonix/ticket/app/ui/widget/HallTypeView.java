/*
 * Flows a list of tag views left to right, wrapping to a new row whenever the next tag would pass
 * the available width. setTags rebuilds the children from strings. onMeasure measures them and
 * calls layoutChildren, which both positions each child and returns the size the rows need, so
 * positioning happens during measurement and onLayout is left empty.
 */
package com.quanonix.ticket.app.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;

import java.util.List;

public class HallTypeView extends ViewGroup {

  private List<String> tags;
  /**
   * Set from the width spec on each measure pass and read by layoutChildren as the wrap limit, so
   * it must be written before layoutChildren runs.
   */
  private int maxWidth;
  private int maxHeight;
  private LayoutInflater inflater;

  public HallTypeView(Context context) {
    this(context, null);
  }

  public HallTypeView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public HallTypeView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    inflater = LayoutInflater.from(context);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

  }

  @SuppressLint("DrawAllocation")
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
    int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);

    maxWidth = MeasureSpec.getSize(widthMeasureSpec);
    maxHeight = MeasureSpec.getSize(heightMeasureSpec);
    measureChildren(widthMeasureSpec, heightMeasureSpec);
    Size size = layoutChildren(0, 0);
    int wSpaceSize = size.width;
    int hSpaceSize = size.height;
    // Under EXACTLY the spec size is used; otherwise the right edge of the widest row and the
    // summed row heights from layoutChildren are used.
    setMeasuredDimension(
        (wSpecMode == MeasureSpec.EXACTLY) ? maxWidth : wSpaceSize,
        (hSpecMode == MeasureSpec.EXACTLY) ? maxHeight : hSpaceSize);

  }

  // Lays the children out in rows, wrapping to a new row when the width is exceeded.
  private Size layoutChildren(int initX, int initY) {
    int itemGap = 0;
    int startX = initX + itemGap;
    int startY = initY;
    int wSpaceSize = 0;
    int hSpaceSize = 0;
    int widestRow = 0;
    // With no children the loop is skipped and the result is 0 by 0.
    for (int i = 0; i < getChildCount(); i++) {
      View childView = getChildAt(i);
      int cIWidth = childView.getMeasuredWidth();
      int cIHeight = childView.getMeasuredHeight();

      wSpaceSize = startX + cIWidth;
      // startY always holds the bottom edge of the current row; the first child's height sets it,
      // and each child is placed from startY minus its own height.
      if (i == 0) {
        hSpaceSize = cIHeight;
        startY = cIHeight;
      }

      // A wrap returns to the left edge and opens a row as tall as this child. With maxWidth 100
      // and three 40x20 children, the third would end at 120, so it lands at (0,20)-(40,40) and
      // the size is 80 by 40.
      if (wSpaceSize > maxWidth) {

        startX = initX + itemGap;
        startY = startY + cIHeight;
        hSpaceSize = hSpaceSize + cIHeight;
        childView.layout(
            startX,
            startY - cIHeight,
            startX + cIWidth,
            startY);
        wSpaceSize = startX + cIWidth;
      } else {
        childView.layout(
            startX,
            startY - cIHeight,
            wSpaceSize,
            startY);

      }
      startX = wSpaceSize;
      widestRow = Math.max(widestRow, wSpaceSize);
    }
    // width is the right edge of the widest row.
    return new Size(widestRow, hSpaceSize);
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
    // Old tag views are removed first, so a null list leaves the view empty.
    this.removeAllViews();
    if (this.tags == null) {
      return;
    }
    if (tags != null && tags.size() > 0) {
      for (int i = 0; i < tags.size(); i++) {
        // Each tag gets its own inflated item, given params with a 4 px right margin through
        // setMark1LayoutParams.
        TitleMarkView tv = (TitleMarkView) inflater.inflate(R.layout.item_hall_type_tag, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 4, 0);
        tv.setMark1LayoutParams(params);
        tv.setType(1);
        tv.setTitleMark(null, tags.get(i));
        addView(tv);
      }
    }
    postInvalidate();
  }

  static class Size {

    int width;
    int height;

    Size(int width, int height) {
      this.width = width;
      this.height = height;
    }
  }

}
