/*
 * Carries values passed from an embedded web page to the app: film, cinema link and activity ids,
 * plus a page URL, title and image URL. Each field starts as an empty string. getUrl and
 * getImageUrl strip every backslash, so a stored a\/b comes back as a/b, while toString prints the
 * stored values unchanged.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

/**
 * APP内置H5调用接口VO
 */
public class DataFromH5Vo implements Serializable {
    private String filmId = "";
    private String cinemaLinkId = "";
    private String url = "";
    private String title = "";
    private String imageUrl = "";
    /**
     * No setter exists for activityId, so within this class it stays empty.
     */
    private String activityId = "";

    public String getFilmId() {return filmId;}

    public String getActivityId() {return activityId;}

    public void setFilmId(String filmId) {this.filmId = filmId;}

    public String getCinemaLinkId() {return cinemaLinkId;}

    public void setCinemaLinkId(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }

    public String getUrl() {
        return url.replace("\\", "");
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {return title;}

    public String getImageUrl() {return imageUrl.replace("\\", "");}

    public void setImageUrl(String imageUrl) {this.imageUrl = imageUrl;}

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "DataFromH5Vo{" +
                "filmId='" + filmId + '\'' +
                ", cinemaLinkId='" + cinemaLinkId + '\'' +
                ", url='" + url + '\'' +
                ", title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", activityId='" + activityId + '\'' +
                '}';
    }
}
