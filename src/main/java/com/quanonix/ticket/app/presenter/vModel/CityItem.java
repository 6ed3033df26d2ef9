/*
 * Display wrapper over a CityMo that also carries hot and current flags. The code, alphabet and
 * first-letter getters read cityMo directly and need it to be non-null; SpecialCityItem overrides
 * all of them for rows that have no CityMo.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * 文件名称 : CityItem</br>
 */

public class CityItem {
    public boolean hot = false;
    public boolean current = false;
    private CityMo cityMo;

    public CityItem() {
    }

    public CityItem(CityMo cityMo) {
        this.cityMo = cityMo;
    }

    public String getCityCode() {
        return cityMo.cityCode;
    }

    public String getCityName() {
        // A null cityMo yields the location_fail text. A name equal to the taiwan_province
        // resource is replaced by the taiwan resource. Any other name is returned unchanged.
        return cityMo == null ? TicketBaseApplication.getResString(R.string.location_fail) : TicketBaseApplication.getResString(R.string.taiwan_province).equals(cityMo.cityName) ? TicketBaseApplication.getResString(R.string.taiwan) : cityMo.cityName;
    }

    public String getAlphabet() {
        return cityMo.alphabet;
    }

    public String getFirstLetter() {
        return cityMo.firstLetter;
    }
}
