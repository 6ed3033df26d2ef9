/*
 * Holds a full article with its content and a nested FilmSimpleMo that stays null until set.
 */
package com.quanonix.ticket.biz.model;

public class ArticleInfoExMo extends BaseMo {
    public String id;
    public String author ;
    public String title ;
    public String publishDate ;
    public String imgUrl ;
    public String content;
    public String type;
    public FilmSimpleMo film;
}
