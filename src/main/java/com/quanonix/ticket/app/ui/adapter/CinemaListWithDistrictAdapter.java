/*
 * Adapts a list of cinema view models to rows, recycling each row's ViewHolder through the view's
 * tag. Every getView rebinds the holder's texts and stores the row position in it, so the holder's
 * two click methods report whichever cinema the recycled row shows now. Both clicks go to the
 * adapter's shared OnIndexListener.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.listener.OnIndexListener;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The city's cinemas grouped by district: the first cinema of a group shows the district above it; a
 * tap on a cinema reports its index as a click, the snacks button of a cinema that sells goods as a
 * long click.
 */
public class CinemaListWithDistrictAdapter extends BaseAdapter {
    private final Activity activity;
    private List<CinemaVo> cinemas;
    final OnIndexListener listener;

    public CinemaListWithDistrictAdapter(Activity activity, List<CinemaVo> cinemas, OnIndexListener listener) {
        this.activity = activity;
        this.cinemas = cinemas;
        this.listener = listener;
    }

    /**
     * Only swaps the list reference; no redraw is requested here.
     */
    public void setData(List<CinemaVo> cinemas) {
        this.cinemas = cinemas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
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
            // Inflated with the parent for its layout params but not attached, because the
            // ListView adds the returned row itself.
            convertView = LayoutInflater.from(activity).inflate(R.layout.listitem_cinema_district, parent, false);
            holder = new ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CinemaVo cinema = cinemas.get(position);
        // Stored on each bind because the holder outlives any single position when rows are
        // recycled.
        holder.position = position;
        holder.district.setVisibility(cinema.showDistrict ? View.VISIBLE : View.GONE);
        // A favourite cinema's header reads the favourites string instead of its district name.
        holder.district.setText(cinema.isFavorite() ? activity.getString(R.string.cinema_favourites) : cinema.getDistrict());
        holder.name.setText(cinema.getName());
        holder.address.setText(cinema.getAddress());
        holder.distance.setText(cinema.getDistance());
        // The snacks button is hidden for cinemas without goods, so onClickGoods can only fire for
        // rows whose cinema is goodable.
        holder.goods.setVisibility(cinema.isGoodable() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        final CinemaListWithDistrictAdapter adapter;
        int position;
        TextView district;
        TextView name;
        TextView address;
        TextView distance;
        Button goods;

        ViewHolder(CinemaListWithDistrictAdapter adapter, View view) {
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }

        void onClickCinema(View view) {
            adapter.listener.onIndexClick(position);
        }

        void onClickGoods(View view) {
            adapter.listener.onIndexLongClick(position);
        }
    }
}
