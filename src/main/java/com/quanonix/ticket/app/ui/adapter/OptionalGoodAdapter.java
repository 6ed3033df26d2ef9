/*
 * Expandable list adapter over a GoodVo's categories: each category is a group shown by name, and
 * its goods are single-choice rows. The good's selection is an array indexed by group position
 * that holds the chosen goods id for each category. The constructor creates one with addCandidate
 * when it is missing. A row tap writes the row's id into its group's slot, notifies the good and
 * redraws the list so the radio marks follow.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.quanonix.ticket.app.presenter.vModel.CategoryVO;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.List;

/**
 * The choices of a package with options: one group per category, its goods as rows; tapping a
 * row picks it for that category in the good's current selection.
 */
public class OptionalGoodAdapter extends BaseExpandableListAdapter {
    private final GoodVo good;
    private final Activity activity;
    private final List<CategoryVO> categories;

    public OptionalGoodAdapter(GoodVo good, Activity activity) {
        this.good = good;
        this.activity = activity;
        this.categories = good.getCategories();
        // A candidate is added only when categories exist; with null categories the list shows
        // nothing and the good is left untouched.
        if (good.getSelection() == null && categories != null) {
            good.addCandidate();
        }
    }

    @Override
    public int getGroupCount() {
        // Null categories count as zero groups, so the other lookups, which assume a non-null
        // list, are never reached.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes each category's goods list is non-null.
        return categories.get(groupPosition).getGoods().size();
    }

    @Override
    public CategoryVO getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public GoodVo getChild(int groupPosition, int childPosition) {
        return categories.get(groupPosition).getGoods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are only positions, so they are not stable across changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is reused only if it is a TextView; otherwise the platform's one-line
        // expandable item is inflated.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(activity).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        view.setText(getGroup(groupPosition).getName());
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // a row of the platform's single-choice list: its radio mark shows which option is chosen
        CheckedTextView view = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : (CheckedTextView) LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        final GoodVo option = getChild(groupPosition, childPosition);
        view.setText(option.getName());
        // Checked when this group's slot holds this option's id. Example: with selection
        // {"a","b"}, an option with id "b" in group 1 is checked and one with id "a" there is not.
        view.setChecked(good.getSelection() != null && option.getGoodsId().equals(good.getSelection()[groupPosition]));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addCandidate is called again here when no selection exists yet at click time, so
                // the slot write below has an array.
                if (good.getSelection() == null) {
                    good.addCandidate();
                }
                // Writing the slot replaces the group's earlier choice, which keeps one choice per
                // category; the array needs a slot for every group.
                good.getSelection()[groupPosition] = option.getGoodsId();
                good.notifyChanged();
                // Redrawing the rows clears the previous choice's mark.
                notifyDataSetChanged();
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable by the list itself; their own click listener handles the choice.
        return false;
    }
}
