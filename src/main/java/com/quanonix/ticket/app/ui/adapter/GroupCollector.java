/*
 * Last step of the summary chain: it appends each GroupItem it receives to the owning adapter's
 * groups list, in the order they arrive.
 */
package com.quanonix.ticket.app.ui.adapter;

import rx.functions.Action1;

class GroupCollector implements Action1<GoodSummaryAdapter.GroupItem> {
    final GoodSummaryAdapter owner;
    GroupCollector(GoodSummaryAdapter owner) { this.owner = owner; }

    @Override public void call(GoodSummaryAdapter.GroupItem groupItem) {
        addGroup(groupItem);
    }

    public void addGroup(GoodSummaryAdapter.GroupItem group) {
        owner.groups.add(group);
    }
}
