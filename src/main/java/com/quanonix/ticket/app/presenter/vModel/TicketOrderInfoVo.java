/*
 * A read-only view over a TicketOrderMo for ticket order display. Each getter reads the matching
 * model field, except for a separately stored ticket count used for pay info.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.TicketOrderMo;

import java.io.Serializable;

public class TicketOrderInfoVo implements Serializable{

    private TicketOrderMo ticketOrderMo;
    /**
     * Independent of the model: getTicketCount reads the model's count, while
     * getTicketCountForPayInfo returns this field, which stays 0 until setTicketCount runs.
     */
    private int ticketCount;

    public void setTicketCount(int ticketCount){
        this.ticketCount=ticketCount;
    }

    /**
     * The model is stored without a check, and every model getter dereferences it, so it must not
     * be null.
     */
    public TicketOrderInfoVo(TicketOrderMo ticketOrderMo) {
        this.ticketOrderMo = ticketOrderMo;
    }

    public String getFilmName() {
        return ticketOrderMo.filmName;
    }

    public Integer getTicketCount() {
        return ticketOrderMo.ticketCount;
    }

    public Integer getTicketCountForPayInfo() {
        return ticketCount;
    }

    public String getSeatName() {
        return ticketOrderMo.seatNames;
    }

    public long getShowTime() {
        return ticketOrderMo.showDate;
    }

    public long getEndTime() {
        return ticketOrderMo.endTime;
    }

    public String getCinemaName() {
        return ticketOrderMo.cinemaName;
    }

    public String getHallName() {
        return ticketOrderMo.hallName;
    }

    public String getFilmLang() {
        return ticketOrderMo.filmLanguage;
    }

    public String getFilmVision() {
        return ticketOrderMo.filmVersion;
    }

    public String getTicketPrivilegePrice() {
        return ticketOrderMo.ticketPrivilegePrice;
    }

    public String getActivityTag(){
        return ticketOrderMo.activityTag;
    }

    public String getPrivilegeTag(){
        return  ticketOrderMo.privilegeTag;
    }

}
