/*
 * Groups the cinemas shown for one date under its date and tag strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class DateCinemasMo implements Serializable {
    public String date;
    public String dateTag;
    public List<CinemaMo> cinemas;
}
