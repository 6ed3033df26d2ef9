/*
 * Holds the district names and name/count rows that a cinema filter view binds to, with item
 * bindings for its two row layouts.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.NameCountVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

/**
 * 影院筛选
 */
public class CinemaFilterViewModel {
    public final ItemView cinemaItemBinding = ItemView.of(155, R.layout.listitem_screen_cinema1);

    public List<String> districts = new ObservableArrayList<>();
    public List<NameCountVo> cinemaItems = new ObservableArrayList<>();
    public final ItemView hallItemBinding = ItemView.of(156, R.layout.listitem_screen_cinema2);

    /**
     * A null list falls back to two labels from resources; otherwise the field references the
     * given list itself, replacing the observable one.
     */
    public void setDistricts(List<String> districts) {
        if (districts != null) {
            this.districts = districts;
        }else {
            List<String> districts1 = new ArrayList<>();
            districts1.add(TicketBaseApplication.getResString(R.string.district));
            districts1.add(TicketBaseApplication.getResString(R.string.characteristic_movie_hall));
            this.districts = districts1;
        }
    }

    /**
     * Refills the existing observable list in place so bound views see the change; the argument
     * must not be null.
     */
    public void setCinemaItems(List<NameCountVo> cinemaItems) {
        this.cinemaItems.clear();
        this.cinemaItems.addAll(cinemaItems);
    }
}
