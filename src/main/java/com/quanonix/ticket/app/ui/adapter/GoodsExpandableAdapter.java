/*
 * Feeds an ExpandableListView from a list of goods groups, using data binding for both header and
 * child rows. A recycled row's binding is fetched back from its root view, given the new view
 * model, then flushed at once. Each child row also gets the GoodsPresenter as its listener
 * variable, so its controls call the presenter. Positions serve as ids, and a null group list
 * shows nothing.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.quanonix.ticket.app.presenter.booking.GoodsPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodGroupVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsListVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.binding.GoodsGroupItemBinding;
import com.quanonix.ticket.binding.GoodsItemBinding;

import java.util.List;

/**
 * A cinema's goods by group (packages, singles): each group heads its goods, and each good's
 * plus/minus goes to the goods presenter.
 */
public class GoodsExpandableAdapter extends BaseExpandableListAdapter {
    private final LayoutInflater inflater;
    private final GoodsPresenter presenter;
    private List<GoodGroupVo> groups;

    public GoodsExpandableAdapter(Context context, GoodsPresenter presenter, List<GoodGroupVo> groups) {
        this.inflater = LayoutInflater.from(context);
        this.presenter = presenter;
        this.groups = groups;
    }

    public void setGoodsList(GoodsListVo goods) {
        // A null goods list empties the adapter instead of keeping the old groups; the redraw is
        // requested here.
        groups = goods == null ? null : goods.getGroups();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's goods list must be non-null; a null one throws here.
        return groups.get(groupPosition).getGoods().size();
    }

    @Override
    public GoodGroupVo getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public GoodVo getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getGoods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Unique only within one group, as the child position alone is returned.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // getBinding returns the binding that was attached when the recycled root was inflated.
        GoodsGroupItemBinding binding = convertView == null ? GoodsGroupItemBinding.inflate(inflater, parent, false)
                : DataBindingUtil.<GoodsGroupItemBinding>getBinding(convertView);
        binding.setGoodsGroupVo(getGroup(groupPosition));
        // Applies the new view model before the row is returned, so a recycled row does not draw
        // its previous group.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        GoodsItemBinding binding = convertView == null ? GoodsItemBinding.inflate(inflater, parent, false)
                : DataBindingUtil.<GoodsItemBinding>getBinding(convertView);
        binding.setGoods(getChild(groupPosition, childPosition));
        // Set on every bind, including recycled rows.
        binding.setListener(presenter);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected as list items.
        return false;
    }
}
