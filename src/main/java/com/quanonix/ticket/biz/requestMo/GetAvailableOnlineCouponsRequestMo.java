/*
 * Builds a GetAvailableCouponsRequest that describes what is being bought. Schedule, hall and
 * cinema ids are copied directly. The ticket details are packed into a JSON array with one Tickets
 * entry, and goodsList is passed through as given.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetAvailableCouponsRequest;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAvailableOnlineCouponsRequestMo  implements Serializable{
    private GetAvailableCouponsRequest getAvailableCouponsRequest = new GetAvailableCouponsRequest();
    public GetAvailableOnlineCouponsRequestMo(String hallId, String scheduleId,
                                    String scheduleKey, String cinemaLinkId,
                                    String filmCode,String filmVersion,String count,String ticketPrice,
                                    String goodsList){
        getAvailableCouponsRequest.cinemaLinkId = cinemaLinkId;
        getAvailableCouponsRequest.hallId = hallId;
        getAvailableCouponsRequest.scheduleId = scheduleId;
        getAvailableCouponsRequest.scheduleKey = scheduleKey;
        // Tickets are added only when isEmpty3 reports filmCode as not empty. Otherwise the
        // tickets field keeps its default, so a lookup with no film code sends only goodsList and
        // the ids.
        if (!AppUtils.getInstance().isEmpty3(filmCode)){
            Tickets tickets = new Tickets();
            tickets.filmCode = filmCode;
            tickets.filmVersion = filmVersion;
            tickets.ticketPrice = ticketPrice;
            tickets.count = count;
            List<Tickets> ticketsList = new ArrayList<>();
            ticketsList.add(tickets);
            // A list of one element is serialized, so the value is a JSON array even for a single
            // film.
            getAvailableCouponsRequest.tickets = JsonUtil.toJson (ticketsList);
        }

        getAvailableCouponsRequest.goodsList = goodsList;
    }
    /**
     * Private inner class used only to shape the JSON element; being private and non-static, only
     * this class creates it.
     */
    private class Tickets implements Serializable{
        public String filmCode;
        public String filmVersion;
        public String ticketPrice;
        public String count;
    }
    public GetAvailableCouponsRequest getRequest(){
        return getAvailableCouponsRequest;
    }
}
