/*
 * Holds the full city list and a hot-city list, both of CityMo.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CitiesMo extends BaseMo implements Serializable {
    public List<CityMo> cities;
    public List<CityMo> hotCities;
}
