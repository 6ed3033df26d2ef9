/*
 * Extends ListView with a load-more footer driven by pulling up past the end of the list. While
 * the last row is visible, upward drags grow the footer's bottom margin at a damped rate;
 * releasing above a threshold starts loading through CommentData, and a Scroller animates the
 * margin back to zero. The view registers itself as its own scroll listener to track the item
 * count and forwards scroll events to a caller's listener. A registered parent ScrollView is told
 * not to intercept touches from press until release or cancel.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Scroller;

public class CommentListView extends ListView implements OnScrollListener {
    /**
     * Finger travel is divided by this, so a 36 px drag changes the footer margin by 20 px.
     */
    private static final float OFFSET_RATIO = 1.8f;
    private static final int READY_THRESHOLD = 50;
    private static final int SCROLL_DURATION = 400;
    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int MAX_MARGIN = 65;
    private boolean isLoading;
    private float lastY;
    private CommentData loadMoreListener;
    public ScrollView parentScrollView;
    private boolean pullLoadEnabled;
    private int scrollBackState;
    private OnScrollListener scrollListener;
    private Scroller scroller;
    /**
     * Updated in onScroll; it includes the footer row, so a last visible position of
     * totalItemCount - 1 means the footer is on screen.
     */
    private int totalItemCount;
    private XListViewFooter footer;
    private boolean footerAdded;

    public interface CommentData {
        void onLoadMore();
    }

    public interface OnPullListener extends OnScrollListener {
        void onPull(View view);
    }

    static class PullLoadClickHandler implements OnClickListener {
        private CommentListView listView;

        PullLoadClickHandler(CommentListView listView) {
            this.listView = listView;
        }

        @Override
        public void onClick(View v) {
            if (this.listView.pullLoadEnabled && !this.listView.isLoading) {
                this.listView.startLoadMore();
            }
        }
    }

    public CommentListView(Context context) {
        super(context);
        this.lastY = -1.0f;
        this.footerAdded = false;
        initView(context);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.lastY = -1.0f;
        this.footerAdded = false;
        initView(context);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.lastY = -1.0f;
        this.footerAdded = false;
        initView(context);
    }

    private void initView(Context context) {
        this.scroller = new Scroller(context, new DecelerateInterpolator());
        // super is called directly because this class's setOnScrollListener only stores the
        // caller's listener; without it onScroll would never run and totalItemCount would stay
        // stale.
        super.setOnScrollListener(this);
        this.footer = new XListViewFooter(context);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is added once, before super.setAdapter, since older ListView versions accept
        // footers only before an adapter is set.
        if (!this.footerAdded) {
            this.footerAdded = true;
            addFooterView(this.footer);
        }
        super.setAdapter(adapter);
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnabled = enable;
        if (!this.pullLoadEnabled) {
            this.footer.hide();
            this.footer.setOnClickListener(null);
            return;
        }
        // Enabling also clears any loading flag and puts the footer back to state 0 with a
        // tap-to-load handler; disabling hides it and removes the handler.
        this.isLoading = false;
        this.footer.show();
        this.footer.setState(0);
        this.footer.setOnClickListener(new PullLoadClickHandler(this));
    }

    public void stopLoadMore() {
        if (this.isLoading) {
            this.isLoading = false;
            this.footer.setState(0);
        }
    }

    private void notifyPullListener() {
        if (this.scrollListener instanceof OnPullListener) {
            ((OnPullListener) this.scrollListener).onPull(this);
        }
    }

    private void moveFooter(float deltaY) {
        // Adds the drag to the current margin and caps it at MAX_MARGIN; with margin 40 and deltaY
        // 20 the result 60 is above 50, so the footer turns ready, unless loading or disabled,
        // when only the margin moves.
        int dY = this.footer.getBottomMargin() + ((int) deltaY);
        if (dY > MAX_MARGIN) {
            dY = MAX_MARGIN;
        }
        if (this.pullLoadEnabled && !this.isLoading) {
            if (dY > READY_THRESHOLD) {
                this.footer.setState(STATE_READY);
            } else {
                this.footer.setState(STATE_NORMAL);
            }
        }
        this.footer.setBottomMargin(dY);
    }

    private void resetFooter() {
        int startMargin = this.footer.getBottomMargin();
        // Animates from the current margin down to 0 over 400 ms; computeScroll applies each step.
        if (startMargin > 0) {
            this.scrollBackState = STATE_READY;
            this.scroller.startScroll(0, startMargin, 0, -startMargin, SCROLL_DURATION);
            invalidate();
        }
    }

    final void startLoadMore() {
        // State 2 is set only here, when loading begins; isLoading blocks another start until
        // stopLoadMore or setPullLoadEnable resets it.
        this.isLoading = true;
        this.footer.setState(2);
        if (this.loadMoreListener != null) {
            this.loadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.lastY == -1.0f) {
            this.lastY = ev.getRawY();
        }
        float deltaY;
        switch (ev.getAction()) {
            case STATE_NORMAL /*0*/:
                this.lastY = ev.getRawY();
                break;
            // Any action other than down or move, including up and cancel, ends the gesture:
            // loading starts if the footer is pulled past the threshold while the end is visible,
            // and the footer then springs back.
            default:
                this.lastY = -1.0f;
                if (getLastVisiblePosition() == this.totalItemCount - 1) {
                    if (this.pullLoadEnabled && ((float) this.footer.getBottomMargin()) > ((float) READY_THRESHOLD) && !this.isLoading) {
                        startLoadMore();
                    }
                    resetFooter();
                    break;
                }
                break;
            case 2:
                // Drags count only with the last row showing and when the footer is already out or
                // the finger moves up; the sign flip turns upward finger travel into a larger
                // margin.
                deltaY = ev.getRawY() - this.lastY;
                this.lastY = ev.getRawY();
                if (getLastVisiblePosition() == this.totalItemCount - 1 && (((float) this.footer.getBottomMargin()) > 0.0f || deltaY < 0.0f)) {
                    moveFooter((-deltaY) / OFFSET_RATIO);
                    break;
                }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Runs once per frame while the Scroller is animating, copying its Y into the footer
        // margin and notifying an OnPullListener if one is set.
        if (this.scroller.computeScrollOffset()) {
            this.footer.setBottomMargin(this.scroller.getCurrY());
            postInvalidate();
            notifyPullListener();
        }
        super.computeScroll();
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        this.scrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (this.scrollListener != null) {
            this.scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.totalItemCount = totalItemCount;
        if (this.scrollListener != null) {
            this.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    public void setCommentListViewListener(CommentData l) {
        this.loadMoreListener = l;
    }

    public ScrollView getParentScrollView() {
        return this.parentScrollView;
    }

    public void setParentScrollView(ScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Press stops the parent ScrollView from intercepting so this list keeps the gesture;
        // release (1) and cancel (3) give interception back.
        switch (ev.getAction()) {
            case STATE_NORMAL /*0*/:
                setParentScrollAble(false);
                break;
            case STATE_READY /*1*/:
            case 3:
                setParentScrollAble(true);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void setParentScrollAble(boolean flag) {
        if (this.parentScrollView != null) {
            // Inverted because the flag means the parent may scroll, while
            // requestDisallowInterceptTouchEvent takes the opposite sense.
            this.parentScrollView.requestDisallowInterceptTouchEvent(!flag);
        }
    }
}
