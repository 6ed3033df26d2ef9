/*
 * Holds one city's code, name and letters, plus the CinemaMo entries under it.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CityMo implements Serializable {
    public String cityCode;
    public String cityName;
    public String firstLetter;
    public String alphabet;
    public List<CinemaMo> cinemas;
}
