/*
 * Draws thin horizontal divider lines along a LinearLayout's top and bottom edges, each inset by
 * its own left and right padding. Settings come from styled attributes at construction and can be
 * changed later by setters, which all redraw; the color and height setters also update the one
 * Paint that onDraw uses.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class DividerLinearLayout extends LinearLayout {
    /**
     * Default color comes from application resources when the field is initialized, before any
     * attributes are read.
     */
    int dividerColor = TicketBaseApplication.getAppResources().getColor(R.color.line_color);
    float dividerHeight = 0.7f;
    Paint paint = new Paint();
    int paddingLeft;
    int paddingRight;
    boolean showBottom = true;
    boolean showTop = true;

    public DividerLinearLayout(Context context) {
        super(context);
        initAttributes(context, null,0);
    }

    public DividerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs,0);
    }

    public DividerLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs,defStyle);
    }

    public void setDividerBottom(boolean dividerBottom){
        this.showBottom = dividerBottom;
        invalidate();
    }

    public void setDividerTop(boolean dividerTop){
        this.showTop = dividerTop;
        invalidate();
    }

    /**
     * Accepts whole pixels only, while the XML attribute may give a fractional dimension.
     */
    public void setDividerHeight(int dividerHeight){
        this.dividerHeight = (float)dividerHeight;
        this.paint.setStrokeWidth(this.dividerHeight);
        invalidate();
    }

    public void setDividerPaddingLeft(int dividerPaddingLeft){
        this.paddingLeft = dividerPaddingLeft;
        invalidate();
    }

    public void setDividerPaddingRight(int dividerPaddingRight){
        this.paddingRight = dividerPaddingRight;
        invalidate();
    }

    public void setDividerColor(@ColorInt int dividerColor){
        this.dividerColor = dividerColor;
        this.paint.setColor(this.dividerColor);
        invalidate();
    }

    void initAttributes(Context context, AttributeSet attrs, int defStyleAttr){
        // LinearLayout skips onDraw by default, so without this the lines would never be drawn.
        setWillNotDraw(false);
        if(attrs != null){
            TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.DividerLinearLayout);
            // Indexes 0 to 5 are left padding, right padding, height, color, top flag and bottom
            // flag in the styleable's order; missing paddings become 0.
            this.paddingLeft = ta.getDimensionPixelSize(0, 0);
            this.paddingRight = ta.getDimensionPixelSize(1, 0);
            this.dividerHeight = ta.getDimension(2, this.dividerHeight);
            this.dividerColor = ta.getColor(3, this.dividerColor);
            this.showTop = ta.getBoolean(4, true);
            this.showBottom = ta.getBoolean(5, true);
            ta.recycle();
        }
        // Paint is configured here initially; setDividerColor and setDividerHeight
        // update it afterwards.
        this.paint.setColor(this.dividerColor);
        this.paint.setStrokeWidth(this.dividerHeight);
    }

    @Override
    protected void onDraw(Canvas canvas){
        // Children are drawn after onDraw, so a child reaching the edge covers these lines.
        super.onDraw(canvas);
        if(this.showTop){
            // Each line is centered half its height inside the edge so the whole stroke stays in
            // bounds: with height 2 the top line sits at y 1 and covers 0 to 2, and in a 100 px
            // view the bottom line sits at y 99.
            canvas.drawLine((float)this.paddingLeft, this.dividerHeight / 2.0f, (float)(getWidth() - this.paddingRight), this.dividerHeight / 2.0f, this.paint);
        }
        if(this.showBottom){
            canvas.drawLine((float)this.paddingLeft, ((float)getHeight()) - (this.dividerHeight / 2.0f), (float)(getWidth() - this.paddingRight), ((float)getHeight()) - (this.dividerHeight / 2.0f), this.paint);
        }
    }
}
