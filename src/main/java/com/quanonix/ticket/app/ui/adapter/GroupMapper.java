/*
 * Expands one selected good into the summary groups the adapter shows. A good without selection
 * arrays becomes a single childless group whose price label carries the good's count label. A good
 * with N selection arrays becomes N groups, each priced "X 1", and each array entry becomes one
 * child row.
 */
package com.quanonix.ticket.app.ui.adapter;

import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class GroupMapper implements Func1<GoodVo, Observable<GoodSummaryAdapter.GroupItem>> {
    final GoodSummaryAdapter owner;
    GroupMapper(GoodSummaryAdapter owner) { this.owner = owner; }

    @Override public Observable<GoodSummaryAdapter.GroupItem> call(GoodVo goodVo) {
        return toGroups(goodVo);
    }

    public Observable<GoodSummaryAdapter.GroupItem> toGroups(GoodVo v) {
        List<String[]> sel = v.getSelections();
        // A null or empty selection list gives one group with index -1 and null children, so it
        // shows no detail rows.
        if(sel == null || sel.size() <= 0) {
            GoodSummaryAdapter.GroupItem group = new GoodSummaryAdapter.GroupItem();

            group.type = v.getType();
            group.goodsId = v.getGoodsId();
            group.name = v.getName();
            group.priceLabel = v.getPriceLabel() + " X " + v.getSelectionCountLabel();

            return Observable.just(group);
        }

        // multi-select array: num x choose-style
        List<GoodSummaryAdapter.GroupItem> groupList = new ArrayList<>(sel.size());
        final int amount = sel.size();
        for(int i = 0; i < amount; i++) {
            GoodSummaryAdapter.GroupItem group = new GoodSummaryAdapter.GroupItem();
            group.type = v.getType();
            group.goodsId = v.getGoodsId();
            // Each selection array stands for one unit. For example, three arrays give three
            // groups with index 0, 1 and 2, each labelled "X 1".
            group.priceLabel = v.getPriceLabel() + " X 1";
            group.name = v.getName();
            group.index = i;
            groupList.add(group);

            String[] listStyles = sel.get(i);
            group.children = new ArrayList<>(listStyles.length);
            for(int j = 0; j < listStyles.length; j++) {
                List<String> childLabels = new ArrayList<>();
                // getSubName gets the entry's position j and its value. The count label is "X "
                // plus the privilege minimum count when that count is above 1, and "X 1"
                // otherwise, so a minimum of 3 gives {subName, "X 3"}.
                childLabels.add(v.getSubName(j, listStyles[j]));
                if (v.getPrivilegeMinCount() > 1) {
                    childLabels.add("X " + v.getPrivilegeMinCount());
                } else {
                    childLabels.add("X 1");
                }
                group.children.add(childLabels.toArray(new String[]{}));
            }
        }

        // The groups are emitted in index order, and flatMap passes them on to the collector in
        // that order.
        return Observable.from(groupList);
    }
}
