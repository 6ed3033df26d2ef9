/*
 * Supplies rows for a list of CityItem objects, showing each city's name in a recycled row whose
 * views are cached in a ViewHolder tag. setCities replaces the list and refreshes the view at
 * once, and a null list yields zero rows.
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
import com.quanonix.ticket.app.presenter.vModel.CityItem;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class SearchCityListAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private List<CityItem> cities;
    public SearchCityListAdapter(Activity activity, List<CityItem> cities) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.cities = cities;
    }
    /**
     * Unlike a plain setter, this triggers an immediate redraw, so a null argument empties the
     * list on screen.
     */
    public void setCities(List<CityItem> cities) {
        this.cities = cities;
        this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return cities != null? cities.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position on a non-null list is passed straight to List.get.
        return cities != null? cities.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout root's own layout params are not applied.
            convertView = inflater.inflate(R.layout.listitem_search_city, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the name is set; tvSelect is bound but left as the layout or a previous use of the
        // recycled row left it.
        holder.tvCityName.setText(cities.get(position).getCityName());

        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tv_city_name)
        TextView tvCityName;
        @Bind(R.id.tv_select)
        IconfontTextView tvSelect;

        /**
         * Binding happens once per inflated row; the holder is then kept as the row's tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
