/*
 * Turns a SeatMap into up to four laid-out FlagSeatMap sections, then checks seat selections
 * against the current section and supplies per-area seat bitmaps and prices. For each section,
 * buildFlagSeatMaps copies that section's seats and bounds into the shared seatMap.
 * buildFlagSeatMap then places each seat by grid position or by pixel offset, groups the seats
 * into rows padded with filler cells into a rectangular grid, and marks a central best-viewing
 * rectangle. All layout helpers write into the flagSeatMap field rather than returning results.
 * After a build, that field points at the first section, and isValidSeatSelection reads its grid,
 * so a build or setFlagSeatMap must come before validation. The static bitmap, price and isEmpty
 * helpers use only their arguments.
 */
package com.prisaro.movie.seat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.Log;

import com.prisaro.movie.seat.model.AreaInfoMo;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.seat.model.SeatMap;
import com.prisaro.movie.seat.model.SeatMo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeatMapLayout {

    /**
     * Size of one grid cell in layout units. Row/column positions are multiplied by it, pixel
     * layouts are rescaled so seat spacing becomes it, and a tenth of it is the thumbnail seat
     * size used for the best-area thumbnail rectangle.
     */
    public static final int cellSize = 40;

    private final Context context;
    private SeatMap seatMap;
    private FlagSeatMap flagSeatMap;
    /**
     * Seats whose levelNumber is above this value are given status 3 during layout.
     * releaseLockedSeats takes its own threshold instead of this one.
     */
    private int levelThreshold;
    private long timeOffset;

    /**
     * Screen density used by dpToPx when no Context, Resources or DisplayMetrics is available.
     */
    private static final float defaultDensity = 2.0f;
    /**
     * Serves two roles: in computeScale, coordinate gaps of this size or less are ignored as
     * jitter, and in computeBestArea it is the margin drawn around the best-viewing rectangle.
     */
    private static final float bestAreaMargin = 4.0f;
    /**
     * Offset added to every scaled seat position. A quarter of it (8 >> 2 = 2) is the offset used
     * for thumbnail positions.
     */
    public static final int seatPadding = 8;

    private static final String TAG = SeatMapLayout.class.getSimpleName();

    public SeatMapLayout(SeatMap seatMap, Context context,
                         int levelThreshold, long timeOffset) {
        this.seatMap = seatMap;
        this.context = context;
        this.levelThreshold = levelThreshold;
        this.timeOffset = timeOffset;
    }

    /**
     * Builds at most four sections and returns null when there are none. Each pass overwrites
     * seatMap.seats and its bounds before calling buildFlagSeatMap, so the seatMap passed to the
     * constructor is changed by this call.
     */
    public List<FlagSeatMap> buildFlagSeatMaps() {
        if (seatMap == null ||
                seatMap.sections == null ||
                seatMap.sections.size() == 0) {
            return null;
        }
        List<FlagSeatMap> flagSeatMapList = new ArrayList<>();
        // Sections beyond the fourth are ignored. For example, six sections yield a list of four.
        int size = seatMap.sections.size() > 4 ? 4 : seatMap.sections.size();
        for (int i=0; i<size; i++) {
            seatMap.seats = seatMap.sections.get(i).seats;
            // A section bound of -1 means that bound was not given, so the previous value is kept.
            // That value comes from the earlier section or from the top-level SeatMap. For
            // example, if section 0 has minColumn 2 and section 1 has -1, section 1 is laid out
            // with minColumn 2.
            seatMap.minColumn = seatMap.sections.get(i).minColumn == -1 ? seatMap.minColumn :
                    seatMap.sections.get(i).minColumn;
            seatMap.maxColumn = seatMap.sections.get(i).maxColumn == -1 ? seatMap.maxColumn :
                    seatMap.sections.get(i).maxColumn;
            seatMap.minRow = seatMap.sections.get(i).minRow == -1 ? seatMap.minRow :
                    seatMap.sections.get(i).minRow;
            seatMap.maxRow = seatMap.sections.get(i).maxRow == -1 ? seatMap.maxRow :
                    seatMap.sections.get(i).maxRow;

            seatMap.minColumn = seatMap.sections.get(i).minColumn == -1 ? seatMap.minColumn :
                    seatMap.sections.get(i).minColumn;
            seatMap.maxColumn = seatMap.sections.get(i).maxColumn == -1 ? seatMap.maxColumn :
                    seatMap.sections.get(i).maxColumn;
            seatMap.minRow = seatMap.sections.get(i).minRow == -1 ? seatMap.minRow :
                    seatMap.sections.get(i).minRow;
            seatMap.maxRow = seatMap.sections.get(i).maxRow == -1 ? seatMap.maxRow :
                    seatMap.sections.get(i).maxRow;

            // The layout mode is taken from the section only when it gives both maxRow and
            // maxColumn. Otherwise the previous regular value decides between row/column and pixel
            // layout.
            if (seatMap.sections.get(i).maxRow != -1 && seatMap.sections.get(i).maxColumn != -1) {
                seatMap.regular = seatMap.sections.get(i).regular;
            }
            // buildFlagSeatMap adds exactly one map per pass, so index i below always refers to
            // the map just built. The call also replaces the flagSeatMap field.
            flagSeatMapList.add(buildFlagSeatMap());
            flagSeatMapList.get(i).timeOffset = timeOffset;
            if (seatMap.sections.get(i).areaInfos != null) {
                if (seatMap.sections.get(i).areaInfos.size() > 0) {
                    // The section's area list replaces the new map's list only when it is
                    // non-empty. A null or empty list leaves whatever the new FlagSeatMap already
                    // holds.
                    flagSeatMapList.get(i).areaInfos.clear();
                    flagSeatMapList.get(i).areaInfos.addAll(seatMap.sections.get(i).areaInfos);
                }
            }
            try {
                // Long.parseLong throws for a null or non-numeric string, and such values are
                // stored as -1.
                flagSeatMapList.get(i).cancelRestriction = Long.parseLong(seatMap.sections.get(i).cancelRestriction);
            } catch (Exception e) {
                flagSeatMapList.get(i).cancelRestriction = -1;
            }
            flagSeatMapList.get(i).sectionName = seatMap.sections.get(i).sectionName;
            // flagSeatMap here is the field that buildFlagSeatMap just assigned, so this is the
            // same row grid that was built for this section.
            flagSeatMapList.get(i).flagSeatMos = flagSeatMap.flagSeatMos;
            flagSeatMapList.get(i).showGoldSeatFlag = seatMap.sections.get(i).showGoldSeatFlag;
        }
        // Leaves the first section as the one isValidSeatSelection checks. setFlagSeatMap switches
        // to another section. The list is never empty here because sections was non-empty.
        flagSeatMap = flagSeatMapList.get(0);
        return flagSeatMapList;
    }

    /**
     * Builds one section from the seats currently held in seatMap and also stores the result in
     * the flagSeatMap field, which the layout helpers write into. When there are no seats, the
     * returned section has empty seat lists.
     */
    private FlagSeatMap buildFlagSeatMap() {
        flagSeatMap = new FlagSeatMap();
        if (seatMap == null ||
                seatMap.seats == null ||
                seatMap.seats.size() == 0) {
            flagSeatMap.oneSeats = new ArrayList<FlagSeatMo>();
            flagSeatMap.flagSeatMos = new ArrayList<List<FlagSeatMo>>();
            return flagSeatMap;
        }
        // scale ratio, * 1.2
        flagSeatMap.maxSelectNum = seatMap.maxCanBuy;
        flagSeatMap.seatSizeScaleRatio = 1.2f;
        flagSeatMap.thumbnailRatio = 0.15f;
        // Both layouts fill oneSeats, rowNumList and the max offsets on the flagSeatMap field.
        // buildRows reads those values next, so the layout must run first.
        if (seatMap.regular == 1) {
            // layout by (row,column)
            layoutByRowColumn(seatMap);
        } else {
            // layout by pixels
            layoutByPixel(seatMap);
        }

        flagSeatMap.flagSeatMos = buildRows(flagSeatMap);
        // seatWidth is whatever the FlagSeatMap instance holds, and it also serves as the seat
        // height below. For example, with maxLeftPx 400, seatWidth 48 and density 2: (400 + 48) *
        // 1.2 + 8 = 545.6, and dpToPx gives (int)(0.5 + 1091.2) = 1091.
        flagSeatMap.mSeatsWidth = dpToPx((flagSeatMap.maxLeftPx + flagSeatMap.seatWidth) * flagSeatMap.seatSizeScaleRatio + seatPadding);
        flagSeatMap.mSeatsHeight = dpToPx((flagSeatMap.maxTopPx + flagSeatMap.seatWidth) * flagSeatMap.seatSizeScaleRatio + seatPadding);
        return flagSeatMap;
    }

    /**
     * Lets a caller point validation at another section returned by buildFlagSeatMaps, since
     * isValidSeatSelection reads only this field.
     */
    public void setFlagSeatMap(FlagSeatMap flagSeatMap) {
        this.flagSeatMap = flagSeatMap;
    }

    /**
     * Sorts seatMap.seats in place by row and then column, so the seats of each row are adjacent
     * and left to right, which buildRows depends on. Positions are shifted so that minColumn and
     * minRow land at offset 0.
     */
    private void layoutByRowColumn(SeatMap seatMap) {
        Comparator<SeatMo> comparator = new RowColumnComparator();
        Collections.sort(seatMap.seats, comparator);
        flagSeatMap.oneSeats = new ArrayList<FlagSeatMo>(seatMap.seats.size());
        // Example: minColumn 3 gives minLeftPx 80. A seat in column 5 then gets leftPx (5 - 1) *
        // 40 - 80 = 80, a scaled left of (int)(80 * 1.2 + 8) = 104, and a thumbLeft of (int)(80 *
        // 0.15 + 2) = 14.
        int minLeftPx = (seatMap.minColumn - 1) * cellSize;
        flagSeatMap.minLeftPx = 0;
        flagSeatMap.maxLeftPx = (seatMap.maxColumn - 1) * cellSize - minLeftPx;
        int minTopPx = (seatMap.minRow - 1) * cellSize;
        flagSeatMap.minTopPx = 0;
        flagSeatMap.maxTopPx = (seatMap.maxRow - 1) * cellSize - minTopPx;
        int length = seatMap.seats.size();
        flagSeatMap.rowNumList = new ArrayList<FlagSeatMo>();
        int loverFlag = 0;
        FlagSeatMo flagSeatMo;
        SeatMo seatMo;
        for (int i = 0; i < length; i++) {
            seatMo = seatMap.seats.get(i);
            seatMo.leftPx = (seatMo.column - 1) * cellSize - minLeftPx;
            seatMo.topPx = (seatMo.row - 1) * cellSize - minTopPx;
            // Flags 1 and 2 are the two halves of a lover pair. Flags 0 and 3 get the
            // level-threshold check. Every other flag is placed as a plain seat.
            switch (seatMo.flag) {
                case 0:
                case 3:
                    // Sellable seats (status 1) whose levelNumber is above the threshold become
                    // status 3. releaseLockedSeats can later reverse this for a higher threshold.
                    if (seatMo.levelNumber > levelThreshold && seatMo.status == 1) {
                        seatMo.status = 3;
                    }
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = (int) (seatMo.leftPx * flagSeatMap.seatSizeScaleRatio + seatPadding);
                    flagSeatMo.top = (int) (seatMo.topPx * flagSeatMap.seatSizeScaleRatio + seatPadding);

                    flagSeatMo.thumbLeft = (int) (seatMo.leftPx * flagSeatMap.thumbnailRatio + (seatPadding >> 2));
                    flagSeatMo.thumbTop = (int) (seatMo.topPx * flagSeatMap.thumbnailRatio + (seatPadding >> 2));
                    flagSeatMo.areaId = seatMo.areaId;
                    flagSeatMap.oneSeats.add(flagSeatMo);
                    break;
                case 1: // lover seat
                    // Whichever lover flag arrives first is stored in loverFlag, and that seat
                    // goes into oneSeats. The next seat with the other flag is attached to the
                    // last entry of oneSeats as its partner instead of being added, and loverFlag
                    // returns to 0. For example, the sequence 1, 2 adds the flag-1 seat and pairs
                    // the flag-2 seat with it.
                    if (loverFlag == 0) {
                        loverFlag = 1;
                    }
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = (int) (seatMo.leftPx * flagSeatMap.seatSizeScaleRatio + seatPadding);
                    flagSeatMo.top = (int) (seatMo.topPx * flagSeatMap.seatSizeScaleRatio + seatPadding);

                    flagSeatMo.thumbLeft = (int) (seatMo.leftPx * flagSeatMap.thumbnailRatio + (seatPadding >> 2));
                    flagSeatMo.thumbTop = (int) (seatMo.topPx * flagSeatMap.thumbnailRatio + (seatPadding >> 2));
                    flagSeatMo.areaId = seatMo.areaId;
                    if (loverFlag == 1) {
                        flagSeatMap.oneSeats.add(flagSeatMo);
                    } else if (loverFlag == 2 && flagSeatMap.oneSeats.size() > 0) {
                        flagSeatMap.oneSeats.get(flagSeatMap.oneSeats.size() - 1).setLoverFlagSeatMo(flagSeatMo);
                        loverFlag = 0;
                    }
                    break;
                case 2: // lover seat
                    if (loverFlag == 0) {
                        loverFlag = 2;
                    }
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = (int) (seatMo.leftPx * flagSeatMap.seatSizeScaleRatio + seatPadding);
                    flagSeatMo.top = (int) (seatMo.topPx * flagSeatMap.seatSizeScaleRatio + seatPadding);

                    flagSeatMo.thumbLeft = (int) (seatMo.leftPx * flagSeatMap.thumbnailRatio + (seatPadding >> 2));
                    flagSeatMo.thumbTop = (int) (seatMo.topPx * flagSeatMap.thumbnailRatio + (seatPadding >> 2));
                    flagSeatMo.areaId = seatMo.areaId;
                    if (loverFlag == 2) {
                        flagSeatMap.oneSeats.add(flagSeatMo);
                    } else if (loverFlag == 1 && flagSeatMap.oneSeats.size() > 0) {
                        flagSeatMap.oneSeats.get(flagSeatMap.oneSeats.size() - 1).setLoverFlagSeatMo(flagSeatMo);
                        loverFlag = 0;
                    }
                    break;
                default:
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = (int) (seatMo.leftPx * flagSeatMap.seatSizeScaleRatio + seatPadding);
                    flagSeatMo.top = (int) (seatMo.topPx * flagSeatMap.seatSizeScaleRatio + seatPadding);

                    flagSeatMo.thumbLeft = (int) (seatMo.leftPx * flagSeatMap.thumbnailRatio + (seatPadding >> 2));
                    flagSeatMo.thumbTop = (int) (seatMo.topPx * flagSeatMap.thumbnailRatio + (seatPadding >> 2));
                    flagSeatMo.areaId = seatMo.areaId;
                    flagSeatMap.oneSeats.add(flagSeatMo);
                    break;
            }

            // rowNumList keeps the first cell seen for each distinct rowName. A seat with a null
            // rowName never matches, so every such seat is appended. After a pairing step,
            // flagSeatMo is the partner cell.
            int j = 0;
            for (; j < flagSeatMap.rowNumList.size(); j++) {
                if (seatMo.rowName != null && flagSeatMap.rowNumList.get(j) != null
                        && seatMo.rowName.equals(flagSeatMap.rowNumList.get(j).rowName)) {
                    break;
                }
            }
            if (j == flagSeatMap.rowNumList.size()) {
                flagSeatMap.rowNumList.add(flagSeatMo);
            }
        }
    }

    /**
     * Reverts seats with status 3 whose levelNumber is within the given threshold, setting both
     * the cell's status and the seat's own status to 1. The parameter, not the constructor's
     * threshold, is used. A null list is returned unchanged.
     */
    public List<FlagSeatMap> releaseLockedSeats(List<FlagSeatMap> flagSeatMaps,int levelThreshold){
        //unlock seats whose level number is within the threshold
        if(flagSeatMaps==null){
            return flagSeatMaps;
        }
        for(FlagSeatMap sectionMap:flagSeatMaps){
            List<FlagSeatMo> sectionSeatMoes = sectionMap.oneSeats;
            for(FlagSeatMo seat:sectionSeatMoes){
                if(seat.status==3 && seat.seatMo.levelNumber<=levelThreshold){
                    seat.status = 1;
                    seat.seatMo.status = 1;
                }
            }
        }
        return flagSeatMaps;
    }

    /**
     * Uses the SeatMap's own pixel offsets, sorted by top and then left so each row is contiguous
     * for buildRows. The shift by minLeftPx and minTopPx is written back into each SeatMo, and the
     * unscaled positions are later replaced by scaleSeats through computeScale.
     */
    private void layoutByPixel(SeatMap seatMap) {
        Comparator<SeatMo> comparator = new TopLeftComparator();
        Collections.sort(seatMap.seats, comparator);
        flagSeatMap.oneSeats = new ArrayList<FlagSeatMo>(seatMap.seats.size());
        int minLeftPx = seatMap.minLeftPx;
        flagSeatMap.minLeftPx = 0;
        flagSeatMap.maxLeftPx = seatMap.maxLeftPx - minLeftPx;
        int minTopPx = seatMap.minTopPx;
        flagSeatMap.minTopPx = 0;
        flagSeatMap.maxTopPx = seatMap.maxTopPx - minTopPx;
        int length = seatMap.seats.size();
        flagSeatMap.rowNumList = new ArrayList<FlagSeatMo>();
        int loverFlag = 0;
        FlagSeatMo flagSeatMo;
        // Distinct left and top values, collected so computeScale can find the typical seat
        // spacing on each axis.
        List<Integer> left = new ArrayList<>(length);
        List<Integer> top = new ArrayList<>(length);
        SeatMo seatMo;
        for (int i = 0; i < length; i++) {
            seatMo = seatMap.seats.get(i);
            seatMo.leftPx -= minLeftPx;
            seatMo.topPx -= minTopPx;

            switch (seatMo.flag) {
                case 0:
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    // These are raw shifted pixels with no scale ratio or padding applied.
                    // scaleSeats later rewrites left, top and the thumbnail positions.
                    flagSeatMo.left = seatMo.leftPx;
                    flagSeatMo.top = seatMo.topPx;
                    flagSeatMo.areaId = seatMo.areaId;
                    flagSeatMap.oneSeats.add(flagSeatMo);
                    if (!left.contains(flagSeatMo.left)) {
                        left.add(flagSeatMo.left);
                    }
                    if (!top.contains(flagSeatMo.top)) {
                        top.add(flagSeatMo.top);
                    }
                    break;
                case 1: // 情侣座
                    // Unlike the row/column layout, loverFlag is not reset after a pair is joined.
                    // The lover flag seen first stays the one added to oneSeats, and every later
                    // seat with the other flag is attached to the last oneSeats entry.
                    if (loverFlag == 0) {
                        loverFlag = 1;
                    }
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = seatMo.leftPx;
                    flagSeatMo.top = seatMo.topPx;
                    flagSeatMo.areaId = seatMo.areaId;
                    if (loverFlag == 1) {
                        flagSeatMap.oneSeats.add(flagSeatMo);
                    } else if (loverFlag == 2 && flagSeatMap.oneSeats.size() > 0) {
                        flagSeatMap.oneSeats.get(flagSeatMap.oneSeats.size() - 1).setLoverFlagSeatMo(flagSeatMo);
                    }
                    if (!left.contains(flagSeatMo.left)) {
                        left.add(flagSeatMo.left);
                    }
                    if (!top.contains(flagSeatMo.top)) {
                        top.add(flagSeatMo.top);
                    }
                    break;
                case 2: // 情侣座
                    if (loverFlag == 0) {
                        loverFlag = 2;
                    }
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = seatMo.leftPx;
                    flagSeatMo.top = seatMo.topPx;
                    flagSeatMo.areaId = seatMo.areaId;
                    if (loverFlag == 2) {
                        flagSeatMap.oneSeats.add(flagSeatMo);
                    } else if (loverFlag == 1 && flagSeatMap.oneSeats.size() > 0) {
                        flagSeatMap.oneSeats.get(flagSeatMap.oneSeats.size() - 1).setLoverFlagSeatMo(flagSeatMo);
                    }
                    if (!left.contains(flagSeatMo.left)) {
                        left.add(flagSeatMo.left);
                    }
                    if (!top.contains(flagSeatMo.top)) {
                        top.add(flagSeatMo.top);
                    }
                    break;

                case 3:
                    // Here only flag 3 is checked against the threshold, and any status qualifies.
                    // The row/column layout checks flags 0 and 3 and requires status 1.
                    if (seatMo.levelNumber > levelThreshold) {
                        seatMo.status = 3;
                    }
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = seatMo.leftPx;
                    flagSeatMo.top = seatMo.topPx;
                    flagSeatMo.areaId = seatMo.areaId;
                    flagSeatMap.oneSeats.add(flagSeatMo);
                    if (!left.contains(flagSeatMo.left)) {
                        left.add(flagSeatMo.left);
                    }
                    if (!top.contains(flagSeatMo.top)) {
                        top.add(flagSeatMo.top);
                    }
                    break;

                default:
                    flagSeatMo = new FlagSeatMo(seatMo.status, seatMo);
                    flagSeatMo.left = seatMo.leftPx;
                    flagSeatMo.top = seatMo.topPx;
                    flagSeatMo.areaId = seatMo.areaId;
                    flagSeatMap.oneSeats.add(flagSeatMo);
                    if (!left.contains(flagSeatMo.left)) {
                        left.add(flagSeatMo.left);
                    }
                    if (!top.contains(flagSeatMo.top)) {
                        top.add(flagSeatMo.top);
                    }
                    break;
            }

            int j = 0;
            for (; j < flagSeatMap.rowNumList.size(); j++) {
                if (seatMo.rowName != null && flagSeatMap.rowNumList.get(j) != null
                        && seatMo.rowName.equals(flagSeatMap.rowNumList.get(j).rowName)) {
                    break;
                }
            }
            if (j == flagSeatMap.rowNumList.size()) {
                flagSeatMap.rowNumList.add(flagSeatMo);
            }
        }
        computeScale(left, top);
    }

    /**
     * Finds the smallest gap above bestAreaMargin between consecutive distinct coordinates on each
     * axis, then scales so that gap becomes cellSize. For example, lefts 0, 30, 60 give minX 30
     * and ratioW 40/30 ≈ 1.33. Lefts 0, 2, 30 start with minX 2, skip the gap of 2, and take 28.
     * With fewer than two distinct values, the axis defaults to cellSize, so its ratio is 1.
     */
    private void computeScale(List<Integer> left, List<Integer> top) {
        Collections.sort(left);
        Collections.sort(top);
        int minX = left.size() > 1 ? Math.abs(left.get(1) - left.get(0)) : cellSize;
        int minY = top.size() > 1 ? Math.abs(top.get(1) - top.get(0)) : cellSize;
        for (int i = 0; i < left.size() - 1; i++) {
            int diff = Math.abs(left.get(i + 1) - left.get(i));
            if (diff > bestAreaMargin && (diff < minX || minX <= bestAreaMargin)) {
                minX = diff;
            }
        }

        for (int i = 0; i < top.size() - 1; i++) {
            int diff = Math.abs(top.get(i + 1) - top.get(i));
            if (diff > bestAreaMargin && (diff < minY || minY <= bestAreaMargin)) {
                minY = diff;
            }
        }

        // When spacing already equals cellSize on both axes, seats are still positioned, at
        // ratio 1.
        if (minX != cellSize || minY != cellSize) {
            // scaleSeats runs in both branches because it is also what applies seatSizeScaleRatio,
            // padding and thumbnail positions to each cell.
            scaleSeats((float) cellSize / minX, (float) cellSize / minY);
        } else {
            scaleSeats(1f, 1f);
        }
    }

    /**
     * Multiplies each seat's shifted pixel position by the axis ratios and stores the result back
     * in its SeatMo. It then derives screen and thumbnail positions the same way as the row/column
     * layout. With no seats it returns early, leaving maxLeftPx and maxTopPx unscaled.
     */
    private void scaleSeats(float ratioW, float ratioH) {
        if (flagSeatMap == null ||
                flagSeatMap.oneSeats == null ||
                flagSeatMap.oneSeats.size() == 0) {
            return;
        }

        // The extents are scaled with the same ratios, so mSeatsWidth and mSeatsHeight in
        // buildFlagSeatMap match the scaled seats.
        flagSeatMap.maxLeftPx = (int) (flagSeatMap.maxLeftPx * ratioW);
        flagSeatMap.maxTopPx = (int) (flagSeatMap.maxTopPx * ratioH);

        FlagSeatMo flagSeatMo;
        final int size = flagSeatMap.oneSeats.size();
        for (int i = 0; i < size; i++) {
            flagSeatMo = flagSeatMap.oneSeats.get(i);
            flagSeatMo.seatMo.leftPx = (int) (flagSeatMo.seatMo.leftPx * ratioW);
            flagSeatMo.seatMo.topPx = (int) (flagSeatMo.seatMo.topPx * ratioH);

            flagSeatMo.left = (int) (flagSeatMo.seatMo.leftPx * flagSeatMap.seatSizeScaleRatio + seatPadding);
            flagSeatMo.top = (int) (flagSeatMo.seatMo.topPx * flagSeatMap.seatSizeScaleRatio + seatPadding);

            flagSeatMo.thumbLeft = (int) (flagSeatMo.seatMo.leftPx * flagSeatMap.thumbnailRatio + (seatPadding >> 2));
            flagSeatMo.thumbTop = (int) (flagSeatMo.seatMo.topPx * flagSeatMap.thumbnailRatio + (seatPadding >> 2));

            // A lover partner is not in oneSeats, so it is not visited by this loop. It is given
            // its primary's exact position here, and both halves share coordinates.
            if (flagSeatMo.isLover() && flagSeatMo.getLoverFlagSeatMo() != null) {
                flagSeatMo.getLoverFlagSeatMo().left = flagSeatMo.left;
                flagSeatMo.getLoverFlagSeatMo().top = flagSeatMo.top;

                flagSeatMo.getLoverFlagSeatMo().thumbLeft = flagSeatMo.thumbLeft;
                flagSeatMo.getLoverFlagSeatMo().thumbTop = flagSeatMo.thumbTop;

                flagSeatMo.getLoverFlagSeatMo().seatMo.leftPx = flagSeatMo.seatMo.leftPx;
                flagSeatMo.getLoverFlagSeatMo().seatMo.topPx = flagSeatMo.seatMo.topPx;
            }
        }
    }

    /**
     * Sorting with this comparator is what makes each row's seats adjacent and ordered by column.
     * The raw Comparator casts each element to SeatMo, so the list must hold only SeatMo objects.
     */
    class RowColumnComparator implements Comparator {
        // 逻辑为：按row从小到大排序，如果Row相同则按column排序
        @Override
        public int compare(Object e1, Object e2) {
            return compareByRowColumn((SeatMo) e1, (SeatMo) e2);
        }

        public int compareByRowColumn(SeatMo m1, SeatMo m2) {
            if (m1.row < m2.row || (m1.row == m2.row && m1.column < m2.column)) {
                return -1;
            } else if (m1.row == m2.row && m1.column == m2.column) {
                return 0;
            }
            return 1;
        }
    }

    /**
     * Orders by topPx and then leftPx, matching how buildRows starts a new row whenever top
     * changes.
     */
    class TopLeftComparator implements Comparator {

        @Override
        public int compare(Object e1, Object e2) {
            return compareByPixel((SeatMo) e1, (SeatMo) e2);
        }

        public int compareByPixel(SeatMo m1, SeatMo m2) {
            // 逻辑为：按top由小到大排序，top相同则按照left从小到大排序
            if (m1.topPx < m2.topPx || (m1.topPx == m2.topPx && m1.leftPx < m2.leftPx)) {
                return -1;
            } else if (m1.topPx == m2.topPx && m1.leftPx == m2.leftPx) {
                return 0;
            }
            return 1;
        }
    }

    /**
     * Turns the sorted oneSeats into a rectangular grid. Gaps between seats become filler cells
     * with a null seat, and each placed cell gets its rowIndex, colIndex and seatFlag. A lover
     * partner takes the column after its primary. Every row is then padded to the longest row's
     * length, and the best-viewing area is computed on the result.
     */
    public List<List<FlagSeatMo>> buildRows(FlagSeatMap flagSeatMap) {
        List<List<FlagSeatMo>> targetRows = new ArrayList<List<FlagSeatMo>>();
        FlagSeatMo flagSeatMo;
        List<FlagSeatMo> targetRow = null;
        int length = flagSeatMap.oneSeats.size();
        int preLeft = 0;
        int preTop = -1;
        int colIndex = 0;
        int rowIndex = -1;
        int maxRowLength = 0;
        for (int i = 0; i < length; i++) {
            flagSeatMo = flagSeatMap.oneSeats.get(i);
            // A new row starts whenever top changes. Because oneSeats is sorted, each top value
            // appears in one run only. Before the new row starts, the length of the finished row
            // is recorded in maxRowLength.
            if (targetRow == null || flagSeatMo.top != preTop) {
                if (targetRow != null) {
                    if (targetRow.size() > maxRowLength) {
                        maxRowLength = targetRow.size();
                    }
                }
                targetRow = new ArrayList<FlagSeatMo>();
                targetRows.add(targetRow);
                preLeft = 0;
                preTop = flagSeatMo.top;
                rowIndex++;
                colIndex = 0;
            }

            int left = flagSeatMo.left;
            // For a lover pair, the gap is measured from the pair's leftmost half.
            if (flagSeatMo.isLover() && flagSeatMo.getLoverFlagSeatMo() != null && flagSeatMo.left > flagSeatMo.getLoverFlagSeatMo().left) {
                left = flagSeatMo.getLoverFlagSeatMo().left;
            }
            // Integer division by seatWidth counts whole empty seat widths before this seat. For
            // example, with seatWidth 48, a row's first seat at left 152 gets 152 / 48 = 3 filler
            // cells. preLeft then becomes 200, so a next seat at 200 gets none.
            int numBlanks = (left - preLeft) / flagSeatMap.seatWidth;
            for (int j = 0; j < numBlanks; j++) {
                targetRow.add(new FlagSeatMo(1, null, rowIndex, colIndex));
                colIndex++;
            }
            // Status -1 or 0 gives seatFlag 0. Any other status gives seatFlag 2, and the lover
            // partner receives the same seatFlag as its primary.
            switch (flagSeatMo.status) {
                case -1:
                case 0:
                    flagSeatMo.rowIndex = rowIndex;
                    flagSeatMo.colIndex = colIndex++;
                    flagSeatMo.seatFlag = 0;
                    targetRow.add(flagSeatMo);
                    if (flagSeatMo.isLover() && flagSeatMo.getLoverFlagSeatMo() != null) {
                        flagSeatMo.getLoverFlagSeatMo().seatFlag = 0;
                        flagSeatMo.getLoverFlagSeatMo().rowIndex = rowIndex;
                        flagSeatMo.getLoverFlagSeatMo().colIndex = colIndex++;
                        targetRow.add(flagSeatMo.getLoverFlagSeatMo());
                    }
                    break;
                default:
                    flagSeatMo.rowIndex = rowIndex;
                    flagSeatMo.colIndex = colIndex++;
                    flagSeatMo.seatFlag = 2;
                    targetRow.add(flagSeatMo);
                    if (flagSeatMo.isLover() && flagSeatMo.getLoverFlagSeatMo() != null) {
                        flagSeatMo.getLoverFlagSeatMo().seatFlag = 2;
                        flagSeatMo.getLoverFlagSeatMo().rowIndex = rowIndex;
                        flagSeatMo.getLoverFlagSeatMo().colIndex = colIndex++;
                        targetRow.add(flagSeatMo.getLoverFlagSeatMo());
                    }
                    break;
            }

            // The next gap is measured from the right edge of the pair's rightmost half.
            int right = flagSeatMo.left;
            if (flagSeatMo.isLover() && flagSeatMo.getLoverFlagSeatMo() != null && flagSeatMo.left < flagSeatMo.getLoverFlagSeatMo().left) {
                right = flagSeatMo.getLoverFlagSeatMo().left;
            }
            preLeft = right + flagSeatMap.seatWidth;
        }

        if (targetRow != null) {
            if (targetRow.size() > maxRowLength) {
                maxRowLength = targetRow.size();
            }
        }

        // Short rows are filled at the end so every row has maxRowLength cells. computeBestArea
        // and isValidSeatSelection take the column count from row 0.
        for (int i = 0; i < targetRows.size(); i++) {
            if (targetRows.get(i).size() < maxRowLength) {
                for (int j = targetRows.get(i).size(); j < maxRowLength; j++) {
                    targetRows.get(i).add(new FlagSeatMo(1, null, i, j));
                }
            }
        }

        computeBestArea(targetRows);
        return targetRows;
    }

    /**
     * The caller must pass at least one row, because get(0) reads the column count. The candidate
     * block starts about a third of the way down and across, with bestRows = ceil(rows / 3) rows
     * and cols / 3 + cols % 3 columns. For example, 9 rows and 12 columns give rows 3..5 and
     * columns 4..7. Grids smaller than 6 on either side never show an area.
     */
    public void computeBestArea(List<List<FlagSeatMo>> flagSeatMoList) {
        int rows = flagSeatMoList.size(), cols = flagSeatMoList.get(0).size();
        int bestRows = (rows % 3 != 0) ? (rows / 3 + 1) : (rows / 3), bestCols = (cols / 3 + cols % 3);
        if (rows < 6 || cols < 6) {
            flagSeatMap.isDrawBestArea = false;
            return;
        }
        boolean flag = false;
        for (int i = (rows + 1) / 3; i < (rows + 1) / 3 + bestRows; i++) {
            for (int j = cols / 3; j < cols / 3 + bestCols; j++) {
                // Any cell in the block with seatFlag 1 cancels the area. At least one cell with
                // status 1 or 2 is needed for the area to be kept.
                if (flagSeatMoList.get(i).get(j).seatFlag == 1) {
                    flagSeatMap.isDrawBestArea = false;
                    return;
                } else if (flagSeatMoList.get(i).get(j).status == 1
                        || flagSeatMoList.get(i).get(j).status == 2) {
                    flag = true;
                }
            }
        }
        // The map's existing isDrawBestArea value is combined here, so the area shows only if it
        // was already enabled.
        flagSeatMap.isDrawBestArea = (flagSeatMap.isDrawBestArea && flag);
        if (flagSeatMap.isDrawBestArea) {
            try {
                FlagSeatMo topLeft = flagSeatMoList.get((rows + 1) / 3).get(cols / 3);
                FlagSeatMo rightBottom = flagSeatMoList.get((rows + 1) / 3 + bestRows - 1).get(cols / 3 + bestCols - 1);
                RectF rect = new RectF();
                rect.left = topLeft.left - bestAreaMargin;
                rect.top = topLeft.top - bestAreaMargin;
                // The rectangle runs from the block's top-left cell to its bottom-right cell, with
                // bestAreaMargin on each side. When the bottom-right cell is a lover seat, two
                // seat widths are covered. Example: a top-left cell at left 104 gives rect.left
                // 100.
                if (!rightBottom.isLover()) {
                    rect.right = rightBottom.left + flagSeatMap.seatWidth + bestAreaMargin;
                    rect.bottom = rightBottom.top + flagSeatMap.seatWidth + bestAreaMargin;
                } else {
                    rect.right = rightBottom.left + 2 * flagSeatMap.seatWidth + bestAreaMargin * 3;
                    rect.bottom = rightBottom.top + flagSeatMap.seatWidth + bestAreaMargin;
                }
                flagSeatMap.bestArea = rect;

                RectF thumbRect = new RectF();
                thumbRect.left = topLeft.thumbLeft - 1;
                thumbRect.top = topLeft.thumbTop - 1;
                if (!rightBottom.isLover()) {
                    // Thumbnail seats are taken as cellSize / 10 = 4 units wide with a 1-unit
                    // margin, and a lover cell as 8 units wide plus 3.
                    thumbRect.right = rightBottom.thumbLeft + cellSize / 10 + 1;
                    thumbRect.bottom = rightBottom.thumbTop + cellSize / 10 + 1;
                } else {
                    thumbRect.right = rightBottom.thumbLeft + 2 * cellSize / 10 + 3;
                    thumbRect.bottom = rightBottom.thumbTop + cellSize / 10 + 1;
                }
                flagSeatMap.thumbBestArea = thumbRect;
            } catch (Exception e) {
                flagSeatMap.isDrawBestArea = false;
                Log.e("最佳观影区", "算法出错");
            }
        }
    }

    /**
     * Reads the current section's grid with no bounds check, so callers check the column range
     * before calling.
     */
    private FlagSeatMo getFlagSeatMo(int rowIndex, int columnIndex) {
        return flagSeatMap.flagSeatMos.get(rowIndex).get(columnIndex);
    }

    /**
     * 判断影院给定选中的座位是否合理
     *
     * @param selectedSeats 选中的座位（在内部）
     * @return true表示有效选择, false表示无效选择
     */
    public boolean isValidSeatSelection(List<FlagSeatMo> selectedSeats) {
        // With nothing to check, the selection counts as valid. flagSeatMap.flagSeatMos must be
        // non-null here.
        if (selectedSeats == null || flagSeatMap == null || flagSeatMap.flagSeatMos.size() == 0) {
            return true;
        }
        // Sorts the caller's list in place using FlagSeatMo's natural ordering. Both loops below
        // depend on same-row seats being adjacent and in column order.
        Collections.sort(selectedSeats);

        int selectedSeatsCount = selectedSeats.size();
        int rows = flagSeatMap.flagSeatMos.size();
        int cols = flagSeatMap.flagSeatMos.get(0).size();
        FlagSeatMo last = null, lastOne = null;
        int lastColIndex = -1;

        boolean isOk = true, flagSeatIsTaken = false;
        // 第一步 判断选中座位
        for (int i = 0; i < selectedSeatsCount; i++) {
            if (last == null && !selectedSeats.get(i).isLover()) {
                last = selectedSeats.get(i);
                lastColIndex = last.colIndex;
            } else if (!selectedSeats.get(i).isLover()) {
                if (last.rowIndex != selectedSeats.get(i).rowIndex ||
                        !(lastColIndex == selectedSeats.get(i).colIndex - 1)) {
                    if (last.rowIndex != selectedSeats.get(i).rowIndex) {
                        last = selectedSeats.get(i);
                        lastColIndex = last.colIndex;
                        isOk = true;
                        flagSeatIsTaken = false;
                        lastOne = null;
                        continue;
                    }
                } else {
                    lastColIndex = selectedSeats.get(i).colIndex;
                    lastOne = selectedSeats.get(i);
                    isOk = true;
                }
            } else {
                continue;
            }

            // Runs only once the run holds two or more seats. If the cell left of the run start
            // has status 1, it is accepted only when the cell two to the left has seatFlag 2. At
            // column 0 or 1, that left-side case always clears isOk.
            if (last != lastOne && lastOne != null) {
                if (!last.isLover() && !lastOne.isLover()) {
                    if (last.colIndex - 1 >= 0 && getFlagSeatMo(last.rowIndex, last.colIndex - 1).status == 1) {
                        FlagSeatMo flagSeatMo;
                        if (last.colIndex - 2 >= 0) {
                            flagSeatMo = getFlagSeatMo(last.rowIndex, last.colIndex - 2);
                            if (flagSeatMo.seatFlag == 2) {
                                flagSeatIsTaken = true;
                            } else {
                                isOk = false;
                            }
                        } else {
                            isOk = false;
                        }
                    }
                    // && binds tighter than ||, so this continues when the left side passed and no
                    // flag was taken, at the right edge of the grid, or when the cell right of the
                    // run lacks status 1. Otherwise the cell two to the right must exist, have
                    // seatFlag 2, and the left side must have passed.
                    if (!flagSeatIsTaken && isOk || lastOne.colIndex + 1 >= cols || getFlagSeatMo(lastOne.rowIndex, lastOne.colIndex + 1).status != 1) {
                        continue;
                    }
                    if (lastOne.colIndex + 2 >= cols) {
                        return false;
                    }
                    FlagSeatMo tg = getFlagSeatMo(lastOne.rowIndex, lastOne.colIndex + 2);
                    if (tg.seatFlag != 2) {
                        return false;
                    } else if (isOk == false) {
                        return false;
                    }
                }
            }
        }//for

        // 第二步 非选中座位
        for (int i = 0; i < selectedSeatsCount; i++) {
            FlagSeatMo flagSeatMo = selectedSeats.get(i);
            if (flagSeatMo.isLover()) {
                continue;
            }
            // From column 2 onwards, an open left neighbour with no seat two to the left makes the
            // seat fail only if its right neighbour has seatFlag 2 and status other than 2. When
            // that second-left cell has seatFlag 2 and status 2, the seat fails outright.
            if (flagSeatMo.colIndex - 2 >= 0) {
                FlagSeatMo p1 = getFlagSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex - 1);
                if (p1.seatFlag == 2 && p1.status == 1) {
                    FlagSeatMo p2 = getFlagSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex - 2);
                    if (p2.seatFlag != 2) {
                        if (flagSeatMo.colIndex + 1 < cols) {
                            FlagSeatMo rightFlagSeat = getFlagSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex + 1);
                            if (rightFlagSeat.seatFlag == 2 && rightFlagSeat.status != 2) {
                                return false;
                            }
                            continue;
                        }
                    } else if (p2.status == 2) {
                        return false;
                    }
                }
            } else if (flagSeatMo.colIndex - 1 >= 0) {
                //如果左边只有一个座位，且为可选
                FlagSeatMo p1 = getFlagSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex - 1);
                if (p1.seatFlag == 2 && p1.status == 1) {
                    //如果座位已经是右边界，则可选
                    if (flagSeatMo.colIndex + 1 >= cols) {
                        continue;
                    }
                    FlagSeatMo p2 = getFlagSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex + 1);
                    if (p2.seatFlag == 2 && p2.status != 2) {
                        return false;
                    }
                    continue;
                }
            } else if (flagSeatMo.colIndex == 0) {
                // In column 0, an open right neighbour followed by a cell without seatFlag 2
                // passes at once. Other cases go on to the right-side checks.
                if (flagSeatMo.colIndex + 2 < cols) {
                    FlagSeatMo p1 = getFlagSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex + 1);
                    if (p1.seatFlag == 2 && p1.status == 1) {
                        FlagSeatMo p2 = getFlagSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex + 2);
                        if (p2.seatFlag != 2) {
                            continue;
                        }
                    }
                }
            }

            // Mirror of the left-side rule: an open right neighbour with no seat two to the right
            // fails only when the left neighbour has seatFlag 2 and status other than 2. A missing
            // left neighbour, or one without seatFlag 2, passes.
            if (flagSeatMo.colIndex + 2 < cols) {
                FlagSeatMo p1 = getFlagSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex + 1);
                if (p1.seatFlag == 2 && p1.status == 1) {
                    FlagSeatMo p2 = getFlagSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex + 2);
                    if (p2.seatFlag != 2) {
                        if (flagSeatMo.colIndex - 1 >= 0) {
                            FlagSeatMo p3 = getFlagSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex - 1);
                            if (p3.seatFlag == 2) {
                                if (p3.status != 2) {
                                    return false;
                                }
                            } else {
                                // 如果左边不可选，则可选
                                continue;
                            }
                        } else {
                            // 如果左边不存在，则此位置可选
                            continue;
                        }
                    } else if (p2.status == 2) {
                        return false;
                    }
                }
            } else if (flagSeatMo.colIndex + 1 < cols) {
                //如果右边只有1个位置
                FlagSeatMo p1 = getFlagSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex + 1);
                // In the second-to-last column, an open right neighbour fails the seat when the
                // left neighbour has seatFlag 2 and status other than 2.
                if (p1.seatFlag == 2 && p1.status == 1) {
                    //右边只有一个可选位置，且此位置不是左边边界，且左边位置可选，则此位置不可选
                    if (flagSeatMo.colIndex - 1 >= 0) {
                        FlagSeatMo p2 = getFlagSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex - 1);
                        if (p2.seatFlag == 2) {
                            if (p2.status != 2) {
                                return false;
                            }
                        }
                    }
                }
            } else if (flagSeatMo.colIndex == cols - 1) {
                //右边界且左边有2个座位，且左边第一个是可选位置
                if (flagSeatMo.colIndex - 2 >= 0) {
                    FlagSeatMo p1 = getFlagSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex - 1);
                    if (p1.seatFlag == 2 && p1.status == 1) {
                        FlagSeatMo p2 = getFlagSeatMo(flagSeatMo.rowIndex, flagSeatMo.colIndex - 2);
                        if (p2.seatFlag != 2) {
                            //如果左边可选，则右边座位可选
                            continue;
                        }
                    }
                }
            }
        }//for
        return true;
    }//function

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 10 dp at density 3
     * gives (int)30.5 = 30. Density 2.0 is used when no display metrics can be reached.
     */
    public int dpToPx(float dp) {
        int pix = (int)(0.5 + defaultDensity * dp);
        if (context != null) {
            final Resources resources = context.getResources();
            if (resources != null) {
                DisplayMetrics metrics = resources.getDisplayMetrics();
                if (metrics != null) {
                    pix =(int) (0.5f + metrics.density * dp);
                }
            }
        }
        return pix;
    }

    /**
     * inJustDecodeBounds makes BitmapFactory read only the image size without allocating pixels,
     * so outWidth is the drawable's width in pixels.
     */
    private float getSeatBitmapWidth() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.drawable.seat_salable_0, options);
        return options.outWidth;
    }

    /**
     * Maps each areaId to its salable seat bitmap. The four loader methods differ only in the
     * drawable name prefix, and each returns an empty map for a null context or an empty area
     * list.
     */
    public static Map<String, Bitmap> loadSalableBitmaps(Context context, List<AreaInfoMo> areaInfos) {
        Map<String, Bitmap> seatMaps = new HashMap<String, Bitmap>();
        if (context == null
                || areaInfos == null
                || areaInfos.size() <= 0) {
            return seatMaps;
        }
        int resId = 0;
        Bitmap bitmap = null;
        for (AreaInfoMo areaInfoMo : areaInfos) {
            // 加载可售座位图
            resId = context.getResources().getIdentifier("seat_salable_" + areaInfoMo.areaColorId, "drawable", context.getPackageName());
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            // Areas with a blank areaId or no decoded bitmap are left out. If two areas share an
            // areaId, the later one replaces the earlier.
            if (!isEmpty(areaInfoMo.areaId) && bitmap != null) {
                seatMaps.put(areaInfoMo.areaId, bitmap);
            }
        }
        return seatMaps;
    }

    public static Map<String, Bitmap> loadSelectedBitmaps(Context context, List<AreaInfoMo> areaInfos) {
        Map<String, Bitmap> seatMaps = new HashMap<String, Bitmap>();
        if (context == null
                || areaInfos == null
                || areaInfos.size() <= 0) {
            return seatMaps;
        }
        int resId = 0;
        Bitmap bitmap = null;
        for (AreaInfoMo areaInfoMo : areaInfos) {
            // 加载已选座位图
            resId = context.getResources().getIdentifier("seat_selected_" + areaInfoMo.areaColorId, "drawable", context.getPackageName());
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            if (!isEmpty(areaInfoMo.areaId) && bitmap != null) {
                seatMaps.put(areaInfoMo.areaId, bitmap);
            }
        }
        return seatMaps;
    }

    public static Map<String, Bitmap> loadLoverSalableBitmaps(Context context, List<AreaInfoMo> areaInfos) {
        Map<String, Bitmap> seatMaps = new HashMap<String, Bitmap>();
        if (context == null
                || areaInfos == null
                || areaInfos.size() <= 0) {
            return seatMaps;
        }
        int resId = 0;
        Bitmap bitmap = null;
        for (AreaInfoMo areaInfoMo : areaInfos) {
            // 加载情侣可售座位图
            resId = context.getResources().getIdentifier("seat_lover_salable_" + areaInfoMo.areaColorId, "drawable", context.getPackageName());
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            if (!isEmpty(areaInfoMo.areaId) && bitmap != null) {
                seatMaps.put(areaInfoMo.areaId, bitmap);
            }
        }
        return seatMaps;
    }

    public static Map<String, Bitmap> loadLoverSelectedBitmaps(Context context, List<AreaInfoMo> areaInfos) {
        Map<String, Bitmap> seatMaps = new HashMap<String, Bitmap>();
        if (context == null
                || areaInfos == null
                || areaInfos.size() <= 0) {
            return seatMaps;
        }
        int resId = 0;
        Bitmap bitmap = null;
        for (AreaInfoMo areaInfoMo : areaInfos) {
            // 加载情侣已选座位图
            resId = context.getResources().getIdentifier("seat_lover_selected_" + areaInfoMo.areaColorId, "drawable", context.getPackageName());
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            if (!isEmpty(areaInfoMo.areaId) && bitmap != null) {
                seatMaps.put(areaInfoMo.areaId, bitmap);
            }
        }
        return seatMaps;
    }

    /**
     * selectedSeats must be non-null. A lover seat also adds its partner's area price. For
     * example, a pair in an area priced 35 adds 70. Seats whose area is unknown add 0.
     */
    public static int calculateTotalPrice(List<FlagSeatMo> selectedSeats, List<AreaInfoMo> areaInfos) {
        int totalPrice = 0;
        for (FlagSeatMo flagSeatMo : selectedSeats) {
            totalPrice += getAreaPrice(areaInfos, flagSeatMo.areaId);
            if (flagSeatMo.isLover() && flagSeatMo.getLoverFlagSeatMo() != null) {
                totalPrice += getAreaPrice(areaInfos, flagSeatMo.getLoverFlagSeatMo().areaId);
            }
        }
        return totalPrice;
    }

    /**
     * Returns the price of the first area whose areaId matches, or 0 when there is no match, the
     * list is null or the id is blank.
     */
    public static int getAreaPrice(List<AreaInfoMo> areaInfos, String areaId) {
        if (areaInfos == null || isEmpty(areaId)) {
            return 0;
        }
        for (AreaInfoMo areaInfoMo : areaInfos) {
            if (areaId.equals(areaInfoMo.areaId)) {
                return areaInfoMo.areaPrice;
            }
        }
        return 0;
    }

    /**
     * Whitespace-only text also counts as empty, because the value is trimmed before comparison.
     */
    public static boolean isEmpty(CharSequence string) {
        return string == null || "".equals(string.toString().trim());
    }
}
