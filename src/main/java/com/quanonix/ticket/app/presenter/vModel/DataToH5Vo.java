package com.quanonix.ticket.app.presenter.vModel;

/**
 * What an H5 page is handed in its data parameter: the client, the chosen city and cinema, the
 * app key and the activity page's id.
 */
public class DataToH5Vo {
    /**
     * The fields are public as well as settable. Any field left unset stays null.
     */
    public String key;
    public String client;
    public String locationid;
    public String locationname;
    public String activityViewId;
    public String cinemaLinkId;
    public String cinemaid;
    public String cinemaname;
    /**
     * Taken as a ready string; nothing in this class builds or checks it.
     */
    public String goods;

    public void setKey(String key) {
        this.key = key;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }

    public void setLocationname(String locationname) {
        this.locationname = locationname;
    }

    public void setActivityViewId(String activityViewId) {
        this.activityViewId = activityViewId;
    }

    public void setCinemaLinkId(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }

    public void setCinemaid(String cinemaid) {
        this.cinemaid = cinemaid;
    }

    public void setCinemaname(String cinemaname) {
        this.cinemaname = cinemaname;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }
}
