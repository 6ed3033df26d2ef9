/*
 * CityItem that holds its own fields instead of a CityMo, so it can serve as a row with no source
 * city, such as the locating entry CityListVo puts first.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class SpecialCityItem extends CityItem {
    public String cityCode;
    public String cityName;
    public String alphabet;
    public String firstLetter;

    public SpecialCityItem() {
    }

    @Override
    public String getCityCode() {
        // Overrides read these fields, which are null until assigned.
        return cityCode;
    }

    @Override
    public String getCityName() {
        return cityName;
    }

    @Override
    public String getAlphabet() {
        return alphabet;
    }

    @Override
    public String getFirstLetter() {
        return firstLetter;
    }

}
