/*
 * Serializable seat-map payload: row and column bounds, pixel bounds, seat and sold counts, the
 * seats and the sections.
 */
package com.prisaro.movie.seat.model;

import java.io.Serializable;
import java.util.List;

public class SeatMap implements Serializable {
	public int maxRow;
	
	public int minRow;
	
	public int maxColumn;
	
	public int minColumn;
	
	public int seatCount;
	
	public int soldCount;
	
	public int regular;
	
	public List<SeatMo> seats;
	
	public int minLeftPx;
	
	public int maxLeftPx;
	
	public int maxTopPx;
	
	public int minTopPx;
	
	public int seatWidth;

    public int maxCanBuy;//最大可购买数量
    
    public List<SectionMo> sections;
    
	public String notice;
	
    public String userPhone;
}
