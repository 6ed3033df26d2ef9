/*
 * Draws an interactive, pannable and pinch-zoomable seat map for a FlagSeatMap and keeps a small
 * thumbnail of it in sync. All seat drawing, hit-testing and row labels go through the one
 * transformMatrix, which drags, pinches, snap-back animations and the fit transform all
 * post-concatenate onto. The thumbnail has two layers: thumbnailBitmap holds seat dots, the best
 * area and guide lines, and thumbnailBuffer is that layer plus a rectangle for the visible area,
 * which scheduleRefresh hands to the ThumbnailListener. Taps are matched against transformed seat
 * rectangles, and selections pass the maxSelectNum check and seatAddInterceptor before
 * SelectionListeners get the list, seat count and total price. Touch and drawing do nothing until
 * setSeatsMap supplies a map.
 */
package com.prisaro.movie.seat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.prisaro.movie.seat.animation.AAnimator;
import com.prisaro.movie.seat.animation.EaseInterpolatorImpl;
import com.prisaro.movie.seat.animation.EaseType;
import com.prisaro.movie.seat.animation.FloatValueHolder;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class YunSeatTable extends View {
    private static boolean DEBUG_MODE = false;
    private static final int REFRESH_DELAY_MS = 700;
    private static final float BOTTOM_PADDING_DP = 4.0F;
    private static final float DEFAULT_TEXT_SIZE_DP = 40.0F;
    private static final float LOVER_TEXT_GAP_DP = 8.0F;
    private static final float HEADER_PADDING_DP = 5.0F;
    private static final float ROW_LABEL_DP = 4.0F;
    private static final float TEXT_OFFSET_DP = 8.0F;
    private static final float STROKE_WIDTH_DP = 2.0F;
    /**
     * Supplies the touch slop, which onTouchEvent squares so it can compare against squared
     * distances without a square root.
     */
    private final ViewConfiguration viewConfig;
    private Paint dashedLinePaint;
    private Paint redBorderPaint;
    private Paint rowLabelPaint;
    private Paint rowLabelBackgroundPaint;
    private Paint seatFillPaint;
    /**
     * Static thumbnail layer holding seat dots, best area, header outline and centre line; it is
     * painted through overlayCanvas and copied into thumbnailBuffer on every viewport redraw.
     */
    private Bitmap thumbnailBitmap;
    /**
     * Composite thumbnail (static layer plus the viewport rectangle), painted through
     * thumbnailCanvas; this exact bitmap is what the ThumbnailListener receives.
     */
    Bitmap thumbnailBuffer;
    /**
     * The bitmap pair replaced by the last buildThumbnail; scheduleRefresh recycles them only
     * after the listener has been handed the new buffer.
     */
    private Bitmap oldThumbnail;
    private Bitmap recycledThumbnail;
    /**
     * Draws into thumbnailBuffer, while overlayCanvas draws into thumbnailBitmap; the two pairings
     * are easy to mix up.
     */
    private Canvas thumbnailCanvas;
    private Canvas overlayCanvas;
    /**
     * When true, touches fall through to View's default handling and translateAndClamp moves
     * without the edge correction.
     */
    boolean interactionDisabled;
    /**
     * One Path reused for both the thumbnail centre line and the main map's centre guide; each
     * user resets it first.
     */
    private Path seatPath;
    private Paint dashedPaint;
    private Bitmap salableSeatBitmap;
    private Bitmap defaultSelectedBitmap;
    private Paint clipPaint;
    private Bitmap loverSeatBitmap;
    private Bitmap loverSoldBitmap;
    private Bitmap loverSelectedBitmap;
    private Bitmap seatSoldBitmap;
    private Bitmap goldSoldBitmap;
    private Bitmap selectedSeatBitmap;
    private Bitmap disabledSeatBitmap;
    private AAnimator zoomAnimator;
    private AAnimator panAnimator;
    private AAnimator panYAnimator;
    /**
     * Animated value holders: zoom runs from the current matrix scale to targetScale, and pan X
     * and Y run from 0 to the requested offset.
     */
    FloatValueHolder zoomValue;
    FloatValueHolder panXValue;
    FloatValueHolder panYValue;
    /**
     * End value for zoomAnimator, set by animateToCenter, animateToPoint and animateScaleToLimit
     * just before they start it.
     */
    private float targetScale;
    /**
     * Filled by SeatMapLayout.loadSalableBitmaps and used for seats with status 1 or 3, keyed by
     * areaId.
     */
    private Map<String, Bitmap> areaSoldBitmaps;
    /**
     * Filled by SeatMapLayout.loadSelectedBitmaps and used for seats with status 2, keyed by
     * areaId.
     */
    private Map<String, Bitmap> areaSalableBitmaps;
    /**
     * When non-empty, takes the place of seatSoldBitmap for plain seats with status -1 or 0; each
     * seat's pic field is its index into this list.
     */
    private List<Bitmap> customSeatBitmaps;
    private float currentPinchDistance;
    /**
     * Scale that taps and selectSeat zoom back to; every other scale limit is a fixed multiple of
     * it.
     */
    private float normalScale;
    /**
     * minScale and maxScale bound where a pinch settles (animateScaleToLimit), and minScale is
     * also the initial fit scale; the lower and upper limits are hard stops applied while
     * pinching.
     */
    private float minScale;
    private float maxScale;
    private float lowerZoomLimit;
    private float upperZoomLimit;
    private Handler handler;
    private int viewWidth;
    private int viewHeight;
    private ArrayList<SelectionListener> listeners;
    /**
     * Seats currently in status 2 by this view's own actions; counts are taken with getSeatMoNum,
     * not the list size.
     */
    private List<FlagSeatMo> selectedSeats;
    private SeatAddInterceptor seatAddInterceptor;
    Matrix transformMatrix;
    /**
     * Last pointer position used for incremental dragging; -1 means no valid anchor, as after a
     * secondary pointer lifts.
     */
    private float downX;
    private float downY;
    /**
     * Position of the initial ACTION_DOWN, used at release to tell a tap from a drag.
     */
    private float touchDownX;
    private float touchDownY;
    /**
     * Midpoint of the first two pointers; -1 means no pinch happened during the current gesture.
     */
    private float pinchCenterX;
    private float pinchCenterY;
    private float pinchStartDistance;
    FlagSeatMap seatMap;
    private Paint seatTextPaint;
    ThumbnailListener thumbnailListener;
    private Paint bestAreaFillPaint2;
    private RectF bestAreaRect;
    /**
     * Shrink factor that fits the thumbnail into half the screen width; it stays 1 while the
     * thumbnail already fits.
     */
    private float thumbnailScale = 1.0f;
    boolean isDragging = false;

    boolean thumbnailDirty;
    private Map<String, Bitmap> loverAreaBitmaps = new HashMap<>();
    private Map<String, Bitmap> loverSoldAreaBitmaps = new HashMap<>();

    /**
     * Zoom pivot recorded for the zoom animation, set by animateToPoint, animateToCenter and at
     * the end of a pinch.
     */
    float focusX;
    float focusY;

    /**
     * While it reports isAvailable, a tap on a seat is swallowed with no status change or refresh.
     */
    private TouchInterceptor touchInterceptor;


    public YunSeatTable(Context context) {
        this(context, null);
    }

    public YunSeatTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here: loadSeatBitmaps creates transformMatrix and the seat bitmaps before
     * initPaints reads seatSoldBitmap to size the seat text, and the zoom limits are assigned once
     * inline and again by resetZoomLimits.
     */
    public YunSeatTable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        areaSoldBitmaps = new HashMap<>();
        areaSalableBitmaps = new HashMap<>();
        customSeatBitmaps = new ArrayList<>();
        normalScale = 1.0f;
        minScale = 0.6f * normalScale;
        maxScale = 1.0f * normalScale;
        lowerZoomLimit = 0.4f * normalScale;
        upperZoomLimit = 1.6f * normalScale;
        handler = new Handler();
        listeners = new ArrayList();
        selectedSeats = new ArrayList(5);
        // Default validator asked whether a free seat may be added; setAddSeatInterceptor replaces
        // it.
        seatAddInterceptor = new SeatSelectionValidator(this);
        // -1 marks the drag and tap anchors as unset until the first ACTION_DOWN.
        downX = -1.0f;
        downY = -1.0f;
        touchDownX = -1.0f;
        touchDownY = -1.0f;
        loadSeatBitmaps(context);
        initPaints();
        initAnimators();
        resetZoomLimits();
        viewConfig = ViewConfiguration.get(this.getContext());

    }

    /**
     * With normalScale 1 this gives a settle range of 0.6 to 1.0 and hard pinch limits of 0.4 and
     * 1.6.
     */
    private void resetZoomLimits() {
        minScale = 0.6f * normalScale;
        maxScale = 1.0f * normalScale;
        lowerZoomLimit = 0.4f * normalScale;
        upperZoomLimit = 1.6f * normalScale;
    }

    /**
     * Decodes the default seat drawables; it also creates a fresh transformMatrix, so calling it
     * again discards the current pan and zoom.
     */
    public void loadSeatBitmaps(Context context) {
        seatSoldBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_sold);
        selectedSeatBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_selected_0);
        salableSeatBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_salable_0);
        loverSeatBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_lover_salable_0);
        loverSoldBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_lover_sold);
        loverSelectedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_lover_selected_0);
        disabledSeatBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_glod_sale);
        goldSoldBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_glod_sold);
        defaultSelectedBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_selected_0);
        transformMatrix = new Matrix();
    }

    /**
     * A null bitmap is ignored; the replacement is also the reference width for seat label text,
     * which drawSeatImage re-reads on every draw.
     */
    public void setSeatSoldBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            seatSoldBitmap = bitmap;
        }
    }

    /**
     * A null or empty list is ignored, so the custom list cannot be cleared this way; every
     * current seat gets a fresh random index, and seats without one get theirs lazily in
     * drawSeats.
     */
    public void setSeatSoldBitmaps(List<Bitmap> list) {
        if (list != null && list.size() > 0) {
            customSeatBitmaps = list;
            if (seatMap != null && seatMap.oneSeats!= null) {
                for (FlagSeatMo mo : seatMap.oneSeats) {
                     mo.pic = new Random().nextInt(customSeatBitmaps.size());
                }
            }
        }
    }

    /**
     * All three animators ease in; only zoom and pan X get end listeners, because animateTransform
     * chains pan Y after pan X.
     */
    private void initAnimators() {
        zoomValue = new FloatValueHolder();
        zoomValue.setValue(0.f);
        panXValue = new FloatValueHolder();
        panXValue.setValue(0.f);
        panYValue = new FloatValueHolder();
        panYValue.setValue(0.f);
        zoomAnimator = new AAnimator();
        zoomAnimator.setInterpolator(new EaseInterpolatorImpl(EaseType.Type.IN));
        zoomAnimator.setUpdateListener(new ScaleUpdater(this));
        zoomAnimator.setListener(new ScaleEndListener(this));
        panAnimator = new AAnimator();
        panAnimator.setInterpolator(new EaseInterpolatorImpl(EaseType.Type.IN));
        panAnimator.setUpdateListener(new PanXUpdater(this));
        panAnimator.setListener(new PanEndListener(this));
        panYAnimator = new AAnimator();
        panYAnimator.setInterpolator(new EaseInterpolatorImpl(EaseType.Type.IN));
        panYAnimator.setUpdateListener(new PanYUpdater(this));
    }

    /**
     * Builds every Paint once; dashedLinePaint and redBorderPaint share one dp-based dash for the
     * main map, while dashedPaint and clipPaint use raw pixel sizes for the thumbnail.
     */
    public void initPaints() {
        dashedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedLinePaint.setStyle(Paint.Style.STROKE);
        int strokeWidth = dpToPx(STROKE_WIDTH_DP);
        dashedLinePaint.setStrokeWidth(strokeWidth);
        dashedLinePaint.setColor(-3881268);
        float dashLength = dpToPx(7.0F);
        // The dash is computed in pixels; at density 2, dpToPx(7) is (int)(14.5) = 14, giving 14
        // px dashes and 14 px gaps.
        DashPathEffect dashEffect = new DashPathEffect(new float[]{dashLength, dashLength, dashLength, dashLength}, 1.0F);
        dashedLinePaint.setPathEffect(dashEffect);
        redBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redBorderPaint.setStyle(Paint.Style.STROKE);
        redBorderPaint.setStrokeWidth((float)strokeWidth);
        redBorderPaint.setColor(-65536);
        redBorderPaint.setPathEffect(dashEffect);
        dashedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedPaint.setStyle(Paint.Style.STROKE);
        // STROKE_WIDTH_DP is used directly as pixels here, so thumbnail strokes stay 2 px at every
        // density.
        dashedPaint.setStrokeWidth(STROKE_WIDTH_DP);
        dashedPaint.setColor(-3881268);
        DashPathEffect dashEffect2 = new DashPathEffect(new float[]{6.0F, 6.0F, 6.0F, 6.0F}, 1.0F);
        dashedPaint.setPathEffect(dashEffect2);
        rowLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowLabelPaint.setTextAlign(Paint.Align.CENTER);
        rowLabelPaint.setColor(-1);
        rowLabelBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rowLabelBackgroundPaint.setStyle(Paint.Style.FILL);
        rowLabelBackgroundPaint.setColor(-864585865);
        seatFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        seatFillPaint.setStyle(Paint.Style.FILL);
        bestAreaFillPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        bestAreaFillPaint2.setStyle(Paint.Style.FILL_AND_STROKE);
        bestAreaFillPaint2.setColor(2010655023);
        clipPaint = new Paint();
        clipPaint.setColor(-65536);
        clipPaint.setStyle(Paint.Style.STROKE);
        clipPaint.setStrokeWidth(STROKE_WIDTH_DP);
        seatTextPaint = new Paint();
        seatTextPaint.setAntiAlias(true);
        seatTextPaint.setColor(-1);
        seatTextPaint.setFilterBitmap(true);
        seatTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        seatTextPaint.setStrokeWidth(1.0f);
        seatTextPaint.setTextAlign(Paint.Align.CENTER);
        // Label text is a quarter of the sold-seat bitmap width, by integer division: a 60 px
        // bitmap gives 15 px text.
        if (seatSoldBitmap != null && !seatSoldBitmap.isRecycled()) {
            seatTextPaint.setTextSize((float)(seatSoldBitmap.getWidth() / 4));
        } else {
            // Fallback when that bitmap is gone: at density 3, dpToPx(40) is 120, so the text is
            // 30 px.
            seatTextPaint.setTextSize(dpToPx(DEFAULT_TEXT_SIZE_DP) / 4);
        }
    }

    /**
     * Ignores its argument and works on the seatMap field, so the caller must assign seatMap
     * first, as setSeatsMap does; the identity matrix is what applyFitTransform later builds on.
     */
    protected void resetLayout(FlagSeatMap seatTable) {
        transformMatrix.reset();
        buildThumbnail();
        drawThumbnailViewport();
    }

    /**
     * Creates both thumbnail bitmaps at the map's scaled size and paints the static layer: one dot
     * per seat, the best-area fill, an outlined header shape and a dashed centre line.
     */
    protected void buildThumbnail() {
        // The outgoing pair is parked rather than recycled so the listener never holds a recycled
        // buffer; scheduleRefresh frees them later.
        oldThumbnail = thumbnailBitmap;
        recycledThumbnail = thumbnailBuffer;
        thumbnailBuffer = null;
        thumbnailBitmap = null;
        thumbnailCanvas = new Canvas();
        overlayCanvas = new Canvas();
        // Width and height span from the origin to the farthest seat plus one seat width, scaled
        // by thumbnailRatio, plus 2 dp of margin.
        int w = dpToPx((seatMap.maxLeftPx + seatMap.seatWidth) * seatMap.thumbnailRatio + 2);
        int h = dpToPx((seatMap.maxTopPx + seatMap.seatWidth) * seatMap.thumbnailRatio + 2);
        float maxSize = getResources().getDisplayMetrics().widthPixels / 2.0F;
        // the thumbnail is limited to half the screen width on its longer side
        if (w > h && w > maxSize) {
            // Example: a 1080 px wide screen gives maxSize 540; w=900 and h=300 give
            // thumbnailScale 0.6, so h becomes 180 and w becomes 540.
            thumbnailScale = maxSize / (float)w;
            h = (int)(thumbnailScale * (float)h);
            w = (int)maxSize;
        } else if (h > w && h > maxSize) {
            thumbnailScale = maxSize / (float)h;
            w = (int)(thumbnailScale * (float)w);
            h = (int)maxSize;
        }
        // Header band of 2×4 dp plus 5 dp, about 13 dp, matching the 13 dp offset that seat dots
        // and the best area are shifted down by.
        int extra = 2 * dpToPx(ROW_LABEL_DP);
        extra += dpToPx(HEADER_PADDING_DP);
        thumbnailBitmap = Bitmap.createBitmap(w, h + extra, Bitmap.Config.ARGB_4444);
        overlayCanvas.setBitmap(thumbnailBitmap);
        thumbnailBuffer = Bitmap.createBitmap(w, h + extra, Bitmap.Config.ARGB_4444);
        thumbnailCanvas.setBitmap(thumbnailBuffer);
        // Each seat paints its dot into the static layer through drawSeatBackground, coloured by
        // status.
        List<FlagSeatMo> oneSeats = seatMap.oneSeats;
        int count = oneSeats.size();
        for (int i = 0; i < count; ++i) {
            FlagSeatMo mo = oneSeats.get(i);
            drawSeatBackground(mo);
        }
        // Area bitmaps are reloaded from areaInfos on every rebuild, replacing the maps drawSeat
        // looks up by areaId.
        areaSoldBitmaps = SeatMapLayout.loadSalableBitmaps(getContext(), seatMap.areaInfos);
        areaSalableBitmaps = SeatMapLayout.loadSelectedBitmaps(getContext(), seatMap.areaInfos);
        loverAreaBitmaps = SeatMapLayout.loadLoverSalableBitmaps(getContext(), seatMap.areaInfos);
        loverSoldAreaBitmaps = SeatMapLayout.loadLoverSelectedBitmaps(getContext(), seatMap.areaInfos);
        // bestAreaRect is kept after drawing because drawSeatBackground tests each dot against it
        // to pick the dot colour.
        if (seatMap.isDrawBestArea && seatMap.bestArea != null) {
            int offset2 = dpToPx(13.0F);
            bestAreaRect = new RectF();
            bestAreaRect.left = dpToPx(seatMap.thumbBestArea.left) * thumbnailScale;
            bestAreaRect.top = dpToPx(seatMap.thumbBestArea.top) * thumbnailScale + offset2;
            bestAreaRect.right = dpToPx(seatMap.thumbBestArea.right) * thumbnailScale;
            bestAreaRect.bottom = offset2 + dpToPx(seatMap.thumbBestArea.bottom) * thumbnailScale;
            overlayCanvas.drawRect(bestAreaRect, bestAreaFillPaint2);
        }
        float mid = (float)(this.thumbnailBitmap.getWidth() / 2);
        // Outlines a shape across the header from 1/8 to 7/8 of the width, 4 dp down at the top
        // and inset by 2 dp on each side at 9 dp; with w=400 the top edge runs from 50 to 350 px.
        Path leftTrianglePath = new Path();
        leftTrianglePath.moveTo((float)(w / 8), dpToPx(ROW_LABEL_DP));
        leftTrianglePath.lineTo((float)(w / 8 * 7), dpToPx(ROW_LABEL_DP));
        leftTrianglePath.lineTo((float)(w / 8 * 7) - dpToPx(STROKE_WIDTH_DP), dpToPx(9.0F));
        leftTrianglePath.lineTo((float)(w / 8) + dpToPx(STROKE_WIDTH_DP), dpToPx(9.0F));
        leftTrianglePath.lineTo((float)(w / 8), dpToPx(ROW_LABEL_DP));
        Paint trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trianglePaint.setStyle(Paint.Style.STROKE);
        trianglePaint.setStrokeWidth(1.0F);
        trianglePaint.setColor(-16735776);
        overlayCanvas.drawPath(leftTrianglePath, trianglePaint);
        // The dashed centre line runs from the bottom of that header shape (9 dp) to the bottom of
        // the bitmap.
        float yStart = this.thumbnailBitmap.getHeight();
        float yEnd = dpToPx(9.0F);
        if (seatPath == null) {
            seatPath = new Path();
        }

        seatPath.reset();
        seatPath.moveTo(mid, yEnd);
        seatPath.lineTo(mid, yStart);
        overlayCanvas.drawPath(seatPath, dashedPaint);

    }

    /**
     * Redraws the composite thumbnail: it copies the static layer and strokes the part of the seat
     * area currently visible on screen, rebuilding both bitmaps first if either is missing or
     * recycled, which needs seatMap to be set.
     */
    protected void drawThumbnailViewport() {
        if (thumbnailBuffer == null || thumbnailBuffer.isRecycled() || thumbnailBitmap == null || thumbnailBitmap.isRecycled()) {
            buildThumbnail();
        }

        thumbnailBuffer.eraseColor(Color.TRANSPARENT);
        thumbnailCanvas.drawBitmap(thumbnailBitmap, 0.0F, 0.0F, null);
        int offset = dpToPx(13.0F);
        // Seats occupy the buffer below the 13 dp header, so positions map into this rectangle.
        RectF bufferRect = new RectF(0.0F, offset, (float)this.thumbnailBuffer.getWidth(), (float)this.thumbnailBuffer.getHeight());
        Rect seatRect = new Rect(0, 0, seatMap.mSeatsWidth, seatMap.mSeatsHeight);
        RectF mapped = new RectF(seatRect);
        transformMatrix.mapRect(mapped);
        // Each edge is the screen edge's position within the transformed seat bounds, as a
        // fraction scaled to the buffer: with mapped.left -200, width 1000 and a 300 px buffer,
        // left is 200/1000×300 = 60.
        float left = (0.0F - mapped.left) / mapped.width() * bufferRect.width();
        float top = (0.0F - mapped.top) / mapped.height() * bufferRect.height() + offset;
        float right = ((float)viewWidth - mapped.left) / mapped.width() * bufferRect.width();
        float bottom = offset + (viewHeight - mapped.top) / mapped.height() * bufferRect.height();
        // Clamping keeps the rectangle inside the buffer; the -1 keeps the right and bottom
        // strokes on the bitmap when the whole map is visible.
        left = Math.max(0.0F, left);
        top = Math.max(bufferRect.top, top);
        right = Math.min(bufferRect.right - 1.0F, right);
        bottom = Math.min(bufferRect.bottom - 1.0F, bottom);
        RectF viewportRect = new RectF(left, top, right, bottom);
        thumbnailCanvas.drawRect(viewportRect, clipPaint);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Seats are drawn under the pan/zoom matrix; row labels come after restore, in screen
        // coordinates, so they stay on the left edge while following the rows vertically.
        canvas.save();
        canvas.concat(transformMatrix);
        drawSeats(canvas);

        canvas.restore();
        drawRowLabels(canvas);

    }

    @Override
    public boolean isHardwareAccelerated() {
        // Reports true whatever the window's actual setting is.
        return true;
    }

    /**
     * Called after every touch event and selection change: it marks the thumbnail dirty, hands the
     * current buffer to the listener, frees the previous pair, and posts a single DelayedRedraw
     * 700 ms out.
     */
    final void scheduleRefresh() {
        this.thumbnailDirty = true;
        if (this.thumbnailBuffer == null || this.thumbnailBuffer.isRecycled()) {
            // drawThumbnailViewport rebuilds the bitmaps through buildThumbnail when the buffer is
            // gone.
            drawThumbnailViewport();
        }

        if(thumbnailListener != null && thumbnailBuffer != null && ! thumbnailBuffer.isRecycled()){
            thumbnailListener.onThumbnailReady( thumbnailBuffer, true);
            // Runs right after the listener has the new buffer; later calls find these bitmaps
            // already recycled and skip them.
            if(oldThumbnail != null && ! oldThumbnail.isRecycled()){
                oldThumbnail.recycle();
            }
            if(recycledThumbnail != null && ! recycledThumbnail.isRecycled()){
                recycledThumbnail.recycle();
            }
        }

        // Removing every pending message on this handler first means a burst of calls collapses
        // into one delayed redraw 700 ms after the last one.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new DelayedRedraw(this), 700L);

    }

    /**
     * Draws the guide line, best-area border and every seat in map coordinates; it returns false
     * before a map and a non-zero size exist, and true otherwise.
     */
    public boolean drawSeats(Canvas canvas) {
        if (seatMap == null || viewWidth == 0 || viewHeight == 0) {
            return false;
        }
        canvas.drawColor(Color.TRANSPARENT);
        List<FlagSeatMo> seats = seatMap.oneSeats;
        drawSeatGuides(canvas,  seatMap.seatWidth);
        int count = seats.size();
        for (int i = 0; i < count; ++i) {
            Bitmap bitmap = null;
            // With custom bitmaps present, a seat without an index (pic < 0) gets a random one
            // once and keeps it on later frames.
            if (customSeatBitmaps.size() > 0){
                FlagSeatMo mo = seats.get(i);
                if (mo.pic < 0) {
                    mo.pic = new Random().nextInt(customSeatBitmaps.size());
                }
                bitmap = customSeatBitmaps.get(mo.pic);
                drawSeat(canvas, seats.get(i),bitmap);
            }else{
                // A null bitmap here makes drawSeat use seatSoldBitmap.
                drawSeat(canvas, seats.get(i), bitmap);
            }
        }

        return true;
    }

    /**
     * Draws a dashed vertical guide at the horizontal centre of the seat block and, when enabled,
     * a dashed rounded border around the best area.
     */
    private void drawSeatGuides(Canvas canvas, int seatWidth) {
        // Centre is half of (rightmost seat edge + leftmost offset + 8 dp): with minLeft 0,
        // maxLeft 100, seatWidth 20 and ratio 1, that is 128 dp, so 128 px at density 2.
        float centerX = dpToPx((seatMap.maxLeftPx + seatMap.minLeftPx + seatWidth) * seatMap.seatSizeScaleRatio + TEXT_OFFSET_DP) * 0.5F;
        float totalHeight = dpToPx((seatMap.maxTopPx + seatWidth)) * seatMap.seatSizeScaleRatio;
        if (seatPath == null) {
            this.seatPath = new Path();
        }
        seatPath.reset();
        seatPath.moveTo(centerX, 0.0F);
        seatPath.lineTo(centerX, totalHeight);
        seatPath.close();
        canvas.drawPath(seatPath, dashedLinePaint);
        // The border uses bestArea in seat dp coordinates, not thumbBestArea, with 5 dp corners.
        if (seatMap.isDrawBestArea && seatMap.bestArea != null) {
            RectF rect = new RectF();
            rect.left = (float)dpToPx((float) seatMap.bestArea.left);
            rect.top = (float)dpToPx((float)seatMap.bestArea.top);
            rect.right = (float)dpToPx((float)seatMap.bestArea.right);
            rect.bottom = (float)dpToPx((float)seatMap.bestArea.bottom);
            canvas.drawRoundRect(rect, (float)dpToPx(5.0F), (float)dpToPx(5.0F), this.redBorderPaint);
        }

    }

    /**
     * Picks the bitmap by status: -1 and 0 use the sold images, 2 the selected images, and 1 and 3
     * the salable images; any other status draws nothing. Gold is checked before lover, and status
     * 2 has no gold case. The result is always true.
     */
    public boolean drawSeat(Canvas canvas, FlagSeatMo mo,Bitmap bitmap) {
        if(bitmap == null){
            bitmap =  seatSoldBitmap;
        }
        switch (mo.getStatus()) {
            case -1:
            case 0: {
                if (mo.isGold()) {
                    drawSeatImage(canvas, goldSoldBitmap,mo);
                } else if (mo.isLover()){
                    drawSeatImage(canvas, loverSoldBitmap,mo);
                }else {
                    drawSeatImage(canvas, bitmap,mo);
                }
                break;
            }
            case 2: {
                if (mo.isLover()){
                    // A missing areaId entry falls back to the default bitmap, so areas without a
                    // configured image still draw.
                    Bitmap seat = loverSoldAreaBitmaps.get( mo.areaId);
                    if (seat == null) {
                        seat = loverSelectedBitmap;
                    }
                    drawSeatImage(canvas, seat,mo);
                }else {
                    Bitmap seat = areaSalableBitmaps.get(mo.areaId);
                    if (seat == null) {
                        seat = selectedSeatBitmap;
                    }
                    drawSeatImage(canvas, seat,mo);
                }
                break;
            }
            case 1:
            case 3: {
                if (mo.isGold()) {
                    drawSeatImage(canvas,disabledSeatBitmap,mo);
                } else if (mo.isLover()){
                    Bitmap seat = loverAreaBitmaps.get( mo.areaId);
                    if (seat == null) {
                        seat = loverSeatBitmap;
                    }
                    drawSeatImage(canvas, seat,mo);
                }else {
                    Bitmap seat= areaSoldBitmaps.get(mo.areaId);
                    if (seat == null) {
                        seat = salableSeatBitmap;
                    }
                    drawSeatImage(canvas, seat,mo);
                }
                break;
            }
        }
        return true;
    }

    /**
     * Paints one seat dot into the static thumbnail layer: 4×4 dp, or 10×4 dp for lover seats,
     * scaled by thumbnailScale and shifted below the header.
     */
    private void drawSeatBackground(FlagSeatMo mo) {
        int offset2 = dpToPx(13.0F);
        RectF seatRect;

        if (mo.isLover()) {
            // The 13 dp offset is added after scaling: thumbLeft 10 and thumbTop 20 at density 2
            // and scale 0.5 give a dot from (10, 46) to (14, 50).
            seatRect = new RectF( dpToPx(mo.thumbLeft) * thumbnailScale, dpToPx(mo.thumbTop) * thumbnailScale + offset2, (dpToPx(mo.thumbLeft) + dpToPx(10.0F)) * thumbnailScale, offset2 + (dpToPx(mo.thumbTop) + dpToPx(4.0F)) * thumbnailScale);
        } else {
            seatRect = new RectF(dpToPx(mo.thumbLeft) * thumbnailScale, dpToPx(mo.thumbTop) * thumbnailScale + offset2, (dpToPx(mo.thumbLeft) + dpToPx(4.0F)) * thumbnailScale, offset2 + (dpToPx(mo.thumbTop) + dpToPx(4.0F)) * thumbnailScale);
        }
        boolean inBestArea = false;
        // The whole dot must lie inside bestAreaRect; this only changes the colour for statuses 1
        // and 3.
        if (bestAreaRect != null && seatMap.isDrawBestArea && seatRect.top >= bestAreaRect.top && seatRect.left >= bestAreaRect.left && seatRect.right <= bestAreaRect.right && seatRect.bottom <= bestAreaRect.bottom) {
            inBestArea = true;
        }
        // For a status outside -1 to 3, the paint keeps the colour the previous seat set.
        switch (mo.getStatus()) {
            case -1:
            case 0: {
                seatFillPaint.setColor(-769226);
                break;
            }
            case 2: {
                seatFillPaint.setColor(-11751600);
                break;
            }
            case 1:
            case 3: {
                if (inBestArea) {
                    seatFillPaint.setColor(-1205346);
                } else {
                    seatFillPaint.setColor(-1);
                }
                break;
            }
        }
        // The layer is never cleared here, so redrawing a seat after a status change paints over
        // its old dot.
        overlayCanvas.drawRect(seatRect, seatFillPaint);

    }

    /**
     * Draws the seat bitmap at its dp position in pixels (the canvas matrix adds pan and zoom); a
     * seat in status 2 also gets its name in two lines over it.
     */
    private void drawSeatImage(Canvas canvas, Bitmap bitmap,FlagSeatMo mo) {
        canvas.drawBitmap(bitmap, dpToPx(mo.left), dpToPx(mo.top), null);
        if (mo.getStatus() == 2) {
            if (seatTextPaint == null) {
                seatTextPaint = new Paint();
                seatTextPaint.setAntiAlias(true);
                seatTextPaint.setColor(-1);
                seatTextPaint.setFilterBitmap(true);
                seatTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                seatTextPaint.setStrokeWidth(1.0F);
                seatTextPaint.setTextAlign(Paint.Align.CENTER);
            }
            if (seatSoldBitmap != null && !seatSoldBitmap.isRecycled()) {
                seatTextPaint.setTextSize(seatSoldBitmap.getWidth() / 4);
            } else {
                seatTextPaint.setTextSize(dpToPx(DEFAULT_TEXT_SIZE_DP) / 4);
            }

            Paint.FontMetrics fontMetrics = seatTextPaint.getFontMetrics();
            // Drawing y is a baseline, so the two lines sit half a font height either side of the
            // seat centre: centre 100 with fontHeight 20 gives baselines 90 and 110.
            int fontHeight = (int) Math.ceil(fontMetrics.bottom - fontMetrics.top);
            if (mo.isLover()) {
                int xLeft = dpToPx( mo.left + (float) seatMap.seatWidth / 2.0F);
                // The partner's text is centred 1.5 seat widths plus 8 dp from the seat's left
                // edge.
                int xRight = dpToPx( mo.left + (float) seatMap.seatWidth / 2.0F * 3.0F + 8.0F);
                int yTop = dpToPx( mo.top + (float) seatMap.seatWidth / 2.0F) - fontHeight / 2;
                int yCenter = dpToPx( mo.top + (float) seatMap.seatWidth / 2.0F);
                int yBottom = fontHeight / 2 + yCenter;
                String rowName = mo.seatMo.name;
                String replace = stripAreaNames(rowName);
                // String.split treats the row string as a regex and drops trailing empty parts: a
                // name like 5<row>12 gives "5" and "12", while a name ending in the row string
                // gives one part and no text.
                String[] split = replace.split(getContext().getString(R.string.row));
                if (split.length == 2) {
                    canvas.drawText(split[0] + getContext().getString(R.string.row), (float)xLeft, (float)yTop, seatTextPaint);
                    canvas.drawText(split[1], (float)xLeft, (float)yBottom, seatTextPaint);
                }
                // The lover partner's own name is drawn over the second half of the pair.
                if (mo.getLoverFlagSeatMo() != null) {
                    String replace1 = stripAreaNames( mo.getLoverFlagSeatMo().seatMo.name);
                    String[] split1 = replace1.split(getContext().getString(R.string.row));
                    if (split1.length == 2) {
                        canvas.drawText(split1[0] + getContext().getString(R.string.row), (float)xRight, (float)yTop, seatTextPaint);
                        canvas.drawText(split1[1], (float)xRight, (float)yBottom, seatTextPaint);
                    }
                }
            } else {
                String rowName = mo.seatMo.name;
                String replace = stripAreaNames(rowName);
                String[] split = replace.split(getContext().getString(R.string.row));
                if (split.length == 2) {
                    int xCenter = dpToPx(mo.left + (float) seatMap.seatWidth / 2.0F);
                    int yTop = dpToPx(mo.top + (float) seatMap.seatWidth / 2.0F) - fontHeight / 2;
                    int yCenter = dpToPx(mo.top + (float) seatMap.seatWidth / 2.0F);
                    int yBottom = fontHeight / 2 + yCenter;
                    canvas.drawText(split[0] + getContext().getString(R.string.row), (float)xCenter, (float)yTop, seatTextPaint);
                    canvas.drawText(split[1], (float)xCenter, (float)yBottom, seatTextPaint);
                }
            }
        }

    }
    /**
     * Removes every occurrence of the four area-name strings, literally, so only the row and seat
     * text remain before splitting.
     */
    private String stripAreaNames(String rowName) {
        return rowName.replace(getContext().getString(R.string.common_area), "")
                .replace(getContext().getString(R.string.upper_half), "")
                .replace(getContext().getString(R.string.upstairs), "")
                .replace(getContext().getString(R.string.downstairs), "");
    }

    /**
     * Draws in screen space a rounded pill along the left edge spanning the transformed seat
     * height, then each row's name centred vertically on where that row currently appears.
     */
    private void drawRowLabels(Canvas canvas) {
        if (seatMap == null || seatMap.oneSeats == null || seatMap.oneSeats.size() == 0 ){
            return;
        }
        float[] matrix = new float[9];
        transformMatrix.getValues(matrix);
        // Text size is seatWidth × seatSizeScaleRatio in raw pixels, with no dp conversion.
        this.rowLabelBackgroundPaint.setTextSize((float)this.seatMap.seatWidth * this.seatMap.seatSizeScaleRatio);
        float textWidth = this.rowLabelBackgroundPaint.measureText("0 0");
        this.rowLabelPaint.setTextSize((float)this.seatMap.seatWidth * this.seatMap.seatSizeScaleRatio);
        float seatSize = (float)this.dpToPx((float)this.seatMap.seatWidth);
        float seatSizeScaled = seatSize * this.seatMap.seatSizeScaleRatio;
        float leftPadding = (float)this.dpToPx(8.0F);
        Paint.FontMetrics textMetrics = this.rowLabelPaint.getFontMetrics();
        float ascent = textMetrics.ascent;
        float descent = textMetrics.descent;
        // Ascent is negative, so ascent -20 and descent 5 give an offset of 7.5, which places the
        // glyphs' visual centre on the baseline target.
        float verticalCenterOffset = -(ascent + descent) / 2.0F;
        RectF bgRect = new RectF();
        float left = leftPadding;
        float top = matrix[5];
        float right = leftPadding + textWidth;
        // matrix[5] is the vertical translation and matrix[4] the vertical scale: with 50, 0.6 and
        // mSeatsHeight 1000, the pill runs from y 50 to 650.
        float bottom = matrix[5] + matrix[4] * (float)this.seatMap.mSeatsHeight;
        bgRect.set(left, top, right, bottom);
        canvas.drawRoundRect(bgRect, textWidth / 2.0F, textWidth / 2.0F, this.rowLabelBackgroundPaint);
        int count = this.seatMap.rowNumList.size();

        for(int i = 0; i < count; ++i) {
            FlagSeatMo flagSeat = this.seatMap.rowNumList.get(i);
            // Null entries in rowNumList get no label.
            if(flagSeat != null) {
                float seatX = (float)this.dpToPx((float)flagSeat.left);
                float seatY = (float)this.dpToPx((float)flagSeat.top);
                bgRect.set(seatX, seatY, seatX + seatSizeScaled, seatY + seatSizeScaled);
                // Mapping the row's seat rectangle through the matrix gives its on-screen centre,
                // which keeps labels aligned at any zoom.
                this.transformMatrix.mapRect(bgRect);
                canvas.drawText(flagSeat.rowName, leftPadding + textWidth / 2.0F, bgRect.centerY() + verticalCenterOffset, this.rowLabelPaint);
            }
        }

    }

    private void translateMatrix(float dx, float dy) {
        // Post-translation moves in screen pixels whatever the current scale.
        transformMatrix.postTranslate(dx, dy);
    }

    /**
     * Scales about a screen point, with no step taken past the hard limits: shrinking at or below
     * lowerZoomLimit, or growing at or above upperZoomLimit, is refused, and a step that crosses a
     * limit is corrected onto it.
     */
    void scaleMatrixAt(float scale, float focusX, float focusY) {
        float[] values = new float[9];
        transformMatrix.getValues(values);
        if ((!(values[Matrix.MSCALE_X] <= lowerZoomLimit) || !(scale < 1.0F)) && (!(values[Matrix.MSCALE_X] >= upperZoomLimit) || !(scale > 1.0F))) {
            transformMatrix.postTranslate(-focusX, -focusY);
            transformMatrix.postScale(scale, scale);
            transformMatrix.postTranslate(focusX, focusY);
            transformMatrix.getValues(values);
            if (values[Matrix.MSCALE_X] <= lowerZoomLimit && scale < 1.0F) {
                // Example: scale 0.5 times 0.7 gives 0.35, so the correction 0.4/0.35 ≈ 1.143
                // lands exactly on 0.4.
                scale = lowerZoomLimit / values[Matrix.MSCALE_X];
                transformMatrix.postTranslate(-focusX, -focusY);
                transformMatrix.postScale(scale, scale);
                transformMatrix.postTranslate(focusX, focusY);
            } else if (values[Matrix.MSCALE_X] >= upperZoomLimit && scale > 1.0F) {
                scale = upperZoomLimit / values[Matrix.MSCALE_X];
                transformMatrix.postTranslate(-focusX, -focusY);
                transformMatrix.postScale(scale, scale);
                transformMatrix.postTranslate(focusX, focusY);
            }
        }
    }

    /**
     * Callers set targetScale and the focus first; the zoom runs over 300 ms from the matrix's
     * current horizontal scale.
     */
    private void animateZoomTo() {
        float[] matrixValues = new float[9];
        transformMatrix.getValues(matrixValues);
        float currentScale = matrixValues[Matrix.MSCALE_X];
        zoomValue.setValue(currentScale);
        zoomAnimator.setValuesWithDuration(zoomValue, currentScale, targetScale, 300L);
        zoomAnimator.start();
    }

    /**
     * Both holders restart from 0 and the Y animation is chained after X, so X and Y play in
     * sequence, 200 ms each; callers pass 0 as start and the needed offset as end.
     */
    public void animateTransform(float startX, float endX, float startY, float endY) {
        panXValue.setValue(0.0F);
        panYValue.setValue(0.0F);
        panAnimator.setValuesWithDuration(panXValue, startX, endX, 200L);
        panYAnimator.setValuesWithDuration(panYValue, startY, endY, 200L);
        panAnimator.setNextAnimator(panYAnimator);
        panAnimator.start();
    }

    /**
     * Applies the final drag step, then, unless interaction is disabled, computes an offset that
     * keeps the seat block within a band from 4% to 96% of the view and animates it in.
     */
    private void translateAndClamp(float dx, float dy) {
        translateMatrix(dx, dy);

        if (!this.interactionDisabled) {
            float[] matrixValues = new float[9];
            transformMatrix.getValues(matrixValues);
            float[] pivot = new float[]{seatMap.mSeatsWidth / 2, seatMap.mSeatsHeight / 2};
            transformMatrix.mapPoints(pivot);
            RectF seatsBounds = new RectF(0.0F, 0.0F, seatMap.mSeatsWidth, seatMap.mSeatsHeight);
            transformMatrix.mapRect(seatsBounds);
            float offsetX;
            // A block narrower than the view keeps both edges inside the band: view 1000 with
            // bounds 450–1050 gives offsetX 960-1050 = -90.
            if (seatsBounds.width() < viewWidth) {
                if (seatsBounds.right > viewWidth * 0.96F) {
                    offsetX = viewWidth * 0.96F - seatsBounds.right;
                } else if (seatsBounds.left < viewWidth * 0.04F) {
                    offsetX = viewWidth * 0.04F - seatsBounds.left;
                } else {
                    offsetX = 0.0F;
                }
            } else if (seatsBounds.right <= viewWidth * 0.96F && seatsBounds.left < 0.0F) {
                offsetX = viewWidth * 0.96F - seatsBounds.right;
            } else if (seatsBounds.left >= viewWidth * 0.04F && seatsBounds.right > 0.0F) {
                offsetX = viewWidth * 0.04F - seatsBounds.left;
            } else {
                offsetX = 0.0F;
            }
            float offsetY;
            if (seatsBounds.height() < viewHeight) {
                if (seatsBounds.bottom > viewHeight * 0.96F) {
                    offsetY = viewHeight * 0.96F - seatsBounds.bottom;
                } else if (seatsBounds.top < viewHeight * 0.04F) {
                    offsetY = viewHeight * 0.04F - seatsBounds.top;
                } else {
                    offsetY = 0.0F;
                }
            } else if (seatsBounds.bottom <= viewHeight * 0.96F) {
                offsetY = viewHeight * 0.96F - seatsBounds.bottom;
            } else if (seatsBounds.top >= viewHeight * 0.04F) {
                offsetY = viewHeight * 0.04F - seatsBounds.top;
            } else {
                offsetY = 0.0F;
            }
            // The correction is animated instead of applied directly, so the map springs back
            // after the release.
            if (offsetX != 0.0F || offsetY != 0.0F) {
                animateTransform(0.0F, offsetX, 0.0F, offsetY);
            }

        }
    }

    /**
     * After a pinch, animates the scale back into the minScale to maxScale range over 200 ms;
     * newScale staying 0 means it is already inside. Example: 0.45 animates to 0.6.
     */
    private void animateScaleToLimit() {
        float newScale = 0.0F;
        float[] matrixValues = new float[9];
        transformMatrix.getValues(matrixValues);
        if (matrixValues[Matrix.MSCALE_X] < minScale) {
            newScale = minScale;
        } else if (matrixValues[Matrix.MSCALE_X] > maxScale) {
            newScale = maxScale;
        }
        if (newScale != 0.0F) {
            targetScale = newScale;
            float currentScale = matrixValues[Matrix.MSCALE_X];
            zoomValue.setValue(currentScale);
            zoomAnimator.setValuesWithDuration(zoomValue, currentScale, targetScale, 200L);
            zoomAnimator.start();
        }
    }

    public void setTouchInterceptor(TouchInterceptor touchInterceptor) {
        this.touchInterceptor =  touchInterceptor;
    }

    /**
     * Replaces the default SeatSelectionValidator asked before each seat is added.
     */
    public void setAddSeatInterceptor(SeatAddInterceptor interceptor) {
        this.seatAddInterceptor =  interceptor;
    }

    /**
     * Handles one-finger panning, two-finger pinch zoom and taps; every handled event ends by
     * redrawing the thumbnail viewport and scheduling a refresh.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (seatMap == null || seatMap.oneSeats == null) {
            return false;
        }
        if (this.interactionDisabled) {
            return super.onTouchEvent(event);
        }

        // Example: a slop of 16 px gives 256, compared directly with squared distances.
        int touchSlopSquared = viewConfig.getScaledTouchSlop() * viewConfig.getScaledTouchSlop();

        float x = event.getX();
        float y = event.getY();
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Sets the baseline distance and midpoint that ACTION_MOVE measures pinch steps
                // against.
                pinchStartDistance = pinchDistance(event);
                recordPinchCenter(event);

                break;
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                // Clearing the pinch midpoint lets release tell whether this gesture ever pinched.
                pinchCenterX = -1.0F;
                pinchCenterY = -1.0F;
                touchDownX = x;
                downX = x;
                touchDownY = y;
                downY = y;
                break;
            case MotionEvent.ACTION_UP:
            // Cancel is treated like release, so a cancelled gesture that barely moved can still
            // count as a tap.
            case MotionEvent.ACTION_CANCEL:
                // Release far from the initial down finishes a drag; otherwise, with no drag
                // during the gesture, it is either the end of a pinch or a seat tap.
                if (distanceSquared(touchDownX, touchDownY, x, y) >= touchSlopSquared) {
                    // The remaining delta since the last anchor is applied with edge clamping;
                    // after a pointer lifted the anchor is -1 and this step is skipped.
                    if (downX != -1.0f && downY != -1.0f) {
                        float dx = event.getX() - downX;
                        float dy = event.getY() - downY;
                        translateAndClamp(dx, dy);
                    }
                    this.focusX = this.pinchCenterX;
                    // The zoom pivot's vertical position is fixed at the top edge, as in the pinch
                    // itself.
                    this.focusY = 0.0F;
                    if (this.pinchCenterX != -1.0F && this.pinchCenterY != -1.0F) {
                        float[] matrix = new float[]{(float) (seatMap.mSeatsWidth / 2), (float) (seatMap.mSeatsHeight / 2)};
                        this.transformMatrix.mapPoints(matrix);
                        animateScaleToLimit();
                    }
                } else if (!isDragging) {
                    if (event.getPointerCount() > 1) {
                        return true;
                    } else if (this.pinchCenterX != -1.0F && this.pinchCenterY != -1.0F) {
                        this.focusX = this.pinchCenterX;
                        this.focusY = 0.0F;
                        animateScaleToLimit();
                    } else {
                        handleSeatTap(event);
                        isDragging = false;
                    }
                }
                // Anchors move to the release point instead of -1, so onSizeChanged treats a
                // positive downX/downY as a recent touch position.
                downX = x;
                downY = y;
                pinchCenterX = -1.0F;
                pinchCenterY = -1.0F;
                break;

            case MotionEvent.ACTION_MOVE:
                // Two or more pointers pinch: steps of 5 px or less are ignored, and the scale
                // change is damped to 30%.
                if (event.getPointerCount() > 1) {
                    this.recordPinchCenter(event);
                    this.currentPinchDistance = this.pinchDistance(event);
                    if (Math.abs(this.currentPinchDistance - this.pinchStartDistance) > 5.0F) {
                        // Example: the distance goes from 200 to 260, a ratio of 1.3, so the scale
                        // is 0.3×0.3+1 = 1.09.
                        float scale = (currentPinchDistance / pinchStartDistance - 1.0f) * 0.3f + 1.0f;
                        this.scaleMatrixAt(scale, this.pinchCenterX, 0.0F);
                        // Resetting the baseline makes each step relative to the last applied one,
                        // not to the pinch start.
                        this.pinchStartDistance = this.currentPinchDistance;
                        postInvalidate();
                    }

                    break;

                }

                if (downX >= 0f && downY >= 0f) {
                    // Moves under the slop accumulate until they pass it, then the whole offset is
                    // applied and the anchor catches up.
                    if (distanceSquared(x, y, downX, downY) >= touchSlopSquared) {
                        isDragging = true;
                        translateMatrix(x - downX, y - downY);
                        postInvalidate();
                        downX = x;
                        downY = y;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:

                // Invalidating the anchor stops the remaining finger from jumping the map;
                // single-finger panning then stays off until the next ACTION_DOWN.
                downX = -1;
                downY = -1;
                break;
        }
        drawThumbnailViewport();
        scheduleRefresh();

        return true;
    }

    /**
     * Finds the first seat whose transformed rectangle contains the tap, applies the status change
     * it allows, redraws that seat's thumbnail dot, and zooms back to normalScale around the tap
     * when the scale is off by more than 0.2.
     */
    public void handleSeatTap(MotionEvent event) {
        int currentSelected;
        float x = event.getX();
        float y = event.getY();
        float[] point = new float[9];
        transformMatrix.getValues(point);
        float seatRectSize = dpToPx(seatMap.seatWidth);
        RectF seatRect = new RectF();
        List<FlagSeatMo> seats = seatMap.oneSeats;
        FlagSeatMo mo = null;
        int count = seats.size();
        seatLoop:
        for (int i = 0; i < count; ++i) {
            mo = seats.get(i);
            float left = dpToPx(mo.left);
            float top = dpToPx(mo.top);
            if (mo.isLover()) {
                // A lover seat's hit area is two seat widths wide.
                seatRect.set(left, top, seatRectSize * 2.0F + left, top + seatRectSize);
            } else {
                seatRect.set(left, top, left + seatRectSize, top + seatRectSize);
            }
            if (DEBUG_MODE) {
                float[] debugValues = new float[9];
                transformMatrix.getValues(debugValues);
            }
            transformMatrix.mapRect(seatRect);
            if (!seatRect.contains(x, y)) {
                continue;
            }
            if (touchInterceptor != null && touchInterceptor.isAvailable()){
                // Returns before any thumbnail redraw or refresh.
                return;
            }
            // Status -1 or 0 shows a toast; 1 goes on to the add step; 2 is deselected; 3 goes on
            // to the add step only when a cancel restriction is set and reached, and otherwise
            // reports the seat's level.
            switch (mo.getStatus()) {
                case -1:
                case 0: {
                    Toast.makeText(getContext(), getContext().getString(R.string.seat_has_been_chosen_tips), Toast.LENGTH_SHORT).show();
                    break seatLoop;
                }
                case 1: {
                    break;
                }
                case 2: {
                    // Status goes back to 1 even for a seat not in the list, though listeners are
                    // notified only when it was listed.
                    mo.setStatus(1);
                    if (selectedSeats.contains(mo)) {
                        selectedSeats.remove(mo);
                        notifySelectionChanged();
                    }
                    break seatLoop;
                }
                case 3:
                    // Current time is shifted by timeOffset before comparing; a cancelRestriction
                    // of -1 always takes the level-notification path.
                    if (seatMap.cancelRestriction != -1L && System.currentTimeMillis()  + seatMap.timeOffset >= seatMap.cancelRestriction) {
                        break;
                    } else {
                        notifyLevelSelected(String.valueOf(mo.seatMo.levelNumber));
                        break seatLoop;
                    }
                default:
                    break seatLoop;
            }
            // the tapped seat is free: add it if the selection limit allows
            if (this.getRealSelectSeatNum() + mo.getSeatMoNum() > this.seatMap.maxSelectNum) {
                // Over the limit, the method returns before the thumbnail redraw, refresh and zoom
                // below.
                Toast.makeText(this.getContext(), this.getContext().getString(R.string.most_optional) + this.seatMap.maxSelectNum + this.getContext().getString(R.string.one_position), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!this.selectedSeats.contains(mo)) {
                currentSelected = this.getRealSelectSeatNum();
                // The interceptor gets the seat count before this seat is added.
                if (this.seatAddInterceptor.isSelectable(mo, currentSelected)) {
                    mo.setStatus(2);
                    this.selectedSeats.add(mo);
                    this.notifySelectionChanged();
                }
            }
            // Stops at the first hit, so a seat lower in the list under the same point is never
            // checked.
            break;
        }

        // After the loop, mo is the last seat examined even when none was hit. With an empty seat
        // list it stays null and no seat background is redrawn.
        float[] matrixValues = new float[9];
        transformMatrix.getValues(matrixValues);
        if (mo != null) {
            drawSeatBackground(mo);
        }
        scheduleRefresh();
        // Example: scale 0.6 differs from 1.0 by 0.4, so the tap zooms back to normal.
        if (Math.abs(matrixValues[0] - normalScale) > 0.2F) {
            animateToPoint(event.getX(), event.getY());
        } else {
            postInvalidate();
        }

    }


    /**
     * Sets status only, without touching selectedSeats, listeners or the thumbnail: true turns any
     * positive status into 0, and false turns any other status into 1.
     */
    public void setSeatSelected(FlagSeatMo mo, boolean selected) {
        if (seatMap == null || seatMap.oneSeats == null) {
            return;
        }

        if (selected) {
            if (mo.getStatus() > 0) {
                mo.setStatus(0);
                postInvalidate();

            }
        } else if (mo.getStatus() != 1) {
            mo.setStatus(1);
            postInvalidate();
        }
    }

    /**
     * Swaps the argument for the map's own seat with the same seatId so list membership and
     * drawing use one instance; only a seat in status 1 is selected, and with no match the
     * argument is used as given.
     */
    public void selectSeat(FlagSeatMo flagSeatMo) {

        for (FlagSeatMo mo : seatMap.oneSeats) {
            if (flagSeatMo.seatMo.seatId.equals( mo.seatMo.seatId)){
                flagSeatMo = mo;
                break;
            }
        }

        if (flagSeatMo.getStatus() == 1) {
            flagSeatMo.setStatus(2);
            if (!selectedSeats.contains( flagSeatMo)) {
                selectedSeats.add( flagSeatMo);
                notifySelectionChanged();
            }
            drawSeatBackground( flagSeatMo);

            scheduleRefresh();
            float[] matrixValues = new float[9];
            transformMatrix.getValues(matrixValues);
            // Off normal scale by more than 0.2 it zooms to normal around the view centre, not the
            // seat.
            if (Math.abs(matrixValues[0] - normalScale) > 0.2F) {
                animateToCenter();
            }else {
                postInvalidate();
            }

        }
    }

    /**
     * Listeners get the live selectedSeats list, the summed seat count and the total price from
     * SeatMapLayout.
     */
    private void notifySelectionChanged() {
        int num = getRealSelectSeatNum();
        int totalPrice = SeatMapLayout.calculateTotalPrice( selectedSeats,  seatMap.areaInfos);
        for (SelectionListener listener : listeners) {
            listener.onSelectionChanged( selectedSeats, num, totalPrice);
        }
    }

    private void notifyLevelSelected(String levelName) {
        for (SelectionListener listener : listeners) {
            listener.onLevelSelected(levelName);
        }
    }

    /**
     * Adds up getSeatMoNum for each entry instead of counting entries; this number is compared
     * with maxSelectNum.
     */
    public int getRealSelectSeatNum() {
        int count = 0;
        for (FlagSeatMo mo : this.selectedSeats) {
            count += mo.getSeatMoNum();
        }
        return count;
    }

    /**
     * Needs at least two pointers; only the first two are used.
     */
    private void recordPinchCenter(MotionEvent event) {
        pinchCenterX = (event.getX(0) + event.getX(1)) / 2.0f;
        pinchCenterY = (event.getY(0) + event.getY(1)) / 2.0f;
    }


    private float distanceSquared(float x1, float y1, float x2, float y2) {
        return (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
    }

    /**
     * Straight-line distance between the first two pointers, in pixels.
     */
    private float pinchDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return Double.valueOf(Math.sqrt(x * x + y * y)).floatValue();
    }

    /**
     * Pixel sizes of the default drawables as decoded.
     */
    public int getSeatWidth() {
        return seatSoldBitmap.getWidth();
    }

    public int getSeatHeight() {
        return seatSoldBitmap.getHeight();
    }

    public int getLoverSeatWidth() {
        return loverSeatBitmap.getWidth();
    }

    public int getLoverSeatHeight() {
        return loverSeatBitmap.getHeight();
    }

    public int getDisabledSeatWidth() {
        return disabledSeatBitmap.getWidth();
    }

    public int getDisabledSeatHeight() {
        return disabledSeatBitmap.getHeight();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        if (w == 0 || h == 0 || oldw == 0 || oldh == 0 || (w == oldw && h == oldh) ) {
            applyFitTransform();
        } else {

            // A positive anchor means a release point from an earlier touch; -1 and the initial
            // state skip the adjustment.
            if (downX > 0 && downY > 0) {
                float[] matrixValues = new float[9];
                transformMatrix.getValues(matrixValues);
                if (selectedSeats.size() != 1) {
                    RectF mapped = new RectF(0, 0, seatMap.mSeatsWidth, seatMap.mSeatsHeight);
                    transformMatrix.mapRect(mapped);
                    float bottomGap = h - mapped.bottom;
                    // The block slides down only when more of it is hidden above than the free
                    // space below: h 800, top -300, bottom 600 gives a gap of 200, so it moves
                    // down by 200.
                    if (bottomGap > 0 && mapped.top < 0 && Math.abs(mapped.top) > bottomGap ) {
                        animateTransform(0, 0, 0, h - mapped.bottom);
                    }
                } else {
                    zoomAnimator.cancel();
                    if (Math.abs(matrixValues[0] - normalScale) > 0.2F) {
                        // With exactly one seat selected, the bottom of the tapped seat is
                        // estimated from the last touch point plus seatWidth times the scale, in
                        // raw units.
                        float bottom = downY + (seatMap.seatWidth) * matrixValues[0];
                        if (bottom > h) {
                            // An overflow past the new height is removed at once, before zooming
                            // around the seat.
                            translateMatrix(0, h - (downY + seatMap.seatWidth * matrixValues[0]));
                        }
                        animateToPoint(downX, bottom);

                    } else {
                        if (downY + (seatMap.seatWidth) * matrixValues[0] > h) {
                            animateTransform(0, 0, 0, h - (downY + seatMap.seatWidth * matrixValues[0]));
                        }
                    }
                }
            }
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * A null map is ignored; the selection list is cleared without notifying listeners.
     */
    public void setSeatsMap(FlagSeatMap seatsMap) {
        if (seatsMap != null){
            this.seatMap = seatsMap;
            resetLayout( seatsMap);
            if (this.selectedSeats != null) {
                this.selectedSeats.clear();
            }
            scheduleDelayedCheck(false);
        }
    }

    /**
     * Same as the other overload, but with mayShowGuide true the DelayedCheck runs 800 ms later
     * once the fit transform applied.
     */
    public void setSeatsMap(FlagSeatMap seatsMap,boolean mayShowGuide) {
        if (seatsMap != null){
            this.seatMap = seatsMap;
            resetLayout( seatsMap);
            if (this.selectedSeats != null) {
                this.selectedSeats.clear();
            }
            scheduleDelayedCheck(mayShowGuide);
        }
    }

    /**
     * The delayed check is posted only when refreshIfReady succeeds, meaning a map and a non-zero
     * view size already exist.
     */
    private synchronized void scheduleDelayedCheck(boolean mayShowGuide){
        if (refreshIfReady() && mayShowGuide) {
            postDelayed(new DelayedCheck(this),800);
        }
    }

    /**
     * True only when the fit transform could be applied, in which case a redraw is posted.
     */
    private boolean refreshIfReady() {
        boolean ready = false;
        if (applyFitTransform()) {
            postInvalidate();
            ready = true;
        }
        return ready;
    }

    /**
     * Recycles both current thumbnail bitmaps and the parked pair; the next viewport draw rebuilds
     * them via buildThumbnail.
     */
    public void releaseBitmaps() {
        recycleBitmap(thumbnailBuffer);
        recycleBitmap(thumbnailBitmap);
        recycleBitmap(oldThumbnail);
        recycleBitmap(recycledThumbnail);
        System.gc();
    }

    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Centres the seat block horizontally at minScale with its top at y 0, post-concatenated onto
     * the current matrix. Example: width 2000, minScale 0.6 and view 1080 give a left edge at
     * (-1000×0.6)+540 = -60.
     */
    private boolean applyFitTransform() {
        if (this.seatMap == null || seatMap.mSeatsWidth == 0 || seatMap.mSeatsHeight == 0 || this.viewWidth == 0 || this.viewHeight == 0) {
            return false;
        }
        transformMatrix.postTranslate(- seatMap.mSeatsWidth / 2, 0);
        transformMatrix.postScale(minScale, minScale);
        transformMatrix.postTranslate((float) (this.viewWidth / 2), 0);
        return true;
    }

    public void animateToCenter() {
        this.targetScale = this.normalScale;
        this.focusX = this.viewWidth / 2;
        this.focusY = this.viewHeight / 2;
        this.animateZoomTo();
    }

    public void animateToPoint(float focusX, float focusY) {
        this.targetScale = this.normalScale;
        this.focusX = focusX;
        this.focusY = focusY;
        this.animateZoomTo();
    }

    /**
     * Erases both layers but rebuilds nothing, so later viewport redraws show only the rectangle
     * until buildThumbnail runs again.
     */
    public void clearThumbnails() {
        if (this.thumbnailBuffer != null && !this.thumbnailBuffer.isRecycled()) {
            this.thumbnailBuffer.eraseColor(Color.TRANSPARENT);
        }

        if (this.thumbnailBitmap != null && !this.thumbnailBitmap.isRecycled()) {
            this.thumbnailBitmap.eraseColor(Color.TRANSPARENT);
        }

        this.postInvalidate();
    }

    /**
     * Every listed seat with a positive status returns to 1, then listeners get an empty selection
     * with count 0.
     */
    public void clearSelection() {
        int count = this.selectedSeats.size();

        for (int i = 0; i < count; ++i) {
            if (this.selectedSeats.get(i).getStatus() > 0) {
                (this.selectedSeats.get(i)).setStatus(1);
            }
        }

        this.selectedSeats.clear();
        this.postInvalidate();
        this.notifySelectionChanged();
    }

    /**
     * Uses density 2 when no display metrics can be read; adding 0.5 rounds half up for positive
     * values, so 13 dp at 2.75 is (int)36.25 = 36.
     */
    public int dpToPx(float dp) {
        int px = (int)(dp * 2.0F + 0.5);
        if(this.getContext() != null) {
            Resources resources = this.getContext().getResources();
            if(resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if(displayMetrics != null) {
                    px = (int)(dp * displayMetrics.density + 0.5F);
                }
            }
        }

        return px;
    }

    /**
     * The same listener can be added twice and will then be called twice.
     */
    public void addSelectionListener(SelectionListener listener) {
        this.listeners.add(listener);
    }


    public void setOnThumbnailsListener(ThumbnailListener listener) {
        this.thumbnailListener = listener;
    }

    public interface ThumbnailListener {
        /**
         * Receives thumbnailBuffer itself, which later viewport redraws keep changing and which is
         * recycled after a later rebuild; isUp is true on every call made here.
         */
        void onThumbnailReady(Bitmap bitmap, boolean isUp);
    }

    /**
     * onSelectionChanged gets the live selection list after each add, removal or clear;
     * onLevelSelected gets a status-3 seat's levelNumber as text.
     */
    public interface SelectionListener {
        void onSelectionChanged(List<FlagSeatMo> seats, int realSelectSeatNum, int totalPrice);

        void onLevelSelected(String levelName);
    }
}
