/*
 * Each cinema row's ViewHolder keeps the bound cinema, its position and an expanded flag, and
 * rebuilds its show rows from scratch on every bind. Show rows get a fresh ScheduleViewHolder each
 * time, holding the schedule and a link back to the cinema holder; that link is how the buy click
 * reaches the adapter's event listener and the cinema. Tapping the catalog sets expanded and
 * rebinds the same cinema so all shows appear; binding a different cinema folds the row again.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.listener.OnEventListener;
import com.quanonix.ticket.app.ui.listener.OnSelectListener;
import com.quanonix.ticket.common.util.DateUtils;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The cinemas that show a film on one date: each row shows the cinema and its shows (the first two,
 * all after "more shows"); a tap on the cinema selects it, a show's buy button reports the cinema and
 * the show as an event.
 */
public class SelectCinemaShowListAdapter extends BaseAdapter {
    /**
     * How many shows a folded row lists.
     */
    static final int FOLDED_SHOWS = 2;
    private final Context context;
    private List<CinemaVo> cinemas;
    final OnSelectListener selectListener;
    final OnEventListener eventListener;

    public SelectCinemaShowListAdapter(Context context, List<CinemaVo> cinemas, OnSelectListener selectListener, OnEventListener eventListener) {
        this.context = context;
        this.cinemas = cinemas;
        this.selectListener = selectListener;
        this.eventListener = eventListener;
    }

    /**
     * Swaps the list only; no redraw is requested here.
     */
    public void setData(List<CinemaVo> cinemas) {
        this.cinemas = cinemas;
    }

    @Override
    public int getCount() {
        return cinemas == null ? 0 : cinemas.size();
    }

    @Override
    public Object getItem(int position) {
        return cinemas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_select_cinema_show, parent, false);
            holder = new ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bind(position, cinemas.get(position));
        return convertView;
    }

    static class ViewHolder {
        final SelectCinemaShowListAdapter adapter;
        TextView name;
        TextView address;
        TextView distance;
        LinearLayout schedules;
        TextView catalog;
        int position;
        CinemaVo cinema;
        boolean expanded;

        ViewHolder(SelectCinemaShowListAdapter adapter, View view) {
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }

        void bind(int position, CinemaVo cinema) {
            // Compared by reference: a recycled holder given another cinema object starts folded,
            // while a rebind of the same object keeps its expanded state.
            if (this.cinema != cinema) {
                expanded = false;
            }
            this.position = position;
            this.cinema = cinema;
            name.setText(cinema.getName());
            address.setText(cinema.getAddress());
            distance.setText(cinema.getDistance());
            List<ScheduleVo> shows = cinema.getScheduleVoList();
            // Example: five shows give count 2 when folded and 5 when expanded; a null list gives
            // 0.
            int count = shows == null ? 0 : expanded ? shows.size() : Math.min(FOLDED_SHOWS, shows.size());
            // The catalog shows only while some shows are hidden: five folded shows (5 > 2) show
            // it, while two shows or an expanded row hide it.
            catalog.setVisibility(shows != null && shows.size() > count ? View.VISIBLE : View.GONE);
            // Old show rows are dropped because each bind rebuilds them; without this a recycled
            // row would stack shows from earlier cinemas.
            schedules.removeAllViews();
            for (int i = 0; i < count; i++) {
                View row = LayoutInflater.from(schedules.getContext()).inflate(R.layout.listitem_cinema_show_schedule, schedules, false);
                // The new holder fills the row's texts in its constructor.
                new ScheduleViewHolder(this, row, shows.get(i));
                schedules.addView(row);
            }
        }

        void onClickCinemaItemBtn(View view) {
            // Reports the position stored by the latest bind.
            adapter.selectListener.onSelect(position);
        }

        void onClickCatalog(View view) {
            // Set back to false only by bind, when the cinema changes.
            expanded = true;
            bind(position, cinema);
        }
    }

    static class ScheduleViewHolder {
        final ViewHolder cinemaHolder;
        final ScheduleVo schedule;
        TextView time;
        TextView hall;
        TextView price;

        ScheduleViewHolder(ViewHolder cinemaHolder, View view, ScheduleVo schedule) {
            this.cinemaHolder = cinemaHolder;
            this.schedule = schedule;
            ButterKnife.bind(this, view);
            time.setText(DateUtils.formatTime(schedule.getShowTime()));
            hall.setText(schedule.getHallName() + " " + schedule.getFilmLangAndVersion());
            price.setText(schedule.getShowDisplayPrice());
        }

        void onClickBtnBuyTicket(View view) {
            // The cinema is read from the holder at click time; show rows are rebuilt on each
            // bind, so it matches the row the button sits in.
            cinemaHolder.adapter.eventListener.onEvent(cinemaHolder.cinema, schedule);
        }
    }
}
