/*
 * Lists goods as fixed-height option rows, each showing the goods name followed by its count.
 * getView inflates or reuses a row through its ViewHolder tag and writes only the name text. The
 * tvSelect icon view is bound but never changed here.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class GoodsDetailListAdapter extends BaseAdapter {
    private Activity activity;
    private List<GoodVo> goods;
    private LayoutInflater inflater;

    private int listSpacing;

    public GoodsDetailListAdapter(Activity activity, List<GoodVo> list) {
        // The constructor only stores the inflater, activity and list. A null list gives zero rows
        // through getCount.
        inflater = LayoutInflater.from(activity);

        this.activity = activity;

        goods = list;
    }

    @Override
    public int getCount() {
        return goods != null ? goods.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return goods != null ? goods.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
           convertView = inflater.inflate(R.layout.listitem_select_option, null);
           // Row height comes from the option_item_height dimension. It is set only when a row is
           // inflated, and recycled rows keep it. AbsListView.LayoutParams is the type that list
           // rows take.
           float h = activity.getResources().getDimension(R.dimen.option_item_height);
           convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) h));

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Example: a name of "Cola" with a count of 2 shows "Cola   x2", with three spaces before
        // the x. An empty name gives empty text, which also clears text left on a recycled row.
        if (!AppUtils.getInstance().isEmpty3(goods.get(position).getName()))
            holder.tvName.setText(goods.get(position).getName() + "   x" + goods.get(position).getGoodsCount());
        else
            holder.tvName.setText("");

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_select)
        IconfontTextView tvSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
