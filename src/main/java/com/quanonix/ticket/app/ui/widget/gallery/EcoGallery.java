/*
 * Custom AdapterView that lays out every adapter item in one row, with the selected item centred
 * horizontally and shifted by the current drag. Touches go through a GestureDetector: scrolling
 * updates dragOffset and relays out, lifting the finger settles on the child nearest the centre,
 * and taps click or select. onLayout rebuilds all children from the adapter on each pass and posts
 * the selection report, so listeners hear a change once layout has placed the new children.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SpinnerAdapter;

/**
 * A horizontal strip of adapter views with the selected one centred. Dragging moves the strip,
 * releasing settles on the nearest item and selects it; tapping the selected item clicks it,
 * tapping another one selects it.
 */
public class EcoGallery extends EcoGalleryAdapterView<SpinnerAdapter> {

    private SpinnerAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Keeps a still-valid selection, drops to INVALID_POSITION when the data is empty and
            // falls back to item 0 otherwise; selection 5 with a new count of 3 becomes 0.
            int count = adapter.getCount();
            if (count == 0) {
                selectedPosition = INVALID_POSITION;
            } else if (selectedPosition == INVALID_POSITION || selectedPosition >= count) {
                selectedPosition = 0;
            }
            requestLayout();
        }
    };
    private final GestureDetector gestures;
    private float dragOffset;
    /** The selection last reported to the listeners; as Android's Gallery, one is reported once laid out. */
    private int reportedPosition = INVALID_POSITION;

    public EcoGallery(Context context) {
        this(context, null);
    }

    public EcoGallery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EcoGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouchEvent report the down event as handled, so the view
                // keeps receiving the rest of the gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx is positive when the finger moves left, so subtracting moves the strip with
                // the finger: a 10px move left gives dragOffset -10.
                dragOffset -= dx;
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Children sit edge to edge, so the half-open range [left, right) matches at
                    // most one child; a tap outside all children returns false.
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        int position = (Integer) child.getTag(com.quanonix.ticket.R.id.gallery_position);
                        if (position == selectedPosition) {
                            clickItem(child, position);
                        } else {
                            setSelection(position);
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public SpinnerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        if (this.adapter != null) {
            // Detaches from the old adapter so its data changes no longer reach this view.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        selectedPosition = INVALID_POSITION;
        reportedPosition = INVALID_POSITION;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            // Runs the observer once by hand to pick the first selection (0, or INVALID_POSITION
            // when empty) and request layout; with reportedPosition reset above, the first layout
            // reports that selection.
            observer.onChanged();
        }
    }

    @Override
    public int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    public View getSelectedView() {
        // Matches by the position tag set in onLayout, so before the first layout or with no
        // selection this returns null.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((Integer) child.getTag(com.quanonix.ticket.R.id.gallery_position)) == selectedPosition) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void setSelection(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return;
        }
        selectedPosition = position;
        // Clearing the drag places the new selection exactly centred.
        dragOffset = 0;
        requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        // A tap without a drag leaves dragOffset at 0 and skips settle, so it cannot override the
        // selection made by onSingleTapUp.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragOffset != 0) {
            settle();
        }
        return handled;
    }

    /** Selects the item whose centre is nearest the strip's centre after a drag. */
    private void settle() {
        int center = getWidth() / 2;
        int best = selectedPosition;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Width 400, four items of 100px, selected 2 and dragged -120 put item 3's centre at
            // 180, only 20px off, so item 3 wins. On a tie the lower position stays, since only a
            // strictly smaller distance replaces it.
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = (Integer) child.getTag(com.quanonix.ticket.R.id.gallery_position);
            }
        }
        // The offset is cleared before either branch, so the relayout snaps the strip back onto
        // the old or new selection.
        dragOffset = 0;
        if (best != selectedPosition) {
            setSelection(best);
        } else {
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Everything is rebuilt on each layout, every item from a fresh adapter view with no
        // convert view.
        removeAllViewsInLayout();
        if (selectedPosition != reportedPosition) {
            // Updating reportedPosition now keeps further layouts from posting again before the
            // runnable runs. The post delays the listeners until this pass has added the children
            // getSelectedView searches. The check sits before the early return, so a change to no
            // selection is reported as well.
            reportedPosition = selectedPosition;
            post(new Runnable() {
                @Override
                public void run() {
                    fireSelection();
                }
            });
        }
        if (adapter == null || selectedPosition == INVALID_POSITION) {
            return;
        }
        int height = b - t;
        // AT_MOST lets each child wrap its content without exceeding the gallery's own size.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        int[] widths = new int[adapter.getCount()];
        View[] views = new View[adapter.getCount()];
        for (int i = 0; i < views.length; i++) {
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            child.setTag(com.quanonix.ticket.R.id.gallery_position, i);
            addViewInLayout(child, -1, params, true);
            child.measure(childWidthSpec, childHeightSpec);
            views[i] = child;
            widths[i] = child.getMeasuredWidth();
        }
        // Width 400, widths 100, 80 and 120, selected 1, no drag: x starts at 200 - 40 = 160, and
        // subtracting item 0's 100 gives 60. The items then span 60-160, 160-240 and 240-360, with
        // item 1 centred.
        int x = (r - l) / 2 - widths[selectedPosition] / 2 + (int) dragOffset;
        for (int i = selectedPosition - 1; i >= 0; i--) {
            x -= widths[i];
        }
        for (int i = 0; i < views.length; i++) {
            int top = (height - views[i].getMeasuredHeight()) / 2;
            views[i].layout(x, top, x + widths[i], top + views[i].getMeasuredHeight());
            x += widths[i];
        }
        invalidate();
    }
}
