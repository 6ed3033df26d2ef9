/*
 * Extends SeatMap with a list of unpaid orders, which starts null rather than empty.
 */
package com.quanonix.ticket.biz.model;

import com.prisaro.movie.seat.model.SeatMap;

import java.io.Serializable;
import java.util.List;

public class SeatMapMo extends SeatMap implements Serializable {
    public List<OrderMo> unpaidOrders;
}
