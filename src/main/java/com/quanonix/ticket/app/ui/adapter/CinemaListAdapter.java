/*
 * Fills a list or grid of cinema rows from CinemaVo items, reusing row views through a ViewHolder
 * kept in each view's tag. getView resolves the holder, then sets the favourite icon, name with
 * version mark, address, activity tag, distance, and the good and refund flags from the item at
 * that position. Every field is set on both branches because a recycled row still shows the
 * previous cinema's state.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class CinemaListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Activity activity;
    private List<CinemaVo> cinemas;

    public CinemaListAdapter(Activity activity, List<CinemaVo> list) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.cinemas = list;
    }

    /**
     * Only swaps the list reference; the caller must call notifyDataSetChanged for the view to
     * redraw, unlike CinemaListScheduleAdapter.setSchedules.
     */
    public void setCinemas(List<CinemaVo> list) {
        this.cinemas = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is not asked for a position while cinemas is
        // null.
        return cinemas != null ? cinemas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return cinemas != null ? cinemas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a cinema across setCinemas.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsListView.LayoutParams gridViewParam = null;

        ViewHolder holder = null;
        if (convertView == null) {
            // Params are created only for new rows; a recycled row keeps the ones set when it was
            // inflated.
            gridViewParam = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);

            // Inflating with a null parent ignores the layout root's own size, which is why
            // gridViewParam is applied next.
            convertView = inflater.inflate(R.layout.listitem_cinema, null);
            holder = new ViewHolder(convertView);

            convertView.setLayoutParams(gridViewParam);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Visibility is set in both branches here and below; dropping an else would leave a reused
        // row showing another cinema's icon or flags.
        if (cinemas.get(position).isFavorite()) {
            holder.icFavourate.setVisibility(View.VISIBLE);
        } else {
            holder.icFavourate.setVisibility(View.GONE);
        }

        if (!AppUtils.getInstance().isEmpty3(cinemas.get(position).getName())) {
            holder.tvCinemaNameVersion.setVisibility(View.VISIBLE);
            holder.tvCinemaNameVersion.setType(0);
            holder.tvCinemaNameVersion.setTitleMark(cinemas.get(position).getName(), cinemas.get(position).getVersionTag());
        } else {
            // INVISIBLE keeps the name's space so rows stay aligned, while the activity tag and
            // distance below use GONE and collapse.
            holder.tvCinemaNameVersion.setVisibility(View.INVISIBLE);
        }

        if (!AppUtils.getInstance().isEmpty3(cinemas.get(position).getAddress())) {
            holder.tvCinemaAddress.setVisibility(View.VISIBLE);
            holder.tvCinemaAddress.setText(cinemas.get(position).getAddress());
        } else {
            holder.tvCinemaAddress.setVisibility(View.INVISIBLE);
        }

        if (!AppUtils.getInstance().isEmpty3(cinemas.get(position).getActivityTag())) {
            holder.tvActivityTag.setVisibility(View.VISIBLE);
            holder.tvActivityTag.setText(cinemas.get(position).getActivityTag());
        } else {
            holder.tvActivityTag.setVisibility(View.GONE);
        }

        // The explicit Object cast decides which isEmpty3 overload receives the distance.
        if (!AppUtils.getInstance().isEmpty3((Object)cinemas.get(position).getDistance())) {
            holder.tvCinemaDistance.setVisibility(View.VISIBLE);
            holder.tvCinemaDistance.setText(cinemas.get(position).getDistance());
        } else {
            holder.tvCinemaDistance.setVisibility(View.GONE);
        }

        if (cinemas.get(position).isGoodable()) {
            holder.tvGoodFlag.setVisibility(View.VISIBLE);
        }else {
            holder.tvGoodFlag.setVisibility(View.GONE);
        }

        if (cinemas.get(position).isRefundable()) {
            holder.tvRefundFlag.setVisibility(View.VISIBLE);
        } else {
            holder.tvRefundFlag.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches a row's views once per inflated row; ButterKnife.bind runs
     * CinemaListAdapter$ViewHolder$$ViewBinder to fill the fields.
     */
    static class ViewHolder {
        @Bind(R.id.tv_cinema_name_version)
        TitleMarkView tvCinemaNameVersion;
        @Bind(R.id.tv_cinema_address)
        TextView tvCinemaAddress;
        @Bind(R.id.tv_good_flag)
        TextView tvGoodFlag;
        @Bind(R.id.tv_refund_flag)
        TextView tvRefundFlag;
        @Bind(R.id.tv_activity_tag)
        TextView tvActivityTag;
        @Bind(R.id.layout_cinema_info)
        LinearLayout layoutCinemaInfo;
        @Bind(R.id.tv_cinema_distance)
        TextView tvCinemaDistance;
        @Bind(R.id.layout_distance)
        LinearLayout layoutDistance;
        @Bind(R.id.ic_favourate)
        IconfontTextView icFavourate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
