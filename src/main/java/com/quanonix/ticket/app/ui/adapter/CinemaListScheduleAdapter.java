/*
 * Backs a Gallery of schedule entries from ScheduleVo items, inflating a row only when no recycled
 * one is offered and reusing it through a ViewHolder stored in the view's tag. The constructor
 * reads the money and up strings and builds a 12dp text-size span once. getView hands each row its
 * position through the holder, which also carries the shared OnProgressListener.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.listener.OnProgressListener;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.List;

public class CinemaListScheduleAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Activity activity;
    private List<ScheduleVo> schedules;
    private OnProgressListener callback;
    /**
     * Built once from 12dp through AppUtils.dpToPx for this activity.
     */
    private AbsoluteSizeSpan sizeSpan;
    private String moneyText, upText;
    /**
     * Time value given by the caller and kept unchanged.
     */
    private long timeMillis;

    public CinemaListScheduleAdapter(Activity activity, List<ScheduleVo> list, OnProgressListener callback, long time) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.schedules = list;
        this.callback = callback;
        moneyText = this.activity.getResources().getString(R.string.money);
        upText = this.activity.getResources().getString(R.string.up);
        timeMillis = time;

        sizeSpan = new AbsoluteSizeSpan(AppUtils.getInstance().dpToPx(12, activity));
    }

    /**
     * Unlike CinemaListAdapter.setCinemas, this refreshes the widget itself via
     * notifyDataSetChanged.
     */
    public void setSchedules(List<ScheduleVo> list) {
        this.schedules = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero entries, so getView is not called while schedules is unset.
        return schedules != null ? schedules.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return schedules != null ? schedules.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Gallery.LayoutParams param = null;

        ViewHolder holder = null;
        if (convertView == null) {
            // WRAP_CONTENT on both sides lets each entry size to its content; these params are set
            // only on newly inflated rows.
            param = new Gallery.LayoutParams(Gallery.LayoutParams.WRAP_CONTENT, Gallery.LayoutParams.WRAP_CONTENT);
            convertView = inflater.inflate(R.layout.listitem_cinema_schedule, null);
            holder = new ViewHolder(convertView, callback);
            convertView.setLayoutParams(param);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every call, since a recycled holder still holds the position of the entry it
        // showed before.
        holder.setPosition(position);

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_schedule_begin_time)
        TextView tvScheduleBeginTime;
        @Bind(R.id.tv_schedule_language)
        TextView tvScheduleLanguage;
        @Bind(R.id.tv_schedule_price)
        TextView tvSchedulePrice;
        @Bind(R.id.layout_schedule_content)
        LinearLayout layoutScheduleContent;

        /**
         * Position of the entry this row currently shows, rewritten by getView on each bind.
         */
        private int position;
        OnProgressListener callback;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * callback is stored before ButterKnife.bind fills the view fields, and every holder
         * receives the adapter's single listener.
         */
        ViewHolder(View view, OnProgressListener callback) {
            this.callback = callback;
            ButterKnife.bind(this, view);
        }
    }
}
