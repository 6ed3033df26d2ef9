/*
 * Builds a quantity stepper laid out as minus button, divider, number text, divider and plus
 * button, styled from the PlusMinusView attributes. The view does no counting itself: callers
 * attach click listeners to the two buttons, decide the new value, push it back through setNumber,
 * and enable or disable each button to mark the limits.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class PlusMinusView extends LinearLayout {

  private int number = 0;
  private int defaultNumber = 0;
  /**
   * Used as raw pixels for either text size when its attribute is absent, since
   * getDimensionPixelSize returns the default unchanged.
   */
  private int defaultTextSize = 15;
  private int defaultTextColor = R.color.t2;
  private int defaultButtonBackground = R.color.bt_next_enable;

  private TextView numberView;
  private Button minusButton, plusButton;

  private Drawable plusBackground, minusBackground;
  private ColorStateList numberTextColor, plusTextColor, minusTextColor;
  private int textSize, minusTextSize;

  public PlusMinusView(Context context) {
    super(context);
  }

  public PlusMinusView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  public PlusMinusView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initAttributes(context, attrs);
  }

  private void initAttributes(Context context, AttributeSet attrs) {

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlusMinusView);
    // Attributes are read by index within the PlusMinusView styleable, so these indices must
    // follow its declaration order.
    number = typedArray.getInteger(0, defaultNumber);

    textSize = typedArray.getDimensionPixelSize(2,
        defaultTextSize);

    minusTextSize = typedArray.getDimensionPixelSize(3,
        defaultTextSize);

    numberTextColor =
        typedArray.getColorStateList(1);
    if (numberTextColor == null) {
      numberTextColor = context.getResources().getColorStateList(defaultTextColor);
    }

    minusTextColor =
        typedArray.getColorStateList(6);

    plusTextColor =
        typedArray.getColorStateList(7);

    plusBackground =
        typedArray.getDrawable(4);

    minusBackground =
        typedArray.getDrawable(5);

    //divider
    final View leftDivider = new View(context);
    float scale = context.getResources().getDisplayMetrics().density;
    // Converts 0.7 dp to pixels, rounding to nearest: density 2 gives 1.4 + 0.5 = 1.9, so 1 px;
    // density 3 gives 2 px.
    int dividerWidth = (int) ((0.7) * scale + 0.5f);
    ViewGroup.LayoutParams lp =
        new ViewGroup.LayoutParams(dividerWidth, ViewGroup.LayoutParams.MATCH_PARENT);

    leftDivider.setBackgroundColor(getResources().getColor(R.color.enable_text));
    leftDivider.setLayoutParams(lp);


    final View rightDivider = new View(context);
    rightDivider.setBackgroundColor(getResources().getColor(R.color.enable_text));
    // Both dividers share the same params object until lp is reassigned below.
    rightDivider.setLayoutParams(lp);


    //minusButton
    minusButton = new Button(context);
    minusButton.setGravity(Gravity.CENTER);
    minusButton.setPadding(0, 0, 0, 0);
    // 30 dp rounded to pixels, e.g. 60 px at density 2; this square size is shared by both buttons
    // and the number text.
    int dp30 = (int) ((30) * context.getResources().getDisplayMetrics().density + 0.5f);
    lp = new ViewGroup.LayoutParams(dp30, dp30);
    minusButton.setLayoutParams(lp);
    setBackgroundCompat(minusButton, minusBackground);
    // The minus sign uses its own text size, while plus and the number share textSize.
    minusButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, minusTextSize);
    if (minusTextColor != null) {
      minusButton.setTextColor(minusTextColor);
    }
    minusButton.setText("\u2014");

    plusButton = new Button(context);
    plusButton.setGravity(Gravity.CENTER);
    plusButton.setPadding(0, 0, 0, 0);
    plusButton.setLayoutParams(lp);
    setBackgroundCompat(plusButton, plusBackground);
    plusButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    if (plusTextColor != null) {
      plusButton.setTextColor(plusTextColor);
    }
    plusButton.setText("+");

    numberView = new TextView(context);
    numberView.setBackgroundColor(context.getResources().getColor(R.color.white));
    numberView.setGravity(Gravity.CENTER);
    numberView.setLayoutParams(lp);
    numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    numberView.setTextColor(numberTextColor);
    numberView.setText(String.valueOf(number));

    this.setGravity(Gravity.CENTER);
    // Padding equal to the divider width on all four sides leaves a thin frame around the
    // children.
    this.setPadding(dividerWidth, dividerWidth, dividerWidth, dividerWidth);
    this.setOrientation(HORIZONTAL);

    this.addView(minusButton);
    this.addView(leftDivider);
    this.addView(numberView);
    this.addView(rightDivider);
    this.addView(plusButton);

  }

  @SuppressWarnings("deprecation")
  private void setBackgroundCompat(View view, Drawable background) {
    // A null drawable keeps the button's default background.
    if (background == null) return;
    // setBackground exists from API 16; older versions fall back to the deprecated
    // setBackgroundDrawable.
    if (android.os.Build.VERSION.SDK_INT >= 16) {
      view.setBackground(background);
    } else {
      view.setBackgroundDrawable(background);
    }
  }

  public void setMinusBtEnable(boolean enable) {
    minusButton.setEnabled(enable);
  }

  public void setPlusBtEnable(boolean enable) {
    plusButton.setEnabled(enable);
  }

  public void setOnMinusBtClick(OnClickListener clickListener) {
    minusButton.setOnClickListener(clickListener);
  }

  public void setOnPlusBtClick(OnClickListener clickListener) {
    plusButton.setOnClickListener(clickListener);
  }

  public void setNumber(int number) {
    // Changes only the shown text; the number field is read only at construction.
    numberView.setText(String.valueOf(number));
  }

}
