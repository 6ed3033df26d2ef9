package com.quanonix.ticket.common.util;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * This implementation denies clicks from list groups
 */
final class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		// true marks the click as handled.
		return true;
	}
	
}
