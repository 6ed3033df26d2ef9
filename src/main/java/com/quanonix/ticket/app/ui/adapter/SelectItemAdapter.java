/*
 * Lists plain strings and marks the row at selectedPosition with a visible icon. Rows are inflated
 * once and reused through a ButterKnife holder kept in the view's tag.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class SelectItemAdapter extends BaseAdapter {

    private List<String> items;

    private LayoutInflater inflater;

    /**
     * Index of the marked row. A value outside 0..count-1, such as -1, marks no row.
     */
    private int selectedPosition = 0;

    public SelectItemAdapter(Activity context, List<String> items, int selectedPosition) {
        this.items = items;
        this.selectedPosition = selectedPosition;
        inflater = LayoutInflater.from(context);
    }

    /**
     * This only stores the new values. Rows change on the next getView pass, for example after
     * notifyDataSetChanged.
     */
    public void setItems(List<String> items, int selectedPosition) {
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;

        if (convertView == null) {
            // Inflated with a null parent, so the row takes default list layout params.
            convertView = inflater.inflate(R.layout.listitem_normal, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Both branches set visibility, so a recycled row that was marked before is cleared.
        if (selectedPosition == position) {
            vh.lnIcon.setVisibility(View.VISIBLE);
        } else {
            vh.lnIcon.setVisibility(View.GONE);
        }
        vh.lnName.setText(items.get(position));

        return convertView;
    }

    /**
     * Holds the name and icon views for one row, found once in the constructor.
     */
    static class ViewHolder {

        @Bind(R.id.ln_name)
        TextView lnName;
        @Bind(R.id.ln_icon)
        IconfontTextView lnIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
