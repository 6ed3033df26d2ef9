/*
 * Read-only view over a special offer model. getIconName returns the model's code field, and
 * getContent and getTag return their fields unchanged, with no null check on the model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaSpecialOfferMo;

import java.io.Serializable;

public class CinemaSpecialOfferVo extends BaseVo<CinemaSpecialOfferMo> implements Serializable{


    public CinemaSpecialOfferVo(CinemaSpecialOfferMo specialOfferMo) {
        super(specialOfferMo);
    }

    public String getIconName() {
        return mo.code;
    }

    public String getContent() {
        return mo.content;
    }

    public String getTag() {
        return mo.tag;
    }
}
