/*
 * Matches cinemas whose hall-type tags contain the value set through setDistrict, which here holds
 * a hall type.
 */
package com.quanonix.ticket.app.ui.filter;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

public class HallTypeFilter implements Filter<CinemaVo> {

	private String hallType;
	
	@Override
	public void setDistrict(String district) {
		hallType = district;
	}

	@Override
	public boolean accepts(CinemaVo cinema) {
		// setDistrict must be called first, since hallType starts null.
		if (hallType.equals(ALL_DISTRICTS))
		{
			return true;
		}
		
		return cinema.getHallTypeTags() != null && cinema.getHallTypeTags().contains(hallType);
	}

}
