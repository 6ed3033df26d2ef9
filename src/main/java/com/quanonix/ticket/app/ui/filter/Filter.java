/*
 * Filters items of type T against a value given to setDistrict; ALL_DISTRICTS holds the string
 * resource for all districts.
 */
package com.quanonix.ticket.app.ui.filter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public interface Filter < T > {
	String ALL_DISTRICTS = TicketBaseApplication.getResString(R.string.all_district);
	
	void setDistrict(String district);

	boolean accepts(T cinema);
}
