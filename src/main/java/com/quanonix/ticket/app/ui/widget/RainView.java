/*
 * Animates a shower of one bitmap as a full-screen overlay window. showRain creates a single
 * shared instance, adds it through the WindowManager and seeds the drops. Each onDraw moves every
 * drop down and asks for another frame until all have passed the bottom, then hideRain removes the
 * window and clears the shared fields so a new shower can start.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.Random;

public class RainView extends View {

  /**
   * Static state shared across calls: at most one overlay exists, and both fields are set together
   * in showRain and cleared together in hideRain.
   */
  static WindowManager windowManager;
  static RainView instance;
  Bitmap bitmap;
  Paint paint;
  float[] xFractions;
  int[] yPositions, xPositions;
  int[] speeds;
  int count;

  public RainView(Context context) {
    super(context);
    initPaint();
  }

  public RainView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint();
  }

  public RainView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initPaint();
  }

  void initPaint() {
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(0);
  }

  public void setDrops(Bitmap bitmap, int count) {
    this.bitmap = bitmap;
    this.count = count;
    xFractions = new float[count];
    yPositions = new int[count];
    speeds = new int[count];
    Random random = new Random(System.currentTimeMillis());
    for (int i = 0; i < count; i++) {
      xFractions[i] = random.nextFloat();
      // Drops start above the top edge, between -100 and -51, with speeds from 5 to 14 px per
      // frame; x is kept as a 0 to 1 fraction because the width is not yet known.
      yPositions[i] = random.nextInt(50) - 100;
      speeds[i] = random.nextInt(10) + 5;
    }
    this.invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    int width = this.getWidth();
    int height = this.getHeight();
    if (bitmap != null) {
      // Pixel x positions are computed once, on the first draw, when the view width is known.
      if (xPositions == null) {
        xPositions = new int[count];
        int w = bitmap.getWidth();
        for (int j = 0; j < count; j++) {
          xPositions[j] = (int) (width * xFractions[j]);
          // keep drops away from the edges
          if (xPositions[j] <= 5) {
            // Example with width 1000 and a 40 px bitmap: a fraction of 0.99 gives 990, which is
            // past 955, so it shifts left by 45 to 945.
            xPositions[j] += 5;
          } else if (xPositions[j] > width - 5 - w) {
            xPositions[j] -= w + 5;
          }
        }
      }
      boolean isAllReachedBottom = true;
      for (int i = 0; i < count; i++) {
        int y = yPositions[i];
        // The check uses the position before this frame's move, so one more frame is drawn after
        // the last drop leaves.
        if (y < height) {
          isAllReachedBottom = false;
        }
        // drops speed up as they fall
        yPositions[i] = yPositions[i] + speeds[i] + (int) (speeds[i] * yPositions[i] / (float) height);
        if (yPositions[i] < height) {
          canvas.drawBitmap(bitmap, xPositions[i], yPositions[i], paint);
        }
      }

      if (isAllReachedBottom) {
        RainView.hideRain();
      } else {
        invalidate();
      }
    }
  }

  public static void showRain(Bitmap bitmap, int count, Context context) {
    // Does nothing while a shower is already showing or when no context is given.
    if (RainView.instance == null && context != null) {
      instance = new RainView(context);
      WindowManager.LayoutParams params =
          new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
              WindowManager.LayoutParams.MATCH_PARENT);
      windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      params.type = WindowManager.LayoutParams.TYPE_TOAST;
      params.format = PixelFormat.RGBA_8888;
      params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
      params.gravity = Gravity.LEFT | Gravity.TOP;
      params.x = 0;
      params.y = 0;
      if (windowManager != null) {
        windowManager.addView(instance, params);
        instance.setDrops(bitmap, count);
      }
    }
  }

  public static void hideRain() {
    if (RainView.instance != null) {
      windowManager.removeView(RainView.instance);
      instance = null;
      windowManager = null;
    }
  }

}
