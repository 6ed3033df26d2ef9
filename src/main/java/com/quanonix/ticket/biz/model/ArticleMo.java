/*
 * Describes an article entry. useH5 defaults to false and articleType to zero, while h5Url and
 * every other string start null. Nothing in this class ties useH5 to h5Url.
 */
package com.quanonix.ticket.biz.model;

public class ArticleMo extends BaseMo {

    public String type;
    public String title;
    public String slogans;
    public String content;
    public boolean useH5;
    public String h5Url;
    public String imgUrl;
    public String articleImg;
    public String articleName;
    public String articleId;
    public int articleType;
    public String articleFlag;
    public String beginTime;
    public String endTime;
    public String publishTime;
    public String briefing;
    public String author;
    public String rule;


}
