/*
 * One tag, code and content triple, listed under CinemaDetailMo.specialServices.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CinemaSpecialOfferMo implements Serializable {
    public String tag;
    public String code;
    public String content;
}
