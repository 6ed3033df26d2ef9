/*
 * Lists string options and shows the select icon only on the row at selectedIndex, which is fixed
 * at construction. setOptions swaps the contents inside the existing list, so the adapter keeps
 * the same list object. Rows reuse a ButterKnife holder stored in the view's tag.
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

import java.util.ArrayList;
import java.util.List;

public class SelectOptionAdapter extends BaseAdapter {

    /**
     * The empty default is replaced by the constructor argument. options must not be null, because
     * getCount and getItem use it without a check.
     */
    private List<String> options = new ArrayList<>();
    private LayoutInflater inflater;
    private Activity activity;
    private int selectedIndex;

    public SelectOptionAdapter(Activity activity, List<String> options, int selectedIndex) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.options = options;
        this.selectedIndex = selectedIndex;
    }

    /**
     * A null or empty argument is ignored and the current options stay. The copy is taken before
     * clear(), so passing the adapter's own list does not empty it. The list given to the
     * constructor is changed in place.
     */
    public void setOptions(List<String> options) {
        if (options != null && options.size() > 0) {
            List<String> copy = new ArrayList<>(options);
            this.options.clear();
            this.options.addAll(copy);
        }
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_normal, null);

            activity.getResources().getDimension(R.dimen.option_item_height);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Both branches set visibility, so a recycled row does not keep an old icon.
        if (position == selectedIndex) {
            vh.tvSelect.setVisibility(View.VISIBLE);
        } else {
            vh.tvSelect.setVisibility(View.GONE);
        }
        vh.tvName.setText(options.get(position));
        return convertView;
    }

    /**
     * Holds the name and select views for one row, found once in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.ln_name)
        TextView tvName;
        @Bind(R.id.ln_icon)
        IconfontTextView tvSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
