/*
 * Builds the city picker data from a CitiesMo. Valid cities and hot cities become CityItem lists
 * with parallel name lists, and displayItems is then assembled in display order. The constructor
 * fixes the call order: both lists are filled before buildDisplayItems reads them.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 文件名称 : CityListVo</br>
 * 文件描述 : 城市列表</br>
 */

public class CityListVo {
    public List<CityItem> hotCities = new ArrayList<CityItem>();
    public List<CityItem> cities    = new ArrayList<CityItem>();
    public List<String>    cityNames    = new ArrayList<>();
    public List<String>    hotCityNames    = new ArrayList<>();
    // 合并定位项、hotCities 和 cities
    public List<CityItem> displayItems = new ArrayList<CityItem>();
    private CitiesMo source;

    public CityListVo(CitiesMo citiesMo) {
        source = citiesMo;
        // Hot cities are added after the full list, and buildDisplayItems must run last because it
        // reads both lists.
        addCities(citiesMo.cities);
        addHotCities(citiesMo.hotCities);
        buildDisplayItems();
    }
    private void addCities(List<CityMo> cities) {
        if (!AppUtils.getInstance().isEmpty3(cities)) {
            for (CityMo c : cities) {
                if (!AppUtils.getInstance().isEmpty3(c)) {
                    CityItem cityItem = new CityItem(c);
                    // An entry missing any of the four fields is dropped, so each kept item is
                    // fully populated for sorting and indexing.
                    if (AppUtils.getInstance().isEmpty3(cityItem.getAlphabet()) || AppUtils.getInstance().isEmpty3(cityItem.getCityCode()) || AppUtils.getInstance().isEmpty3(cityItem.getCityName()) || AppUtils.getInstance().isEmpty3(cityItem.getFirstLetter())) {
                        continue;
                    }
                    this.cities.add(cityItem);
                }
            }
        }
    }
    private void buildDisplayItems() {
        displayItems.clear();
        // The first row is a placeholder shown while locating; it has no CityMo, so it uses
        // SpecialCityItem with its own cityName.
        SpecialCityItem cityItem = new SpecialCityItem();
        cityItem.cityName = TicketBaseApplication.getInstance().getText(R.string.location_ing).toString();
        cityItem.current = true;
        displayItems.add(cityItem);

        this.displayItems.addAll(hotCities);
        // sortCities sorts the cities list in place, so after this call cities itself is in
        // alphabet order.
        this.displayItems.addAll(sortCities(cities));

        // Runs after the sort, so cityNames lines up index for index with the sorted cities list.
        for (int i = 0; i < cities.size(); i++) {
            cityNames.add(cities.get(i).getCityName());
        }

    }

    private void addHotCities(List<CityMo> hotCities) {
        if (!AppUtils.getInstance().isEmpty3(hotCities)) {
            for (CityMo c : hotCities) {
                if (!AppUtils.getInstance().isEmpty3(c)) {
                    CityItem cityItem = new CityItem(c);
                    // Same four-field check as addCities, written as a positive condition.
                    if (!AppUtils.getInstance().isEmpty3(cityItem.getAlphabet()) && !AppUtils.getInstance().isEmpty3(cityItem.getCityCode()) && !AppUtils.getInstance().isEmpty3(cityItem.getCityName()) && !AppUtils.getInstance().isEmpty3(cityItem.getFirstLetter())){
                        this.hotCities.add(cityItem);
                        hotCityNames.add(cityItem.getCityName());
                        // The flag is set on the object already in the list, so the stored item is
                        // marked as hot.
                        cityItem.hot = true;
                    }
                }
            }
        }
    }

    public List<CityItem> sortCities(List<CityItem> cityItems) {
        // Mutates and returns the same list rather than a sorted copy.
        Collections.sort(cityItems, new CityAlphabetComparator());
        return cityItems;
    }
}
