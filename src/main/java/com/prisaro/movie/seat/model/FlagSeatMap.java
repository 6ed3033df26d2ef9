/*
 * Serializable state for drawing a seat map: the raw SeatMap, the seats as a flat list and as a
 * grid, pixel bounds, size and scale values, the best-area rectangles and the current section.
 */
package com.prisaro.movie.seat.model;

import android.graphics.RectF;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlagSeatMap implements Serializable{
	public SeatMap seatMap;
	
	public List<FlagSeatMo> oneSeats; //座位数为1的座位（去除过道等id为空等格式座位）

    public List<List<FlagSeatMo>> flagSeatMos; //二维座位数组

    public List<FlagSeatMo> rowNumList;

    public int minLeftPx;

    public int maxLeftPx;

    public int mSeatsWidth;

    /**
     * Defaults to 5 until assigned.
     */
    public int maxSelectNum = 5;

    public int maxTopPx;

    public int minTopPx;

    public int mSeatsHeight;

    /**
     * Default of 40, used when nothing else is assigned.
     */
    public int seatWidth = 40; //普通座位尺寸为40

    public float seatSizeScaleRatio;

    public RectF bestArea;

    public float thumbnailRatio;//缩略地图缩放比例

    public RectF thumbBestArea;

    public boolean isDrawBestArea=true;
    
    public long cancelRestriction; //退订限制

    /**
     * Starts as an empty list, so it is not null unless reassigned.
     */
    public List<AreaInfoMo> areaInfos = new ArrayList<AreaInfoMo>();
    
    public String showGoldSeatFlag = "N";//是否显示金鸡座位
	public String sectionId;//当前分区id
	public String sectionName;//当前分区名称
	public long timeOffset;
}
