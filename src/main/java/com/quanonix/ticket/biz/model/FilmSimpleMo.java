/*
 * Gathers a film's display data, media details, the user's own comment, a comment sample with its
 * total, privilege tags and activities.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class FilmSimpleMo extends BaseMo implements Serializable {
    public String filmId;
    public String filmName;
    public String filmEnName;
    public String filmTrailer;
    public String poster;
    public String rating;
    public List<String> stills;
    /**
     * Starts at -1, so a date never assigned differs from a real value of 0.
     */
    public long showDate = -1;
    public long wantToSeeCount = 0;
    public boolean wantToSee;
    public String showStatus;
    public String filmVersion;

    public String extPoster;

    //media
    public String country;
    public String duration;
    public String plot;
    public String directors;
    public String actors;

    public String customRating;
    public boolean purchased;

    public String filmCensorRating;
    public String maxVersion;
    public String filmType;
    public String showTime;
    public List<String> mainactorPhotos;

    public String activityTag;

    public FilmCommentMo myComment;

    public String showCommentBtn;

    public List<FilmCommentMo> comments;

    public List<PrivilegeTagSimpleMo> privilegeTags;

    public List<ActivitySimpleMo> activities;

    /**
     * Kept apart from the comments list; nothing here ties this total to that list's size.
     */
    public int commentTotalCount;

    public String lightComment;
}
