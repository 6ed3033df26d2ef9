package com.quanonix.ticket.app.ui.filter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils2;

/**
 * Starts with all districts selected, so every cinema passes until setDistrict is called.
 */
public class RegionFilter implements Filter<CinemaVo> {
	private String selectedDistrict = ALL_DISTRICTS;

	public static final String NO_REGION = TicketBaseApplication.getResString(R.string.no_region);

	@Override
	public void setDistrict(String district) {
		selectedDistrict = district;
	}
	
	@Override
	public boolean accepts(CinemaVo cinema) {
		// A null selection throws here. A cinema with a null district is rejected at the final
		// comparison unless one of the earlier branches accepts it first.
		if (selectedDistrict.equals(ALL_DISTRICTS))
		{
			return true;
		}
		else if (selectedDistrict.equals(NO_REGION)
				&& StringUtils2.isEmpty(cinema.getDistrict()))
		{
			return true;
		}
		
		return selectedDistrict.equals(cinema.getDistrict());
	}

	

}
