/*
 * Serializable record of one section: its bounds, seats, area list and display settings.
 */
package com.prisaro.movie.seat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SectionMo implements Serializable{
	/**
	 * Every bound field below starts at -1 until it is assigned.
	 */
	public int minLeftPx = -1;
	
	public int maxLeftPx = -1;
	
	public int maxTopPx = -1;
	
	public int minTopPx = -1;
	
	public int minColumn = -1;
	
	public int maxColumn = -1;
	
	public int minRow = -1;
	
	public int maxRow = -1;
	
	public int regular;
	
	public String sectionId;
	
	public String sectionName;
	
	public String cancelRestriction;
	
	public List<SeatMo> seats;
	
	public String showGoldSeatFlag = "N";//是否显示金鸡座位
	
	/**
	 * Starts as an empty list.
	 */
	public List<AreaInfoMo> areaInfos = new ArrayList<AreaInfoMo>();
}
