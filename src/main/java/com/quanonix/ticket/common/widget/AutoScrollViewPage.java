/*
 * A ViewPager that moves one page every 3000 ms while attached to a window, going back and forth
 * between the first and last pages. A Handler posts scrollTask, and touch handling stops and
 * restarts it so user drags are not interrupted. The constructor swaps in a scroller of fixed
 * duration through reflection and keeps its own page-change forwarder registered with the base
 * class.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.reflect.Field;

/**
 * 自滚动ViewPage
 */
public class AutoScrollViewPage extends ViewPager {

    private static final int scrollDelay = 3000;

    OnPageChangeListener pageListener;
    
    private boolean autoScrolling = false;

    Handler handler = new Handler();

    /**
     * Posted on handler after scrollDelay by startAutoScroll.
     */
    private Runnable scrollTask = new AutoScrollTask(this);

    /**
     * Direction of the next step: it turns backward at the last page and forward again at page 1.
     */
    private boolean scrollForward = true;

    public AutoScrollViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered through super, because the override below only stores into pageListener and
        // so leaves this forwarder in place.
        super.setOnPageChangeListener(new PageChangeForwarder(this));

        // Replaces ViewPager's private mScroller. If the field is missing or cannot be set, the
        // error is ignored and the default scroller stays.
        try {
            Class<?> viewpager = ViewPager.class;
            Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedDurationScroller(getContext()));

        }catch(NoSuchFieldException e){
            //ignore
        }catch(IllegalArgumentException e){
            //ignore
        }catch(IllegalAccessException e){
            //ignore
        }
    }

    public AutoScrollViewPage(Context context) {
        this(context, null);
    }
    

    /**
     * With no adapter or at most one page, it stops auto-scrolling. For example, with 3 pages
     * going backward, position 2 moves to 1, and on the next step position 1 flips the direction
     * forward and moves to 0.
     */
    final void scrollStep(){

        int position;

        if(getAdapter() != null){

            if(getAdapter().getCount() <= 1){
                stopAutoScroll();
                return;
            }

            position = getCurrentItem();

            if(scrollForward){
                if(position <= getAdapter().getCount() -1){
                    // At the last index the direction turns backward before the step is taken.
                    if(position >= getAdapter().getCount() -1){
                        scrollForward = false;
                    }
                    position += 1;
                    setCurrentItem(position, true);
                }

            }else{
                if(position >= 1){
                    if(position <= 1){
                        scrollForward = true;
                    }
                    position -= 1;
                    setCurrentItem(position, true);
                }
            }

        }else{
            stopAutoScroll();
        }

    }
    

    public void startAutoScroll(){
        // Removing first keeps repeated calls from queuing duplicate tasks and restarts the full
        // delay.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, scrollDelay);
        autoScrolling = true;
    }
    

    public void stopAutoScroll(){
        handler.removeCallbacks(scrollTask);
        autoScrolling = false;
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoScroll();
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    public boolean isAutoScrolling(){
        return autoScrolling;
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move pause scrolling, up and cancel restart it with a fresh delay, and any
        // other action pauses it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                stopAutoScroll();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                startAutoScroll();
                break;
            default:
                stopAutoScroll();
                break;
        }
        return super.onTouchEvent(event);
    }
}
