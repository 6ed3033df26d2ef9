/*
 * Holds one notice's creation time, title and content as Strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CinemaNoticeMo implements Serializable {

    public String createTime;
    public String title;
    public String content;
}
