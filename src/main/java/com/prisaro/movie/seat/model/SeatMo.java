/*
 * Serializable record of one seat: ids, grid position, pixel position and status. The predicates
 * below classify the seat only by its flag.
 */
package com.prisaro.movie.seat.model;

import java.io.Serializable;

public class SeatMo implements Serializable {
	public String seatId;
	
	public int levelNumber;
	
	
	public String name;
	
	public int topPx;
	
	public int leftPx;

	public int row;
	
	public int column;
	
	// 1、2情侣座，3金鸡位，4残障座，5 dynamic
	public int flag;
	
	public int status;

    public String areaId;

	public String rowName;

	/**
	 * Flags 1 and 2 both return true. FlagSeatMo counts such a seat as 2 and shares its status
	 * with the linked partner.
	 */
	public boolean isLover()
	{
		return flag==1||flag==2;
	}
	
	public boolean isGold()
	{
		return flag == 3;
	}

	public boolean isDisabledPeopleSeat() {
		return flag == 4;
	}

	public boolean isDynamicSeat() {
		return flag == 5;
	}
}
