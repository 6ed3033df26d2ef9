/*
 * Summarises one article and is serializable through BaseMo. Its comment and like counts default
 * to zero.
 */
package com.quanonix.ticket.biz.model;

public class ArticleExMo extends BaseMo {
    public String id;
    public String title ;
    public String titleImg;
    public String type ;
    public String publishDate;
    public int commentCount;
    public int likeCount;
}
