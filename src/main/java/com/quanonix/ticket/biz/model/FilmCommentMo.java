/*
 * Holds one comment with author and like data; most String fields start as empty text, so reading
 * them yields "" rather than null.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class FilmCommentMo implements Serializable {

    public boolean canEdit;
    /**
     * commentCode, parentCommentId, filmId, messageType and filmName have no initial value, so
     * they can still be null.
     */
    public String commentCode;
    public String commentId ="";
    public String targetId ="";
    public String parentCommentId;
    public String subCommentId ="";
    public String rate ="";
    public String content = "";
    public String createTime = "";
    public String filmId;
    public int likeCount;
    public int likeStatus;
    public boolean owner;
    public int subCommentCount;

    public String messageType;

    public String accountMobile ="";
    public String headImgUrl = "";
    public String nickname = "";
    public String accountName = "";

    public String filmName;

    /**
     * Plain String constants; nothing in this class assigns or checks them.
     */
    public static final String ARTICLE = "ARTICLE";
    public static final String FILM_COMMENT = "FILM_COMMENT";
    public static final String SUB_COMMENT = "SUB_COMMENT";
    public static final String SUBCOMMENT = "SUBCOMMENT";
    public static final String ZAN  = "ZAN";

}
