/*
 * Serializable record of one price area: id, colour strings, name and integer price.
 */
package com.prisaro.movie.seat.model;

import java.io.Serializable;

public class AreaInfoMo implements Serializable{
	public  String areaId;
	
	public String areaColor;
	
	public String areaName;
	
	public String areaColorId;
	
	public int areaPrice;
	
	
}
