/*
 * Builds a compact horizontal label from two single-line text views, with an optional thin divider
 * between them. Colours, size, padding, texts and background come from the MarkView attributes at
 * construction. The setters below only replace the two texts.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class MarkView extends LinearLayout {

  /**
   * Used as raw pixels, because getDimensionPixelSize returns the default unchanged when the
   * attribute is absent; the same holds for the two padding defaults.
   */
  private int defaultTextSize = 14;
  /**
   * A colour resource id, not a colour; it is resolved through getColor only when the attribute is
   * missing.
   */
  private int defaultTextColor = R.color.white;
  private int defaultDividerColor = R.color.skinThemeColor;
  private int defaultPaddingHorizontal = 3;
  private int defaultPaddingVertical = 1;
  private TextView markText1View, markText2View;

  private Drawable markBackground;
  private boolean hasDivider;
  private int textColor, dividerColor;
  private int markTextSize;
  private int paddingHorizontal;
  private int paddingVertical;
  private String markText1;
  private String markText2;
  private View divider;

  public MarkView(Context context) {
    // Creates no child views; setMarkText1 and setMarkText2 rely on the text views that only
    // initAttributes creates.
    super(context, null);
  }

  public MarkView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  public MarkView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initAttributes(context, attrs);
  }

  private void initAttributes(Context context, AttributeSet attrs) {

    // Attributes are read by their index within the MarkView styleable, so these indices must
    // follow the order in which that styleable declares its attributes.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarkView);
    markBackground = typedArray.getDrawable(0);
    hasDivider = typedArray.getBoolean(8, false);
    textColor = typedArray.getColor(2,
        getResources().getColor(defaultTextColor));

    dividerColor = typedArray.getColor(3,
        getResources().getColor(defaultDividerColor));
    markTextSize = typedArray.getDimensionPixelSize(1, defaultTextSize);
    markText1 = typedArray.getString(4);
    markText2 = typedArray.getString(5);
    paddingHorizontal = typedArray.getDimensionPixelOffset(
        6, defaultPaddingHorizontal);
    paddingVertical = typedArray.getDimensionPixelOffset(
        7, defaultPaddingVertical);
    typedArray.recycle();

    markText1View = new TextView(context);
    markText1View.setMaxLines(1);
    markText1View.setEllipsize(TextUtils.TruncateAt.END);

    if (markBackground != null) {
      // Only the first text gets the background drawable; the second stays plain.
      markText1View.setBackgroundDrawable(markBackground);
    }
    markText1View.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
    if (markText1 != null) {
      markText1View.setText(markText1);
    }
    markText1View.setTextSize(TypedValue.COMPLEX_UNIT_PX, markTextSize);
    markText1View.setTextColor(textColor);
    markText1View.setGravity(Gravity.CENTER);

    if (hasDivider) {
      divider = new View(context);
      divider.setBackgroundColor(dividerColor);
      // The divider's height matches the first text's pixel size, and its width comes from the
      // shared divider_height dimension.
      divider.setLayoutParams(new ViewGroup.LayoutParams(
          context.getResources().getDimensionPixelSize(R.dimen.divider_height),
          (int) markText1View.getTextSize()));
    }

    markText2View = new TextView(context);
    markText2View.setMaxLines(1);
    markText2View.setEllipsize(TextUtils.TruncateAt.END);
    markText2View.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
    if (markText2 != null) {
      markText2View.setText(markText2);
    }
    markText2View.setTextSize(TypedValue.COMPLEX_UNIT_PX, markTextSize);
    markText2View.setGravity(Gravity.CENTER);
    // The second text takes the divider colour instead of textColor.
    markText2View.setTextColor(dividerColor);

    setGravity(Gravity.CENTER_VERTICAL);
    setOrientation(LinearLayout.HORIZONTAL);

    // The order of addView sets the visual order: first text, then the divider if present, then
    // second text.
    addView(markText1View);
    if (divider != null) {
      addView(divider);
    }
    addView(markText2View);

  }

  public void setMarkText1(String text) {
    // Null clears the text rather than keeping the previous value.
    if(text != null)
      markText1View.setText(text);
    else
      markText1View.setText("");
  }
  public void setMarkText2(String text) {
    if(text != null)
      markText2View.setText(text);
    else
      markText2View.setText("");
  }

}
