/*
 * Shows the goods a user has selected as an expandable summary list of header rows, each with
 * optional detail rows. loadGroups clears the shared groups list, then sends the goods through an
 * RxJava chain: SelectedFilter drops unselected goods, GroupMapper turns each remaining good into
 * one or more GroupItem objects, and GroupCollector appends them to groups. The chain has no
 * scheduler, so it runs synchronously and groups is complete when loadGroups returns. Group rows
 * bind a GroupItem plus the presenter, and child rows bind a two-string label pair.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.booking.GoodsPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.binding.GroupSummaryBinding;
import com.quanonix.ticket.binding.ItemSummaryBinding;
import com.quanonix.ticket.common.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/*
selected_good_summary_group.xml
selected_good_summary_item.xml
* */
public class GoodSummaryAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    private GoodsPresenter presenter;
    /**
     * Package-private so that GroupCollector can append to it. List positions are the group
     * positions the list view asks for, and loadGroups rebuilds the list wholesale.
     */
    List<GroupItem> groups = new ArrayList<>();

    /**
     * One header row. index stays -1 for a good without selection arrays, and children stays null
     * in that case. Otherwise index is the group's position in the good's selections list.
     */
    public static class GroupItem {
        public String name;
        public List<String[]> children;
        public String priceLabel;
        public int index = -1;

        public int type;
        public String goodsId;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    public GoodSummaryAdapter(GoodsPresenter PModel, List<GoodVo> goodList){
        this.presenter = PModel;
        // Reads the activity field of the presenter, so the presenter must hold an activity before
        // the adapter is built.
        inflater = LayoutInflater.from(this.presenter.activity);
        loadGroups(goodList);
    }

    void loadGroups(List<GoodVo> goodList) {
        // Clearing first means that null or empty input leaves the list empty rather than keeping
        // the earlier groups.
        groups.clear();
        if(goodList == null || goodList.size() == 0) return;

        // keep selected goods, turn each into its groups and collect them
        Observable.from(goodList)
                .filter(new SelectedFilter(this))
                .flatMap(new GroupMapper(this))
                .subscribe(new GroupCollector(this));
    }

    public void refreshGoods(List<GoodVo> goodList) {
        loadGroups(goodList);
        notifyDataSetChanged();
    }

    public int getGroupCount() {
        return groups == null? 0: groups.size();
    }

    public int getChildrenCount(int groupPosition) {
        GroupItem group = getGroupItem(groupPosition);
        // A null children list counts as zero rows, which is the case for goods built without
        // selections.
        return group.children == null? 0: group.children.size();
    }

    public GroupItem getGroupItem(int groupPosition) { return groups.get(groupPosition); }
    public String[] getChildItem(int groupPosition, int childPosition) { return getGroupItem(groupPosition).children.get(childPosition); }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public boolean hasStableIds() {
        return false;
    }

    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        // The binding is created once for each inflated view and kept in its tag, so a recycled
        // view reuses it.
        convertView = ViewHelper.inflateIfNull(inflater, convertView, R.layout.selected_good_summary_group);

        GroupSummaryBinding binding = (GroupSummaryBinding) ViewHelper.getBinding(convertView);
        if(binding == null) {
            convertView.setTag(binding = GroupSummaryBinding.bind(convertView));
        }

        binding.setGroup(getGroupItem(groupPosition));
        binding.setPresenter(presenter);

        return convertView;
    }

    /**
     * 获取子View 显示为文本
     */
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        convertView = ViewHelper.inflateIfNull(inflater, convertView, R.layout.selected_good_summary_item);
        ItemSummaryBinding binding = (ItemSummaryBinding) ViewHelper.getBinding(convertView);
        if(binding == null) {
            convertView.setTag(binding = ItemSummaryBinding.bind(convertView));
        }

        String[] childData = getChildItem(groupPosition, childPosition);
        // The pair comes from GroupMapper, for example {subName, "X 1"}: index 0 is the title and
        // index 1 is the count label.
        binding.setTitle(childData[0]);
        binding.setCount(childData[1]);
        binding.setLastChild(isLastChild);

        return convertView;
    }

    /**
     * Detail rows are for display only.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
