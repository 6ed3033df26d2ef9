/*
 * TextView that, when its measured text is wider than the view, scrolls it endlessly by animating
 * scrollX with an ObjectAnimator, from just off the right edge to just off the left edge. Each
 * constructor registers a one-shot layout listener so the animator can be built once the view has
 * a width, and setText rebuilds it for new text. Only resetAnimator creates the animator, so it
 * must run before startAnimator; detaching from the window cancels the animator and drops it.
 */
package com.quanonix.ticket.app.ui.widget.marqueeTextViewEx;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quanonix.ticket.common.util.AppUtils;

/**
 * TextView that scrolls its text horizontally with an animator when the text is wider than the view.
 */
public class MarqueeTextViewEx extends TextView {
    private ObjectAnimator animator;
    /**
     * Width the animation is sized against; -1 or 0 means getMeasuredWidth() is read on the next
     * reset, and once positive the value is kept, so later size changes apply only through
     * setTextViewWidthForAnimator.
     */
    private int textViewWidth = -1;

    public MarqueeTextViewEx(Context context) {
        super(context);
        addLayoutListener();
    }

    public MarqueeTextViewEx(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addLayoutListener();
    }

    public MarqueeTextViewEx(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addLayoutListener();
    }

    private void addLayoutListener(){
        getViewTreeObserver().addOnGlobalLayoutListener(new MarqueeLayoutListener(this));
    }

    public void setTextViewWidthForAnimator(int textViewWidth){
        this.textViewWidth = textViewWidth;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        resetAnimator();
        startAnimator();
    }

    public void resetAnimator(){
        // Before the first layout the measured width is 0, so no animator is built here; the
        // layout listener retries once layout has run.
        if (textViewWidth<=0){
            textViewWidth = getMeasuredWidth();
        }

        if (textViewWidth>0){
            cancelAnimator();
            animator = null;
            int textWidth = getTextWidth();

            // Text that fits in the view leaves animator null, so startAnimator does nothing.
            if (textWidth > 0 && textViewWidth > 0 && textWidth > textViewWidth) {
                // scrollX runs from -textViewWidth to textWidth, so the text enters from the right
                // and fully leaves on the left; e.g. view 200, text 300 gives the range -200 to
                // 300.
                animator = ObjectAnimator.ofInt(this, "scrollX", -textViewWidth, textWidth);
                animator.setDuration(calculateDuration(textWidth, textViewWidth));
                animator.setInterpolator(new MarqueeInterpolator(calculatePivot(textWidth, textViewWidth)));
                // -1 is ValueAnimator.INFINITE, and RESTART makes each cycle begin again from the
                // right edge.
                animator.setRepeatCount(-1);
                animator.setRepeatMode(ValueAnimator.RESTART);
            }
        }else{
            cancelAnimator();
            animator = null;
        }
    }

    public void startAnimator(){
        if (animator!=null){
            animator.start();
        }
    }

    public void cancelAnimator(){
        if (animator!=null){
            animator.cancel();
        }
    }

    private int getTextWidth(){
        int textWidth = 0;
        if (getText()!=null && !AppUtils.getInstance().isEmpty3(getText().toString())){
            Paint paint = getPaint();
            textWidth = AppUtils.getInstance().ceilToInt(paint.measureText(getText().toString()));
        }

        return textWidth;
    }

    private long calculateDuration(int textWidth,int textViewWidth){
        // The distance of textWidth + textViewWidth px at 0.03 px per ms is stretched by 1/0.95 to
        // cover the interpolator's 5% pause; e.g. 300 + 200 gives ceil(500 / 0.03 / 0.95), about
        // 17544 ms.
        return AppUtils.getInstance().ceilToInt((textWidth + textViewWidth) / 0.03f / 0.95f);
    }

    private float calculatePivot(int textWidth,int textViewWidth){
        // Fraction of the run at which scrollX reaches 0 and the text's start meets the left edge,
        // where the interpolator pauses; e.g. 200 / (300 + 200) = 0.4, which is always below 0.5
        // because an animator is only built when the text is wider.
        return (float)textViewWidth/(float)(textWidth+textViewWidth);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here keeps the endless animator from running on after the view leaves the
        // window.
        cancelAnimator();
        animator = null;
    }
}
