/*
 * Wraps a SeatMo with its drawing data: pixel and thumbnail offsets, grid indices, a selection
 * status and a seat flag for drawing. A paired seat can be linked so that its partner follows this
 * seat's status, and seats sort by row and then column.
 */
package com.prisaro.movie.seat.model;

import java.io.Serializable;

/**
 * 对mo进行包装，添加一些界面需要添加的属性
 */
public class FlagSeatMo implements Serializable, Comparable<FlagSeatMo>{
	/**
	 * 座位对象
	 */
	public SeatMo seatMo;
	
	/**
	 * 左边距
	 */
	public int left;
	
	/**
	 * 上边距
	 */
	public int top;
	
	/**
	 * 小头图左边距
	 */
	public int thumbLeft;
	
	/**
	 * 小头图上边距
	 */
	public int thumbTop;
	
	/**
	 * 图片资源id
	 */
	public int pic = -1;
	
	/**
	 * 选座状态
	 */
	public int status = -2;
	
	/**
	 * 座位标记 用于绘制选座界面
	 */
	public int seatFlag = -1;

	/**
	 * Maps status to seatFlag: -1 and 0 give 0, 2 and 3 keep their own value, and any other status
	 * leaves seatFlag at -1. rowIndex and colIndex stay 0, and rowName is copied only when seatMo
	 * is not null.
	 */
	public FlagSeatMo(int status, SeatMo seatMo) {
		this.seatMo = seatMo;
		this.status = status;
		switch (status) {
			case -1:
			case 0:
				this.seatFlag = 0;
				break;
			case 2:
				this.seatFlag = 2;
				break;
			case 3:
				this.seatFlag = 3;
				break;
			default:
				break;
		}
		if(seatMo!=null)
		{
			this.rowName = seatMo.rowName;
		}
	}
	public int rowIndex=0;
	public int colIndex=0;
	/**
	 * Sets seatFlag directly and leaves status at -2 and rowName null.
	 */
	public FlagSeatMo(int seatFlag, SeatMo seatMo,int rowIndex,int colIndex) {
		this.seatMo = seatMo;
		this.seatFlag = seatFlag;
		this.rowIndex = rowIndex;
		this.colIndex = colIndex;
	}
	
	public FlagSeatMo(SeatMo seatMo) {
		this.seatMo = seatMo;
	}
	
	private FlagSeatMo loverFlagSeatMo;

    public String areaId;

	public String rowName;
	
	public boolean isLover()
	{
		return seatMo==null?false:seatMo.isLover();
	}
	
	public boolean isGold()
	{
		return seatMo==null?false:seatMo.isGold();
	}
	
	/**
	 * The argument must not be null, since this seat's current status is written into it straight
	 * away.
	 */
	public void setLoverFlagSeatMo(FlagSeatMo flagSeatMo)
	{
		loverFlagSeatMo = flagSeatMo;
		loverFlagSeatMo.status = status;
	}
	
	public FlagSeatMo getLoverFlagSeatMo()
	{
		return loverFlagSeatMo;
	}
	
	public int getSeatMoNum()
	{
		return isLover()?2:1;
	}
	
	public int getStatus()
	{
		return this.status;
	}
	
	/**
	 * The partner is updated only for a lover seat that already has one linked. The link is
	 * one-way, so setting the partner's status does not change this seat.
	 */
	public void setStatus(int status)
	{
		this.status = status;
		if(isLover()&&loverFlagSeatMo!=null)
		{
			loverFlagSeatMo.status = status;
		}
	}
	
	/**
	 * Compares rowIndex first and then colIndex, so (1,5) sorts before (2,0) and (2,3) against
	 * (2,3) gives 0.
	 */
	@Override
	public int compareTo(FlagSeatMo another) {
		if(rowIndex<another.rowIndex)
		{
			return -1;
		}
		else
		{
			if(rowIndex==another.rowIndex)
			{
				if(colIndex<another.colIndex)
				{
					return -1;
				}
				
				if(colIndex==another.colIndex)
				{
					return 0;
				}
				return 1;
			}
			return 1;
		}
	}
	
}
